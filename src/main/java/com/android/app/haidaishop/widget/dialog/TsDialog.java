package com.android.app.haidaishop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * 提示对话框. BaseActivity creates one per activity; it has no title bar, and its content is set by
 * whoever shows it.
 */
public class TsDialog extends Dialog {

    public TsDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
