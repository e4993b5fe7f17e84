/*
 * Shows one size row of a SKU with its size name, a stock figure and an editable count, and writes
 * each count change straight into the SkuWithStockDo selectCount. The add and minus buttons step
 * the count by one, held between 0 and stockNum, and then tell the registered listeners. Typed
 * input goes through changeCount, which only limits the value from above and colors it by sign.
 * setControlType must come before setData, because setData chooses between normal and substandard
 * stock from the control type.
 */
package com.android.app.haidaishop.widget.stockcontrol;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.SkuWithStockDo;

public class StockControlItemView extends FrameLayout implements View.OnClickListener {

    private TextView size;
    private TextView stock;
    private EditText countEdit;
    private View minus;
    private View add;

    private ImageView ivMinus, ivAdd;

    private OnAllChangeListener onAllChangeListener;

    private OnClearOneListener onClearOneListener;

    private OnChangeListener onChangeListener;

    private int controlType;
    private SkuWithStockDo skuDo;

    public StockControlItemView(Context context) {
        super(context);
        init();
    }

    public StockControlItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StockControlItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.stock_control_item, this, true);
        size = view.findViewById(R.id.size);
        stock = view.findViewById(R.id.stock);
        countEdit = view.findViewById(R.id.count);
        minus = view.findViewById(R.id.minus);
        add = view.findViewById(R.id.add);
        ivMinus = view.findViewById(R.id.iv_minus);
        ivAdd = view.findViewById(R.id.iv_add);
        minus.setOnClickListener(this);
        add.setOnClickListener(this);
    }

    public void setData(SkuWithStockDo controlItemBean) {
        skuDo = controlItemBean;
        setData();
    }

    /**
     * Reads controlType and selectCount when called; changing the control type afterwards does not
     * redraw the stock figure.
     */
    private void setData() {
        size.setText(skuDo.sizeName);
        // substandard out/recover/change types show the substandard stock
        stock.setText(String.valueOf(controlType > StockControlBottomView.TYPE_SUBSTANDARD_RECORD ? skuDo.substandardNum : skuDo.stockNum));
        countEdit.setText(String.valueOf(skuDo.selectCount));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.add) {
            add(1);
        } else if (id == R.id.minus) {
            minus(1);
        }
    }

    public void setControlType(int type) {
        controlType = type;
    }

    /**
     * Never goes below zero; for example selectCount 1 with minus(3) gives 0. The new text then
     * goes to the all-change, change and clear-one listeners, in that order.
     */
    public void minus(int count) {
        String text;
        if ((skuDo.selectCount - count) < 0) {
            skuDo.selectCount = 0;
        } else {
            skuDo.selectCount -= count;
        }
        text = String.valueOf(skuDo.selectCount);
        countEdit.setText(text);
        countEdit.setSelection(text.length());
        if (onAllChangeListener != null) {
            onAllChangeListener.onAllChange(text);
        }
        if (onChangeListener != null) {
            onChangeListener.onChange();
        }
        if (onClearOneListener != null) {
            onClearOneListener.onClear();
        }
    }

    public void add(int i) {
        String text;
        // The upper limit is always stockNum; for example stock 5, count 4 and add(3) give 5.
        if ((skuDo.selectCount + i) > skuDo.stockNum) {
            skuDo.selectCount = skuDo.stockNum;
        } else {
            skuDo.selectCount += i;
        }
        text = String.valueOf(skuDo.selectCount);
        countEdit.setText(text);
        countEdit.setSelection(text.length());
        if (onAllChangeListener != null) {
            onAllChangeListener.onAllChange(text);
        }
        if (onChangeListener != null) {
            onChangeListener.onChange();
        }
        if (onClearOneListener != null) {
            onClearOneListener.onClear();
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException on empty or non-numeric text, so callers must
     * pass a whole number. Only values above stockNum are limited, and negative values are kept.
     * Only the change listener is told, not the all-change or clear-one listeners.
     */
    public void changeCount(String countStr) {
        int count = Integer.parseInt(countStr);
        if (count > skuDo.stockNum) {
            skuDo.selectCount = skuDo.stockNum;
            countStr = String.valueOf(skuDo.selectCount);
        } else {
            skuDo.selectCount = count;
        }
        if (onChangeListener != null) {
            onChangeListener.onChange();
        }
        // Styling uses the parsed value; limiting only lowers values above stockNum and never
        // changes their sign, so the color still matches the stored count.
        if (count > 0) {
            countEdit.setTypeface(Typeface.DEFAULT_BOLD);
            countEdit.setTextColor(getResources().getColor(R.color.color_1678FF));
        } else if (count < 0) {
            countEdit.setTypeface(Typeface.DEFAULT_BOLD);
            countEdit.setTextColor(getResources().getColor(R.color.color_fd0000));
        } else {
            countEdit.setTypeface(Typeface.DEFAULT);
            countEdit.setTextColor(getResources().getColor(R.color.color_333333));
        }
        // Writes back the limited text so the field never shows more than stockNum.
        countEdit.setText(countStr);
        countEdit.setSelection(countStr.length());
    }

    /**
     * Registering this listener also switches the buttons to the one-step icons on a grey
     * background; the clear-one setter restyles them the other way, so whichever setter is called
     * last decides the look.
     */
    public void setOnAllChangeListener(OnAllChangeListener onAllChangeListener) {
        this.onAllChangeListener = onAllChangeListener;
        ivAdd.setImageResource(R.mipmap.icon_one_add);
        ivMinus.setImageResource(R.mipmap.icon_one_minus);
        add.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
        minus.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
        countEdit.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setOnClearOneListener(OnClearOneListener onClearOneListener) {
        this.onClearOneListener = onClearOneListener;
        ivAdd.setImageResource(R.mipmap.icon_num_add);
        ivMinus.setImageResource(R.mipmap.icon_num_minus);
        add.setBackgroundColor(getResources().getColor(R.color.white));
        minus.setBackgroundColor(getResources().getColor(R.color.white));
        countEdit.setTypeface(Typeface.DEFAULT);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Receives the new count as text after each add or minus step.
     */
    public interface OnAllChangeListener {
        void onAllChange(String text);
    }

    public interface OnClearOneListener {
        void onClear();
    }

    public interface OnChangeListener {
        void onChange();
    }
}
