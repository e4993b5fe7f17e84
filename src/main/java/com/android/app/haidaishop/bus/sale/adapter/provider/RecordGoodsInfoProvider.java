/*
 * Renders a goods row in an operation record list. The image URL and goods number go straight to
 * the binding, and the added and reduced counts are joined into one line whose two numbers are
 * colored by changeTextStyle.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OperationRecordInfoAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsInfoBean;
import com.android.app.haidaishop.databinding.ItemRecordGoodsInfoBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 商品信息模块
 */

public class RecordGoodsInfoProvider extends BaseNodeProvider {

    /**
     * This view type maps RecordGoodsInfoBean rows here. It must be unique within the adapter.
     */
    @Override
    public int getItemViewType() {
        return OperationRecordInfoAdapter.TYPE_GOODS_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record_goods_info;
    }

    @Override
    public void onViewHolderCreated(@NonNull @NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, @Nullable @org.jetbrains.annotations.Nullable BaseNode baseNode) {
        ItemRecordGoodsInfoBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        RecordGoodsInfoBean nodeBean = (RecordGoodsInfoBean) baseNode;
        binding.setImgUrl(nodeBean.imgUrl);
        binding.setGoodsNum(nodeBean.goodsNum);
        // changeTextStyle's fixed offsets depend on this exact text: a two-character prefix, then
        // two spaces before 减少. Changing the text means changing those offsets too.
        binding.setCountChange(changeTextStyle("增加" + nodeBean.addCount + "  减少" + nodeBean.reduceCount));
    }

    /**
     * 增加的数量标为蓝色，减少的数量标为红色
     */
    private SpannableString changeTextStyle(String string) {
        // For addCount 3 and reduceCount 1 the text is 增加3  减少1. The first span runs from index 2
        // up to the two spaces at index 3, so it covers just "3". The second starts one past 少, at
        // index 7, and runs to the end, so it covers just "1". Multi-digit counts work the same
        // way.
        SpannableString spannable = new SpannableString(string);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_1678FF)),
                2, string.indexOf("  减少"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_FD0000)),
                string.indexOf("少") + 1, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
