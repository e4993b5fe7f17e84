/*
 * Shows customer search results as a paged list. Each row's data-binding layout receives its
 * StoreCustomerListItemDo through setCustomer, and the load-more module adds a footer view for
 * requesting further pages.
 */
package com.android.app.haidaishop.bus.home.connection.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemSearchCustomerBinding;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class ConnSearchAdapter extends BaseQuickAdapter<StoreCustomerListItemDo, BaseDataBindingHolder<ListItemSearchCustomerBinding>> implements LoadMoreModule {

    public ConnSearchAdapter() {
        super(R.layout.list_item_search_customer);
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemSearchCustomerBinding> helper, StoreCustomerListItemDo item) {

        // All row formatting happens in the bound layout; the adapter only hands over the item.
        helper.getDataBinding().setCustomer(item);

    }
}
