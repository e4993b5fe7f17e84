/*
 * Binds ViewDetailActivity's image and video fields to views found by id under a root view, and
 * sends taps on the back view to the activity's onClick through ButterKnife's debouncing listener.
 * unbind reverses this exactly once: it nulls the fields, detaches the click listener and throws
 * if the bindings were already cleared.
 */
package com.android.app.haidaishop.bus.goods_md;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class ViewDetailActivity_ViewBinding implements Unbinder {
  private ViewDetailActivity target;

  private View viewBack;

  public ViewDetailActivity_ViewBinding(ViewDetailActivity target) {
    // With no root given, lookups search the whole window's decor view, so the ids must be present
    // in the activity's content before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ViewDetailActivity_ViewBinding(final ViewDetailActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on back reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the null check above
    // instead of clearing twice.
    this.target = null;

    target.image = null;
    target.video = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
