/*
 * Vertical ticker built on ViewFlipper that cycles through full-size, single-line, centered
 * TextViews made from a list of strings, flipping every three seconds with the marquee in/out
 * animations set once in init(). Each setter first removes all children, so the latest call fully
 * replaces what is shown. setNewsflash shows each string whole in bold white. setNewsflashNext
 * drops each string's leading word in a dimmer color. Click and order listeners are only held in
 * fields for callers to register.
 */
package com.android.app.haidaishop.widget.flashview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.android.app.haidaishop.R;

import java.util.List;

public class NewsflashView extends ViewFlipper {
	private List<String> mDatas;
	private List<NewsflashModel> mNewsflashModels;
	private OnNewsflashClickListener mListener;

	public NewsflashView(Context context) {
		this(context, null);
	}

	public NewsflashView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Interval is in milliseconds.
		setFlipInterval(3000);
		// 5dp on every side, converted to pixels for the current screen density.
		setPadding(dp2px(5), dp2px(5), dp2px(5), dp2px(5));
		setInAnimation(getContext(), R.anim.marquee_in);
		setOutAnimation(getContext(), R.anim.marquee_out);
	}

	/**
	 * 设置通知
	 */
	public void setNewsflash(List<String> data) {
		this.mDatas = data;
		// Clearing first keeps repeated calls from appending duplicates; the list must be
		// non-null, or size() throws.
		removeAllViews();
		for (int i = 0; i < mDatas.size(); i++) {
			String datas = mDatas.get(i);
			TextView textView = new TextView(getContext());
			// TextView.setTextSize(float) takes scaled pixels, so this scales with the user's font
			// setting.
			textView.setTextSize(32);
			textView.setText(datas);
			textView.setTextColor(Color.WHITE);
			textView.setClickable(false);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setSingleLine();
			textView.setGravity(Gravity.CENTER);
			textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			// The tag stores the item's list index, so a view can be mapped back to its position.
			textView.setTag(i);
			addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
		}
	}

	public void setNewsflashNext(List<String> data) {
		this.mDatas = data;
		removeAllViews();
		for (int i = 0; i < mDatas.size(); i++) {
			String datas = mDatas.get(i);
			// Only the text after the first space is shown: "Notice Sale starts" becomes "Sale
			// starts"; strings with no space are shown unchanged.
			if (datas.indexOf(" ") != -1) {
				int index = datas.indexOf(" ");
				String item = datas.substring(0, index);
				String subStr = datas.substring(index + 1);
				datas = subStr;
			}
			TextView textView = new TextView(getContext());
			textView.setTextSize(32);
			textView.setText(datas);
			textView.setTextColor(getResources().getColor(R.color.color_88FFFFFF));
			textView.setClickable(false);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setSingleLine();
			textView.setGravity(Gravity.CENTER);
			textView.setTag(i);
			addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
		}
	}

	/**
	 * Keeps the model list but only clears the children, leaving the flipper with nothing to show.
	 */
	public void setLabeledNewsflash(Context context, List<NewsflashModel> data) {
		this.mNewsflashModels = data;
		removeAllViews();
	}

	public DirectPdToOrderListener mDirectPdToOrderListener;

	public interface DirectPdToOrderListener {
		void directToOrder(String key);
	}

	private void countDown(NewsflashModel model, TextView countDownDis) {
	}


	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	/**
	 * 设置通知点击监听
	 */
	public void setOnNewsflashClickListener(OnNewsflashClickListener listener) {
		this.mListener = listener;
	}

	public interface OnNewsflashClickListener {
		void onNewsflashClick(int position);
	}

	private int dp2px(float dpValue) {
		// applyDimension multiplies by screen density and the cast truncates: 5dp is 10px at
		// density 2.0 and 7px at 1.5.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
	}


	public void setOnDirectPdToOrderListener(DirectPdToOrderListener mDirectPdToOrderListener) {
		this.mDirectPdToOrderListener = mDirectPdToOrderListener;
	}
}
