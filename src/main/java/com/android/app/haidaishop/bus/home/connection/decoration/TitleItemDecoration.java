/*
 * Draws grouped section headers above the rows of a RecyclerView, using each item's index tag from
 * the shared data list to decide where a new group starts. getItemOffsets reserves mTitleHeight
 * pixels above position 0 and above any row whose tag differs from the previous row. onDraw paints
 * a header into that reserved gap for each visible group start. onDrawOver then paints a sticky
 * header for the first visible item on top of the list, pushing it up as the next group's header
 * arrives. All three callbacks read the same mDatas, so it must stay aligned with the adapter's
 * positions.
 */
package com.android.app.haidaishop.bus.home.connection.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.widget.IndexBar.bean.BaseIndexTagBean;

import java.util.List;

/**
 * 功能：按索引tag分组绘制标题，并在顶部悬停当前分组标题
 *
 * @类名 {@link TitleItemDecoration}
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Set from 16sp in the constructor; the paint's text size, not this field, is what drawing
     * uses.
     */
    private static int mTitleFontSize;
    /**
     * Static, so a colour set through the setters applies to every instance, including ones
     * already attached.
     */
    private static int COLOR_TITLE_BG = Color.parseColor("#FFDFDFDF");
    private static int COLOR_TITLE_FONT = Color.parseColor("#000000");
    /**
     * Header band height in pixels, 30dp by default; used both for the reserved offset and for the
     * drawn rectangle, so the two always match.
     */
    private int mTitleHeight;
    private Paint mPaint;
    /**
     * Reused for text measurement on each draw to avoid allocating a Rect per frame.
     */
    private Rect mBounds;
    private List<? extends BaseIndexTagBean> mDatas;
    private LayoutInflater mInflater;

    public TitleItemDecoration setmTitleHeight(int mTitleHeight) {
        this.mTitleHeight = mTitleHeight;
        return this;
    }

    public TitleItemDecoration setColorTitleBg(int colorTitleBg) {
        COLOR_TITLE_BG = colorTitleBg;
        return this;
    }

    public TitleItemDecoration setColorTitleFont(int colorTitleFont) {
        COLOR_TITLE_FONT = colorTitleFont;
        return this;
    }

    /**
     * Changes only the paint; the header height is not adjusted, so a large size can overflow the
     * band.
     */
    public TitleItemDecoration setTitleFontSize(int titleFontSize) {
        mPaint.setTextSize(titleFontSize);
        return this;
    }

    /**
     * Replaces the list read by all callbacks; the RecyclerView must re-layout for offsets to
     * match the new groups.
     */
    public TitleItemDecoration setmDatas(List<? extends BaseIndexTagBean> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    public TitleItemDecoration(Context context, List<? extends BaseIndexTagBean> datas) {

        mDatas = datas;
        mPaint = new Paint();
        mBounds = new Rect();
        //使用TypedValue实现不同分辨率都能设置正确的dp对应的px
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        //遍历当前所有children
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = lp.getViewLayoutPosition();
            // A child whose position is past the end of the data stops the loop, so no later
            // children get headers either.
            if (mDatas == null || mDatas.isEmpty() || position > mDatas.size() - 1) {
                //有时没数据
                break;
            }
            if (position > -1) {
                // The first item always starts a group, so it gets a header without a previous
                // item to compare.
                if (position == 0) {
                    drawTitleArea(c, left, right, child, lp, position);
                } else {
                    // A null tag never starts a new group, which matches getItemOffsets reserving
                    // no space for it.
                    if (mDatas.get(position).getBaseIndexTag() != null) {
                        //前后的tag不同说明是新的开始，画titleview
                        if (!mDatas.get(position).getBaseIndexTag().equals(mDatas.get(position - 1).getBaseIndexTag())) {
                            drawTitleArea(c, left, right, child, lp, position);
                        }
                    }

                }
            }

        }
    }

    //画titlebar
    private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        mPaint.setColor(COLOR_TITLE_BG);
        // The band sits in the gap getItemOffsets reserved, directly above the child's top margin.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right, child.getTop() - params.topMargin, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(mDatas.get(position).getBaseIndexTag(), 0, mDatas.get(position).getBaseIndexTag().length(), mBounds);
        // The baseline is raised by half the band minus half the text height; for a 90px band and
        // 40px text it is 25px above the child's top edge.
        c.drawText(mDatas.get(position).getBaseIndexTag(), child.getPaddingLeft() + 36, child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Assumes a LinearLayoutManager; any other manager fails this cast.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (mDatas != null && !mDatas.isEmpty() && pos <= mDatas.size() - 1) {
            String tag = mDatas.get(pos).getBaseIndexTag();
            View child = parent.findViewHolderForLayoutPosition(pos).itemView;
            boolean flag = false;
            // If the next item starts a new group and the first item's bottom is above
            // mTitleHeight, the sticky title is moved up by the overlap. For example, height 100
            // and top -40 give bottom 60; with a 90px title the shift is -30. The canvas is not
            // shifted sideways.
            if ((pos + 1) < mDatas.size() && tag != null && !tag.equals(mDatas.get(pos + 1).getBaseIndexTag()) && (child.getHeight() + child.getTop() < mTitleHeight)) {
                c.save();
                flag = true;
                //位移画布
                c.translate(0, child.getHeight() + child.getTop() - mTitleHeight);
            }
            mPaint.setColor(COLOR_TITLE_BG);
            // Drawn at the list's top padding regardless of scroll, which makes the header stay
            // fixed while rows move beneath it.
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mTitleHeight, mPaint);
            mPaint.setColor(COLOR_TITLE_FONT);
            mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
            // Same centring as drawTitleArea, measured from the bottom of the sticky band instead
            // of a child's top.
            c.drawText(tag, child.getPaddingLeft() + 36, parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
            if (flag)
                c.restore();//恢复画布到之前保存的状态
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Positions outside the data keep the offset left by super, which reserves nothing.
        if (mDatas != null && !mDatas.isEmpty() && pos <= mDatas.size() - 1
                && pos > -1) {
            if (pos == 0) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                if (mDatas.get(pos).getBaseIndexTag() != null
                        && !mDatas.get(pos).getBaseIndexTag().equals(mDatas.get(pos - 1).getBaseIndexTag()))
                    outRect.set(0, mTitleHeight, 0, 0);
                else outRect.set(0, 0, 0, 0);
            }
        }

    }

}
