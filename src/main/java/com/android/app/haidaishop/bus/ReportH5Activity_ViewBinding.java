/*
 * Binds the title, back and container views of ReportH5Activity by id into its fields and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType fails with the given field description if a view is absent or of another
 * type. unbind may run only once; a second call throws IllegalStateException.
 */
package com.android.app.haidaishop.bus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class ReportH5Activity_ViewBinding implements Unbinder {
  private ReportH5Activity target;

  public ReportH5Activity_ViewBinding(ReportH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportH5Activity_ViewBinding(ReportH5Activity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.containerLl = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'containerLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.back = null;
    target.containerLl = null;
  }
}
