/*
 * An AutoEditText for spec values that caps its text at five characters and, on each change, tells
 * a listener whether the change came from typing or from setText. setText clears isInput before
 * the framework fires onTextChanged, and onTextChanged sets it back to true after reporting. As a
 * result, the change caused by a setText call is reported with false and later edits with true.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 规格修改文本框
 */
public class SkuEditText extends AutoEditText {

    private boolean isInput;
    private OnTextChangeListener onTextChangeListener;

    public SkuEditText(Context context) {
        super(context);
        isInput=true;
    }

    public SkuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        isInput=true;
    }

    public SkuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isInput=true;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        isInput=false;
        // Empty text or the string "0" is shown as empty, and longer text is cut to its first five
        // characters, e.g. "123456" becomes "12345". The cursor is then moved to the end.
        String str=text.length()==0?"":(text.equals("0")?"":text.toString());
        if(str.length()>5){
            str=text.toString().substring(0,5);
        }
        super.setText(str, type);
        this.setSelection(str.length());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if(null!=onTextChangeListener){
            // Empty text is reported as "0", the reverse of setText's display rule, and the text
            // is also cut to five characters.
            String str=text.length()==0?"0":text.toString();
            if(str.length()>5){
                str=str.substring(0,5);
            }
            onTextChangeListener.onTextChange(str,isInput);
        }
        // Reset after every change so that only the change caused by setText is reported with
        // isInput false.
        isInput=true;
    }

    public interface OnTextChangeListener{
           void onTextChange(String text,boolean isInput);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }
}
