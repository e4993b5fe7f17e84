/*
 * Lists size groups. Each row shows the group name, edit and add buttons, and a three-column grid
 * of that group's sizes driven by a fresh RvSizeSelAdapter. The constructor gathers, from every
 * group's list, the sizes whose ids are in sizeBeSel. That list and positionHasSel are handed to
 * each child, so taps outside the group holding the choice are refused. When a child reports a
 * tap, this adapter records the group and the new result, forwards the result, and rebinds all
 * rows so every child is rebuilt with the new state. The edit and add dialogs report back through
 * the refresh listener so the owner can reload.
 */
package com.android.app.haidaishop.bus.goods_md.color_size;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class RvToolGroupLvAdapter extends RvBaseConfAdapter<RvToolGroupLvAdapter.ViewHolder> {
    private ArrayList<StoreGoodsStyleGroupDo> storeGoodsStyleGroupDos;
    private Activity mContext;
    public OnInClickResulListener mOnInClickResulListener;
    public OnInRefreshResulListener mOnInRefreshResulListener;
    /**
     * Sizes per group, keyed by row index; the constructor reads keys 0 to size-1, and bind reads
     * the row's own key.
     */
    private Map<Integer, ArrayList<StoreGoodsStyleDo>> storeGoodsStyleDosLs;
    /**
     * Chosen flags per group, keyed by row index; each inner map is handed to that row's child,
     * which writes to it.
     */
    private Map<Integer, Map<Integer, Boolean>> tags;
    /**
     * Replaced on every bind, so it refers to the child of the row bound last.
     */
    private RvSizeSelAdapter mRvSizeSelAdapter;
    /**
     * The group holding the current choice, -1 until a child reports; it is passed to each child
     * at bind.
     */
    private int positionHasSel = -1;
    private ArrayList<StoreGoodsStyleDo> sizes = new ArrayList<>();
    /**
     * Static and shared by all instances: the row of the last child that reported a tap, or -1
     * before any.
     */
    public static int TopPosition = -1;

    public RvToolGroupLvAdapter(ArrayList<StoreGoodsStyleGroupDo> storeGoodsStyleGroupDos, Map<Integer, ArrayList<StoreGoodsStyleDo>> storeGoodsStyleDosLs, Map<Integer, Map<Integer, Boolean>> tags, int positionHasSel, ArrayList<Long> sizeBeSel, Activity mContext) {
        this.storeGoodsStyleGroupDos = storeGoodsStyleGroupDos;
        this.storeGoodsStyleDosLs = storeGoodsStyleDosLs;
        this.tags = tags;
        this.positionHasSel = positionHasSel;
        this.mContext = mContext;
        // Keys that are missing or mapped to null are skipped. A size whose id appears in
        // sizeBeSel is added once per matching id, across all groups.
        for (int i = 0; i < storeGoodsStyleDosLs.size(); i++) {
            ArrayList<StoreGoodsStyleDo> storeGoodsStyleDoList = storeGoodsStyleDosLs.get(i);
            if (storeGoodsStyleDoList == null) {
                continue;
            }
            for (int j = 0; j < storeGoodsStyleDoList.size(); j++) {
                StoreGoodsStyleDo sgsd = storeGoodsStyleDoList.get(j);
                for (int k = 0; k < sizeBeSel.size(); k++) {
                    if (sgsd.id == sizeBeSel.get(k).longValue()) {
                        sizes.add(sgsd);
                    }
                }
            }
        }
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size_group, null);
        RvToolGroupLvAdapter.ViewHolder vh = new RvToolGroupLvAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    protected void dataViewBind(final RvToolGroupLvAdapter.ViewHolder holder, final int position) {
        //编辑
        BindAdapter.setPermissionGone(holder.edit, "MANAGEMENT_ADD_AND_EDIT_GOODS");
        //添加尺码
        BindAdapter.setPermissionGone(holder.add_size, "MANAGEMENT_ADD_AND_EDIT_GOODS");
        final StoreGoodsStyleGroupDo storeGoodsStyleGroupDo = storeGoodsStyleGroupDos.get(position);
        final ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos = storeGoodsStyleDosLs.get(position);
        int positionGroup = position;
        // Unlike the constructor, bind does not skip a null list: it throws NullPointerException
        // for that row.
        Objects.requireNonNull(storeGoodsStyleDos);
        Map<Integer, Boolean> tag = tags.get(position);
        final ArrayList<StoreGoodsStyleDo> sizes = this.sizes;
        // A new child is built on each bind and reads positionHasSel and sizes as they stand now.
        // The notifyDataSetChanged in the callback is therefore what spreads a new choice to the
        // other groups.
        mRvSizeSelAdapter = new RvSizeSelAdapter(positionGroup, positionHasSel, storeGoodsStyleDos, tag, sizes, mContext);
        mRvSizeSelAdapter.setOnInClickResulListener(new RvSizeSelAdapter.OnInClickResulListener() {
            @Override
            public void callBack(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos, int positionSel) {
                // Any value other than -2 becomes the group holding the choice. Example: with
                // nothing chosen, the user taps size X in group 1. positionHasSel becomes 1 and
                // sizes becomes that child's result [X], so after rebinding a tap in group 0 is
                // refused. Deselecting X empties sizes, which reopens the other groups while
                // positionHasSel stays 1.
                if(positionSel!=-2)
                positionHasSel = positionSel;
                TopPosition = position;
                // Keeps the child's own result list, which that child clears and refills on later
                // taps.
                RvToolGroupLvAdapter.this.sizes = storeGoodsStyleDos;
                if (mOnInClickResulListener != null)
                    mOnInClickResulListener.callBack(storeGoodsStyleDos);
                notifyDataSetChanged();
            }

            @Override
            public void callBackAuto(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos) {
                if (mOnInClickResulListener != null)
                    mOnInClickResulListener.callBack(storeGoodsStyleDos);
            }
        });
        // On each bind, registers the refresh hook on the dialog returned by the title-only
        // getInstance.
        SizeManaEditDialog.getInstance("编辑尺码")
                .setOnSelCallBackListener(new SizeManaEditDialog.SelCallBackListener() {
                    @Override
                    public void callBack(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos) {
                        if (mOnInRefreshResulListener != null)
                            mOnInRefreshResulListener.callBack();
                    }
                });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets this group's sizes and the group itself; the cast needs mContext
                // to be a BaseActivity.
                SizeManaEditDialog.getInstance("编辑尺码", storeGoodsStyleDos, storeGoodsStyleGroupDo)
                        .show(((BaseActivity) mContext).getSupportFragmentManager());
            }
        });
        holder.type.setText(storeGoodsStyleGroupDo.groupName);
        // Three columns, vertical scroll.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, LinearLayout.VERTICAL, false);
        holder.size_ls.setLayoutManager(manager);
        holder.size_ls.setHasFixedSize(true);
        holder.size_ls.setAdapter(mRvSizeSelAdapter);
        holder.add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is set on the dialog built with the group's data, and then the
                // dialog returned by the no-argument getInstance is shown.
                SizeManaAddDialog.getInstance("新增尺码", storeGoodsStyleDos, storeGoodsStyleGroupDo).setOnSelCallBackListener(new SizeManaAddDialog.SelCallBackListener() {
                    @Override
                    public void callBack() {
                        if (mOnInRefreshResulListener != null)
                            mOnInRefreshResulListener.callBack();
                    }
                });
                SizeManaAddDialog.getInstance().show(((BaseActivity) mContext).getSupportFragmentManager());
            }
        });
    }

    @Override
    public int getItemCount() {
        return storeGoodsStyleGroupDos.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView type;
        TextView edit;
        TextView add_size;
        RecyclerView size_ls;

        public ViewHolder(View view) {
            super(view);
            size_ls = view.findViewById(R.id.size_ls);
            type = view.findViewById(R.id.type);
            edit = view.findViewById(R.id.edit);
            add_size = view.findViewById(R.id.add_size);
            AutoUtils.auto(view);
        }

    }

    public interface OnInClickResulListener {
        /**
         * Receives the chosen sizes after each tap in any group, and also the seeded result
         * relayed from callBackAuto.
         */
        void callBack(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos);
    }

    public void setOnInClickResulListener(OnInClickResulListener mOnInClickResulListener) {
        this.mOnInClickResulListener = mOnInClickResulListener;
    }

    /**
     * Fires when an edit or add dialog reports back.
     */
    public interface OnInRefreshResulListener {
        void callBack();
    }

    public void setOnInRefreshResulListener(OnInRefreshResulListener mOnInRefreshResulListener) {
        this.mOnInRefreshResulListener = mOnInRefreshResulListener;
    }
}
