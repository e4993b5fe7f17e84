/*
 * Shows a dialog that lists every goods item of one transfer order as an expandable node.
 * newInstance stores the order id in the arguments. init reads the id back, wires a
 * TransferOrderAdapter into the list, registers clicks on flex_btn, then requests the order detail
 * for the current store. When the detail arrives, each goods entry becomes a TransferGoodsNode
 * that carries the order status and whether orderType matches ORDERTYPE[1]. That list then
 * replaces the adapter's data.
 */
package com.android.app.haidaishop.bus.transfer.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bus.transfer.adapter.TransferOrderAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsNode;
import com.android.app.haidaishop.databinding.DialogActionOrderBinding;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.service.order.TransferService;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作提交的所有商品
 */
public class ActionOrderDialog extends BindDialogFragment<DialogActionOrderBinding> implements OnItemChildClickListener {

  private TransferOrderAdapter adapter;

  /**
   * The id goes through the arguments Bundle, and init reads it back under the same "orderId" key.
   */
  public static ActionOrderDialog newInstance(long orderId) {
    Bundle bundle = new Bundle();
    bundle.putLong("orderId", orderId);
    ActionOrderDialog fragment = new ActionOrderDialog();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int layoutId() {
    return R.layout.dialog_action_order;
  }

  @Override
  protected void init() {
    // getArguments is set only when the dialog is created through newInstance.
    long orderId = getArguments().getLong("orderId");

    binding.close.setOnClickListener(v -> dismiss());
    adapter = new TransferOrderAdapter();
    binding.goodsView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.goodsView.setAdapter(adapter);
    // Only registered ids reach onItemChildClick, so without this the flex_btn clicks would never
    // arrive.
    adapter.addChildClickViewIds(R.id.flex_btn);
    adapter.setOnItemChildClickListener(this);

    getOrderDetail(orderId);
  }

  private void getOrderDetail(long orderId) {
    // Asks for the detail of this order in the current store, with false as the third argument;
    // the single TransferDo returned feeds onNext.
    RetrofitUtils.createOrderService(TransferService.class)
      .transferOrderDetail(orderId, UserUtils.getCurrStoreId(), false)
      .compose(HttpTransformer.with(mStatusShowUtils))
      .as(DisposeUtils.autoDispose(this))
      .subscribe(new HttpSubscriber<TransferDo>(getContext()) {
        @Override
        public void onNext(TransferDo transferDo) {
          boolean isSelfSupport = TransferDo.ORDERTYPE[1].equals(transferDo.orderType);
          List<BaseNode> list = new ArrayList<>();
          for (TransferDo.Goods goods : transferDo.goods) {
            list.add(new TransferGoodsNode(goods, transferDo.status, isSelfSupport));
          }
          // setNewInstance replaces the whole data set, so loading again does not append duplicate
          // rows.
          ActionOrderDialog.this.adapter.setNewInstance(list);
        }
      });
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.flex_btn) {
      // Uses the dialog's own adapter field, not the parameter, to toggle expansion at the clicked
      // position.
      this.adapter.expandOrCollapse(position);
    }
  }
}
