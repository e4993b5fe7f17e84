/*
 * Renders the delivery summary row through data binding. A binding is attached once per view
 * holder. Each full bind sets the node as binding data and redraws the expand-all label and arrow
 * from the node's isExpand flag. A partial bind carrying the adapter's expand-all payload redraws
 * only that toggle, so whoever flips isExpand must then notify this row with that payload.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.DeliveryDetailAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.DeliveryCountInfoNode;
import com.android.app.haidaishop.databinding.ProviderDeliveryCountInfoBinding;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 发货统计信息
 * type:30
 */
public class DeliveryCountInfoProvider extends BaseNodeProvider {

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Attaches the binding once, so findBinding in both convert methods can find it. Without
        // this step it would return null.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // Gets the binding attached in onViewHolderCreated rather than inflating a new one.
        ProviderDeliveryCountInfoBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        DeliveryCountInfoNode item = (DeliveryCountInfoNode) baseNode;
        binding.setData(item);
        // Done on every full bind because view holders are recycled and may still show another
        // state.
        updateExpandStatus(binding, item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        // Payloads can arrive merged into one list, so each entry is checked on its own.
        for (Object payload : payloads) {
            // UPDATE_ALL_EXPAND refreshes only the expand-all label and arrow, leaving the rest of
            // the bound data as it is. Other payloads are ignored.
            if (payload instanceof Integer && (int) payload == DeliveryDetailAdapter.UPDATE_ALL_EXPAND) {
                //更新全部展开按钮状态
                ProviderDeliveryCountInfoBinding binding = DataBindingUtil.findBinding(helper.itemView);
                DeliveryCountInfoNode infoBean = (DeliveryCountInfoNode) item;
                updateExpandStatus(binding, infoBean);
            }
        }
    }

    private void updateExpandStatus(ProviderDeliveryCountInfoBinding binding, DeliveryCountInfoNode infoBean) {
        // Label and arrow both follow isExpand, so the flag must be changed before notifying with
        // UPDATE_ALL_EXPAND.
        binding.tvAllExpansion.setText(infoBean.isExpand ? "全部收起"  : "全部展开");
        // An up arrow when expanded and a down arrow when collapsed, matching the label set above.
        TextViewUtils.setTextViewDrawableEnd(getContext(), binding.tvAllExpansion, infoBean.isExpand ? R.mipmap.icon_des_detail_up : R.mipmap.icon_des_detail_down);
    }


    @Override
    public int getItemViewType() {
        // It must stay distinct from the other providers' types in DeliveryDetailAdapter.
        return DeliveryDetailAdapter.TYPE_DELIVERY_COUNT_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_delivery_count_info;
    }
}
