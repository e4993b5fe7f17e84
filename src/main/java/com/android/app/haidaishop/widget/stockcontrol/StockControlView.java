/*
 * Hosts the stock-control editor: a header label plus one StockControlListView per color bean,
 * stacked in a vertical container. setData rebuilds that container, handing each color block the
 * shared change listener, the control type and an internal clear-one listener. When any row fires
 * clear-one, the internal listener calls clearOne on every color block, so a clear in one place
 * resets the summary row of all blocks. setControlType and setOnChangeListener only affect blocks
 * built after they are called.
 */
package com.android.app.haidaishop.widget.stockcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.app.haidaishop.R;

import java.util.List;

public class StockControlView extends FrameLayout {
    private LinearLayout controlLayout;
    private List<StockControlListView.ControlBean> data;
    private TextView stockText;
    private int controlType;
    private StockControlItemView.OnChangeListener onChangeListener;


    public StockControlView(Context context) {
        super(context);
        init();
    }

    public StockControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StockControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_stock_control, this, true);
        this.stockText = view.findViewById(R.id.stock_text);
        this.controlLayout = view.findViewById(R.id.control);
    }

    public void setData(List<StockControlListView.ControlBean> data) {
        this.data = data;
        setData();
    }

    private void setData() {
        // Rebuilding from scratch means data must be non-null; an empty list leaves the container
        // empty.
        this.controlLayout.removeAllViews();
        for (StockControlListView.ControlBean controlBean : data) {
            StockControlListView view = new StockControlListView(getContext());
            view.setOnClearOneListener(onClearOneListener);
            view.setOnChangeListener(onChangeListener);
            view.setControlType(controlType);
            view.setData(controlBean);
            this.controlLayout.addView(view);
        }
    }

    /**
     * 清楚所有
     */

    private StockControlItemView.OnClearOneListener onClearOneListener = new StockControlItemView.OnClearOneListener() {
        @Override
        public void onClear() {
            // Walks every color block, since each one owns its own summary row to reset.
            int count = controlLayout.getChildCount();
            for(int i = 0;i < count;i ++){
                StockControlListView view = (StockControlListView) controlLayout.getChildAt(i);
                view.clearOne();
            }
        }
    };


    /**
     * Call before setData, because the type is copied into each block only when it is built; the
     * three substandard types also switch the header text to the substandard-count label.
     */
    public void setControlType(int controlType) {
        this.controlType = controlType;
        // 次品相关的类型显示次品数
        if(this.controlType == StockControlBottomView.TYPE_SUBSTANDARD_OUT || this.controlType == StockControlBottomView.TYPE_SUBSTANDARD_RECOVER
                || this.controlType == StockControlBottomView.TYPE_SUBSTANDARD_CHANGE){
            this.stockText.setText("次品数");
        }
    }

    /**
     * Also needs to run before setData, since blocks receive the listener only at construction.
     */
    public void setOnChangeListener(StockControlItemView.OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }
}
