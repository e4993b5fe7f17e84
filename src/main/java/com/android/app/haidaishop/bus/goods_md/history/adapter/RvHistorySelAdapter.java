/*
 * RecyclerView adapter that shows each StoreDictDo's dictName as one row. It reports a tapped
 * row's entry to OnItemClickListener. setData swaps in a new list and redraws every row; until
 * then the list is empty and no rows show.
 */
package com.android.app.haidaishop.bus.goods_md.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class RvHistorySelAdapter extends RvBaseConfAdapter<RvHistorySelAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            name = itemView.findViewById(R.id.name);
            // Rescales the row's inflated dimensions through AutoLayout before the row is
            // displayed.
            AutoUtils.auto(itemView);
        }

    }

    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private ArrayList<StoreDictDo> StoreDictDos = new ArrayList<>();

    public void setData(ArrayList<StoreDictDo> StoreDictDos) {
        // Keeps the caller's list reference rather than a copy. The argument must not be null,
        // because getItemCount reads its size.
        this.StoreDictDos = StoreDictDos;
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_sel_ls, null));
    }

    @Override
    protected void dataViewBind(ViewHolder mViewHolder, int position) {

        // The entry is captured for this binding, so a recycled row reports the entry it currently
        // shows, not an earlier one.
        final StoreDictDo mStoreDictDo = StoreDictDos.get(position);
        mViewHolder.name.setText(mStoreDictDo.dictName);

        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a listener must be set before rows can be
                // tapped.
                mOnItemClickListener.callBack(mStoreDictDo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return StoreDictDos.size();
    }

    public OnItemClickListener mOnItemClickListener;

    //子的确定list集合的响应处理的回调
    public interface OnItemClickListener {
        void callBack(StoreDictDo mStoreDictDo);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
