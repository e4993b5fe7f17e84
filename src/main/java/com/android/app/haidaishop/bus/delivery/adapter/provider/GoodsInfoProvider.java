/*
 * Renders the goods rows of a delivery node tree shown by OweGoodsAdapter, binding each
 * GoodsInfoNodeBean to an ItemDeliveryGoodsBinding. onViewHolderCreated attaches the binding once
 * per item view, and both convert overloads fetch it back from that view. The full convert sets
 * every field plus the background, padding and trailing icon. The payload convert updates only the
 * parts named by Integer codes, some defined here and some in OweGoodsAdapter. Background and
 * padding depend on the node's flags, its expansion and its position relative to its parent node
 * in the adapter.
 */
package com.android.app.haidaishop.bus.delivery.adapter.provider;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.adapter.OweGoodsAdapter;
import com.android.app.haidaishop.bus.delivery.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.databinding.ItemDeliveryGoodsBinding;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsInfoProvider extends BaseNodeProvider {
    /**
     * Payload codes for partial refresh. They share one switch with OweGoodsAdapter's
     * UPDATE_EXPANSION_STATUS, UPDATE_SELECTED_STATUS and UPDATE_DELIVERY_NUM, so new codes must
     * not reuse those values.
     */
    public static final int UPDATE_GOODS_IMG = 1001;
    public static final int UPDATE_GOODS_NAME_AND_SERIAL = 1002;
    public static final int UPDATE_GOODS_STOCK_NUM = 1003;
    public static final int UPDATE_GOODS_ORDER_COUNT = 1004;


    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);
        // Creates the data binding for the inflated row once, so convert can retrieve it with
        // findBinding instead of binding again on every bind.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ItemDeliveryGoodsBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        GoodsInfoNodeBean infoNodeBean = (GoodsInfoNodeBean) baseNode;
        binding.setDeliveryNum(infoNodeBean.deliveryNum);
        binding.setFlex(infoNodeBean.isExpanded());
        binding.setSelected(infoNodeBean.selected);
        binding.setGoodsImg(infoNodeBean.goodsImg);
        binding.setText(changeTextStyle(infoNodeBean));
        binding.setGoodsNameAndSerial(infoNodeBean.goodsNameAndSerial);
        binding.setOrderCount(infoNodeBean.orderCount);
        binding.setClickable(infoNodeBean.clickable);
        binding.setIsShopCarItem(infoNodeBean.isShopCarItem);
        // The expand control is hidden when the goods has no orders, or when it belongs to a
        // customer node while the adapter is not in shop-car mode. For example, orderCount 2,
        // customerNodeId 7 and isShopCar false give hidden, while customerNodeId 0 keeps it shown.
        // The cast requires the adapter to be an OweGoodsAdapter.
        binding.setHideExpanded(infoNodeBean.orderCount == 0 || (infoNodeBean.customerNodeId != 0 && !((OweGoodsAdapter)getAdapter()).isShopCar));
        // Every branch of setBackground sets a value, so a recycled view never keeps the
        // background of the row it showed before.
        setBackground(binding, infoNodeBean);
        setPadding(baseViewHolder,infoNodeBean);
        setClickableDrawable(binding,infoNodeBean);
    }


    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        ItemDeliveryGoodsBinding binding = DataBindingUtil.findBinding(helper.itemView);
        GoodsInfoNodeBean infoNodeBean = (GoodsInfoNodeBean) item;
        // Payloads apply in order, unknown Integer codes fall through the switch without effect,
        // and a List payload is unpacked by calling this method again on its elements.
        for (Object o : payloads) {
            if (o instanceof Integer) {
                int type = (int) o;
                switch (type) {
                    case OweGoodsAdapter.UPDATE_EXPANSION_STATUS:
                        changeExpansionStatus(binding, infoNodeBean);
                        break;
                    case OweGoodsAdapter.UPDATE_SELECTED_STATUS:
                        binding.setSelected(infoNodeBean.selected);
                        break;
                    case OweGoodsAdapter.UPDATE_DELIVERY_NUM:
                        binding.setDeliveryNum(infoNodeBean.deliveryNum);
                        break;
                    case UPDATE_GOODS_STOCK_NUM:
                        binding.setText(changeTextStyle(infoNodeBean));
                        break;
                    case UPDATE_GOODS_ORDER_COUNT:
                        binding.setOrderCount(infoNodeBean.orderCount);
                        break;
                    case UPDATE_GOODS_IMG:
                        binding.setGoodsImg(infoNodeBean.goodsImg);
                        break;
                    case UPDATE_GOODS_NAME_AND_SERIAL:
                        binding.setGoodsNameAndSerial(infoNodeBean.goodsNameAndSerial);
                        break;
                }
            }
            if (o instanceof List) {
                convert(helper, item, (List) o);
            }
        }

    }

    /**
     * Expansion also decides the rounded-corner background, so the flex flag and the background
     * are refreshed together.
     */
    private void changeExpansionStatus(ItemDeliveryGoodsBinding binding, GoodsInfoNodeBean infoNodeBean) {
        binding.setFlex(infoNodeBean.isExpanded());
        setBackground(binding, infoNodeBean);
    }

    /**
     * 设置右侧点击图标
     */
    private void setClickableDrawable(ItemDeliveryGoodsBinding binding, GoodsInfoNodeBean infoNodeBean){
        int drawable;
        if (infoNodeBean.clickable) {
            drawable = R.mipmap.icon_point_right;
        } else {
            // -1 is passed in place of a drawable resource id when the row is not clickable.
            drawable = -1;
        }
        TextViewUtils.setTextViewDrawableEnd(getContext(),binding.tvDeliveryNum,drawable);
    }

    private void setBackground(ItemDeliveryGoodsBinding binding, GoodsInfoNodeBean nodeBean) {
        // An expanded main-body row rounds only its top corners so it joins the rows below, while
        // a collapsed one is rounded all round. A last row that is not expanded closes the group
        // with rounded bottom corners, and every other row is flat white.
        if (nodeBean.isMainBody) {
            if (nodeBean.isExpanded()) {
                binding.clOweGoodsContainer.setBackgroundResource(R.drawable.shape_solid_ffffff_top_radius_20);
            } else {
                binding.clOweGoodsContainer.setBackgroundResource(R.drawable.shape_solid_ffffff_radius_20);
            }
        } else if (nodeBean.isLast && !nodeBean.isExpanded()) {
            binding.clOweGoodsContainer.setBackgroundResource(R.drawable.shape_solid_ffffff_bottom_radius_20);
        } else {
            binding.clOweGoodsContainer.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
    }

    private void setPadding(BaseViewHolder helper, GoodsInfoNodeBean nodeBean) {
        ConstraintLayout viewById = helper.findView(R.id.cl_owe_goods_container);
        if(viewById == null) return;
        int paddingStart = viewById.getPaddingStart();
        int paddingEnd = viewById.getPaddingEnd();
        // Main-body rows get 34dp top and bottom padding here, but if the row has a parent in the
        // adapter, the setPadding call below overrides it.
        if (nodeBean.isMainBody) {
            int padding = (int) getContext().getResources().getDimension(R.dimen.dp_34);
            viewById.setPadding(paddingStart, padding, paddingEnd, padding);
        }
        if (getAdapter() == null) return;
        int parentNode = getAdapter().findParentNode(nodeBean);
        // Without an adapter or a parent node, the padding stays as set above, or untouched for
        // rows that are not main-body rows.
        if (parentNode == -1) return;
        // This is the offset of the row below its parent, with header rows removed from the
        // adapter position. For example, 1 header, a parent at data index 4 and adapter position 6
        // give 6-1-4 = 1, the row directly under the parent.
        int lastChildIndex = helper.getAdapterPosition() - getAdapter().getHeaderLayoutCount() - parentNode;
        int padding;
        // Only the first child of a parent that is not a sale-order node gets 34dp top padding,
        // and the bottom padding is always 34dp.
        if(lastChildIndex == 1 && !(getAdapter().getItem(parentNode) instanceof SaleOrderInfoNodeBean)){
            padding = (int) getContext().getResources().getDimension(R.dimen.dp_34);
        }else {
            padding = 0;
        }
        viewById.setPadding(paddingStart,padding,paddingEnd,(int) getContext().getResources().getDimension(R.dimen.dp_34));
    }


    private SpannableString changeTextStyle(GoodsInfoNodeBean data) {
        // For stockNum 12 and shortageNum 3 this builds "正品库存12 | 欠3". The '|' sits at index 7, so
        // the span starts at 8 and " 欠3" takes the given colour while the stock part keeps the
        // default.
        String content = "正品库存" + data.stockNum + " | 欠" + data.shortageNum;
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3715")), content.indexOf("|") + 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Must differ from the other providers' view types; SaleOrderInfoProvider uses TYPE_SALE_ORDER_INFO.
     */
    @Override
    public int getItemViewType() {
        return OweGoodsAdapter.TYPE_GOODS_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_delivery_goods;
    }
}
