/*
 * Shows stock rows for substandard goods, with paging through the load-more module. Each row shows
 * goods and stock numbers and a rounded logo image. The adapter handles taps on the logo itself
 * and opens an image viewer for that item.
 */
package com.android.app.haidaishop.bus.substandard.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SubstandardListAdapter extends BaseQuickAdapter<StoreGoodsListItemDo, BaseViewHolder> implements LoadMoreModule, OnItemChildClickListener {

    public SubstandardListAdapter() {
        super(R.layout.list_item_stock);
        // Sets the footer used while the next page loads; starting a load is left to the caller.
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
        // Only the logo is registered for child clicks, and the adapter is its own listener, so
        // onItemChildClick below sees only logo taps.
        addChildClickViewIds(R.id.logo);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreGoodsListItemDo item) {
        // The row number is the adapter position plus one, so the first row shows 1.
        holder.setText(R.id.num, String.valueOf(holder.getAdapterPosition() + 1));
        holder.setText(R.id.goods_num, item.goodsSerial);
        holder.setText(R.id.goods_name, item.goodsName);
        holder.setText(R.id.stock_num, String.valueOf(item.stockNum));
        holder.setText(R.id.own_num, String.valueOf(item.substandardNum));
        ImageView logoView = holder.getView(R.id.logo);
        // The image path and cover are joined first, and the result is turned into a full image
        // URL.
        String logoUrl = OssHelper.get().getImageUrl(OssGetHelper.jointImgPath(item.imgPath, item.cover));
        GlideUtil.loadRoundedImg(getContext(),logoView,logoUrl,4);
        // The URL is stored on the view under R.id.image_url, so code holding only the view can
        // find out which image it shows.
        logoView.setTag(R.id.image_url,logoUrl);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if(viewId == R.id.logo){
            ImagePagerViewActivity.start(getContext(),view,getItem(position).id);
        }
    }
}
