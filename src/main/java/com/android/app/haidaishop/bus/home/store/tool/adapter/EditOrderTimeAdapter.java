/*
 * Lists seven fixed day-range choices, from "只能当天" at index 0 to "向上6天" at index 6, and marks at
 * most one row as selected through the item binding's select flag.
 */
package com.android.app.haidaishop.bus.home.store.tool.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemEditOrderTimeBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class EditOrderTimeAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ListItemEditOrderTimeBinding>> {

    /**
     * Adapter position of the highlighted row; -1 matches no position, so nothing is marked until
     * setSelect runs.
     */
    private int select = -1;

    public EditOrderTimeAdapter() {
        super(R.layout.list_item_edit_order_time);
        List<String> datas = new ArrayList<>();
        datas.add("只能当天");
        datas.add("向上1天");
        datas.add("向上2天");
        datas.add("向上3天");
        datas.add("向上4天");
        datas.add("向上5天");
        datas.add("向上6天");
        this.setNewInstance(datas);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemEditOrderTimeBinding> holder, String item) {
        holder.getDataBinding().setData(item);
        holder.getDataBinding().setSelect(holder.getAdapterPosition() == select);
    }

    /**
     * The day count maps straight to a position, e.g. "3" selects "向上3天"; non-integer text throws
     * NumberFormatException, and rows change only when next rebound.
     */
    public void setSelect(String dayStr) {
        select = Integer.parseInt(dayStr);
    }
}
