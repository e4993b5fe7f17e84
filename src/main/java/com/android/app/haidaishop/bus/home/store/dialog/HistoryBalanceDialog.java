/*
 * Dialog for entering or editing a customer's historical outstanding balance. init chooses create
 * or edit mode from whether the SaleDo argument has an id, and sets the title, the tip text and,
 * in edit mode, the checked-off amount and a prefilled balance. submit checks the typed amount,
 * converts it to hundredths, sends it with the record's dept, customer and id, and on success
 * notifies the OnChangeListener and closes.
 */
package com.android.app.haidaishop.bus.home.store.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.databinding.DialogHistoryBalanceBinding;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.req.SaveOrUpdateBalanceOrderReq;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.hjq.toast.ToastUtils;

public class HistoryBalanceDialog extends BindDialogFragment<DialogHistoryBalanceBinding> {

    private OnChangeListener onChangeListener;

    private SaleDo saleDo;

    public static HistoryBalanceDialog newInstance(SaleDo saleDo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", saleDo);

        HistoryBalanceDialog dialog = new HistoryBalanceDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void init() {
        saleDo = (SaleDo) getArguments().getSerializable("data");
        // No record, or a record without an id, means create mode; a record with an id means edit
        // mode.
        if (saleDo == null || saleDo.id == null) {
            emptyBuild();
        } else {
            editBuild();
        }

        binding.cancel.setOnClickListener(v -> dismiss());

        binding.submit.setOnClickListener(v -> submit());
    }

    private void submit() {
        Editable s = binding.balance.getText();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.show("请输入金额");
            return;
        }

        int val;
        try {
            // Converts the decimal text to a whole number of hundredths, e.g. "12.5" gives 1250;
            // text that is not a number gets the same prompt as empty input.
            val = (int) Math.round(Double.parseDouble(s.toString()) * 100);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入金额");
            return;
        }
        // The new balance may not be lower than the amount already checked off; e.g. 800 checked
        // with 500 entered is rejected before any request.
        if (val < saleDo.checkAmount) {
            ToastUtils.show("金额不能小于已核销金额，由于该客户结欠部分已核销");
            return;
        }

        //修改金额

        RetrofitUtils.createOrderService(SaleService.class).updateSaleOrderBalance(new SaveOrUpdateBalanceOrderReq(saleDo.deptId, saleDo.customerId, val, saleDo.id)).observe(this, new HttpObserver<HttpResult<Long>>() {
            @Override
            public void onSuccess(HttpResult<Long> result) {
                // The listener is optional; it is told of the change before the dialog closes.
                if (onChangeListener != null) onChangeListener.onChange();
                dismiss();
            }
        });
    }

    private void editBuild() {
        binding.title.setText("编辑客户历史结欠");
        binding.tip.setText("•编辑客户结欠后会修改原来生成的销售单 •编辑金额不能小于已核销金额，如要修改成小于已核销金额你可以撤销已经核销的单据再来编辑客户结欠。");
        binding.variation.setVisibility(View.VISIBLE);
        String s = "已核销¥" + PriceUtils.longToFloatToString(saleDo.checkAmount);
        binding.variation.setText(s);
        // Prefills the current receivable amount so the user edits from that value.
        binding.balance.setText(PriceUtils.longToFloatToString(saleDo.taxReceivableAmount.intValue()));
    }

    private void emptyBuild() {
        binding.title.setText("填写客户历史结欠");
        binding.tip.setText("设置后生成一个有结欠的销售单，可进行 收款核销");
        binding.variation.setVisibility(View.GONE);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_history_balance;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Callback for the host to refresh after a balance was saved.
     */
    public interface OnChangeListener {
        void onChange();
    }
}
