/*
 * Looks up two required views of MainActivity by id and writes them into its fields when
 * constructed. No click listeners are attached, so unbind only resets fields.
 */
package com.android.app.haidaishop.bus.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.BottomBarLayout;

/**
 * Binds the tab container and the bottom bar of MainActivity; unbind clears both fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as root, so the content view must be set first or lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.activity_main_container = Utils.findRequiredViewAsType(source, R.id.activity_main_container, "field 'activity_main_container'", FrameLayout.class);
    target.mBottomview = Utils.findRequiredViewAsType(source, R.id.activity_main_bottomview, "field 'mBottomview'", BottomBarLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_main_container = null;
    target.mBottomview = null;
  }
}
