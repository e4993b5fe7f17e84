/*
 * Connects IoPutTagActivity to its layout: it finds the title view and the two RecyclerViews by
 * id, stores them in the activity's fields, and sends back-button clicks to the activity's onClick
 * through a debouncing listener. unbind undoes all of this.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.tag_io_put;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class IoPutTagActivity_ViewBinding implements Unbinder {
  private IoPutTagActivity target;

  private View viewBack;

  public IoPutTagActivity_ViewBinding(IoPutTagActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public IoPutTagActivity_ViewBinding(final IoPutTagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.inferiorTag = Utils.findRequiredViewAsType(source, R.id.inferior_tag, "field 'inferiorTag'", RecyclerView.class);
    target.inferiorOutTag = Utils.findRequiredViewAsType(source, R.id.inferior_out_tag, "field 'inferiorOutTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IoPutTagActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.inferiorTag = null;
    target.inferiorOutTag = null;

    // The click listener is removed so the back view no longer holds a reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
