/*
 * Renders each goods line of a receipt: the cover image, the serial number and name, the remark,
 * and a collapsible list of colours. Depending on the constructor flag, a line shows either its
 * add and minus counts or its count, unit price and line total. Tapping edit passes the remark
 * TextView and the item to the registered listener. Tapping the flex button flips item.flex and
 * reruns initColorAdapter, which updates the expand label, arrow and group and, while expanded,
 * creates or refreshes the nested ColorAdapter.
 */
package com.android.app.haidaishop.bus.receipts.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.stockcontrol.ColorAdapter;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.PriceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReceiptsInfoAdapter extends BaseQuickAdapter<StoreGoodsListItemDo, BaseViewHolder> {
    /**
     * Mode codes passed to ColorAdapter. The constructor's isChange flag selects which one is
     * sent.
     */
    public static final int TYPE_RECEIPTS = -1;
    public static final int TYPE_RECEIPTS_CHANGE = -2;
    private boolean isChange;

    public ReceiptsInfoAdapter(boolean isChange) {
        super(R.layout.list_item_receipts);
        this.isChange = isChange;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsListItemDo item) {
        // The two layouts exclude each other: change mode shows the add/minus counts, and the
        // other mode shows the count and price.
        helper.setGone(R.id.add_minus_layout, !isChange);
        helper.setGone(R.id.num_and_price_layout, isChange);
        Glide.with(getContext()).load(item.cover).apply(new RequestOptions().error(R.mipmap.icon_debug_def)).into((ImageView) helper.getView(R.id.logo));
        helper.setText(R.id.goods_name, "货号" + item.goodsSerial + "-" + item.goodsName);
        helper.setText(R.id.remark, item.remark);
        helper.getView(R.id.edit).setOnClickListener(v -> {
            if (onRemarkListener != null)
                onRemarkListener.onRemark((TextView) helper.getView(R.id.remark), item);
        });
        RecyclerView controlView = helper.getView(R.id.control_view);
        controlView.setFocusableInTouchMode(false);
        controlView.requestFocus();
        initColorAdapter(helper, item, controlView);
        helper.getView(R.id.flex_btn).setOnClickListener(v -> {
            // The expanded state is stored on the item itself, so it survives when a recycled
            // holder rebinds that item.
            item.flex = !item.flex;
            initColorAdapter(helper, item, controlView);
        });
        if (isChange) {
            ((TextView) helper.getView(R.id.add_num)).setText(String.valueOf(item.addCount));
            ((TextView) helper.getView(R.id.minus_num)).setText(String.valueOf(item.minusCount));
        } else {
            ((TextView) helper.getView(R.id.count)).setText(String.valueOf(item.goodsCount));
            TextView priceView = helper.getView(R.id.price);
            // Falls back to the selling price when no cost price is set
            int price = item.costPrice.intValue() == 0 ? item.sailingPrice : item.costPrice;
            priceView.setText(PriceUtils.intToFloatToString(price));
            helper.setText(R.id.price_total, PriceUtils.intToFloatToString(item.goodsCount * price));
        }
    }

    /**
     * Runs on every bind and on each flex tap. A recycled holder already has a ColorAdapter, and
     * that adapter is reused rather than replaced.
     */
    private void initColorAdapter(BaseViewHolder helper, StoreGoodsListItemDo item, RecyclerView controlView) {
        helper.setText(R.id.tv_flex, item.flex ? "收起" : "展开");
        helper.setImageResource(R.id.iv_flex, item.flex ? R.mipmap.ic_sort_up_blue : R.mipmap.ic_sort_down_blue);
        helper.setGone(R.id.control_group, !item.flex);
        if (item.flex) {
            ColorAdapter adapter = (ColorAdapter) controlView.getAdapter();
            if (adapter == null) {
                // The row index comes from a linear indexOf search over the adapter's data, which
                // returns -1 if the item is not in the list.
                controlView.setAdapter(new ColorAdapter(item.colorBeanList, isChange ? TYPE_RECEIPTS_CHANGE : TYPE_RECEIPTS, getData().indexOf(item)));
            } else {
                // The reused adapter is pointed at this item's index and colour list, because it
                // may still hold the previous item's data.
                adapter.setPosition(getData().indexOf(item));
                adapter.setNewData(item.colorBeanList);
            }
        }
    }

    public interface OnRemarkListener {
        void onRemark(TextView view, StoreGoodsListItemDo item);
    }

    /**
     * Stays null until it is set, and edit taps do nothing while it is null.
     */
    private OnRemarkListener onRemarkListener;

    public void setOnRemarkListener(OnRemarkListener onRemarkListener) {
        this.onRemarkListener = onRemarkListener;
    }
}
