/*
 * Shows goods search results in a ListView, each row holding a rounded cover image and a text
 * built from the goods serial and name. getView reuses a ViewHold cached on the row, loads the
 * image through loadImg, and sets a click on the image that opens ImagePagerViewActivity for that
 * goods id. setData replaces the list by reference and redraws.
 */
package com.android.app.haidaishop.bus.home.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.android.app.haidaishop.utils.oss.OssHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodSearchAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty so getCount returns 0 before any setData call.
     */
    private List<StoreGoodsListItemDo> storeGoodsListItemDos = new ArrayList<>();


    public StoreGoodSearchAdapter(Context context){
        mContext = context;
    }

    public void setData(List<StoreGoodsListItemDo> storeGoodsListItemDo){
        this.storeGoodsListItemDos = storeGoodsListItemDo;
        notifyDataSetChanged();

    }

    public List<StoreGoodsListItemDo> getData(){
        return storeGoodsListItemDos;
    }

    @Override
    public int getCount() {
        return storeGoodsListItemDos.size();
    }

    @Override
    public Object getItem(int i) {
        return storeGoodsListItemDos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        // Views are inflated and looked up only for a new row; recycled rows reuse the ViewHold in
        // their tag.
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_good_search, null);
            viewHold.img = (ImageView) convertView.findViewById(R.id.img);
            viewHold.content = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        StoreGoodsListItemDo sglid = storeGoodsListItemDos.get(position);

        loadImg(OssGetHelper.jointImgPath(sglid.imgPath, sglid.cover), viewHold.img);
        // Set on every call, so a recycled row opens the goods now at its position, captured
        // through sglid.
        viewHold.img.setOnClickListener(v -> {
            ImagePagerViewActivity.start(mContext,v,sglid.id);
        });
        viewHold.content.setText(GoodsSettingHelper.getGoodsNameAndSerial(sglid.goodsSerial,sglid.goodsName));


        return convertView;
    }

    private static class ViewHold {
        ImageView img;
        TextView content;


    }
    /**
     * Joins imgPath and cover through OssGetHelper, resolves that path to a URL with OssHelper,
     * and loads it through GlideUtil with a corner value of 4.
     */
    private void loadImg(String imgPath, ImageView image) {

        String url = OssHelper.get()
                .getImageUrl(imgPath);
        // The URL is kept on the view under R.id.image_url, so code reading that tag sees the URL
        // last requested for this row.
        image.setTag(R.id.image_url, url);
        GlideUtil.loadRoundedImg(mContext, image, url, 4);
    }
}
