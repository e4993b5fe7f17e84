/*
 * A RecyclerView adapter for a grid of colors where each cell toggles on tap. tags maps each
 * position to picked or not. The constructor pre-ticks items whose id is in the given list and
 * collects them in reSultData. setData reports that first list through callBackAuto. Each click
 * flips one tag, rebuilds reSultData in list order, reports it through callBack and redraws every
 * cell.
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
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RvColorSelAdapter extends RvBaseConfAdapter<RvColorSelAdapter.ViewHolder> {
    /**
     * Being static, the flag is shared by every instance of this adapter.
     */
    public static boolean ENABLE = true;//在选择状态是否可用
    private ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos = new ArrayList<>();
    /**
     * After the constructor, this map holds an entry for every position from 0 to size-1, so the
     * lookups in dataViewBind always find a value.
     */
    private Map<Integer, Boolean> tags;
    private Activity mContext;
    /**
     * The same list object is handed to every listener call and is cleared and refilled in place,
     * so a receiver that keeps it sees later changes.
     */
    private ArrayList<StoreGoodsStyleDo> reSultData;

    /**
     * cs must not be null, since its size is read. An id that appears twice in cs adds the same
     * item twice to reSultData. Only a later click rebuilds that list from tags.
     */
    public RvColorSelAdapter(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos, ArrayList<Long> cs, Activity context) {
        mContext = context;
        this.storeGoodsStyleDos = storeGoodsStyleDos;
        reSultData = new ArrayList<>();
        tags = new HashMap<>();
        for (int i = 0; i < storeGoodsStyleDos.size(); i++) {
            tags.put(i, false);
            for (int j = 0; j < cs.size(); j++) {
                if (cs.get(j) == storeGoodsStyleDos.get(i).id) {
                    tags.put(i, true);
                    reSultData.add(storeGoodsStyleDos.get(i));
                }
            }
        }
    }

    public void setData() {
        if (mOnInClickResulListener != null) {
            mOnInClickResulListener.callBackAuto(reSultData);
        }
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new RvColorSelAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_sel, null));
    }

    @Override
    protected void dataViewBind(final ViewHolder holder, final int position) {
        final StoreGoodsStyleDo sgsd = storeGoodsStyleDos.get(position);
        // Both branches restyle the cell on each bind, because recycled holders keep the styling
        // of the item they last showed.
        if (tags.get(position)) {
            holder.name.setBackgroundResource(R.drawable.shape_sel_item_sel);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_1678FF));
        }
        if (!tags.get(position)) {
            holder.name.setBackgroundResource(R.drawable.shape_sel_item);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        holder.name.setText(sgsd.name);
        // With ENABLE off, this returns before a click listener is attached.
        if (!ENABLE) return;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind. This holds because notifyDataSetChanged below
                // rebinds every cell.
                tags.put(position, !tags.get(position));

                // Rebuilt in list order, not click order. Tapping item 2 and then item 0 yields
                // [item 0, item 2].
                reSultData.clear();
                for (int i = 0; i < storeGoodsStyleDos.size(); i++) {
                    if (tags.get(i)) {
                        reSultData.add(storeGoodsStyleDos.get(i));
                    }
                }
                if (mOnInClickResulListener != null) {
                    mOnInClickResulListener.callBack(reSultData);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return storeGoodsStyleDos.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            name = itemView.findViewById(R.id.name);
            AutoUtils.auto(itemView);
        }

    }

    public OnInClickResulListener mOnInClickResulListener;

    public void setOnInClickResulListener(OnInClickResulListener onInClickResulListener) {
        mOnInClickResulListener = onInClickResulListener;
    }

    /**
     * callBackAuto carries the preset picks from setData, and callBack carries the picks after
     * each user click.
     */
    public interface OnInClickResulListener {
        void callBackAuto(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos);

        void callBack(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos);
    }

}
