/*
 * Recycler adapter for the stock summary list that inflates one layout per row and hands each
 * BiStockStatisticTotalDo to that row's data binding.
 */
package com.android.app.haidaishop.bus.repertory.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemRecordCollectBinding;
import com.android.app.haidaishop.service.data.BiStockStatisticTotalDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * 汇总列表：每行由布局的数据绑定从 BiStockStatisticTotalDo 填充
 */
public class RecordCollectAdapter extends BaseQuickAdapter<BiStockStatisticTotalDo, BaseDataBindingHolder<ListItemRecordCollectBinding>> {

    public RecordCollectAdapter() {
        super(R.layout.list_item_record_collect);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemRecordCollectBinding> holder, BiStockStatisticTotalDo item) {
        // All field display is done by the layout's binding expressions; this only swaps the bound
        // object when a holder is reused.
        holder.getDataBinding().setData(item);
    }
}
