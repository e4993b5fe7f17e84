/*
 * Binds each sale action detail record straight into the item_operation_record data-binding
 * layout, one row per record, with no view logic of its own.
 */
package com.android.app.haidaishop.bus.sale.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ItemOperationRecordBinding;
import com.android.app.haidaishop.service.data.SaleActionDetailDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class OperationRecordAdapter extends BaseQuickAdapter<SaleActionDetailDo, BaseDataBindingHolder<ItemOperationRecordBinding>> {

    public OperationRecordAdapter() {
        super(R.layout.item_operation_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOperationRecordBinding> holder, SaleActionDetailDo s) {
        holder.getDataBinding().setData(s);
    }
}
