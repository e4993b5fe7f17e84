/*
 * Binds the customer row of the delivery tree through data binding. A full bind sets the label
 * text, the expansion flag, the selection and the data. A payload bind redoes only the part named
 * by each integer code from OweGoodsAdapter. The container background follows the node's expansion
 * state, so expansion changes go through changeExpansionStatus to keep the flag and the background
 * in step.
 */
package com.android.app.haidaishop.bus.delivery.adapter.provider;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.adapter.OweGoodsAdapter;
import com.android.app.haidaishop.bus.delivery.adapter.bean.CustomerInfoNodeBean;
import com.android.app.haidaishop.databinding.ItemDeliveryCustomerBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CustomerInfoProvider extends BaseNodeProvider {

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Creates the binding once per holder. Both convert methods fetch it with findBinding, so
        // this must run before any bind.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ItemDeliveryCustomerBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        CustomerInfoNodeBean nodeBean = ((CustomerInfoNodeBean) baseNode);
        binding.setText(changeDeliveryTextStyle(nodeBean));
        binding.setFlex(nodeBean.isExpanded());
        binding.setSelected(nodeBean.selected);
        binding.setData(nodeBean);
        // The background is set on every full bind because a reused holder may still carry the
        // shape chosen for an earlier node.
        setBackground(binding, nodeBean);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        ItemDeliveryCustomerBinding binding = DataBindingUtil.findBinding(helper.itemView);
        CustomerInfoNodeBean infoNodeBean = (CustomerInfoNodeBean) item;
        // Payload codes are UPDATE_EXPANSION_STATUS, UPDATE_SELECTED_STATUS and
        // UPDATE_DELIVERY_NUM. Other integers are ignored.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int payloadInt = (int) payload;
                switch (payloadInt) {
                    case OweGoodsAdapter.UPDATE_EXPANSION_STATUS:
                        changeExpansionStatus(binding, infoNodeBean);
                        break;
                    case OweGoodsAdapter.UPDATE_SELECTED_STATUS:
                        binding.setSelected(infoNodeBean.selected);
                        break;
                    case OweGoodsAdapter.UPDATE_DELIVERY_NUM:
                        binding.setText(changeDeliveryTextStyle(infoNodeBean));
                        break;
                }
            } else if (payload instanceof List) {
                // A payload that is itself a List is handled by calling this method again with it,
                // so its integer codes are applied the same way.
                convert(helper, item, ((List) payload));
            }
        }
    }

    private void changeExpansionStatus(ItemDeliveryCustomerBinding binding, CustomerInfoNodeBean infoNodeBean) {
        binding.setFlex(infoNodeBean.isExpanded());
        setBackground(binding, infoNodeBean);
    }

    private void setBackground(ItemDeliveryCustomerBinding binding, CustomerInfoNodeBean nodeBean) {
        // Expanded nodes get shape_solid_ffffff_top_radius_20 and collapsed nodes get
        // shape_solid_ffffff_radius_20, so the drawable always matches the current isExpanded()
        // value.
        if (nodeBean.isExpanded()) {
            binding.clCustomerContainer.setBackgroundResource(R.drawable.shape_solid_ffffff_top_radius_20);
        } else {
            binding.clCustomerContainer.setBackgroundResource(R.drawable.shape_solid_ffffff_radius_20);
        }
    }

    @Override
    public int getItemViewType() {
        return OweGoodsAdapter.TYPE_CUSTOMER_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_delivery_customer;
    }

    /**
     * Builds the label from shortageNum, a " | " separator and deliveryNum. The part before the
     * bar gets one color, the part after it gets another, and the bar itself stays uncolored.
     * Example: shortageNum 5 and deliveryNum 3 give nine characters with the bar at index 5, so
     * the first span covers 6 to 9 and the second covers 0 to 5.
     */
    private SpannableString changeDeliveryTextStyle(CustomerInfoNodeBean infoNodeBean) {
        String allText = "合计欠" + infoNodeBean.shortageNum + " | 发" + infoNodeBean.deliveryNum;
        SpannableString spannableString = new SpannableString(allText);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1678FF")), allText.indexOf("|") + 1, allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3715")), 0, allText.indexOf("|"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
