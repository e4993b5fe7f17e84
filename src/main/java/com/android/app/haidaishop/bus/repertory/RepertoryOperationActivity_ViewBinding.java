/*
 * Connects RepertoryOperationActivity's title field and its back and scan click targets. The
 * two-argument constructor finds each required view by id, assigns the title, and routes clicks on
 * back and scan to onViewClicked. The one-argument form searches from the window's decor view.
 */
package com.android.app.haidaishop.bus.repertory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class RepertoryOperationActivity_ViewBinding implements Unbinder {
  private RepertoryOperationActivity target;

  private View viewBack;

  private View viewScan;

  public RepertoryOperationActivity_ViewBinding(RepertoryOperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepertoryOperationActivity_ViewBinding(final RepertoryOperationActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at once if the layout has no TextView with this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepertoryOperationActivity target = this.target;
    // unbind may run only once: afterwards target is null and a second call throws. It then
    // detaches both listeners and drops every held view, so the activity is no longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
