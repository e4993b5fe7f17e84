/*
 * A dialog that offers two print styles for one record id. launch puts the id into the arguments
 * of a single shared static instance. onCreateView copies the id into ids, and tapping either
 * style opens the matching PrintCenterActivity screen with that list and then dismisses. A touch
 * on the root layout also dismisses the dialog.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bus.print.ui.PrintCenterActivity;

import java.util.ArrayList;

public class PrintSelDialog extends BaseCmFragDialog {

    /**
     * One instance is reused by every launch call, and each call overwrites its arguments with the
     * new id.
     */
    private static PrintSelDialog mPrintSelDialog;

    private ArrayList<Long> ids = new ArrayList<>();

    public PrintSelDialog() {
    }

    public static PrintSelDialog launch(long id) {
        if (mPrintSelDialog == null)
            mPrintSelDialog = new PrintSelDialog();

        Bundle mbundle = new Bundle();
        mbundle.putLong("id",id);
        mPrintSelDialog.setArguments(mbundle);

        return mPrintSelDialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ids is cleared before the add, so it always holds exactly one id, the latest: launch(5)
        // followed by launch(9) gives [9] when the view is built.
        if (getArguments()!=null) {
            long l = getArguments().getLong("id");
            ids.clear();
            ids.add(l);
        }


        View v = super.onCreateView(inflater, container, savedInstanceState);
        ((RelativeLayout) v.findViewById(R.id.rl_print_sel_dialog)).setOnTouchListener((view, event) -> {
            dismiss();
            return false;
        });

        return v;
    }

    @Override
    @OnClick({R.id.click_print_style1, R.id.click_print_style2})
    public void onClick(View v) {
        super.onClick(v);
        // Both style branches start the print screen first and then dismiss; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.click_print_style1:
                PrintCenterActivity.intentPrintDeliveryOrder(requireActivity(), ids);
                dismiss();
                break;
            case R.id.click_print_style2:
                PrintCenterActivity.intentPrintPastePackage(requireActivity(), ids);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int layout() {
        return R.layout.dialog_print_sel;
    }
}
