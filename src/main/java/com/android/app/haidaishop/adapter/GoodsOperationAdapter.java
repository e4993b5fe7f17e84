/*
 * Shows a grid of goods attribute tools, each an icon and name, and opens the matching management
 * screen on tap. The screen is picked by comparing the item name with string resources, so item
 * names must come from the same resources. The first match wins. The param entry and any name that
 * matches none leave the intent null, so nothing starts.
 */
package com.android.app.haidaishop.adapter;

import android.content.Intent;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.OperationBean;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.BrandActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.ColorsManagerActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.CustomTagActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.SeasonActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.SizeManageActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.StoreClassifyActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.YearActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsOperationAdapter extends BaseQuickAdapter<OperationBean, BaseViewHolder> {

    public GoodsOperationAdapter(List<OperationBean> data) {
        super(R.layout.list_item_goods_property, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationBean item) {
        helper.setImageResource(R.id.item_logo, item.res);
        helper.setText(R.id.item_name, item.name);
        helper.itemView.setOnClickListener(v -> {
            startActivity(item);
        });
    }

    private void startActivity(OperationBean item) {
        Intent intent = null;
        if (item.name.equals(getContext().getResources().getString(R.string.manager_color))) {
            intent = new Intent(getContext(), ColorsManagerActivity.class);
        } else if (item.name.equals(getContext().getResources().getString(R.string.manager_size))) {
            intent = new Intent(getContext(), SizeManageActivity.class);
        } else if (item.name.equals(getContext().getResources().getString(R.string.manager_store))) {
            intent = new Intent(getContext(), StoreClassifyActivity.class);
        } else if (item.name.equals(getContext().getResources().getString(R.string.manager_brand))) {
            intent = new Intent(getContext(), BrandActivity.class);
        } else if (item.name.equals(getContext().getResources().getString(R.string.manager_year))) {
            intent = new Intent(getContext(), YearActivity.class);
        } else if (item.name.equals(getContext().getResources().getString(R.string.manager_season))) {
            intent = new Intent(getContext(), SeasonActivity.class);
        } else if (item.name.equals(getContext().getResources().getString(R.string.manager_label))) {
            intent = new Intent(getContext(), CustomTagActivity.class);
        } else if (item.name.equals(getContext().getResources().getString(R.string.manager_param))) {
            // no screen is opened for this entry
        }

        if (intent != null) {
            getContext().startActivity(intent);
        }
    }
}
