/*
 * A remark editor dialog. launch(String) stores the current text in the arguments, and init puts
 * it into the input, limits it to 50 characters and starts watching the content view's layout so
 * the confirm button hides while the keyboard is up. Confirm passes the trimmed text to
 * mOkEventListener and dismisses; cancel only dismisses. A single static instance is shared by all
 * launches. setOkEventListener must be called before confirm is tapped, because the listener is
 * called without a null check.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.hjq.toast.ToastUtils;

/**
 * 备注编辑
 */
public class DespatchDetailRemarkDialog extends BaseCmFragDialog {

    /**
     * Receives the trimmed remark when confirm is tapped.
     */
    public interface OkEventListener {
        public void event(String text);
    }


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.input_edit)
    EditText input_edit;
    @BindView(R.id.affirm)
    TextView affirm;
    public OkEventListener mOkEventListener;
    private View mRootView;
    /**
     * Kept together with mRootView so onDestroyView can unregister the exact listener it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    /**
     * Shared by both launch methods, so later calls return the same dialog object.
     */
    private static DespatchDetailRemarkDialog mDespatchDetailRemarkDialog;

    /**
     * Reuses the shared instance and replaces its arguments, so the text passed in is what init
     * shows.
     */
    public static DespatchDetailRemarkDialog launch(String  value) {
        if (mDespatchDetailRemarkDialog == null) {
            mDespatchDetailRemarkDialog = new DespatchDetailRemarkDialog();
        }

        Bundle args = new Bundle();
        args.putString("value",value);
        mDespatchDetailRemarkDialog.setArguments(args);

        return mDespatchDetailRemarkDialog;
    }
    /**
     * Leaves the arguments as they are, so the text shown comes from the last launch(String).
     */
    public static DespatchDetailRemarkDialog launch() {
        if (mDespatchDetailRemarkDialog == null) {
            mDespatchDetailRemarkDialog = new DespatchDetailRemarkDialog();
        }
        return mDespatchDetailRemarkDialog;
    }


    @Override
    public int layout() {
        return R.layout.dialog_despaych_detail_remark;
    }

    @Override
    protected void init() {
        super.init();
        title.setText("备注");
        input_edit.setText(getArguments().getString("value"));

        // Registered on every init; onDestroyView removes it, so repeated showings do not pile up
        // listeners.
        setListenerToRootView();
        input_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Anything past 50 characters is cut off: pasting 60 gives a toast and delete(50,
                // 60). The delete fires this callback again with length 50, which does nothing.
                if (s.toString().length() > 50) {
                    ToastUtils.show("最多输入50个字");
                    s.delete(50, s.toString().length());
                }
            }
        });

    }

    @OnClick({R.id.affirm, R.id.type_cancel})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.affirm:
                // Leading and trailing spaces are trimmed before the listener sees the text.
                mOkEventListener.event(input_edit.getText().toString().trim());
                dismiss();
                break;
            case R.id.type_cancel:
                dismiss();
                break;
        }
    }

    public void setOkEventListener(OkEventListener okEventListener) {
        mOkEventListener = okEventListener;
    }

    @Override
    public void onDestroyView() {
        // Without this the activity's content view would keep calling a listener that touches
        // views of a destroyed dialog.
        if (mRootView != null && mGlobalLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        mRootView = null;
        mGlobalLayoutListener = null;
        super.onDestroyView();
    }


    /**
     * 监听根布局变化，键盘弹出时隐藏确认按钮
     */
    private void setListenerToRootView( ) {
        // Uses the hosting activity's content view, so an attached activity is required.
        final View  rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        mRootView = rootView;
        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    //处理调起键盘影藏层 事件
                    affirm.setVisibility(View.GONE);
                    // isKeyboardShown is not defined in this class; its result alone picks GONE or
                    // VISIBLE. The button is set to GONE first, so if this check throws, the
                    // button stays hidden.
                    if(isKeyboardShown(rootView))
                    {
                        affirm.setVisibility(View.GONE);
                    }else{
                        affirm.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

}
