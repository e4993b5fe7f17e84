/*
 * Shows each store goods row as one line of serial and name text.
 */
package com.android.app.haidaishop.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsListAdapter extends BaseQuickAdapter<StoreGoodsListItemDo, BaseViewHolder> {

    public GoodsListAdapter() {
        super(R.layout.list_item_select_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsListItemDo item) {
        helper.setText(R.id.item_name, "货号-"+item.goodsSerial + "; 品名" + item.goodsName);
    }
}
