/*
 * Shows style entries as tappable chips, keeps track of which are chosen and reports the chosen
 * list to a listener. The selection lives in tags, which maps a row index to a flag. reSultData
 * holds the chosen entries in row order and is rebuilt from tags after every tap. Either
 * constructor seeds both from a list of preselected ids; the second one also drops rows whose
 * status is not the first isUse dictionary value, and takes a shared tags map and a guard flag
 * from its caller. setData pushes the seeded selection through callBackAuto, while taps report
 * through callBack.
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
import com.hjq.toast.ToastUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RvColorSizeSelAdapter extends RvBaseConfAdapter<RvColorSizeSelAdapter.ViewHolder> {
    private Activity mContext;
    /**
     * Maps a row index to its chosen flag; binding unboxes tags.get(position), so every listed
     * index needs an entry.
     */
    private Map<Integer, Boolean> tags;
    private ArrayList<StoreGoodsStyleDo> reSultData;
    /**
     * Static, so it applies to every instance at once: when false, rows are bound without a click
     * listener and can only be looked at.
     */
    public static boolean ENABLE = true;
    public OnInClickResulListener mOnInClickResulListener;
    /**
     * Rows shown. The first constructor replaces this with the caller's list; the second appends
     * listed rows to this fresh list.
     */
    private ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos = new ArrayList<>();
    private ArrayList<StoreGoodsStyleDo> res = new ArrayList<>();
    private boolean canClick = true;
    /**
     * Stays the empty default unless the second constructor gets a non-empty list. A tap is
     * refused with a toast only when canClick is false and this list is non-empty, so an empty
     * list leaves the guard off.
     */
    private ArrayList<StoreGoodsStyleDo> sizes = new ArrayList<>();

    /**
     * 初始化
     */
    public RvColorSizeSelAdapter(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos, ArrayList<Long> selectStyleId, Activity mContext) {
        this.mContext = mContext;
        this.storeGoodsStyleDos = storeGoodsStyleDos;
        this.reSultData = new ArrayList<>();
        this.tags = new HashMap<>();
        // Each row starts unchosen and turns chosen when its id equals any entry of selectStyleId;
        // an id that appears twice in selectStyleId adds the row to reSultData twice. Example: ids
        // [7] over rows with ids 5, 7, 9 give tags {0:false, 1:true, 2:false} and reSultData [row
        // 7].
        for (int i = 0; i < storeGoodsStyleDos.size(); i++) {
            tags.put(i, false);
            for (int j = 0; j < selectStyleId.size(); j++) {
                if (selectStyleId.get(j).longValue() == storeGoodsStyleDos.get(i).id) {
                    tags.put(i, true);
                    reSultData.add(storeGoodsStyleDos.get(i));
                }
            }
        }
    }

    /**
     * 初始化
     */
    public RvColorSizeSelAdapter(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos, Map<Integer, Boolean> tags, boolean canClick, ArrayList<StoreGoodsStyleDo> sizes, ArrayList<StoreGoodsStyleDo> reSultData, ArrayList<Long> selectStyleId, Activity mContext) {
        // reSultData is the caller's list and is appended to, not cleared, so entries it already
        // held stay. The loop writes into the tags parameter, which becomes this.tags further
        // down. Only the indices of chosen listed rows get true here, so the caller's map must
        // already hold false for the others.
        this.reSultData = reSultData;
        this.tags = new HashMap<>();
        for (int i = 0; i < storeGoodsStyleDos.size(); i++) {
            StoreGoodsStyleDo sgsd = storeGoodsStyleDos.get(i);
            // Only rows whose status equals the first isUse dictionary entry are listed. The
            // selection loop below marks a listed row under its index in the listed rows.
            if (sgsd.status.equals(DictTypes.getInstance().getIsUse().get(0)))
                this.storeGoodsStyleDos.add(sgsd);
            for (int j = 0; j < selectStyleId.size(); j++) {
                if (selectStyleId.get(j).longValue() == sgsd.id) {
                    int last = this.storeGoodsStyleDos.size() - 1;
                    if (last >= 0 && this.storeGoodsStyleDos.get(last) == sgsd)
                        tags.put(last, true);
                    // A selected row is added to the result even when its status kept it out of
                    // the list.
                    reSultData.add(sgsd);
                }
            }
        }
        this.tags = tags;
        if (sizes.size() > 0)
            this.sizes = sizes;
        this.canClick = canClick;
        this.mContext = mContext;
    }

    /**
     * Sends the seeded selection through callBackAuto; it does nothing if called before
     * setOnInClickResulListener.
     */
    public void setData() {
        if (mOnInClickResulListener != null)
            mOnInClickResulListener.callBackAuto(reSultData);
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item layout's root layout_ attributes are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_sel, null);
        RvColorSizeSelAdapter.ViewHolder vh = new RvColorSizeSelAdapter.ViewHolder(view);
        return vh;
    }


    @Override
    protected void dataViewBind(RvColorSizeSelAdapter.ViewHolder holder, int position) {
        StoreGoodsStyleDo typesDo = storeGoodsStyleDos.get(position);
        // Chosen rows get the selected shape and blue text. The second test repaints unchosen
        // rows, so a recycled holder never keeps a previous row's look.
        if (tags.get(position)) {
            holder.name.setBackgroundResource(R.drawable.shape_sel_item_sel);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_1678FF));
        }
        if (!tags.get(position)) {
            holder.name.setBackgroundResource(R.drawable.shape_sel_item);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        holder.name.setText(typesDo.name);
        if (!ENABLE) return;
        // The listener captures this bind's position; notifyDataSetChanged below rebinds every
        // row, so the captured index stays current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!canClick && sizes.size() != 0) {
                    ToastUtils.show("请选择同一组的尺码");
                    return;
                }
                // Flips the tapped row, then rebuilds the result from all flags so it keeps row
                // order. Example: with row 1 chosen, tapping row 2 gives tags {0:false, 1:true,
                // 2:true} and reSultData [row 1, row 2].
                tags.put(position, !tags.get(position));
                reSultData.clear();
                for (int i = 0; i < storeGoodsStyleDos.size(); i++) {
                    if (tags.get(i)) {
                        reSultData.add(storeGoodsStyleDos.get(i));
                    }
                }
                if (mOnInClickResulListener != null)
                    mOnInClickResulListener.callBack(reSultData);
                // Rebinds all rows so the new colours show.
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
        /**
         * Holds the same view as the inherited itemView field.
         */
        View itemView;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
            name = view.findViewById(R.id.name);
            AutoUtils.auto(view);
        }

    }

    /**
     * callBack follows each accepted tap, and callBackAuto is fired only by setData. Both receive
     * the adapter's own reSultData list, which later taps clear and refill.
     */
    public interface OnInClickResulListener {
        void callBack(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos);

        void callBackAuto(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos);
    }

    public void setOnInClickResulListener(OnInClickResulListener mOnInClickResulListener) {
        this.mOnInClickResulListener = mOnInClickResulListener;
    }

}
