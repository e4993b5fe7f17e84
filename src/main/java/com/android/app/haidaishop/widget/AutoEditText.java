/*
 * An AppCompatEditText that switches AndroidAutoSize density adaptation off while a context menu
 * or floating selection toolbar is shown, and back on after focus loss, text changes, other action
 * modes and detachment. Caller-supplied focus and context-menu listeners are stored and called
 * from internal listeners registered once in init. An extra input filter rejects any inserted text
 * that contains a match of the emoji pattern.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

import me.jessyan.autosize.AutoSizeCompat;

public class AutoEditText extends AppCompatEditText {
    private View.OnFocusChangeListener onFocusChangeListener;
    private View.OnCreateContextMenuListener onCreateContextMenuListener;
    /**
     * The pattern is three character-range alternatives. The filter only tests whether a match is
     * found anywhere in the source.
     */
    private final Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public AutoEditText(Context context) {
        super(context);
        init();
    }

    public AutoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // This must call super because the overridden setOnFocusChangeListener only stores the
        // caller's listener. The caller's listener runs before density is restored on focus loss.
        super.setOnFocusChangeListener((v, hasFocus) -> {
            if (onFocusChangeListener != null) onFocusChangeListener.onFocusChange(v, hasFocus);
            if (!hasFocus) {
                AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
            }
            Log.e("AutoEditText", "init: " + hasFocus);
        });

        // The caller's menu listener runs first, and then adaptation is cancelled for the menu.
        super.setOnCreateContextMenuListener((menu, v, menuInfo) -> {
            if (onCreateContextMenuListener != null)
                onCreateContextMenuListener.onCreateContextMenu(menu, v, menuInfo);
            AutoSizeCompat.cancelAdapt(getResources());
            Log.e("AutoEditText", "onCreateContextMenu: ");
        });

        InputFilter[] newFilters;
        // setFilters replaces the whole array, so existing filters, such as ones set from XML, are
        // copied and the emoji filter is added last.
        if (getFilters() != null && getFilters().length > 0) {
            newFilters = new InputFilter[getFilters().length + 1];
            for (int i = 0; i < getFilters().length; i++) {
                newFilters[i] = getFilters()[i];
            }
            newFilters[newFilters.length - 1] = getInputFilter();
        } else {
            newFilters = new InputFilter[]{getInputFilter()};
        }
        setFilters(newFilters);
    }

    private InputFilter getInputFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            // The whole source is scanned, not only start to end. Returning "" drops the entire
            // inserted chunk, so pasting "ab" followed by an emoji inserts nothing. Returning null
            // keeps the input unchanged.
            if (emoji.matcher(source).find())
                return "";
            return null;
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // This replaces the delegate rather than the internal listener, so focus handling in init
        // stays active.
        onFocusChangeListener = l;
    }

    @Override
    public void setOnCreateContextMenuListener(OnCreateContextMenuListener l) {
        onCreateContextMenuListener = l;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        Log.e("AutoEditText", "startActionMode: " + type);
        // Floating mode is the selection toolbar, which gets density adaptation cancelled. Every
        // other mode restores it.
        if (ActionMode.TYPE_FLOATING == type) {
            AutoSizeCompat.cancelAdapt(getResources());
        } else {
            AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        }
        return super.startActionMode(callback, type);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }
}
