/*
 * Renders sale-order rows of the same delivery node tree, binding each SaleOrderInfoNodeBean to an
 * ItemDeliverySaleOrderBinding created once in onViewHolderCreated. The full convert sets the
 * background, trailing icon, padding, bound fields and a shop-car top margin. The payload convert
 * refreshes only expansion, selection and delivery number. The background choice uses the
 * adapter's parent lookup and the following row to decide whether this row closes its group.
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
import com.android.app.haidaishop.bus.delivery.adapter.bean.CustomerInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.databinding.ItemDeliverySaleOrderBinding;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Node provider for sale-order rows (view type 2). Partial refreshes arrive as Integer payload
 * codes from OweGoodsAdapter.
 */
public class SaleOrderInfoProvider extends BaseNodeProvider {
    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ItemDeliverySaleOrderBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        SaleOrderInfoNodeBean infoNodeBean = (SaleOrderInfoNodeBean) baseNode;
        setBackGround(baseViewHolder, infoNodeBean);
        setClickableDrawable(binding, infoNodeBean);
        setPadding(binding, infoNodeBean);
        binding.setDeliveryNum(infoNodeBean.deliveryNum);
        binding.setSelected(infoNodeBean.selected);
        binding.setData(infoNodeBean);
        binding.setText(changeTextStyle(infoNodeBean));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvSaleOrderNum.getLayoutParams();
        // The order-number top margin is set on every bind, 40dp for shop-car items and 0
        // otherwise, so a recycled view does not keep a margin from a shop-car row.
        layoutParams.topMargin = infoNodeBean.isShopCarItem ? (int) getContext().getResources().getDimension(R.dimen.dp_40) : 0;
        binding.tvSaleOrderNum.setLayoutParams(layoutParams);
    }


    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        ItemDeliverySaleOrderBinding binding = DataBindingUtil.findBinding(helper.itemView);
        SaleOrderInfoNodeBean infoNodeBean = (SaleOrderInfoNodeBean) item;
        // Payloads apply in order, unknown codes are ignored and List payloads are unpacked
        // recursively. UPDATE_EXPANSION_STATUS only updates the flex flag; the background is not
        // recomputed here.
        for (Object o : payloads) {
            // Only the three adapter-wide codes are handled, so the goods-specific codes from
            // GoodsInfoProvider have no effect on these rows.
            if (o instanceof Integer) {
                int type = (int) o;
                switch (type) {
                    case OweGoodsAdapter.UPDATE_EXPANSION_STATUS:
                        binding.setFlex(infoNodeBean.isExpanded());
                        break;
                    case OweGoodsAdapter.UPDATE_SELECTED_STATUS:
                        binding.setSelected(infoNodeBean.selected);
                        break;
                    case OweGoodsAdapter.UPDATE_DELIVERY_NUM:
                        binding.setDeliveryNum(infoNodeBean.deliveryNum);
                        break;
                }
            }
            if (o instanceof List) {
                convert(helper, item, (List) o);
            }
        }

    }

    /**
     * 设置右侧点击图标
     */
    private void setClickableDrawable(ItemDeliverySaleOrderBinding binding, SaleOrderInfoNodeBean infoNodeBean){
        int drawable;
        if (infoNodeBean.clickable) {
            drawable = R.mipmap.icon_point_right;
        } else {
            // -1 is passed in place of a drawable resource id when the row is not clickable.
            drawable = -1;
        }
        TextViewUtils.setTextViewDrawableEnd(getContext(),binding.tvDeliveryNum,drawable);
    }

    /**
     * 设置背景
     */
    private void setBackGround(BaseViewHolder helper, SaleOrderInfoNodeBean infoNodeBean) {
        // Main-body rows always get top-rounded corners and skip the group-end check.
        if (infoNodeBean.isMainBody) {
            helper.setBackgroundResource(R.id.cl_sale_order_container,R.drawable.shape_solid_ffffff_top_radius_20);
            return;
        }
        int parentNodePosition = getAdapter().findParentNode(infoNodeBean);
        if (parentNodePosition != -1) {
            // The row may close its group when its parent has no parent of its own, when it is the
            // last data row, or when the next row is a customer node. The size test comes before
            // getItem(position + 1), so that call never reads past the end of the data.
            if (getAdapter().findParentNode(parentNodePosition) == -1 || helper.getAdapterPosition() >= getAdapter().getData().size() - 1 || getAdapter().getItem(helper.getAdapterPosition() + 1) instanceof CustomerInfoNodeBean) {
                BaseNode itemNode = getAdapter().getItem(parentNodePosition);
                // The position difference to the parent is compared directly with the parent's
                // child count. A parent at 3 with 2 children and this row at 5 give 5-3 = 2, the
                // last child, which gets bottom-rounded corners.
                int lastChildIndex = helper.getAdapterPosition() - parentNodePosition;
                if (lastChildIndex == itemNode.getChildNode().size()) {
                    helper.setBackgroundResource(R.id.cl_sale_order_container,R.drawable.shape_solid_ffffff_bottom_radius_20);
                    return;
                }
            } else {
                // A nested parent followed by a non-customer row means more rows of the group
                // follow, so this row stays flat white.
                helper.setBackgroundColor(R.id.cl_sale_order_container,getContext().getResources().getColor(R.color.white));
                return;
            }
        }
        // This is reached for rows with no parent and for group-end candidates that are not the
        // parent's last child.
        helper.setBackgroundColor(R.id.cl_sale_order_container,getContext().getResources().getColor(R.color.white));
    }


    private void setPadding(ItemDeliverySaleOrderBinding binding, SaleOrderInfoNodeBean infoNodeBean) {
        int paddingStart = binding.clSaleOrderContainer.getPaddingStart();
        int paddingEnd = binding.clSaleOrderContainer.getPaddingEnd();
        // Top padding is 34dp for main-body rows and 6dp otherwise, bottom padding is fixed at
        // 30dp, and the existing start and end padding are kept.
        int paddingTop = (int) (infoNodeBean.isMainBody ? getContext().getResources().getDimension(R.dimen.dp_34) : getContext().getResources().getDimension(R.dimen.dp_6));
        int paddingBottom = (int) getContext().getResources().getDimension(R.dimen.dp_30);
        binding.clSaleOrderContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    private SpannableString changeTextStyle(SaleOrderInfoNodeBean data) {
        // This gives text such as "name | 欠3". indexOf finds the first '|' in the whole text, and
        // the colour span runs from just after it to the end.
        String content = data.customerName + " | 欠" + data.shortageNum;
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3715")), content.indexOf("|") + 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemViewType() {
        return OweGoodsAdapter.TYPE_SALE_ORDER_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_delivery_sale_order;
    }
}
