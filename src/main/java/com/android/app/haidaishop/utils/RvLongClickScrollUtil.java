/*
 * Lazily creates one shared instance, through get(), that attaches drag-to-reorder handling to a
 * RecyclerView by way of RecyclerCallback, in four variants. Each getStyle_N builds a
 * RecyclerCallback.OnDragListener whose assignResId returns R.id.scroll. On select, each listener
 * vibrates for 200 ms, and styles 1, 2 and 4 also swap the item background. On change, each
 * forwards both holders to the caller's ChangeListener. On clear, styles 1, 2 and 4 restore a
 * background, while style 3 does nothing. The caller's listeners are copied into the instance
 * fields only when callbacks fire, so on the shared instance those fields hold whatever the most
 * recent callback stored.
 */
package com.android.app.haidaishop.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public class RvLongClickScrollUtil {
    /**
     * Created on the first get() call and reused afterwards, so the two listener fields are shared
     * by every RecyclerView attached through it.
     */
    private static RvLongClickScrollUtil mRvLongClickScrollUtil;
    /**
     * Inside the callbacks the method parameters of the same name shadow these fields, which is
     * why the writes go through RvLongClickScrollUtil.this.
     */
    public ChangeListener mChangeListener;
    public OnSelectClearListener mOnSelectClearListener;

    public static RvLongClickScrollUtil get() {

        if (mRvLongClickScrollUtil == null) {
            mRvLongClickScrollUtil = new RvLongClickScrollUtil();
        }
        return mRvLongClickScrollUtil;
    }

    public interface ChangeListener {
        void onChange(RecyclerView.ViewHolder startHolder, RecyclerView.ViewHolder endHolder);
    }

    //拖动监听
    public interface OnSelectClearListener {
        /**
         * Only style 4 calls this listener: OnSelect when an item is picked up and OnClear when it
         * is released.
         */
        void OnSelect(RecyclerView.ViewHolder viewHolder);
        void OnClear(RecyclerView.ViewHolder mViewHolder1);
    }



    //样式1
    public void getStyle_1(final Activity mActivity, RecyclerView selLs, ChangeListener mChangeListener) {

        // Style 1 gives a picked-up item the bg_scroll_item background and restores
        // shape_scroll_bg_01 on release. The activity is used only to reach the vibrator, and
        // vibrate() requires the VIBRATE permission.
        RecyclerCallback.with(new RecyclerCallback.OnDragListener() {
            @Override
            public void onSelect(RecyclerView.ViewHolder viewHolder) {

                viewHolder.itemView.setBackgroundResource(R.mipmap.bg_scroll_item);//选择时设置选中滚动的背景
                Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);//长按时手机震动
                vibrator.vibrate(200);

            }

            @Override
            public void onChange(RecyclerView.ViewHolder startHolder, RecyclerView.ViewHolder endHolder) {

                // This stores the caller's listener on the shared instance and then calls it
                // directly. The caller is expected to reorder its data and adapter from the two
                // holders.
                RvLongClickScrollUtil.this.mChangeListener = mChangeListener;
                mChangeListener.onChange(startHolder, endHolder);//对数据进行更改

            }

            @Override
            public void onClear(RecyclerView.ViewHolder mViewHolder) {
                mViewHolder.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_01);//滑动结束时设置正常的背景
            }

            @Override
            public int assignResId() {
                return R.id.scroll;//指定滑动手柄的id
            }
        }).attachToRecyclerView(selLs);
    }


    //样式2
    public void getStyle_2(final Activity mActivity, RecyclerView selLs, ChangeListener mChangeListener) {

        // Style 2 matches style 1 except that a released item gets shape_scroll_bg_02.
        RecyclerCallback.with(new RecyclerCallback.OnDragListener() {
            @Override
            public void onSelect(RecyclerView.ViewHolder viewHolder) {

                viewHolder.itemView.setBackgroundResource(R.mipmap.bg_scroll_item);//选择时设置选中滚动的背景
                Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);//长按时手机震动
                vibrator.vibrate(200);

            }

            @Override
            public void onChange(RecyclerView.ViewHolder startHolder, RecyclerView.ViewHolder endHolder) {

                RvLongClickScrollUtil.this.mChangeListener = mChangeListener;
                mChangeListener.onChange(startHolder, endHolder);//对数据进行更改

            }

            @Override
            public void onClear(RecyclerView.ViewHolder mViewHolder) {
                mViewHolder.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_02);//滑动结束时设置正常的背景

            }

            @Override
            public int assignResId() {
                return R.id.scroll;//指定滑动手柄的id
            }
        }).attachToRecyclerView(selLs);
    }


    //样式3  不需要改变选中或者松手时的背景  只要滚动改变数据就行
    public void getStyle_3(final Activity mActivity, RecyclerView selLs, ChangeListener mChangeListener) {
        // Style 3 never touches item backgrounds: picking up an item only vibrates, and moving it
        // only forwards the holders.
        RecyclerCallback.with(new RecyclerCallback.OnDragListener() {
            @Override
            public void onSelect(RecyclerView.ViewHolder viewHolder) {
                Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);//长按时手机震动
                vibrator.vibrate(200);
            }

            @Override
            public void onChange(RecyclerView.ViewHolder startHolder, RecyclerView.ViewHolder endHolder) {

                RvLongClickScrollUtil.this.mChangeListener = mChangeListener;
                mChangeListener.onChange(startHolder, endHolder);//对数据进行更改
            }

            @Override
            public void onClear(RecyclerView.ViewHolder viewHolder) {
                //选择完成
            }

            @Override
            public int assignResId() {
                return R.id.scroll;//指定滑动手柄的id
            }
        }).attachToRecyclerView(selLs);
    }

    //样式4
    public void getStyle_4(final Activity mActivity, RecyclerView selLs, ChangeListener mChangeListener, OnSelectClearListener mOnSelectClearListener) {

        // Style 4 behaves like style 2 and also reports selection and release to the caller's
        // OnSelectClearListener.
        RecyclerCallback.with(new RecyclerCallback.OnDragListener() {
            @Override
            public void onSelect(RecyclerView.ViewHolder viewHolder) {

                viewHolder.itemView.setBackgroundResource(R.mipmap.bg_scroll_item);//选择时设置选中滚动的背景
                Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);//长按时手机震动
                vibrator.vibrate(200);

                // onClear below reads this field rather than the parameter, so it depends on
                // onSelect having stored it first. On the shared instance, the style-4 list that
                // selected most recently decides which listener receives OnClear.
                RvLongClickScrollUtil.this.mOnSelectClearListener = mOnSelectClearListener;
                mOnSelectClearListener.OnSelect(viewHolder);//选择时的操作


            }

            @Override
            public void onChange(RecyclerView.ViewHolder startHolder, RecyclerView.ViewHolder endHolder) {

                RvLongClickScrollUtil.this.mChangeListener = mChangeListener;
                mChangeListener.onChange(startHolder, endHolder);//对数据进行更改

            }

            @Override
            public void onClear(RecyclerView.ViewHolder mViewHolder) {
                mViewHolder.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_02);//滚动结束时设置正常的背景

                RvLongClickScrollUtil.this.mOnSelectClearListener.OnClear(mViewHolder);

            }

            @Override
            public int assignResId() {
                return R.id.scroll;//指定滑动手柄的id
            }
        }).attachToRecyclerView(selLs);
    }
}
