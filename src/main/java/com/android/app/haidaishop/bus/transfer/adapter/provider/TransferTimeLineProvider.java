/*
 * Renders the progress timeline of a transfer order and chooses which action buttons show. The
 * schedule adapter is laid out in three grid columns when orderType matches ORDERTYPE[0] and four
 * otherwise. convert then branches on whether curType matches TRANSFER_TYPE[0]. That side shows
 * in_dept_btn and sets its buttons through directInDept or applyInDept; the other side shows
 * out_dept_btn and uses directOutDept or applyOutDept. The four status checks compare against
 * STATUS entries 0 to 3 by index, so the order of that array is relied on.
 */
package com.android.app.haidaishop.bus.transfer.adapter.provider;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.TransferOrderAdapter;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot.adapter.AllotScheduleLsAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferTimeLineNode;
import com.android.app.haidaishop.databinding.LayoutTransferTimeLineBinding;
import com.android.app.haidaishop.service.data.TransferDo;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TransferTimeLineProvider extends BaseNodeProvider {

  @Override
  public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
    DataBindingUtil.bind(holder.itemView);
  }

  @Override
  public void convert(BaseViewHolder helper, BaseNode item) {
    TransferTimeLineNode timeLineNote = (TransferTimeLineNode) item;
    TransferDo transferDo = timeLineNote.transferDo;
    LayoutTransferTimeLineBinding binding = (LayoutTransferTimeLineBinding) DataBindingUtil.findBinding(helper.itemView);

    // Requires a non-null orderType, since equals is called on it here; the later checks call
    // equals on the constant instead.
    if (transferDo.orderType.equals(TransferDo.ORDERTYPE[0])) {
      binding.timeLine.setLayoutManager(new GridLayoutManager(binding.timeLine.getContext(), 3, RecyclerView.VERTICAL, false));
    } else {
      binding.timeLine.setLayoutManager(new GridLayoutManager(binding.timeLine.getContext(), 4, RecyclerView.VERTICAL, false));
    }
    // A new adapter is built on every bind, so a recycled holder shows only this order's schedule.
    binding.timeLine.setAdapter(new AllotScheduleLsAdapter(getContext(), transferDo));

    if (TransferDo.TRANSFER_TYPE[0].equals(transferDo.curType)) {
      // Passing false shows the view; in each branch exactly one of in_dept_btn and out_dept_btn
      // stays visible.
      helper.setGone(R.id.in_dept_btn, false);
      helper.setGone(R.id.out_dept_btn, true);
      if (TransferDo.ORDERTYPE[0].equals(transferDo.orderType)) {
        directInDept(binding, transferDo);
      } else {
        applyInDept(binding, transferDo);
      }
    } else {
      helper.setGone(R.id.out_dept_btn, false);
      helper.setGone(R.id.in_dept_btn, true);
      if (TransferDo.ORDERTYPE[0].equals(transferDo.orderType)) {
        directOutDept(binding, transferDo);
      } else {
        applyOutDept(binding, transferDo);
      }
    }
  }

  // 申请 调出
  private void applyOutDept(LayoutTransferTimeLineBinding binding, TransferDo transferDo) {
    String status = transferDo.status;
    // For example, at STATUS[0] outBtn shows and changeOutBtn hides; at STATUS[2] outBtn hides and
    // changeOutBtn shows; at STATUS[3] both are hidden.
    setGone(binding.outBtn, !isWaitOut(status));
    setGone(binding.changeOutBtn, isWaitOut(status) || isFinish(status));
  }

  // 直接 调出
  private void directOutDept(LayoutTransferTimeLineBinding binding, TransferDo transferDo) {
    String status = transferDo.status;
    // Direct orders never show outBtn, and changeOutBtn stays visible for any status except
    // STATUS[3].
    setGone(binding.outBtn, true);
    setGone(binding.changeOutBtn, isFinish(status));
  }

  // 申请调拨 （调入）
  private void applyInDept(LayoutTransferTimeLineBinding binding, TransferDo transferDo) {
    String status = transferDo.status;
    // Each button is enabled only in its own status: inRep at STATUS[1], and changeInRep and
    // completion at STATUS[2].
    binding.inRep.setEnabled(isWaitIn(status));
    binding.changeInRep.setEnabled(isIn(status));
    binding.completion.setEnabled(isIn(status));
    // Here inRep stays visible but disabled at STATUS[0] and is hidden only at STATUS[2] or
    // STATUS[3].
    setGone(binding.inRep, isIn(status) || isFinish(status));
    setGone(binding.changeInRep, isFinish(status));
    setGone(binding.completion, isFinish(status));
  }

  // 直接调拨 （调入）
  private void directInDept(LayoutTransferTimeLineBinding binding, TransferDo transferDo) {
    String status = transferDo.status;
    binding.inRep.setEnabled(isWaitIn(status));
    binding.changeInRep.setEnabled(isIn(status));
    binding.completion.setEnabled(isIn(status));
    // Unlike applyInDept, inRep shows only at STATUS[1]; at STATUS[0] it is hidden rather than
    // disabled.
    setGone(binding.inRep, !isWaitIn(status));
    setGone(binding.changeInRep, isFinish(status));
    setGone(binding.completion, isFinish(status));
  }

  /**
   * Routes every visibility change through BindAdapter so all branches toggle views the same way.
   */
  private void setGone(View view, boolean gone) {
    BindAdapter.setViewGone(view, gone);
  }

  /**
   * equals is called on the constant, so a null status gives false instead of throwing; the other
   * status checks work the same way.
   */
  private boolean isWaitOut(String status) {
    return TransferDo.STATUS[0].equals(status);
  }

  private boolean isWaitIn(String status) {
    return TransferDo.STATUS[1].equals(status);
  }

  private boolean isIn(String status) {
    return TransferDo.STATUS[2].equals(status);
  }

  private boolean isFinish(String status) {
    return TransferDo.STATUS[3].equals(status);
  }

  @Override
  public int getItemViewType() {
    // This view type must not collide with other providers' types.
    return TransferOrderAdapter.TYPE_TIME_LINE;
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_transfer_time_line;
  }


}
