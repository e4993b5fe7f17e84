/*
 * Renders the delivery order header row through data binding. A full bind sets the detail record
 * as binding data, shows or hides the cancel mark, and then redraws the remark and the logistics
 * line. A partial bind with the base-info payload repeats only the remark and logistics steps from
 * the same detail record. This lets those fields be changed in the record and refreshed without
 * rebinding the row.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.DeliveryDetailAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.OrderDeliveryInfoNode;
import com.android.app.haidaishop.databinding.ProviderOrderDeliveryBinding;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 发货单信息 type：20
 */
public class OrderDeliverInfoProvider extends BaseNodeProvider {
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Attaches the binding once per holder so findBinding in convert can find it.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ProviderOrderDeliveryBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        OrderDeliveryInfoNode infoNodeBean = (OrderDeliveryInfoNode) baseNode;
        DeliveryDetailDo detailDo = infoNodeBean.getDetailDo();
        // 设置数据
        binding.setData(detailDo);
        // 是否已作废
        boolean canceled = detailDo.canceled.equals(DeliveryDetailDo.CANCELED[1]);
        // 作废View显示与隐藏
        binding.cancel.setVisibility(canceled ? View.VISIBLE : View.GONE);
        // 设置备注
        updateRemark(binding, detailDo.remark);
        // 更新物流信息
        updateLogisticsInfo(binding, detailDo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        // Each merged payload is checked on its own. Anything other than the base-info code is
        // ignored.
        for (Object payload : payloads) {
            // UPDATE_BASE_INFO refreshes only logistics and remark. The cancel mark and the bound
            // data are left unchanged.
            if (payload instanceof Integer && (int) payload == DeliveryDetailAdapter.UPDATE_BASE_INFO) {
                ProviderOrderDeliveryBinding binding = DataBindingUtil.findBinding(helper.itemView);
                OrderDeliveryInfoNode deliveryInfoNode = (OrderDeliveryInfoNode) item;
                // 更新物流信息
                updateLogisticsInfo(binding, deliveryInfoNode.getDetailDo());
                // 更新备注
                updateRemark(binding, deliveryInfoNode.getDetailDo().remark);
            }
        }
    }

    /**
     * 更新备注
     */
    private void updateRemark(ProviderOrderDeliveryBinding binding, String remark) {
        // Clears any end icon left by an earlier bind, since the non-empty branch draws its icon
        // as a span instead.
        binding.tvRemark.setCompoundDrawables(null, null, null, null);
        // An empty or null remark still gets the icon, placed as an end drawable beside the empty
        // text.
        if (TextUtils.isEmpty(remark)) {
            binding.tvRemark.setText(remark);
            TextViewUtils.setTextViewDrawableEnd(getContext(), binding.tvRemark, R.mipmap.icon_point_002);
        } else {
            // Two spaces are appended so the image span can replace them. For "abc", the text
            // becomes "abc  " with length 5, and the span covers 3 to 5.
            remark += "  ";
            SpannableString spannableString = new SpannableString(remark);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_point_002);
            // ImageSpan draws using the drawable's bounds, so they are set to its minimum size
            // before the span is built.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ImageSpan imageSpan = new ImageSpan(drawable);
            spannableString.setSpan(imageSpan, remark.length() - 2, remark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvRemark.setText(spannableString);
        }
    }

    /**
     * 更新物流信息
     *
     * @param binding :
     * @param detailDo :
     */
    private void updateLogisticsInfo(ProviderOrderDeliveryBinding binding, DeliveryDetailDo detailDo) {
        // Company name and number are joined with no separator between them.
        binding.tvLogistics.setText(detailDo.getLogisticsCompanyName() + detailDo.getLogisticsNo());
        if (TextUtils.isEmpty(detailDo.consigneeImg)) {
            // Clears the image so a recycled holder does not keep the previous record's picture.
            binding.ivLogistics.setImageDrawable(null);
        } else {
            GlideUtil.loadRoundedImg(getContext(), binding.ivLogistics, OssHelper.get().getImageUrl(detailDo.consigneeImg), 10, -1, -1);
        }
    }

    @Override
    public int getItemViewType() {
        return DeliveryDetailAdapter.TYPE_ORDER_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_order_delivery;
    }
}
