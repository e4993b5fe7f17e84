/*
 * Shows printer cards with name, page width in millimetres, image and paste-package label, and
 * highlights one selected printer. The selection starts as the printer saved in PrintSpUtil.
 * setCheckedItem toggles the printer at a position, tells the listener whether anything is
 * selected, and refreshes every row's background through the UPDATE_SELECTED_STATUE payload.
 */
package com.android.app.haidaishop.bus.print.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.print.other.Printer;
import com.android.app.haidaishop.bus.print.util.PrintSpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class PrinterAdapter extends BaseQuickAdapter<Printer, BaseViewHolder> {

    /**
     * Payload for notifyItemRangeChanged; the partial convert then redraws only the card
     * background.
     */
    public static final int UPDATE_SELECTED_STATUE = 100;
    private Printer mCheckedItem;
    private OnSelectedListener mOnSelectedListener;

    public PrinterAdapter() {
        super(R.layout.item_printer);
        // The saved printer need not be the same object as the list items; setBackground matches
        // by model, so it is still highlighted.
        mCheckedItem = PrintSpUtil.getPrinter();
    }

    @Override
    protected void convert(BaseViewHolder helper, Printer printer) {
        helper.setText(R.id.tv_printer_name, printer.getName());
        // An integer width of 58 is shown as "58mm".
        helper.setText(R.id.tv_printer_page_width, String.format(Locale.getDefault(), "%dmm", printer.getPageWidth()));
        helper.setImageResource(R.id.iv_printer, printer.getImage());
        helper.setVisible(R.id.tv_paste_package, printer.isPastePackage());
        setBackground(helper, printer);
    }

    @Override
    protected void convert(BaseViewHolder helper, Printer item, List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if ((int) payload == UPDATE_SELECTED_STATUE) {
                    setBackground(helper, item);
                }
            }
        }
    }

    public void setCheckedItem(int position) {
        Printer printer = getItem(position);
        // Compared by reference: tapping the selected instance again clears the selection and the
        // listener gets false. A row matching only by model to the saved printer is a different
        // object, so tapping it selects it.
        if (printer == mCheckedItem) {
            printer = null;
        }
        mCheckedItem = printer;

        if (mOnSelectedListener != null) {
            mOnSelectedListener.onSelected(printer != null);
        }

        // Every row is rebound so the old highlight is removed and the new one drawn.
        notifyItemRangeChanged(0, getData().size(), UPDATE_SELECTED_STATUE);
    }

    private void setBackground(BaseViewHolder helper, Printer printer) {
        // A row is highlighted when its model equals the selected printer's model; with no
        // selection no row is highlighted.
        helper.setBackgroundResource(R.id.cl_printer_container, mCheckedItem != null
                && mCheckedItem.getModel().equals(printer.getModel())
                ? R.drawable.shape_printer_choose
                : R.drawable.shape_solid_ffffff_radius_20);
    }

    public Printer getCheckedPrinter() {
        return mCheckedItem;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mOnSelectedListener = listener;
    }

    public interface OnSelectedListener {
        /**
         * 选中状态改变
         *
         * @param status true 选中
         */
        void onSelected(boolean status);
    }
}
