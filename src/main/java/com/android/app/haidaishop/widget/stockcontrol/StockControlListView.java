/*
 * Renders one color's block of stock rows: a color label above a vertical list holding a summary
 * row plus one StockControlItemView per size. setData rebuilds the list from a ControlBean,
 * summing each size's stockNum and substandardNum into the summary row, which is inserted at index
 * 0. Changing the summary's count pushes that count to every size row beneath it, and clearOne
 * resets the row at index 0. Listeners and the control type are read while rows are built, so
 * their setters must run before setData.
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
import com.android.app.haidaishop.service.data.SkuWithStockDo;

import java.util.List;

public class StockControlListView extends FrameLayout {
    private TextView color;
    private LinearLayout linearLayout;
    private StockControlItemView.OnChangeListener onChangeListener;
    private StockControlItemView.OnClearOneListener onClearOneListener;
    private ControlBean controlBean;
    private int controlType;
    private StockControlItemView oneView;

    public StockControlListView(Context context) {
        super(context);
        init();
    }

    public StockControlListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StockControlListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true adds the layout's children to this FrameLayout, so both
        // lookups search the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_stock_control_item, this, true);
        this.color = view.findViewById(R.id.color);
        this.linearLayout = view.findViewById(R.id.control_layout);
    }

    public void setData(ControlBean controlBean) {
        this.controlBean = controlBean;
        setData();
    }

    private void setData() {
        this.color.setText(this.controlBean.color);
        // Clearing first lets setData be called again without piling up rows from an earlier bean.
        this.linearLayout.removeAllViews();

        int stockNum = 0;
        int substandardNum = 0;
        // controlBean.sizes must be non-null; an empty list still produces the summary row, with
        // totals of 0. Each size row gets the current listeners and control type before its data.
        for (SkuWithStockDo swsd : controlBean.sizes) {
            stockNum += swsd.stockNum;
            substandardNum += swsd.substandardNum;
            StockControlItemView view = new StockControlItemView(getContext());
            view.setOnClearOneListener(onClearOneListener);
            view.setOnChangeListener(onChangeListener);
            view.setControlType(controlType);
            view.setData(swsd);
            this.linearLayout.addView(view);
        }

        // The summary row is a synthetic SkuWithStockDo with the fixed label and the totals; e.g.
        // sizes with stockNum 3 and 5 give a summary stockNum of 8. It gets only the all-change
        // listener, no change or clear-one listener.
        SkuWithStockDo swsd = new SkuWithStockDo();
        swsd.sizeName = "一手";
        swsd.stockNum = stockNum;
        swsd.substandardNum = substandardNum;

        StockControlItemView view = new StockControlItemView(getContext());
        view.setControlType(controlType);
        view.setData(swsd);
        view.setOnAllChangeListener((count)->{
            int count1 = linearLayout.getChildCount();        //最小是1
            // Starts at 1 to skip the summary row at index 0, so the count reaches each size row
            // but not the summary itself.
            for(int i = 1;i < count1;i ++){
                StockControlItemView sci = (StockControlItemView)linearLayout.getChildAt(i);
                sci.changeCount(count);
            }
        });
        // Index 0 placement is what the loop above and clearOne rely on.
        this.linearLayout.addView(view, 0);
    }

    public void changeData(ControlBean controlBean){
        this.controlBean = controlBean;
        changeData();
    }


    /**
     * Appends one row per size to the existing children, since nothing is removed first, and
     * totals only stockNum for the summary item.
     */
    private void changeData(){
        this.color.setText(this.controlBean.color);

        int stockNum = 0;
        for (SkuWithStockDo swsd : controlBean.sizes) {
            stockNum += swsd.stockNum;
            StockControlItemView view = new StockControlItemView(getContext());
            view.setOnClearOneListener(onClearOneListener);
            view.setOnChangeListener(onChangeListener);
            view.setControlType(controlType);
            view.setData(swsd);
            this.linearLayout.addView(view);
        }

        SkuWithStockDo swsd = new SkuWithStockDo();
        swsd.sizeName = "一手";
        swsd.stockNum = stockNum;

        StockControlItemView view = new StockControlItemView(getContext());
        view.setData(swsd);
        view.setOnAllChangeListener((count)->{
            int count1 = linearLayout.getChildCount();        //最小是1
            for(int i = 1;i < count1;i ++){
                StockControlItemView sci = (StockControlItemView)linearLayout.getChildAt(i);
                sci.changeCount(count);
            }
        });
    }

    /**
     * Resets the row at index 0, which is the summary row when the list was built by setData, by
     * passing the string "0" to changeCount; an empty list is left alone.
     */
    public void clearOne(){
        if(this.linearLayout.getChildCount() > 0){
            StockControlItemView view = (StockControlItemView) linearLayout.getChildAt(0);
            view.changeCount("0");
        }
    }

    public void setOnClearOneListener(StockControlItemView.OnClearOneListener onClearOneListener) {
        this.onClearOneListener = onClearOneListener;
    }

    public void setOnChangeListener(StockControlItemView.OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setControlType(int controlType) {
        this.controlType = controlType;
    }

    /**
     * Pairs a color label with the SKUs shown under it; the public fields are read directly by
     * setData and changeData.
     */
    public static class ControlBean {
        public String color;
        public List<SkuWithStockDo> sizes;

        public ControlBean(String color, List<SkuWithStockDo> sizes) {
            this.color = color;
            this.sizes = sizes;
        }
    }

}
