/*
 * Lists store goods items with paged loading. Each row binds one goods item into
 * list_item_return_goods, and further pages come through the library's load-more module.
 */
package com.android.app.haidaishop.bus.sale.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemReturnGoodsBinding;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class ReturnGoodsAdapter extends BaseQuickAdapter<StoreGoodsListItemDo, BaseDataBindingHolder<ListItemReturnGoodsBinding>>
        implements LoadMoreModule {

    public ReturnGoodsAdapter() {
        super(R.layout.list_item_return_goods);
        // Implementing LoadMoreModule is what gives this adapter a load-more module to configure
        // here; the footer shown while loading is a SimpleLoadMoreView.
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemReturnGoodsBinding> holder, StoreGoodsListItemDo storeGoodsListItemDo) {
        final ListItemReturnGoodsBinding dataBinding = holder.getDataBinding();
        dataBinding.setData(storeGoodsListItemDo);
    }
}
