/*
 * A five-tab bottom bar inflated from layout_bottom_bar, with a count badge pinned to the
 * top-right corner of each tab label. Clicks map a tab container's id to an index from 1 to 5. An
 * optional OnItemSelectedListener may veto the switch through checkUpdate and is told of the
 * selection. Selection is shown by setSelected on the label text views, so state changes clear
 * every label with resetState before setCurrentState marks one. currentTab holds the active index
 * and starts at 1.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.app.haidaishop.R;

public class BottomBarLayout extends FrameLayout implements View.OnClickListener {
    private RelativeLayout bottom_tab1_r1;
    private RelativeLayout bottom_tab2_r1;
    private RelativeLayout bottom_tab3_r1;
    private RelativeLayout bottom_tab4_r1;
    private RelativeLayout bottom_tab5_r1;
    private View bottom_red_dot;
    public TextView bottom_tab1_tv;
    private TextView bottom_tab2_tv;
    private TextView bottom_tab3_tv;
    private TextView bottom_tab4_tv;
    private TextView bottom_tab5_tv;

    private TextView bottom_num1;
    private TextView bottom_num2;
    private TextView bottom_num3;
    private CircleView bottom_num4;
    private CircleView bottom_num5;
    /**
     * Active tab index from 1 to 5, compared in onClick to ignore clicks on the tab already shown.
     */
    public int currentTab = 1;
    private String INSTANCE_STATUS = "INSTANCE_STATUS";
    private String CURRENT_TAB = "CURRENT_TAB";

    private OnItemSelectedListener itemSelectedListener;
    /**
     * Time of the last recorded tab-1 click in milliseconds, updated only by doubleClick.
     */
    private long mSecondTime;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Children must be inflated before init looks them up, and init must run before
        // setListener, or the containers would still be null.
        View.inflate(context, R.layout.layout_bottom_bar, this);
        init();
        setListener();
        setCurrentState(currentTab);
    }

    private void setListener() {
        bottom_tab1_r1.setOnClickListener(this);
        bottom_tab2_r1.setOnClickListener(this);
        bottom_tab3_r1.setOnClickListener(this);
        bottom_tab4_r1.setOnClickListener(this);
        bottom_tab5_r1.setOnClickListener(this);
    }

    private void init() {
        bottom_tab1_r1 = (RelativeLayout) findViewById(R.id.bottom_tab1_r1);
        bottom_tab2_r1 = (RelativeLayout) findViewById(R.id.bottom_tab2_r1);
        bottom_tab3_r1 = (RelativeLayout) findViewById(R.id.bottom_tab3_r1);
        bottom_tab4_r1 = (RelativeLayout) findViewById(R.id.bottom_tab4_r1);
        bottom_tab5_r1 = (RelativeLayout) findViewById(R.id.bottom_tab5_r1);
        bottom_tab1_tv = (TextView) findViewById(R.id.bottom_tab1_tv);
        bottom_tab2_tv = (TextView) findViewById(R.id.bottom_tab2_tv);
        bottom_tab3_tv = (TextView) findViewById(R.id.bottom_tab3_tv);
        bottom_tab4_tv = (TextView) findViewById(R.id.bottom_tab4_tv);
        bottom_tab5_tv = (TextView) findViewById(R.id.bottom_tab5_tv);

        bottom_num1 = (TextView) findViewById(R.id.store_num);
        bottom_num2 = (TextView) findViewById(R.id.goods_num);
        bottom_num3 = (TextView) findViewById(R.id.orders_num);
        bottom_num4 = (CircleView) findViewById(R.id.customers_num);
        bottom_num5 = (CircleView) findViewById(R.id.live_num);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Badges are repositioned after every layout pass, which overrides where the layout file
        // placed them. CircleView badges pass here as TextView arguments.
        layoutNum(bottom_tab1_tv, bottom_num1);
        layoutNum(bottom_tab2_tv, bottom_num2);
        layoutNum(bottom_tab3_tv, bottom_num3);
        layoutNum(bottom_tab4_tv, bottom_num4);
        layoutNum(bottom_tab5_tv, bottom_num5);
    }

    private void layoutNum(TextView bottom_tab_tv, TextView bottom_num1) {
        // The badge is centred horizontally on the label's right edge, with one third of its
        // height above the label top. For a label at x=100, y=Y, width 40 and a badge of 20 by 18,
        // the bounds are left 130, top Y-6, right 150 and bottom Y+12, using integer division.
        bottom_num1.layout((int) (bottom_tab_tv.getX() + bottom_tab_tv.getWidth() - bottom_num1.getWidth() / 2),
                (int) (bottom_tab_tv.getY() - bottom_num1.getHeight() / 3),
                (int) (bottom_tab_tv.getX() + bottom_tab_tv.getWidth() + bottom_num1.getWidth() / 2),
                (int) (bottom_tab_tv.getY() + bottom_num1.getHeight() * 2 / 3));
    }

    public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public void onClick(View v) {
        // A view whose id is not one of the five tab containers leaves the index at -1.
        int tempIndex = -1;
        switch (v.getId()) {
            case R.id.bottom_tab1_r1:
                tempIndex = 1;
                // The click time is recorded even when tab 1 is already current, because this runs
                // before the update check.
                doubleClick();
                break;
            case R.id.bottom_tab2_r1:
                tempIndex = 2;
                break;
            case R.id.bottom_tab3_r1:
                tempIndex = 3;
                break;
            case R.id.bottom_tab4_r1:
                tempIndex = 4;
                break;
            case R.id.bottom_tab5_r1:
                tempIndex = 5;
                break;
            default:
                break;
        }
        boolean update = currentTab != tempIndex;
        if (update) {
            // A listener returning false from checkUpdate leaves currentTab and the highlighting
            // unchanged.
            if (checkUpdate(tempIndex)) {
                currentTab = tempIndex;
                resetState();
                // The listener is called after currentTab changes and all labels are cleared, but
                // before the new label is selected.
                setSetSelection(currentTab, v);
                setCurrentState(currentTab);
            }
        }
    }

    private boolean checkUpdate(int tempIndex) {
        if (null != itemSelectedListener) return itemSelectedListener.checkUpdate(tempIndex);
        return true;
    }

    public void resetState() {
        bottom_tab1_tv.setSelected(false);
        bottom_tab2_tv.setSelected(false);
        bottom_tab3_tv.setSelected(false);
        bottom_tab4_tv.setSelected(false);
        bottom_tab5_tv.setSelected(false);
    }

    /**
     * 设置默认选中的tab
     *
     * @param index
     */
    public void setCurrentState(int index) {
        // Only one label is marked here and others are not cleared, so callers run resetState
        // first. An index outside 1 to 5 selects nothing.
        switch (index) {
            case 1:
                bottom_tab1_tv.setSelected(true);
                break;
            case 2:
                bottom_tab2_tv.setSelected(true);
                break;
            case 3:
                bottom_tab3_tv.setSelected(true);
                break;
            case 4:
                bottom_tab4_tv.setSelected(true);
                break;
            case 5:
                bottom_tab5_tv.setSelected(true);
                break;
        }
    }

    /**
     * 设置tab被选中时的回调接口
     *
     * @param index
     */
    private void setSetSelection(int index, View view) {
        // Without a listener, the selection only changes the highlighting.
        if (null != itemSelectedListener) itemSelectedListener.onOnItemSelected(index, view);
    }

    public TextView getBottom_num3() {
        return bottom_num3;
    }

    public interface OnItemSelectedListener {
        void onOnItemSelected(int index, View view);

        boolean checkUpdate(int tempIndex);
    }

    public TextView getBottom_num2() {
        return bottom_num2;
    }

    public TextView getBottom_num1() {
        return bottom_num1;
    }

    public RelativeLayout getBottom_tab1_r1() {
        return bottom_tab1_r1;
    }

    public RelativeLayout getBottom_tab2_r1() {
        return bottom_tab2_r1;
    }

    /**
     * @param currentTab 当前的Tab索引
     */
    public void setTabBar(int currentTab) {
        // Sets the active tab and highlighting directly, without calling checkUpdate or the
        // selection callback.
        this.currentTab = currentTab;
        resetState();
        setCurrentState(currentTab);
    }

    /**
     * 距上次记录超过1秒时更新点击时间
     */
    public void doubleClick() {
        // The time is recorded only when more than one second has passed since the last record.
        // With clicks at T, T+600 and T+1200 ms, it records T, keeps T, then records T+1200.
        if (System.currentTimeMillis() - mSecondTime > 1000) {
            mSecondTime = System.currentTimeMillis();
        }
    }

}
