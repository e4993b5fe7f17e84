/*
 * Binds the activity's title, refresh layout and header by id from a source view, which is the
 * decor view when none is given. It routes back clicks to onClick through a debouncing listener.
 * unbind reverses this once, nulling the fields and detaching the click listener.
 */
package com.android.app.haidaishop.bus.home.assignment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Over30DpNoCollectActivity_ViewBinding implements Unbinder {
  private Over30DpNoCollectActivity target;

  /**
   * Kept so that unbind can detach the click listener installed on the back view.
   */
  private View view7f090097;

  public Over30DpNoCollectActivity_ViewBinding(Over30DpNoCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Over30DpNoCollectActivity_ViewBinding(final Over30DpNoCollectActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field or method, if the id is missing or the
    // view has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refreshHeader, "field 'refreshHeader'", RefreshHeader.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090097 = view;
    // The debouncing wrapper passes the click to the activity's onClick, which closes the screen
    // for the back id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Over30DpNoCollectActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.refreshLayout = null;
    target.refreshHeader = null;

    // Detaching the listener drops its reference to the activity before the view field is cleared.
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
