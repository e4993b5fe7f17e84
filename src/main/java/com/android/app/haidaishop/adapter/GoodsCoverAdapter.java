/*
 * Shows goods cover images as rounded thumbnails, and a tap opens an image pager over all covers,
 * starting at the tapped one.
 */
package com.android.app.haidaishop.adapter;

import android.widget.ImageView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.utils.glide.GlideOptions;
import com.android.app.haidaishop.utils.glide.RoundedCornerCenterCrop;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsCoverAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsCoverAdapter(List<String> data) {
        super(R.layout.list_item_goods_cover, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext())
                .load(item)
                .apply(GlideOptions.loadAndError().transform(new RoundedCornerCenterCrop(getContext(), 14)))
                .into((ImageView) helper.getView(R.id.cover));
        // The position is read when the tap happens, so it matches the row's current place;
        // getData() must be an ArrayList for the cast to succeed.
        helper.itemView.setOnClickListener(v -> ImagePagerViewActivity.start(getContext(), (ArrayList<String>) getData(), helper.getAdapterPosition()));
    }
}
