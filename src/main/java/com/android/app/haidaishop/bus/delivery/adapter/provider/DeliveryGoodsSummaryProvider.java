/*
 * Binds the goods summary row of the delivery tree. A full bind sets the flex flag and a text
 * built from customer_delivery_goods_info, filled with the number of child nodes, deliveryNum and
 * totalPrice converted by PriceUtils.intToFloat. Payload binds update only the flex flag or only
 * the text, chosen by integer codes from OweGoodsAdapter. One such code is the UPDATE_DELIVERY_NUM
 * refresh that DeliveryGoodsSkuProvider sends to ancestors after a count change.
 */
package com.android.app.haidaishop.bus.delivery.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.adapter.OweGoodsAdapter;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSummaryNodeBean;
import com.android.app.haidaishop.databinding.ItemDeliveryGoodsSummaryBinding;
import com.android.app.haidaishop.utils.PriceUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DeliveryGoodsSummaryProvider extends BaseNodeProvider {
  
  @Override
  public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
    super.onViewHolderCreated(viewHolder, viewType);
    // Creates the binding once per holder. Both convert methods rely on findBinding to fetch it,
    // so this must run before any bind.
    DataBindingUtil.bind(viewHolder.itemView);
  }
  
  @Override
  public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
    ItemDeliveryGoodsSummaryBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
    DeliveryGoodsSummaryNodeBean nodeBean = (DeliveryGoodsSummaryNodeBean) baseNode;
    binding.setFlex(nodeBean.flex);
    // The child count is the size of getChildNode() at bind time, so the text reflects the node's
    // current children and its stored deliveryNum and totalPrice.
    String allText = getContext().getResources()
        .getString(
            R.string.customer_delivery_goods_info,
            nodeBean.getChildNode().size(),
            nodeBean.deliveryNum,
            PriceUtils.intToFloat(nodeBean.totalPrice)
        );
    binding.setText(allText);
  }
  
  @Override
  public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
    ItemDeliveryGoodsSummaryBinding binding = DataBindingUtil.findBinding(helper.itemView);
    DeliveryGoodsSummaryNodeBean nodeBean = (DeliveryGoodsSummaryNodeBean) item;
    for (Object payload : payloads) {
      if (payload instanceof Integer) {
        int payInt = (int) payload;
        // UPDATE_EXPANSION_STATUS updates only the flex state. UPDATE_DELIVERY_NUM rebuilds the
        // text the same way the full bind does.
        // Other codes are ignored.
        switch (payInt) {
          case OweGoodsAdapter.UPDATE_EXPANSION_STATUS:
            binding.setFlex(nodeBean.flex);
            break;
          case OweGoodsAdapter.UPDATE_DELIVERY_NUM:
            String allText = getContext().getResources()
                .getString(
                    R.string.customer_delivery_goods_info,
                    nodeBean.getChildNode().size(),
                    nodeBean.deliveryNum,
                    PriceUtils.intToFloat(nodeBean.totalPrice)
                );
            binding.setText(allText);
            break;
        }
      } else if (payload instanceof List) {
        // A payload that is itself a List is applied by calling this method again with it, so its
        // integer codes take the same switch.
        convert(helper, item, ((List) payload));
      }
    }
  }
  
  @Override
  public int getItemViewType() {
    return OweGoodsAdapter.TYPE_DELIVERY_SUMMARY;
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.item_delivery_goods_summary;
  }
}
