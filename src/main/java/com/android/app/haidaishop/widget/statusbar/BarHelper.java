/*
 * Hands out a Bar for an activity, reusing the first child of its content view when that child
 * already implements Bar, otherwise constructing a new StatusBar. The fragment overload resolves
 * its host activity and delegates.
 */
package com.android.app.haidaishop.widget.statusbar;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public class BarHelper {

	public static Bar with(Activity activity) {
		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
		// Only index 0 is checked; a Bar placed anywhere else is not found.
		if (decorView.getChildCount() > 0) {
			View childAt = decorView.getChildAt(0);
			if (childAt instanceof Bar) {
				return (Bar) childAt;
			}
		}

		return new StatusBar(activity);
	}

	public static Bar with(Fragment fragment) {
		Activity activity = fragment.getActivity();
		// A detached fragment fails here with this message instead of crashing later.
		Objects.requireNonNull(activity, "The fragment parent activity is null");
		return with(activity);
	}

}
