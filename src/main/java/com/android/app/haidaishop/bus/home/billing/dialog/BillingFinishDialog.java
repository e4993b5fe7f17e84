/*
 * Shows a dialog after billing with the customer's name, the current store's logo and name, and a
 * confirm and cancel button pair. The two buttons read as collect or refund depending on the
 * gathering flag. Arguments are packed by newInstance and read in init. Button presses go through
 * FinishDialogHandler, which is bound to the layout. It reports to an optional OnDialogListener
 * and then closes the dialog.
 */
package com.android.app.haidaishop.bus.home.billing.dialog;

import android.os.Bundle;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.databinding.DialogBillingFinishBinding;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BillingFinishDialog extends BindDialogFragment<DialogBillingFinishBinding> {

    private OnDialogListener onDialogListener;

    private boolean gathering;
    /**
     * Build the dialog through this method. init reads both keys back from the arguments and would
     * fail on a dialog created without them.
     */
    public static BillingFinishDialog newInstance(String customerName,boolean gathering){
        Bundle bundle=new Bundle();
        bundle.putString("customerName",customerName);
        bundle.putBoolean("gathering",gathering);
        BillingFinishDialog billingFinishDialog=new BillingFinishDialog();
        billingFinishDialog.setArguments(bundle);
        return billingFinishDialog;
    }

    @Override
    protected void init() {
        String customerName = getArguments().getString("customerName");
        gathering = getArguments().getBoolean("gathering");

        binding.setHandler(new FinishDialogHandler());
        // gathering true labels the buttons for collecting payment, and false labels them for
        // refunds.
        binding.confirm.setText(gathering?"去收款":"去退款");
        binding.cancel.setText(gathering?"暂不收款":"暂不退款");


        // Loads the store logo URL from OSS and shows the default head icon while loading and on
        // error.
        Glide.with(requireActivity())
                .load(OssHelper.get().getImageUrl(UserUtils.getCurrStoreLogo()))
                .apply(new RequestOptions()
                .error(R.mipmap.icon_default_head)
                .placeholder(R.mipmap.icon_default_head)).into(binding.storeLogo);
        binding.customerName.setText(customerName);
        binding.deptName. setText(UserUtils.getCurrStoreNam());
    }


    public class FinishDialogHandler {
        public void dismiss() {
            BillingFinishDialog.this.dismiss();
        }

        public void onConfirm(){
            // A quick repeat tap is ignored, so the listener fires at most once per fast burst.
            if (SystemUtility.isFastClick()) return;
            // The listener is called before the dialog closes and receives the same gathering flag
            // the dialog was opened with.
            if(onDialogListener!=null)
                onDialogListener.onConfirm(gathering);
            BillingFinishDialog.this.dismiss();
        }

        public void onSelectPrint() {

        }
        public void onCancel(){
            if (SystemUtility.isFastClick()) return;
            // Cancel notifies the listener without a flag and then closes the dialog, just as
            // confirm does.
            if(onDialogListener!=null)onDialogListener.onCancel();
            BillingFinishDialog.this.dismiss();
        }

    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    @Override
    protected int getStyleType() {
        return 2;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_billing_finish;
    }


    public interface OnDialogListener {
        //去收款/去退款
        void onConfirm(boolean gathering);//gathering true收款     false退款

        //暂不收款/暂不退款
        void onCancel();
    }
}
