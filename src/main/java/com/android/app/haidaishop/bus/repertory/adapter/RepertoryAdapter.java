/*
 * Lists store goods with a 1-based row number, serial, name, stock count, owed count and a rounded
 * thumbnail. It pages through the load-more module. The constructor registers the logo as a
 * child-click view and makes the adapter its own listener, so tapping a thumbnail reaches
 * onItemChildClick, which opens the image pager for that row's goods id.
 */
package com.android.app.haidaishop.bus.repertory.adapter;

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

public class RepertoryAdapter extends BaseQuickAdapter<StoreGoodsListItemDo, BaseViewHolder> implements LoadMoreModule, OnItemChildClickListener {

    public RepertoryAdapter() {
        super(R.layout.list_item_stock);
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
        addChildClickViewIds(R.id.logo);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsListItemDo item) {
        // The number shown is the adapter position plus one, so the third row displays "3".
        helper.setText(R.id.num, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.goods_num, item.goodsSerial);
        helper.setText(R.id.goods_name, item.goodsName);
        helper.setText(R.id.stock_num, String.valueOf(item.stockNum));
        helper.setText(R.id.own_num, String.valueOf(item.oweNum));
        ImageView logo = helper.getView(R.id.logo);
        // The URL is built from the item's imgPath and cover and is also stored on the view under
        // the image_url tag key before being loaded with corner radius 4.
        String imgUrl = OssHelper.get().getImageUrl(OssGetHelper.jointImgPath(item.imgPath, item.cover));
        logo.setTag(R.id.image_url, imgUrl);
        GlideUtil.loadRoundedImg(getContext(), logo, imgUrl, 4);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.logo:
                // The tapped view and the goods id of the row at that position are handed to the
                // pager.
                ImagePagerViewActivity.start(getContext(), view, getItem(position).id);
                break;
        }
    }
}
