/*
 * Renders one goods row of an order from a GoodsInfoNodeBean, using a data binding attached once
 * per view holder and fetched again on each bind. A full bind fills the binding with the bean, the
 * price summary built by getDiscountAmountStr, the remark, the name with serial and the
 * change-back flag. It then calls setExpandStatus, which sets the fold flag and the row's vertical
 * padding from the row's own type and from the row before it. The payload bind redoes only the
 * remark or the expand part from the same bean, so the bean must be changed before the adapter is
 * notified.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean;
import com.android.app.haidaishop.databinding.ListItemNodeOrderGoodsBinding;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

/**
 * 订单商品节点
 */

public class GoodsInfoProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return OrderNodeAdapter.TYPE_GOODS_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_order_goods;
    }

    /**
     * Binding once here is what lets each convert find the binding with findBinding, which returns
     * null for a view that was never bound.
     */
    @Override
    public void onViewHolderCreated(@NonNull @NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, @Nullable @org.jetbrains.annotations.Nullable BaseNode baseNode) {
        ListItemNodeOrderGoodsBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        GoodsInfoNodeBean nodeBean = (GoodsInfoNodeBean) baseNode;
        binding.setData(nodeBean);
        setExpandStatus(nodeBean, binding);
        binding.setAmountStr(getDiscountAmountStr(nodeBean));
        binding.setHasRemark(!TextUtils.isEmpty(nodeBean.goods.remark));
        binding.setNameAndSerial(GoodsSettingHelper.getGoodsNameAndSerial(nodeBean.goods.storeGoods.goodsSerial, nodeBean.goods.storeGoods.goodsName));
        binding.setIsChangeBackOrder(TextUtils.equals("CHANGE_BACK_ORDER", nodeBean.type));
        binding.setRemark(nodeBean.goods.remark);
    }

    /**
     * Partial bind. Integer payload UPDATE_GOODS_REMARK refreshes the remark and
     * UPDATE_EXPAND_STATUS refreshes the expand state. Other values and non-Integer payloads are
     * ignored.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        ListItemNodeOrderGoodsBinding binding = DataBindingUtil.findBinding(helper.itemView);
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                GoodsInfoNodeBean nodeBean = (GoodsInfoNodeBean) item;
                switch ((int) payload) {
                    case OrderNodeAdapter.UPDATE_GOODS_REMARK:
                        //更新备注
                        binding.setHasRemark(!TextUtils.isEmpty(nodeBean.goods.remark));
                        binding.setRemark(nodeBean.goods.remark);
                        break;
                    case OrderNodeAdapter.UPDATE_EXPAND_STATUS:
                        //更新展开状态
                        setExpandStatus(nodeBean, binding);
                        break;
                }
            }
        }
    }

    /**
     * Top padding is 0 for a change-back row, or when the previous row is a goods or sku row, and
     * dp_36 otherwise. Bottom padding is dp_13 for a change-back or expanded row and dp_56
     * otherwise. So a collapsed normal row that follows a row of another type gets dp_36 above and
     * dp_56 below. Both values are set on every call, so a recycled view never keeps an earlier
     * row's padding.
     */
    private void setExpandStatus(GoodsInfoNodeBean nodeBean, ListItemNodeOrderGoodsBinding binding) {
        binding.setUnfold(nodeBean.isExpanded());
        float paddingTop;
        float paddingBottom;
        //上一个对象是goodsInfo或者skuInfo 或者是 变更单
        int index = getAdapter().getItemPosition(nodeBean);
        BaseNode item = getAdapter().getItem(index - 1);
        if (TextUtils.equals("CHANGE_BACK_ORDER", nodeBean.type)) {
            //是变更单
            paddingTop = 0;
        } else {
            paddingTop = item instanceof GoodsInfoNodeBean || item instanceof GoodsSkuNodeBean ? 0 : getContext().getResources().getDimension(R.dimen.dp_36);
        }
        if (TextUtils.equals("CHANGE_BACK_ORDER", nodeBean.type)
                || nodeBean.isExpanded()) {
            paddingBottom = getContext().getResources().getDimension(R.dimen.dp_13);
        } else {
            paddingBottom = getContext().getResources().getDimension(R.dimen.dp_56);
        }
        //设置上下间距
        binding.clGoodsContainer.setPadding(binding.clGoodsContainer.getPaddingLeft(),
                (int) paddingTop, binding.clGoodsContainer.getPaddingRight(), (int) paddingBottom);
    }

    //条形价区域的金额字符串
    private String getDiscountAmountStr(GoodsInfoNodeBean nodeBean) {
        SaleGoods goods = nodeBean.goods;
        double salePrice = GoodsSettingHelper.intToDouble(goods.salePrice);
        GoodsDiscountInfo discountInfo = GoodsDiscountInfo.buildData(goods.discountType, goods.discount, goods.price,
                goods.discountTemplateId, goods.discountTemplateDetail);
        String discountStr = GoodsSettingHelper.getDiscountText(getContext(), salePrice, discountInfo);
        double tax = GoodsSettingHelper.div100(nodeBean.tax);
        // The tax part needs a positive converted tax and type NORMAL_SALE. The format argument is
        // tax plus one, so a converted tax of 0.06 is passed as 1.06. goods.type must not be null
        // here, since equals is called on it.
        if (tax > 0 && nodeBean.goods.type.equals("NORMAL_SALE")) {
            discountStr = discountStr + getContext().getString(R.string.goods_tax, tax + 1);
        }
        // For goodsTotalPrice 12.5, a NORMAL_SALE row ends with " | 总金额¥12.50" and any other type
        // with " | 总金额-¥12.50"; the decimal separator follows the default locale.
        if (nodeBean.goods.type.equals("NORMAL_SALE")) {
            discountStr = discountStr + String.format(Locale.getDefault(), " | 总金额\u00a5%.2f", nodeBean.goodsTotalPrice);
        } else {
            discountStr = discountStr + String.format(Locale.getDefault(), " | 总金额-\u00a5%.2f", nodeBean.goodsTotalPrice);
        }

        return discountStr;
    }
}
