/*
 * Supplies the load-more footer for the chad adapter library. It inflates one of two footer
 * layouts and returns the child views that the base class switches between for the loading,
 * complete, end and fail states.
 */
package com.android.app.haidaishop.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.app.haidaishop.R;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 上拉加载 简单布局
 */
public class SimpleLoadMoreView extends BaseLoadMoreView {

    /**
     * is750 selects the alternate layout and is read every time getRootView inflates.
     */
    public SimpleLoadMoreView(boolean is750){
        this.is750 = is750;
    }

    private boolean is750 = false;


    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false so the adapter attaches the footer itself. Both layouts must
        // contain the four ids that the holder lookups below use.
        return LayoutInflater.from(parent.getContext()).inflate(is750?R.layout.simple_load_more_view_750:R.layout.simple_load_more_view, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.fail_view);
    }

}
