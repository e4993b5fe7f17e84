/*
 * Binds one row per size group: the group name, a nested three-column grid of that group's sizes
 * whose status is "ENABLE", and edit and add buttons that open size dialogs. The group list and
 * the size map are matched by index, so the map key for a group is its adapter position. The
 * dialogs' save callbacks are routed to mOnInRefreshResulListener, which lets the host reload the
 * lists after a change.
 */
package com.android.app.haidaishop.bus.goods_md.color_size;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.bus.goods_md.size_m.SizeManaAddDialog;
import com.android.app.haidaishop.bus.goods_md.size_m.SizeManaEditDialog;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleGroupDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class RvToolGroupUnableLvAdapter extends RvBaseConfAdapter<RvToolGroupUnableLvAdapter.ViewHolder> {

    /**
     * Called after a size dialog reports a save; while it is null, saves trigger no refresh here.
     */
    public OnInRefreshResulListener mOnInRefreshResulListener;
    private final Activity mContext;
    private final ArrayList<StoreGoodsStyleGroupDo> storeGoodsStyleGroupDos;
    /**
     * Keyed by adapter position, so it needs an entry for every index of the group list, or
     * dataViewBind throws NullPointerException at requireNonNull.
     */
    private final Map<Integer, ArrayList<StoreGoodsStyleDo>> storeGoodsStyleDosLs;

    /**
     * Only the group list, the size map and the activity are kept, and they are stored as given,
     * so later changes by the caller show up on the next bind.
     */
    public RvToolGroupUnableLvAdapter(ArrayList<StoreGoodsStyleGroupDo> storeGoodsStyleGroupDos, Map<Integer, ArrayList<StoreGoodsStyleDo>> storeGoodsStyleDosLs, Map<Integer, Map<Integer, Boolean>> tags, int positionHasSel
            , ArrayList<Long> sizesBeSel, Activity mContext) {
        this.storeGoodsStyleGroupDos = storeGoodsStyleGroupDos;
        this.storeGoodsStyleDosLs = storeGoodsStyleDosLs;
        this.mContext = mContext;
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the row root's layout_* attributes are not applied and
        // RecyclerView gives the row default layout params.
        return new RvToolGroupUnableLvAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size_group, null));
    }

    @Override
    protected void dataViewBind(ViewHolder holder, int position) {
        BindAdapter.setPermissionGone(holder.edit, "MANAGEMENT_ADD_AND_EDIT_GOODS");
        BindAdapter.setPermissionGone(holder.add_size, "MANAGEMENT_ADD_AND_EDIT_GOODS");
        StoreGoodsStyleGroupDo sgsgd = storeGoodsStyleGroupDos.get(position);
        // The size list is looked up with the same position as the group, then filtered into a new
        // list for the grid.
        ArrayList<StoreGoodsStyleDo> storeGoodsStyleDo = storeGoodsStyleDosLs.get(position);
        ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos = new ArrayList<>();
        Objects.requireNonNull(storeGoodsStyleDo);
        // Only the grid sees the filtered sizes; the edit and add dialogs below still get the full
        // list, including entries that are not "ENABLE".
        for (StoreGoodsStyleDo sgsd : storeGoodsStyleDo) {
            if ("ENABLE".equals(sgsd.status)) {
                storeGoodsStyleDos.add(sgsd);
            }
        }
        RvSizeAdapter rvSizeAdapter = new RvSizeAdapter(storeGoodsStyleDos, mContext);

        // This runs on every bind and registers the callback on the dialog returned for this
        // title; the list passed to the callback is ignored, and only a refresh is requested.
        SizeManaEditDialog.getInstance("编辑尺码").setOnSelCallBackListener(storeGoodsStyleDos1 -> {
            if (null != mOnInRefreshResulListener) {
                mOnInRefreshResulListener.callBack();
            }
        });
        // Each click opens the dialog with the current group and its full size list as captured at
        // this bind.
        holder.edit.setOnClickListener((v) -> {
            SizeManaEditDialog.getInstance("编辑尺码", storeGoodsStyleDo, sgsgd)
                    .show(((BaseActivity) mContext).getSupportFragmentManager());
        });
        holder.type.setText(sgsgd.groupName);
        // The span count of 3 must match the % 3 in the item decoration below, or the offsets will
        // not line up with the columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        holder.size_ls.setLayoutManager(gridLayoutManager);
        holder.size_ls.setHasFixedSize(true);
        holder.size_ls.setAdapter(rvSizeAdapter);
        // The refresh callback is set on the dialog built with this group's data, and the
        // no-argument getInstance() is then asked to show it.
        holder.add_size.setOnClickListener((v -> {
            SizeManaAddDialog.getInstance("新增尺码", storeGoodsStyleDo, sgsgd)
                    .setOnSelCallBackListener(() -> {
                        if (null != mOnInRefreshResulListener) {
                            mOnInRefreshResulListener.callBack();
                        }
                    });
            SizeManaAddDialog.getInstance().show(((BaseActivity) mContext).getSupportFragmentManager());

        }));
        // The decoration is created only while the list has none, so every later bind of this
        // holder reuses the first one.
        if (holder.size_ls.getItemDecorationCount() == 0) {//防止重复的使用分割线
            holder.size_ls.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Five dp converted to pixels once, when the decoration is created.
                private final int offset = SystemUtility.dip2px(mContext, 5);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // During removal animations this can be NO_POSITION (-1); -1 % 3 is -1 in
                    // Java, so that child takes the last-column branch.
                    int childPosition = parent.getChildAdapterPosition(view);
                    // With offset = 10 px: column 0 gets 0 + 20, column 1 gets 10 + 10, column 2
                    // gets 20 + 0, so every cell loses 20 px and keeps the same width, each inner
                    // gap is 30 px, and there is no outer margin.
                    int column = childPosition % 3;

                    if (column == 0) {
                        outRect.right = offset * 2;
                    } else if (column == 1) {
                        outRect.left = offset;
                        outRect.right = offset;
                    } else {
                        outRect.left = offset * 2;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per group; the size map is not consulted for the count.
        return storeGoodsStyleGroupDos.size();
    }

    public void setOnInRefreshResulListener(OnInRefreshResulListener mOnInRefreshResulListener) {
        this.mOnInRefreshResulListener = mOnInRefreshResulListener;
    }

    /**
     * 点击刷新回调
     */
    public interface OnInRefreshResulListener {
        /**
         * Invoked with no data; the receiver decides what to reload.
         */
        void callBack();
    }

    /**
     * Looks up the row's views once, so bind does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView size_ls;
        TextView type;
        TextView edit;
        TextView add_size;

        public ViewHolder(View itemView) {
            super(itemView);
            size_ls = (RecyclerView) itemView.findViewById(R.id.size_ls);
            type = (TextView) itemView.findViewById(R.id.type);
            edit = (TextView) itemView.findViewById(R.id.edit);
            add_size = (TextView) itemView.findViewById(R.id.add_size);

            // Applies AutoLayout's screen-based scaling to the inflated row's views.
            AutoUtils.auto(itemView);
        }
    }

}
