/*
 * Renders each size row of one color and turns taps into count changes. Plus, minus and the edit
 * dialog all route through changeNum. It validates the value with check, recolors the field and
 * stores the value in selectCount. It then notifies the one-count listener for the synthetic row,
 * or the clear listener for a real size. The edit dialog is built on first use and reused.
 */
package com.android.app.haidaishop.bus.repertory.stockcontrol;

import android.graphics.Typeface;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.receipts.adapter.ReceiptsInfoAdapter;
import com.android.app.haidaishop.bus.repertory.dialog.EditDialog;
import com.android.app.haidaishop.widget.stockcontrol.StockControlBottomView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Lists size rows with stock and count. The two receipt types show read-only counts, and other
 * types show plus, minus and an edit dialog. The two change types also allow negative counts.
 */
public class SizeAdapter extends BaseQuickAdapter<SizeBean, BaseViewHolder> {

    /**
     * Created lazily in showEdit; its title and input type are set only at that first creation.
     */
    private EditDialog editDialog;
    /**
     * Compared with the receipt types for read-only display and with the change types for allowing
     * negatives.
     */
    private int controlType = -1;

    private OnOneChangeListener onOneChangeListener;

    private OnClearOneListener onClearOneListener;

    public SizeAdapter(List<SizeBean> datas, int controlType) {
        super(R.layout.list_item_stock_control_size, datas);
        this.controlType = controlType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SizeBean item) {
        boolean isOne = item.isOne;
        // The synthetic row gets a fixed label instead of a size name.
        helper.setText(R.id.size, isOne ? "一手" : item.sizeName);
        if (controlType != ReceiptsInfoAdapter.TYPE_RECEIPTS && controlType != ReceiptsInfoAdapter.TYPE_RECEIPTS_CHANGE) {
            String stock = String.valueOf(item.stockNum);
            // The synthetic row carries no stock of its own, so a dash is shown.
            helper.setText(R.id.stock, item.isOne ? "-" : stock);
            View addLayout = helper.getView(R.id.add);
            View minusLayout = helper.getView(R.id.minus);
            ImageView add = helper.getView(R.id.iv_add);
            ImageView minus = helper.getView(R.id.iv_minus);
            TextView editText = helper.getView(R.id.count);
            // Gray backgrounds and separate icons set the synthetic row's buttons apart from those
            // of normal sizes.
            addLayout.setBackgroundColor(getContext().getResources().getColor(isOne ? R.color.color_cccccc : R.color.white));
            minusLayout.setBackgroundColor(getContext().getResources().getColor(!isOne ? R.color.white : R.color.color_cccccc));
            add.setImageResource(isOne ? R.mipmap.icon_one_add : R.mipmap.icon_num_add);
            minus.setImageResource(isOne ? R.mipmap.icon_one_minus : R.mipmap.icon_num_minus);
            // Plus and minus hand selectCount plus or minus one to changeNum; listeners are reset
            // on every bind, so a recycled view acts on its current item.
            addLayout.setOnClickListener(v -> changeNum(item.selectCount + 1, editText, item));

            minusLayout.setOnClickListener(v -> changeNum(item.selectCount - 1, editText, item));
            editText.setText(String.valueOf(item.selectCount));
            // Colors the freshly bound value the same way changeNum does after an edit.
            changeTextColor(item.selectCount, editText, item.isOne);
            editText.setOnClickListener(v -> {
                // Signed input is offered only for the two change types, matching the rule in check.
                showEdit(item, editText, controlType == StockControlBottomView.TYPE_SUBSTANDARD_CHANGE || controlType == StockControlBottomView.TYPE_CHANGE ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_NUMBER);
            });
        } else {
            // Receipt types hide the buttons and reuse the stock field to show the selected count.
            helper.setVisible(R.id.add_minus_layout, false);
            TextView num = helper.getView(R.id.stock);
            num.setText(String.valueOf(item.selectCount));
            num.setTypeface(Typeface.DEFAULT_BOLD);
            // In the receipt change type, counts above zero use color_1678FF, and zero or negative
            // counts use color_fd0000.
            if (controlType == ReceiptsInfoAdapter.TYPE_RECEIPTS_CHANGE) {
                if (item.selectCount > 0) {
                    num.setTextColor(getContext().getResources().getColor(R.color.color_1678FF));
                } else {
                    num.setTextColor(getContext().getResources().getColor(R.color.color_fd0000));
                }
            } else {
                num.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            }
        }
    }

    private void showEdit(SizeBean item, TextView countText, int type) {
        if (editDialog == null) {
            editDialog = new EditDialog(getContext()).setTitle("请输入数量").setInputType(type);
        }
        // A displayed 0 opens as an empty field, so the user can type without deleting it first.
        String s = countText.getText().toString();
        if (s.equals("0")) {
            s = "";
        }
        editDialog.setContent(s)
                .setOnSubmitListener((dialog, content) -> {
                    try {
                        int i = Integer.parseInt(content);
                        // An unchanged value is skipped so no listener fires; empty or non-numeric
                        // input fails parsing and is logged, and the dialog still closes.
                        if (i != item.selectCount) {
                            changeNum(i, countText, item);
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "onTextChanged: " + e.toString());
                    }
                    dialog.dismiss();
                }).show();
    }

    /**
     * Positive is blue and bold, negative red and bold, and zero gray; at zero only the synthetic
     * row stays bold.
     */
    private void changeTextColor(int i, TextView editText, boolean isOne) {
        if (i > 0) {
            editText.setTextColor(getContext().getResources().getColor(R.color.color_1678FF));
            editText.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (i < 0) {
            editText.setTextColor(getContext().getResources().getColor(R.color.color_fd0000));
            editText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            editText.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            if (isOne) {
                editText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                editText.setTypeface(Typeface.DEFAULT);
            }
        }
    }


    /**
     * Outside the two change types, a negative value is rejected. The field is reset to 0 while
     * selectCount keeps its previous value.
     */
    private boolean check(int i, TextView editText) {
        // Example: minus on 0 in a non-change type asks for -1, which is refused, and the field
        // shows 0.
        if (controlType != StockControlBottomView.TYPE_SUBSTANDARD_CHANGE && controlType != StockControlBottomView.TYPE_CHANGE && i < 0) {
            editText.setText("0");
            return false;
        }
        return true;
    }

    private void changeNum(
            int i, TextView editText, SizeBean stockDo) {
        // Validation runs before anything is stored, so a refused value leaves selectCount
        // untouched.
        if (!check(i, editText)) {
            return;
        }
        changeTextColor(i, editText, stockDo.isOne);
        stockDo.selectCount = i;
        editText.setText(String.valueOf(stockDo.selectCount));
        // The synthetic row spreads its count across the color; any change to a real size instead
        // fires the clear listener.
        if (stockDo.isOne) {
            if (onOneChangeListener != null) {
                onOneChangeListener.onOneChange(stockDo.selectCount);
            }
        } else {
            if (onClearOneListener != null) {
                onClearOneListener.onClearOne();
            }
        }
    }


    /**
     * Only one listener of each kind is kept; a later call replaces the earlier one.
     */
    public void setOnOneChangeListener(OnOneChangeListener onOneChangeListener) {
        this.onOneChangeListener = onOneChangeListener;
    }

    public void setOnClearOneListener(OnClearOneListener onClearOneListener) {
        this.onClearOneListener = onClearOneListener;
    }


    /**
     * Receives the new count set on the synthetic row.
     */
    public interface OnOneChangeListener {
        void onOneChange(int i);
    }

    /**
     * Fired after a real size's count changes, with no arguments.
     */
    public interface OnClearOneListener {
        void onClearOne();
    }
}
