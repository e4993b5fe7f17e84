/*
 * Finds the title and the two tag RecyclerViews inside a root view, stores them in the activity's
 * fields, and forwards back taps to the activity's onClick through a debouncing listener. By
 * default the root is the window decor view, so the content layout must already be set. unbind
 * nulls those fields, detaches the listener and throws if called twice.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.tag_inferior;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class InferiorTagActivity_ViewBinding implements Unbinder {
  private InferiorTagActivity target;

  private View backView;

  public InferiorTagActivity_ViewBinding(InferiorTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InferiorTagActivity_ViewBinding(final InferiorTagActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a mismatched view type throws here and the
    // binding is never finished.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.inferiorTag = Utils.findRequiredViewAsType(source, R.id.inferior_tag, "field 'inferiorTag'", RecyclerView.class);
    target.inferiorOutTag = Utils.findRequiredViewAsType(source, R.id.inferior_out_tag, "field 'inferiorOutTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are released, so a repeated call stops at the guard.
    InferiorTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.inferiorTag = null;
    target.inferiorOutTag = null;

    // Removing the listener drops the reference it holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
