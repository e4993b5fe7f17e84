/*
 * Shows label dictionary entries and lets the user pick one, which is drawn selected and bold when
 * its id matches. A tap stores the entry as the selection, notifies the listener, and then redraws
 * every row.
 */
package com.android.app.haidaishop.bus.receipts.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ReceiptsLabelAdapter extends BaseQuickAdapter<StoreDictDo, BaseViewHolder> {
    /**
     * Null means no entry is selected. A row is highlighted only when its id equals this entry's
     * id.
     */
    private StoreDictDo select;

    public ReceiptsLabelAdapter(List<StoreDictDo> data) {
        super(R.layout.list_item_receipts_label, data);
    }

    public ReceiptsLabelAdapter(List<StoreDictDo> data, StoreDictDo select) {
        super(R.layout.list_item_receipts_label, data);
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDictDo item) {
        helper.setText(R.id.item_name, item.dictName);
        // A null select.id or a null item.id simply never matches.
        boolean isSelect = (select != null && select.id != null && select.id.equals(item.id));
        helper.getView(R.id.item_name).setSelected(isSelect);
        TextView nameView = helper.getView(R.id.item_name);
        nameView.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        nameView.setOnClickListener(v -> {
            select = item;
            if (onSelectChangeListener != null) onSelectChangeListener.onSelectChange(item);
            // The whole list is refreshed because the previously selected row must also be rebound
            // to lose its highlight.
            notifyDataSetChanged();
        });
    }

    /**
     * Only clears the field. Rows keep their highlight until the list is next rebound.
     */
    public void reset() {
        select = null;
    }

    public StoreDictDo getSelect() {
        return select;
    }

    public Long getSelectId() {
        // Returns null both when nothing is selected and when the selected entry has no id.
        return select == null ? null : select.id;
    }

    public interface OnSelectChangeListener {
        void onSelectChange(StoreDictDo select);
    }

    private OnSelectChangeListener onSelectChangeListener;

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }
}
