/*
 * Shows print preview images, each item passed to Glide as the load source and decoded as a
 * bitmap. For the 贴包单 order type the bitmap goes straight into the ImageView; for any other type
 * it goes through a GlideRatioScaleTransForm target that wraps the same view.
 */
package com.android.app.haidaishop.bus.print.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.utils.glide.GlideRatioScaleTransForm;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PrintEffectAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private final String mOrderType;
    public PrintEffectAdapter(String orderType) {
        super(R.layout.item_print_effect);
        mOrderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(getContext())
                .asBitmap()
                .load(item);
        ImageView imageView = helper.getView(R.id.iv_print_preview);
        if ("贴包单".equals(mOrderType)) {
            bitmapRequestBuilder.into(imageView);
        } else {
            bitmapRequestBuilder.into(new GlideRatioScaleTransForm(imageView));
        }
    }
}
