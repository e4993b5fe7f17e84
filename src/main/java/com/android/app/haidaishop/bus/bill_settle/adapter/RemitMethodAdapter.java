/*
 * Shows the store's remittance methods as a single-choice list: each row is data-bound, and the
 * row whose id equals remitMethodId is drawn selected. setRemitMethodId redraws every row so only
 * the new match shows as selected.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemRemitMethodBinding;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 汇款方式 list 选择适配
 */
public class RemitMethodAdapter extends BaseQuickAdapter<StoreRemitMethodDo, BaseViewHolder> {
    private Long remitMethodId;

    public RemitMethodAdapter(Long remitMethodId) {
        super(R.layout.list_item_remit_method);
        this.remitMethodId = remitMethodId;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Creates the binding once per view holder so convert can fetch it with findBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreRemitMethodDo item) {
        ListItemRemitMethodBinding binding = DataBindingUtil.findBinding(holder.itemView);
        //比较选中的id 和 item的id,相同设置选中状态
        binding.select.setSelected(item.id.equals(remitMethodId));
        binding.text.setText(item.remitMethodName);

    }

    public Long getRemitMethodId() {
        return remitMethodId;
    }

    public void setRemitMethodId(Long remitMethodId) {
        this.remitMethodId = remitMethodId;
        notifyDataSetChanged();
    }
}
