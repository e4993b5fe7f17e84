/*
 * Debounces values: each sendDelayedObj call drops any still-pending value and schedules the new
 * one, so the callback receives only the last object sent within a 500 ms quiet period.
 */
package com.android.app.haidaishop.utils.handler;

import android.os.Handler;
import android.os.Message;

public class DelayedHandler extends Handler {

    private static final int WHAT = 0x0001;
    private static final long TIME = 500;
    private final DelayedCallback callback;

    public DelayedHandler(DelayedCallback callback) {
        this.callback = callback;
    }

    public void sendDelayedObj(Object obj) {
        // Cancelling first is what makes rapid calls collapse into a single delivery.
        removeMessages(WHAT);
        Message message = obtainMessage();
        message.what = WHAT;
        message.obj = obj;
        sendMessageDelayed(message, TIME);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case WHAT: {
                callback.callback(msg.obj);
                break;
            }
        }
    }

    public interface DelayedCallback {
        void callback(Object object);
    }
}
