/*
 * Dialog fragment that lets the user edit a piece of text and returns the result through a
 * callback. getInstance stores the initial text in the fragment arguments, onCreateView copies it
 * into mContent before calling the base onCreateView, and getContentView builds an AutoEditText
 * prefilled with that text. actionConfirm passes the field's current text to the callback given to
 * setCallback, then dismisses.
 */
package com.android.app.haidaishop.bus.print.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.widget.AutoEditText;

/**
 * @Description: 编辑文本框内容
 */
public class EditContentDialog extends SimpleDialogFragment {

    /**
     * Initial text read from the arguments; null when none was given, in which case the field
     * starts empty and shows the hint.
     */
    private String mContent;
    private AutoEditText mEditContentEt;
    /**
     * Optional result callback; if it is never set, confirming only dismisses.
     */
    private Action1<String> mAction;

    /**
     * Puts the text in the arguments under "content", which the framework restores when it
     * recreates the fragment, so the text survives re-creation.
     */
    public static EditContentDialog getInstance(String content) {
        EditContentDialog dialog = new EditContentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(getArguments()!=null){
            // Read before calling the base onCreateView so mContent is set if getContentView runs
            // during that call.
            mContent = getArguments().getString("content");
        }
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void actionConfirm() {
        if (mAction != null) {
            // Reads the field built in getContentView, so the content view must already exist when
            // confirm is pressed.
            mAction.call(mEditContentEt.getText().toString());
        }
        dismiss();
    }

    @Override
    protected View getContentView() {
        mEditContentEt = new AutoEditText(requireContext());
        if(!TextUtils.isEmpty(mContent)){
            mEditContentEt.setText(mContent);
            // Puts the cursor after the last character, for example at position 3 for "abc".
            mEditContentEt.setSelection(mContent.length());
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        int margin = (int) getResources().getDimension(R.dimen.dp_24);
        // The top margin uses dp_43, while the left, right and bottom margins share dp_24.
        params.setMargins(margin, (int) getResources().getDimension(R.dimen.dp_43), margin, margin);
        mEditContentEt.setLayoutParams(params);
        int padding = (int) getResources().getDimension(R.dimen.dp_20);
        mEditContentEt.setGravity(Gravity.TOP);
        mEditContentEt.setPadding(padding, padding, padding, padding);
        mEditContentEt.setBackgroundResource(R.drawable.shape_solid_f5f5f5_radius_10);
        mEditContentEt.setHint(R.string.edit_content_hint);
        mEditContentEt.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999));
        mEditContentEt.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
        mEditContentEt.setTextSize(28);
        mEditContentEt.setMaxEms(500);
        return mEditContentEt;
    }

    public void setCallback(Action1<String> callback) {
        mAction = callback;
    }

    @Override
    public SimpleViewModel getViewModel() {
        // Returns null because this dialog has no view model.
        return null;
    }

    @Override
    protected String getDialogTitle() {
        return "\u7f16\u8f91\u5185\u5bb9";
    }

    @Override
    public boolean showDividingLine() {
        return false;
    }
}
