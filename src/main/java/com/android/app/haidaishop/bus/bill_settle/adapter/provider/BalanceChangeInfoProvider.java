/*
 * Binds one balance change log node to its row through data binding. It shows the log's amount
 * without sign, in one of two currency formats chosen by whether the detail's write-off amount is
 * positive. It also passes the STORE_CANCELED_REMIT permission flag to the layout.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.bill_settle.adapter.RecordingInfoAdapter;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.BalanceChangeInfoNodeBean;
import com.android.app.haidaishop.databinding.ItemRecordingBalanceChangeInfoBinding;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 余额变化信息界面
 */
public class BalanceChangeInfoProvider extends BaseNodeProvider
{


    /**
     * Attaches the data binding to the new row so convert can fetch it with findBinding; convert
     * depends on this running first.
     */
    @Override public void onViewHolderCreated(BaseViewHolder holder, int viewType) {

        DataBindingUtil.bind(holder.itemView);
    }

    @Override public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        ItemRecordingBalanceChangeInfoBinding binding =
                DataBindingUtil.findBinding(helper.itemView);
        BalanceChangeInfoNodeBean bean = (BalanceChangeInfoNodeBean) item;
        String amountStr = "";
        // The sign is dropped here; which format is used tells the two cases apart, e.g. amount
        // -12.5 with checkSaleAmount 0 formats 12.5 with money_symbol_2.
        double value = Math.abs(bean.amount);
        if (bean.checkSaleAmount > 0) {
            amountStr = getContext().getResources().getString(R.string.money_symbol_1, value);
        } else {
            amountStr = getContext().getResources().getString(R.string.money_symbol_2, value);
        }
        binding.setData(bean);
        binding.setAmountStr(amountStr);
        // Read again on every bind, so a change in permissions shows up when the row is rebound.
        binding.setPermissionFlag(PermissionHelper.getInstance().hasPermission("STORE_CANCELED_REMIT"));
    }

    /**
     * Must stay distinct from the other providers' view types so the adapter routes this node
     * here.
     */
    @Override public int getItemViewType() {
        return RecordingInfoAdapter.TYPE_BALANCE_CHANGE_INFO;
    }

    /**
     * Layout whose binding class is ItemRecordingBalanceChangeInfoBinding; the two must match or
     * the cast from findBinding fails.
     */
    @Override public int getLayoutId() {
        return R.layout.item_recording_balance_change_info;
    }
}
