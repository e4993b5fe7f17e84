/*
 * Binds store goods rows for a paged list that shows a load-more footer. Each bind writes the
 * adapter's current customer label into the item, then hands the item and a combined
 * name-and-serial string to the row binding.
 */
package com.android.app.haidaishop.bus.home.billing;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemBillingGoodsBinding;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BillingGoodsAdapter extends
        BaseQuickAdapter<StoreGoodsListItemDo, BaseDataBindingHolder<ListItemBillingGoodsBinding>>
        implements LoadMoreModule {

    private String customerLabel = null;

    public BillingGoodsAdapter() {
        super(R.layout.list_item_billing_goods);
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemBillingGoodsBinding> holder,
                           StoreGoodsListItemDo item) {
        // The label is stored on the item itself, so a row keeps the label from its last bind
        // until it is bound again; that is why setCustomerLabel redraws every row.
        item.customerLabel = customerLabel;
        holder.getDataBinding().setData(item);
        holder.getDataBinding().executePendingBindings();
        holder.getDataBinding().setNameAndSerial(
                GoodsSettingHelper.getGoodsNameAndSerial(item.goodsSerial, item.goodsName)
        );
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
        notifyDataSetChanged();
    }

}
