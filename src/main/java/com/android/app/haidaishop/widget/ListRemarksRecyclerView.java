/*
 * Shows up to three remarks in a rounded grey box as a plain list that does not react to touch.
 * Each constructor applies the same background, padding, vertical layout, adapter and spacing.
 * setRemarkData passes the list to the inner adapter, which copies the first three entries and
 * redraws. The view hides itself when the list is null or empty. Each row is a code-built TextView
 * that shows the creator name and the remark, joined by a full-width colon.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.RemarkDo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * 标记列表。
 *
 */
public class ListRemarksRecyclerView extends RecyclerView {

    /**
     * Created once in each constructor and kept for the life of the view, so setRemarkData always
     * feeds the adapter that is attached.
     */
    private final InnerAdapter mAdapter;

    public ListRemarksRecyclerView(Context context) {
        super(context);

        setBackgroundResource(R.drawable.shape_radius_10_color_f5f5f5);

        int padding = (int) getResources().getDimension(R.dimen.dp_10);
        setPadding(padding, padding, padding, padding);

        setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new InnerAdapter();
        setAdapter(mAdapter);

        addItemDecoration(itemDecoration());
    }

    public ListRemarksRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setBackgroundResource(R.drawable.shape_radius_10_color_f5f5f5);

        int padding = (int) getResources().getDimension(R.dimen.dp_10);
        setPadding(padding, padding, padding, padding);

        setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new InnerAdapter();
        setAdapter(mAdapter);

        addItemDecoration(itemDecoration());
    }

    public ListRemarksRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setBackgroundResource(R.drawable.shape_radius_10_color_f5f5f5);

        int padding = (int) getResources().getDimension(R.dimen.dp_10);
        setPadding(padding, padding, padding, padding);

        setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new InnerAdapter();
        setAdapter(mAdapter);

        addItemDecoration(itemDecoration());
    }

    /**
     * Adds a 16dp gap below every row except the last, so the gaps fall only between rows. With
     * three items, positions 0 and 1 get the gap and position 2 gets none.
     */
    private ItemDecoration itemDecoration() {
        return new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                // State.getItemCount is the adapter's count at layout time, which is at most 3
                // here.
                if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1) {
                    // 最后一个
                } else {
                    outRect.bottom = (int) getResources().getDimension(R.dimen.dp_16);
                }
            }
        };
    }

    /**
     * A null or empty list clears the adapter and sets the view to GONE, so the empty box takes no
     * space.
     */
    public void setRemarkData(List<RemarkDo> data) {
        mAdapter.setData(data);
        setVisibility(data == null || data.size() == 0 ? GONE : VISIBLE);
    }

    /**
     * Returning false without calling super drops every touch, so the list never scrolls or
     * handles clicks, and the touch stays with the parent views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    private class InnerAdapter extends Adapter<InnerViewHolder> {

        /**
         * Holds copied references to at most three entries, so later changes to the caller's list
         * do not show until setData runs again.
         */
        private final List<RemarkDo> mData = new ArrayList<>();

        public void setData(List<RemarkDo> data) {
            mData.clear();
            if (data != null) {
                // With five remarks, subList(0, 3) keeps indexes 0, 1 and 2, which are copied in
                // at once.
                if (data.size() > 3) {  // 仅显示前3条数据
                    mData.addAll(data.subList(0, 3));
                } else {
                    mData.addAll(data);
                }
            }
            // A full refresh is used because the list is rebuilt from scratch on each call.
            notifyDataSetChanged();
        }

        public List<RemarkDo> getData() {
            return mData;
        }

        @NonNull
        @Override
        public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(getContext());
            // The size is in sp, the TextView default unit, and long remarks are cut to two lines
            // with a trailing ellipsis.
            textView.setTextSize(24);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F3AF23));
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return new InnerViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
            // Skips positions outside the current copy and null entries, leaving that row's old
            // text in place.
            if (position < 0 || position >= mData.size()) {
                return;
            }

            RemarkDo rd = mData.get(position);
            if (rd == null) {
                return;
            }

            // Builds text such as "Li：out of stock" from the creator name and the remark.
            holder.textView.setText(String.format(Locale.getDefault(), "%s：%s", rd.createdByName, rd.remark));
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }
    }

    private static class InnerViewHolder extends ViewHolder {

        public TextView textView;

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);

            // The holder assumes its item view is the TextView built in onCreateViewHolder.
            textView = (TextView) itemView;
        }
    }

}
