/*
 * Fills each row with the empty item layout and binds no data, so the rows only take up space, one
 * for each item in the list.
 */
package com.android.app.haidaishop.bus.goods_md.adapter;

import com.android.app.haidaishop.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ColorSelectContainerAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public ColorSelectContainerAdapter() {
        super(R.layout.item_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
