/*
 * Renders the remark row of a transfer order. The item view is bound with data binding once, when
 * its holder is created. On each bind it pulls up to three remark texts from the node, hides each
 * slot whose text is null, and hides the whole group when the node has no remark infos.
 */
package com.android.app.haidaishop.bus.transfer.adapter.provider;

import android.content.res.Resources;
import android.text.SpannableString;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.TransferOrderAdapter;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferRemarkNode;
import com.android.app.haidaishop.databinding.LayoutRemarkBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TransferRemarkProvider extends BaseNodeProvider {

  @Override
  public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
    // Attaches a binding to the item view so that convert can retrieve it with findBinding;
    // without it, findBinding would return null.
    DataBindingUtil.bind(holder.itemView);
  }

  @Override
  public void convert(BaseViewHolder helper, BaseNode item) {
    LayoutRemarkBinding binding = (LayoutRemarkBinding) DataBindingUtil.findBinding(helper.itemView);
    TransferRemarkNode remarkNode = (TransferRemarkNode) item;

    Resources res = getContext().getResources();
    SpannableString remark1 = remarkNode.getRemarkText(res, 0);
    SpannableString remark2 = remarkNode.getRemarkText(res, 1);
    SpannableString remark3 = remarkNode.getRemarkText(res, 2);

    // A slot is hidden when getRemarkText returns null for its index, so fewer remarks leave the
    // later slots gone.
    BindAdapter.setViewGone(binding.remark1.getRoot(), remark1 == null);
    BindAdapter.setViewGone(binding.remark2.getRoot(), remark2 == null);
    BindAdapter.setViewGone(binding.remark3.getRoot(), remark3 == null);
    BindAdapter.setViewGone(binding.remarkGroup, remarkNode.remarkInfos.size() == 0);

    // Text is set even on hidden slots, and a null text just clears content left over from a
    // recycled holder.
    binding.remark1.content.setText(remark1);
    binding.remark2.content.setText(remark2);
    binding.remark3.content.setText(remark3);
  }

  @Override
  public int getItemViewType() {
    // This view type must stay unique among the providers registered on the same adapter.
    return TransferOrderAdapter.TYPE_REMARK;
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_remark;
  }
}
