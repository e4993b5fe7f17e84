/*
 * Binds each StoreDictDo to a row whose only text is its dictName. The layout and the text view
 * are fixed by the constructor and by convert, and no click handling is set up here.
 */
package com.android.app.haidaishop.bus.delivery.adapter;

import android.text.TextUtils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LogisticsCompanyAdapter extends BaseQuickAdapter<StoreDictDo, BaseViewHolder> {
    public LogisticsCompanyAdapter() {
        super(R.layout.item_logistics_company);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreDictDo item) {
        // A null or an empty dictName both show as empty text.
        String name = TextUtils.isEmpty(item.dictName) ? "" : item.dictName;
        holder.setText(R.id.tv_logistics_company, name);
    }
}
