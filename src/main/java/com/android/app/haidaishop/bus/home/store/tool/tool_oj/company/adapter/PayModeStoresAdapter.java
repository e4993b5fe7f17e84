/*
 * Draws each customer department as a row with its name and a switch icon, and the icon shows on
 * when the department's id is in the deptIds list. setDeptIds keeps the caller's list itself and
 * does not redraw, so rows already on screen change only when they are bound again.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.company.adapter;

import android.widget.ImageView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class PayModeStoresAdapter extends BaseQuickAdapter<CustomerDeptDo, BaseViewHolder> {
    /**
     * Starts empty, so every switch draws off until a list is supplied.
     */
    private List<Long> deptIds = new ArrayList<>();

    public PayModeStoresAdapter() {
        super(R.layout.item_paymode_stores_edit);
    }

    public void setDeptIds(List<Long> deptIds) {
        this.deptIds = deptIds;
    }

    public List<Long> getDeptIds() {
        return deptIds;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CustomerDeptDo customerDeptDo) {
        baseViewHolder.setText(R.id.name, customerDeptDo.name);
        ImageView tb = (ImageView) baseViewHolder.getView(R.id.tb);
        if (deptIds.contains(customerDeptDo.id))
            tb.setImageResource(R.drawable.icon_switch_on);
        else
            tb.setImageResource(R.drawable.icon_switch_off);
    }
}
