/*
 * Drives a grid of up to 8 main images, plus an add tile while there is still room. It works the
 * same way as the detail-image adapter but with its own limit and lists. Binding picks between an
 * add tile and a Glide-loaded image for each slot. A delete keeps the backup list, the extra-image
 * list and the updated-prefix count aligned with the image list, then notifies the listener and
 * rebinds every row. The add tile sets PutAwayActivity.SEL_MODE to 1 before opening the picker,
 * and setData swaps in the caller's lists without copying them.
 */
package com.android.app.haidaishop.bus.goods_md.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.bus.goods_md.PutAwayActivity;
import com.android.app.haidaishop.bus.goods_md.ViewDetailActivity;
import com.android.app.haidaishop.widget.PhotoMultSel.PhotoMultSelDialog;
import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class RvVideoImagesSelAdapter extends RvBaseConfAdapter<RvVideoImagesSelAdapter.holder> {

    private List<String> mImagePaths;
    private final Activity mContext;
    private static final int MAX = 8;
    /**
     * Counts a leading run of entries in mImagePaths. It is lowered when a delete falls inside
     * that run.
     */
    private int imgsUpdated;
    /**
     * Holds entries that line up with the last extraImgs.size() images of mImagePaths.
     */
    private ArrayList<String> extraImgs = new ArrayList<>();

    public RvVideoImagesSelAdapter(Activity context, ArrayList<String> imagePaths) {
        mContext = context;
        this.mImagePaths = imagePaths;
    }

    public void setData(List<String> imagePath, ArrayList<String> extraImg, List<String> backup, int
            imgsTempUpdated) {
        imgsUpdated = imgsTempUpdated;
        mImagePaths = imagePath;
        extraImgs = extraImg;
        mImageVideoPathsBackups = backup;
        notifyDataSetChanged();
    }

    @Override
    protected holder createVHolder(ViewGroup parent, int viewType) {
        return new holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_images, null));
    }

    /**
     * Parallel to mImagePaths by index, and possibly shorter. A delete trims it only when it
     * reaches the deleted index.
     */
    private List<String> mImageVideoPathsBackups = new ArrayList<>();

    @Override
    protected void dataViewBind(final holder holder, final int position) {
        // When below 8, the slot at index size is the add tile and earlier slots are images. At
        // exactly 8, every slot is an image.
        if (mImagePaths != null && mImagePaths.size() < MAX && position == mImagePaths.size()) {
            holder.add.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.del.setVisibility(View.GONE);
        }
        if (mImagePaths != null && mImagePaths.size() < MAX && position < mImagePaths.size()) {
            Glide.with(mContext).load(mImagePaths.get(position)).optionalCenterCrop()
                    .placeholder(R.mipmap.icon_image_error).error(R.mipmap.icon_image_error).into(holder.image);
            holder.add.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.del.setVisibility(View.VISIBLE);
        }
        if (mImagePaths != null && mImagePaths.size() == MAX) {
            Glide.with(mContext).load(mImagePaths.get(position)).optionalCenterCrop()
                    .placeholder(R.mipmap.icon_image_error).error(R.mipmap.icon_image_error).into(holder.image);
            holder.add.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.del.setVisibility(View.VISIBLE);
        }
        // The captured position stays valid only because each delete ends with
        // notifyDataSetChanged, which rebinds every row.
        holder.del.setOnClickListener(v -> {
            if (mImageVideoPathsBackups.size() > position) {
                mImageVideoPathsBackups.remove(position);
            }
            mImagePaths.remove(position);
            // This deletes an extra only when the removed image was in the tail that extraImgs
            // mirrors. Example: 5 images with 2 extras. Deleting position 3 leaves size 4, and 4 -
            // 2 = 2 < 3, so index 3 - (4 + 1 - 2) = 0 is removed. Deleting position 2 removes
            // nothing.
            if ((mImagePaths.size() - extraImgs.size()) < position && extraImgs.size() != 0) {
                extraImgs.remove(position - (mImagePaths.size() + 1 - extraImgs.size()));
            }
            if (position < imgsUpdated) {
                imgsUpdated -= 1;
            }

            if (onDeleteListener != null) {
                onDeleteListener.onDelete();
            }
            RvVideoImagesSelAdapter.this.notifyDataSetChanged();
        });
        holder.add.setOnClickListener(v -> {
            // The picker is shared, so this static flag routes its result to the main-image list.
            // It must be set before the dialog opens.
            PutAwayActivity.SEL_MODE = 1;
            int recommendNum = MAX;
            if (mImagePaths != null) {
                // This asks for the free slots only. With 5 images, for example, the picker offers
                // 3.
                recommendNum = MAX - mImagePaths.size();
            }
            new PhotoMultSelDialog.Builder(mContext, "主图", recommendNum).build().show();
        });
        holder.image.setOnClickListener(v ->
                mContext.startActivity(new Intent(mContext,
                        ViewDetailActivity.class).putExtra("data", mImagePaths.get(position))));
    }

    @Override
    public int getItemCount() {
        // The count is the images plus one add tile below 8, and exactly 8 when full. More than 8
        // images gives 0 rows.
        if (mImagePaths.size() == MAX) {
            return MAX;
        } else if (mImagePaths.size() < MAX) {
            return mImagePaths.size() + 1;
        }
        return 0;
    }

    public static class holder extends RecyclerView.ViewHolder {
        ImageView add;
        ImageView image;
        ImageView del;

        public holder(View view) {
            super(view);
            add = (ImageView) view.findViewById(R.id.add);
            image = (ImageView) view.findViewById(R.id.image);
            del = (ImageView) view.findViewById(R.id.del);
            AutoUtils.auto(view);
        }
    }

    private OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
