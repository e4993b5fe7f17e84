/*
 * Shows the sizes of one group as chips and lets the user toggle them, but only within the group
 * that already holds the selection. positionGroup is this group's index, and positionHasSel is the
 * group that last reported a choice, or -1. sizes is the list of sizes chosen so far across
 * groups. The tags map comes from the caller and is written in place, so choices survive when the
 * owner rebuilds this adapter. Each accepted tap rebuilds reSultData from tags and reports it,
 * together with positionGroup, through callBack.
 */
package com.android.app.haidaishop.bus.goods_md.color_size;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.utils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Map;

public class RvSizeSelAdapter extends RvBaseConfAdapter<RvSizeSelAdapter.ViewHolder> {
    private Activity mContext;
    private Map<Integer, Boolean> tags;
    private ArrayList<StoreGoodsStyleDo> reSultData;
    /**
     * Index of this group among its siblings; it is sent back with every result.
     */
    private int positionGroup = -1;
    /**
     * The group that holds the current choice, or -1 when none; it is fixed for the life of this
     * instance.
     */
    private int positionHasSel = -1;
    public OnInClickResulListener mOnInClickResulListener;
    private ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos = new ArrayList<>();
    /**
     * Empty default unless the constructor gets a non-empty list; while it is empty, taps are
     * never refused.
     */
    private ArrayList<StoreGoodsStyleDo> sizes = new ArrayList<>();


    /**
     * 初始化
     *
     * @param positionGroup  组号
     */
    public RvSizeSelAdapter(int positionGroup,int positionHasSel, ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos, Map<Integer, Boolean> tags, ArrayList<StoreGoodsStyleDo> sizes, Activity mContext) {
        this.positionGroup = positionGroup;
        this.positionHasSel = positionHasSel;
        this.reSultData = new ArrayList<>();
        this.tags = tags;
        // Only rows with the first isUse status are listed, and a row is marked chosen under its
        // listed index when its id matches an entry of sizes. Only chosen indices are written, so
        // the caller's map must already hold false for the others, because binding unboxes
        // tags.get(position).
        for (int i = 0; i < storeGoodsStyleDos.size(); i++) {
            StoreGoodsStyleDo sgsd = storeGoodsStyleDos.get(i);
            if (sgsd.status.equals(DictTypes.getInstance().getIsUse().get(0)))
                this.storeGoodsStyleDos.add(sgsd);
            for (int j = 0; j < sizes.size(); j++) {
                if (sizes.get(j).id == sgsd.id) {
                    int last = this.storeGoodsStyleDos.size() - 1;
                    if (last >= 0 && this.storeGoodsStyleDos.get(last) == sgsd)
                        tags.put(last, true);
                    // reSultData starts with every matched row, whether or not it is listed.
                    this.reSultData.add(sgsd);
                }
            }
        }
        if (sizes.size() > 0)
            this.sizes = sizes;
        this.mContext = mContext;
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_sel, null);
        RvSizeSelAdapter.ViewHolder vh = new RvSizeSelAdapter.ViewHolder(view);
        return vh;
    }


    @Override
    protected void dataViewBind(RvSizeSelAdapter.ViewHolder holder, int position) {
        StoreGoodsStyleDo typesDo = storeGoodsStyleDos.get(position);
        if (tags.get(position)) {
            holder.name.setBackgroundResource(R.drawable.shape_sel_item_sel);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_1678FF));
        } else {
            holder.name.setBackgroundResource(R.drawable.shape_sel_item);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        holder.name.setText(typesDo.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: this is group 2, positionHasSel is 0 and sizes holds one size, so the
                // tap is refused with a toast. With positionHasSel at -1 or 2, the tap toggles.
                boolean canClick = true;
                if (positionHasSel != -1&&positionGroup!=positionHasSel) {//代表排他性，有多个组
                    canClick = false;
                }
                LogUtils.logDeBug("TAG999",sizes.size()+":"+positionGroup+":"+positionHasSel);
                if (!canClick && sizes.size() != 0) {
                    ToastUtils.show("请选择同一组的尺码");
                    return;
                }
                // Toggles the row, then rebuilds the result from all flags in row order. The flag
                // lives in the shared map, so the owner's copy changes too.
                tags.put(position, !tags.get(position));
                reSultData.clear();
                for (int i = 0; i < storeGoodsStyleDos.size(); i++) {
                    if (tags.get(i)) {
                        reSultData.add(storeGoodsStyleDos.get(i));
                    }
                }
                // positionGroup lets the owner record which group now holds the choice.
                if (mOnInClickResulListener != null)
                    mOnInClickResulListener.callBack(reSultData, positionGroup);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return storeGoodsStyleDos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        View itemView;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
            name = view.findViewById(R.id.name);
            AutoUtils.auto(view);
        }

    }

    /**
     * callBack carries the rebuilt result and this group's index.
     */
    public interface OnInClickResulListener {
        void callBack(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos, int positionGroup);

        void callBackAuto(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos);
    }

    public void setOnInClickResulListener(OnInClickResulListener mOnInClickResulListener) {
        this.mOnInClickResulListener = mOnInClickResulListener;
    }

}
