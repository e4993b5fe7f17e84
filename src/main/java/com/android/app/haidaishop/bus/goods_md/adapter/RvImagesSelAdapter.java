/*
 * Drives a grid of up to 12 detail images, plus a trailing add tile while there is still room.
 * Each image tile loads its path with Glide, opens ViewDetailActivity when tapped and removes
 * itself through a delete icon. A delete keeps the parallel backup list, the extra-detail list and
 * the updated-prefix count in step with the image list. It then tells the delete listener and
 * rebinds every row. The add tile sets PutAwayActivity.SEL_MODE to 2 and opens the photo picker
 * for the remaining slots. setData replaces all of this state at once, without copying the lists.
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

public class RvImagesSelAdapter extends RvBaseConfAdapter<RvImagesSelAdapter.ViewHolder> {
    private ArrayList<String> mImagePaths;
    private ArrayList<String> mImageDetailPathsBackups = new ArrayList<>();
    private Activity mContext;
    private static final int MAX = 12;
    /**
     * Counts a leading run of entries in mImagePaths. A delete inside that run shrinks it by one,
     * so it keeps covering the same images.
     */
    private int imgsDetailUpdated;
    /**
     * Holds entries that line up with the last extraDetails.size() images of mImagePaths.
     */
    private ArrayList<String> extraDetails = new ArrayList<>();


    public RvImagesSelAdapter(Activity context, ArrayList<String> imagePaths) {
        mImagePaths = new ArrayList<>();
        mContext = context;
        this.mImagePaths = imagePaths;
    }

    public void setData(ArrayList<String> imagePath, ArrayList<String> extraDetail, ArrayList<String> backup, int
            imgsMainUpdated) {
        imgsDetailUpdated = imgsMainUpdated;
        mImagePaths = imagePath;
        extraDetails = extraDetail;
        mImageDetailPathsBackups = backup;
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_images, null));
    }

    @Override
    protected void dataViewBind(final ViewHolder holder, final int position) {
        // Three cases share one method. When there is room, the slot at index size is the add tile
        // and lower slots show images. When the list is full, every slot shows an image.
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
        // Each listener captures the position at bind time. This stays correct only because every
        // delete calls notifyDataSetChanged, which rebinds all rows with fresh positions.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImageDetailPathsBackups.size() > position) {
                    // The backup list can be shorter than the image list, so it loses an entry
                    // only when it has one at this index.
                    mImageDetailPathsBackups.remove(position);
                }
                mImagePaths.remove(position);
                // This maps the position to an index in extraDetails, which matches the tail of
                // the image list. Example: 5 images with 2 extras, delete position 4. The list
                // size drops to 4, so the index is 4 - (4 + 1 - 2) = 1. Deleting position 2 gives
                // -1, so no extra is removed.
                int extraIndex = position - (mImagePaths.size() + 1 - extraDetails.size());
                if (extraIndex >= 0 && extraDetails.size() != 0) {
                    extraDetails.remove(extraIndex);
                }
                if (position < imgsDetailUpdated) {
                    imgsDetailUpdated -= 1;
                }
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete();
                }
                notifyDataSetChanged();
            }
        });
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is shared, so this static flag tells PutAwayActivity which list the
                // picked photos belong to. It must be set before the dialog is shown.
                PutAwayActivity.SEL_MODE = 2;
                int recommendNum = MAX;
                if (mImagePaths != null) {
                    // This offers only the free slots. With 9 images, for example, the picker is
                    // opened for 3.
                    recommendNum = MAX - mImagePaths.size();
                }
                new PhotoMultSelDialog.Builder(mContext, "详情图", recommendNum, false).build().show();
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ViewDetailActivity.class).putExtra("data",
                        mImagePaths.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the images plus one add tile while below 12, and exactly 12 when full. A
        // list longer than 12 yields 0 rows.
        if (mImagePaths.size() == MAX) {
            return MAX;
        } else if (mImagePaths.size() < MAX) {
            return mImagePaths.size() + 1;
        }
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView add;
        ImageView image;
        ImageView del;

        public ViewHolder(View view) {
            super(view);
            add = (ImageView) view.findViewById(R.id.add);
            image = (ImageView) view.findViewById(R.id.image);
            del = (ImageView) view.findViewById(R.id.del);
            AutoUtils.auto(view);
        }
    }

    /**
     * The listener type is the one declared in RvVideoImagesSelAdapter, so the OnDeleteListener
     * nested in this class is not what setOnDeleteListener accepts.
     */
    private RvVideoImagesSelAdapter.OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(RvVideoImagesSelAdapter.OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
