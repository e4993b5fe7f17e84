/*
 * Shows one discount template per row: the formatted total price, the quantity with a "件" suffix,
 * and a line giving the per-item price that applies below that quantity. All price text is
 * formatted by GoodsSettingHelper.getPriceStr.
 */
package com.android.app.haidaishop.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PreferentialAdapter extends BaseQuickAdapter<StoreDiscountTemplateDo, BaseViewHolder> {
    public PreferentialAdapter() {
        super(R.layout.item_preferential);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDiscountTemplateDo item) {
        helper.setText(R.id.tv_discount_price, GoodsSettingHelper.getPriceStr(item.getTotalPrice()));
        helper.setText(R.id.tv_enable_num, item.getEnableNum()+"件");
        // For example, enableNum 3 produces "不满3件 ¥" followed by the formatted discount price and
        // "/件".
        helper.setText(R.id.tv_discount_desc, "不满"+item.getEnableNum()+"件 ¥"+GoodsSettingHelper.getPriceStr(item.getDiscountPrice())+"/件");
    }
}
