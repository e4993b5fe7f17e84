/*
 * Shows a selected goods entry as a single line that starts with its serial and adds its name only
 * when one is present.
 */
package com.android.app.haidaishop.adapter;

import android.text.TextUtils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectedGoodsAdapter extends BaseQuickAdapter<GoodsInfoNode, BaseViewHolder> {
    public SelectedGoodsAdapter() {
        super(R.layout.item_selected_good_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoNode item) {
        StringBuilder info = new StringBuilder("货号-" + item.goodsSerial);
        // For example, serial A1 with name Tee gives "货号-A1；品名-Tee", while a null or empty name
        // gives just "货号-A1".
        if (!TextUtils.isEmpty(item.goodsName)) {
            info.append("；品名-").append(item.goodsName);
        }
        helper.setText(R.id.tv_selected_goods_info, info.toString());
    }
}
