/*
 * Three-button dialog fragment with a close button, an import button and a not-import button. The
 * two choice buttons go through select, which reports a boolean to the listener. Close only
 * dismisses, so the listener hears nothing and the caller receives no choice.
 */
package com.android.app.haidaishop.bus.repertory.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.android.app.haidaishop.R;

/**
 * 入库时询问是否把本店未上架的货品一并导入上架（库存配置为“每次询问”时弹出）。
 * 选“导入”回调 true，选“不导入”回调 false，关闭则不提交。
 */
public class ImportTipDialog extends DialogFragment {

    private OnImportTypeListener onImportTypeListener;

    public static ImportTipDialog newInstance() {
        return new ImportTipDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.alert_dialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_import_tip, container, false);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.import_btn).setOnClickListener(v -> select(true));
        view.findViewById(R.id.not_import_btn).setOnClickListener(v -> select(false));
        return view;
    }

    private void select(boolean importUnSaleGoods) {
        // Dismisses before notifying, so a listener that starts the next step or shows another
        // dialog runs while this one is already closing.
        dismiss();
        if (onImportTypeListener != null) {
            onImportTypeListener.onImportType(importUnSaleGoods);
        }
    }

    public void setOnImportTypeListener(OnImportTypeListener onImportTypeListener) {
        this.onImportTypeListener = onImportTypeListener;
    }

    public interface OnImportTypeListener {
        void onImportType(boolean importUnSaleGoods);
    }
}
