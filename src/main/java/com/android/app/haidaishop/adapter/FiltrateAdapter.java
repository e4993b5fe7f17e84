/*
 * Shows the options of one filter category as toggles and reports the selection after each tap.
 * The list of selected options is the one the caller passes in, when not null, so taps change the
 * caller's own list; a null gives a fresh list. After each toggle the listener receives the whole
 * list and the tapped option's dictType, and every row is rebound to update its selected state.
 */
package com.android.app.haidaishop.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FiltrateAdapter extends BaseQuickAdapter<StoreDictDo, BaseViewHolder> {
    /**
     * Selected options; contains and remove rely on StoreDictDo equality.
     */
    private List<StoreDictDo> selectItem;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        /**
         * Receives the live selection list, not a copy, along with the dictType of the tapped
         * option.
         */
        void onSelect(List<StoreDictDo> selectList, String dictType);
    }

    public FiltrateAdapter(List<StoreDictDo> dictDos, List<StoreDictDo> selectItem) {
        super(R.layout.list_item_filtrate_item, dictDos);
        this.selectItem = selectItem == null ? new ArrayList<>() : selectItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDictDo item) {
        helper.setText(R.id.item_name, item.dictName);
        // The selected state of the name view shows membership in selectItem.
        helper.getView(R.id.item_name).setSelected(selectItem.contains(item));

        // Tapping toggles membership, reports the full list, then rebinds all rows.
        helper.getView(R.id.item_name).setOnClickListener(v -> {
            if (selectItem.contains(item)) {
                selectItem.remove(item);
            } else {
                selectItem.add(item);
            }
            if (null != onSelectListener) {
                onSelectListener.onSelect(selectItem, item.dictType);
            }
            notifyDataSetChanged();
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
