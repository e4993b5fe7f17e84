/*
 * Shows one filter group's options as chips and toggles them on click. The choice starts as a copy
 * of the list it is given. After each click the whole current list is reported, with the group
 * type, to the listener.
 */
package com.android.app.haidaishop.bus.substandard.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ScreenItemAdapter extends BaseQuickAdapter<MerchandiserUserDo, BaseViewHolder> {

    /**
     * The given selection is copied in, so toggling here never changes the caller's list.
     */
    private final List<MerchandiserUserDo> tempSelect = new ArrayList<>();

    private final String type;

    private OnSelectListener onSelectListener;

    public ScreenItemAdapter(List<MerchandiserUserDo> merchandisers, List<MerchandiserUserDo> select,String type) {
        super(R.layout.list_item_screen_item, merchandisers);
        if(select != null){
            tempSelect.addAll(select);
        }
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchandiserUserDo item) {
        holder.setText(R.id.item_name, item.name);
        TextView itemView = holder.getView(R.id.item_name);
        // Whether a chip is chosen depends on equals of MerchandiserUserDo; a chosen chip is
        // marked as selected and drawn in bold.
        boolean selected = tempSelect.contains(item);
        itemView.setSelected(selected);
        itemView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The resign tag shows only for options whose status equals STATUS[1].
        holder.setVisible(R.id.tv_resign, MerchandiserUserDo.STATUS[1].equals(item.status));
        holder.itemView.setOnClickListener(v -> {
            if (tempSelect.contains(item)) {
                tempSelect.remove(item);
            } else {
                tempSelect.add(item);
            }
            if(onSelectListener != null){
                // The live list is passed, not a copy, so the receiver sees later toggles without
                // another call.
                onSelectListener.onSelect(tempSelect,type);
            }
            // A full refresh redraws every chip from tempSelect after a toggle.
            notifyDataSetChanged();
        });
    }

    public void setOnSelectListener(OnSelectListener listener){
        onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(List<MerchandiserUserDo> select,String type);
    }
}
