/*
 * Shows a dialog with a finish toggle that starts selected and flips on each tap; the in button
 * passes the toggle's current state to the listener, and cancel dismisses.
 */
package com.android.app.haidaishop.bus.transfer.dialog;

import android.os.Bundle;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.databinding.DialogUndifferentiatedBinding;

public class UndifferentiatedDialog extends BindDialogFragment<DialogUndifferentiatedBinding> {
    private OnInClickListener onInClickListener;

    public UndifferentiatedDialog() {
    }

    public static UndifferentiatedDialog newInstance() {
        Bundle args = new Bundle();
        UndifferentiatedDialog fragment = new UndifferentiatedDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int layoutId() {
        return R.layout.dialog_undifferentiated;
    }

    @Override
    protected int getStyleType() {
        return 2;
    }


    @Override
    protected void init() {
        binding.cancel.setOnClickListener(v -> {
            dismiss();
        });
        // Selected by default, so a user who never taps it reports finish as true.
        binding.finish.setSelected(true);

        binding.finish.setOnClickListener(v -> {
            binding.finish.setSelected(!binding.finish.isSelected());
        });
        // The in button does not dismiss the dialog; closing it is left to the listener or to
        // cancel.
        binding.inBtn.setOnClickListener(v -> {
            if (onInClickListener != null) {
                onInClickListener.onInClick(binding.finish.isSelected());
            }
        });
    }

    public void setOnInClickListener(OnInClickListener onInClickListener) {
        this.onInClickListener = onInClickListener;
    }

    public interface OnInClickListener {
        void onInClick(boolean finish);
    }

}
