/*
 * Points ShowViewActivity's image and video fields at views found under a source view and forwards
 * back-button clicks to its onClick. unbind undoes all of this.
 */
package com.android.app.haidaishop.bus.goods_md;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class ShowViewActivity_ViewBinding implements Unbinder {
  private ShowViewActivity target;

  private View backView;

  public ShowViewActivity_ViewBinding(ShowViewActivity target) {
    // Searches from the window's decor view, so the activity's layout must already contain the
    // image, video and back views or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShowViewActivity_ViewBinding(final ShowViewActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowViewActivity target = this.target;
    // Bindings can be cleared once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.video = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
