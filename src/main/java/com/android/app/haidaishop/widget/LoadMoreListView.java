/*
 * Adds a footer to a list that asks a listener for more data when the user scrolls to the end. The
 * footer, inflated once in init, has a loading view and an end view, and one status value decides
 * which of them shows. onScroll keeps the latest total row count, and onScrollStateChanged uses it
 * to spot the last row. It then switches to loading and calls the listener. The caller must report
 * back with setLoadCompleted or setLoadEnd, or no further load fires.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import com.android.app.haidaishop.R;

/**
 * 加载更多自定义
 *
 */
public class LoadMoreListView extends MyListview implements AbsListView.OnScrollListener {

    public static final int STATUS_LOADING = 0; // 正在加载
    public static final int STATUS_END = 1; // 当前没有加载监听，或者没有更多数据
    public static final int STATUS_COMPLETED = 2; // 当前有更多数据
    public static final int STATUS_FAIL = 3; // 加载失败

    /**
     * Status values of this size or larger are ignored by setLoadStatus.
     */
    private static final int STATUS_MAX_SIZE = 4; // 状态索引，用来限制

    private OnLoadMoreListener mLoadMoreListener;

    private int mTotalItemCount;
    private View loadView;
    private View endView;

    /**
     * Starts as END, so nothing loads until a listener is set.
     */
    private int loadStatus = STATUS_END;

    public LoadMoreListView(Context context) {
        super(context);
        init(context);

    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflated with no parent because addFooterView attaches it to the list.
        View view = LayoutInflater.from(context).inflate(R.layout.simple_load_more_view_750, null);
        loadView = view.findViewById(R.id.load_view);
        loadView.setVisibility(View.VISIBLE);
        endView = view.findViewById(R.id.end_view);

        super.addFooterView(view);
        // Uses super so the list itself is the scroll listener that drives loading.
        super.setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        int lastVisiblePosition = view.getLastVisiblePosition();
        // Fires only in the COMPLETED state and only when the last visible position is the last
        // row that onScroll counted. Switching to LOADING first stops repeated scroll-state
        // changes from asking again before the caller replies.
        if (loadStatus == STATUS_COMPLETED && lastVisiblePosition == mTotalItemCount - 1) {
            setLoading();

            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Saved for onScrollStateChanged, which does not receive the count.
        mTotalItemCount = totalItemCount;
    }

    public void setLoadCompleted() {
        setLoadStatus(STATUS_COMPLETED);
    }

    public void setLoadEnd() {
        setLoadStatus(STATUS_END);
    }

    private void setLoading() {
        setLoadStatus(STATUS_LOADING);
    }

    // 根据不同的状态变更 loadView 样式
    private void setLoadStatus(int status) {
        if (status >= STATUS_MAX_SIZE)
            return;

        this.loadStatus = status;
        // Both views are hidden first, so at most one shows afterwards. STATUS_FAIL falls to
        // default and leaves both hidden.
        resetFooterView();

        switch (status) {
            case STATUS_LOADING:
            case STATUS_COMPLETED:
                loadView.setVisibility(View.VISIBLE);
                break;

            case STATUS_END:
                endView.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    private void resetFooterView() {
        endView.setVisibility(View.GONE);
        loadView.setVisibility(View.GONE);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Setting a listener also sets COMPLETED, which enables the first end-of-list load.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mLoadMoreListener = onLoadMoreListener;
        setLoadCompleted();
    }
}
