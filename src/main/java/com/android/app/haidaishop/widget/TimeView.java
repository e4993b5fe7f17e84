/*
 * A TextView that shows the current time in 12-hour "hh:mm" form with an AM or PM suffix. While
 * the view is attached, a background thread sends a message every second to a handler, which calls
 * setTime. Detaching interrupts the thread and ends its loop.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

public class TimeView extends TextView {

	private static final int MESSAGE_TIME = 1;
	private TimeThread time;
	public TimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The thread posts while the view is attached: it starts on attach and stops on detach.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		time = new TimeThread();
		time.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		// The interrupt wakes the sleep, and its catch block returns, so the thread ends. A new
		// thread starts on the next attach.
		time.interrupt();
		super.onDetachedFromWindow();
	}
	/**
	 * A Handler built without a Looper uses the looper of the thread that creates the view, so
	 * setTime and setText run there rather than on the background thread.
	 */
	private Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == MESSAGE_TIME){
				setTime();
			}
		}
	};
	
	public void setTime() {
		long sysTime = System.currentTimeMillis();
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(sysTime);

		// E.g. 13:05 formats as "01:05". The suffix and the replace below then turn it into "0
		// 1:05 PM", because a space is placed before every digit 1.
		String sTime = DateFormat.format("hh:mm", sysTime).toString();
		
		int amPm = calendar.get(Calendar.AM_PM);
		if (amPm == Calendar.AM) {
			sTime += " AM";
		} else {
			sTime += " PM";
		}
		sTime = sTime.replace("1", " 1");
		setText(sTime);
	}
	public class TimeThread extends Thread {
		@Override
		public void run() {
			do {
				try {
					Message msg = new Message();
					msg.what= MESSAGE_TIME;
					mHandler.sendMessage(msg);
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					// Interrupted on detach: the thread ends.
					return;
				}
			} while (true);
		}

	}
}
