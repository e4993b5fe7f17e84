/*
 * Binds each image URL in the list to a pager cell and loads it with Glide into the binding's img
 * view. A second request is built on the same URL with a resize query appended and is passed as
 * the thumbnail of the full-size request, so a smaller image can show first. The custom target
 * keeps the progress view, image and error view in step with each load stage.
 */
package com.android.app.haidaishop.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.PagerItemImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class ImageViewAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<PagerItemImageBinding>> {

    public ImageViewAdapter(List<String> data) {
        super(R.layout.pager_item_image, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<PagerItemImageBinding> holder, String s) {
        // This request is used only as the thumbnail of the full-size load below, and is never
        // loaded into a view on its own.
        RequestBuilder<Drawable> thumbnail = Glide.with(getContext()).load(s + "?x-oss-process=image/resize,p_50");
        Glide.with(getContext()).load(s).thumbnail(thumbnail).into(new ImageViewTarget<Drawable>(holder.getDataBinding().img) {
            @Override
            protected void setResource(@Nullable Drawable resource) {
                // ImageViewTarget requires this override; it puts the decoded drawable, or null
                // when the request is cleared, onto the wrapped ImageView.
                setDrawable(resource);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                // The superclass sets the drawable first. With a thumbnail request attached, this
                // can also run when the thumbnail arrives, so the progress view may disappear
                // before the full image is shown.
                holder.getDataBinding().progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // Visibility is reset at every start because a recycled cell may still show the
                // error view from an earlier failed load.
                holder.getDataBinding().progress.setVisibility(View.VISIBLE);
                holder.getDataBinding().img.setVisibility(View.VISIBLE);
                holder.getDataBinding().ivErrorImg.setVisibility(View.GONE);
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure, only the error view is left visible, and both the progress view and
                // the image are hidden.
                holder.getDataBinding().progress.setVisibility(View.GONE);
                holder.getDataBinding().img.setVisibility(View.GONE);
                holder.getDataBinding().ivErrorImg.setVisibility(View.VISIBLE);
                super.onLoadFailed(errorDrawable);
            }
        });
    }

}
