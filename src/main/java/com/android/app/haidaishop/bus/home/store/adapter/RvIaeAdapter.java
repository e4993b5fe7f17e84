/*
 * Shows a list of DtSort groups, each row holding a dt label and a nested RecyclerView of that
 * group's RemitDo records. Binding a row builds a fresh LinearLayoutManager and RvIaeInAdapter for
 * the inner list, so the inner list always reflects the group at that position. setData replaces
 * the group list and addData appends to it, both redrawing.
 */
package com.android.app.haidaishop.bus.home.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.bus.home.store.entity.DtSort;

import java.util.ArrayList;

public class RvIaeAdapter extends RvBaseConfAdapter<RvIaeAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<DtSort> sort = new ArrayList<>();

    public RvIaeAdapter(Context context){
        mContext = context;
    }

    /**
     * Keeps the caller's list by reference; a later addData appends to that same list.
     */
    public void setData(ArrayList<DtSort> dtSort){
        this.sort = dtSort;
        notifyDataSetChanged();

    }

    public void addData(ArrayList<DtSort> dtSort){
        this.sort.addAll(dtSort);
        notifyDataSetChanged();

    }

    public ArrayList<DtSort> getData(){
        return sort;
    }

    /**
     * Returns the same count as getItemCount.
     */
    public int getCount() {
        return sort.size();
    }

    public DtSort getItem(int i) {
        return sort.get(i);
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_iae, null));
    }

    @Override
    protected void dataViewBind(ViewHolder viewHolder, final int position) {
        // A new inner adapter and layout manager are created on every bind rather than reused, so
        // a recycled row drops whatever the previous group's inner list held.
        final DtSort dtSort = sort.get(position);
        viewHolder.dt.setText(dtSort.getDt());

        viewHolder.content.setLayoutManager(new LinearLayoutManager(viewHolder.content.getContext()));
        RvIaeInAdapter iaInAdapter = new RvIaeInAdapter(mContext,dtSort.getRemitDos());
        viewHolder.content.setAdapter(iaInAdapter);

    }

    @Override
    public int getItemCount() {
        return sort.size();
    }

    /**
     * Looks up the label and inner list once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView dt;
        RecyclerView content;

        public ViewHolder(View itemView) {
            super(itemView);
            dt = (TextView) itemView.findViewById(R.id.dt);
            content = (RecyclerView) itemView.findViewById(R.id.content);

        }
    }

    public interface OnItemClickListener {
        void run(int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
