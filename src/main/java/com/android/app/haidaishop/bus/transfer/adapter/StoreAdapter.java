/*
 * Shows stores as rows of name and logo, with the logo loaded asynchronously through Glide.
 */
package com.android.app.haidaishop.bus.transfer.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemStoreBinding;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class StoreAdapter extends BaseQuickAdapter<CustomerDeptRelationDo, BaseDataBindingHolder<ListItemStoreBinding>> {
    public StoreAdapter() {
        super(R.layout.list_item_store);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ListItemStoreBinding> holder, CustomerDeptRelationDo item) {

        holder.getDataBinding().storeName.setText(item.name);
        // The logo key is resolved to a full image URL via OssHelper before loading; the default
        // head image is shown while loading and if the load fails, so a recycled row shows the
        // placeholder rather than the previous store's logo.
        Glide.with(getContext()).load(OssHelper.get().getImageUrl(item.logo)).apply(new RequestOptions()
                .error(R.mipmap.icon_default_head)
                .placeholder(R.mipmap.icon_default_head))
                .into(holder.getDataBinding().storeLogo);
    }
}
