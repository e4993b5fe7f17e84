/*
 * Sends the watched text to a DelayedHandler after each edit, except right after a setText call
 * that asks not to send.
 */
package com.android.app.haidaishop.utils.textchange;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.android.app.haidaishop.utils.handler.DelayedHandler;

public class DelayedTextChangeListener implements TextWatcher {
    private final DelayedHandler delayedHandler;
    private boolean send = true;

    public DelayedTextChangeListener(DelayedHandler.DelayedCallback delayedCallback) {
        this.delayedHandler = new DelayedHandler(delayedCallback);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // When the flag is false, this skips one send and resets the flag to true, so suppression
        // covers a single afterTextChanged call.
        if (send) delayedHandler.sendDelayedObj(s.toString());
        else send = true;
    }

    /**
     * The flag is only used up if this watcher is registered on the given view, because setText
     * must reach afterTextChanged for that to happen.
     */
    public void setText(TextView textView, CharSequence text, boolean send) {
        this.send = send;
        textView.setText(text);
    }

    public void setEmptyTextNoSend(TextView textView) {
        setText(textView, null, false);
    }
}
