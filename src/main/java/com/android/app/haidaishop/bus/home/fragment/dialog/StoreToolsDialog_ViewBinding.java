/*
 * Fills StoreToolsDialog's tools grid and title fields from the inflated view, wires its close
 * button to onClick, and clears all three in unbind. Each id must be present with the expected
 * view type, because the required-view lookups throw otherwise. StoreToolsDialog runs this before
 * it touches tools or titleName in onCreateView.
 */
package com.android.app.haidaishop.bus.home.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class StoreToolsDialog_ViewBinding implements Unbinder {
  private StoreToolsDialog target;

  private View viewCloseTools;

  @UiThread
  public StoreToolsDialog_ViewBinding(final StoreToolsDialog target, View source) {
    this.target = target;

    View view;
    target.tools = Utils.findRequiredViewAsType(source, R.id.tools, "field 'tools'", RecyclerView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_tools, "method 'onClick'");
    viewCloseTools = view;
    // Debounced, so a rapid second tap on close does not call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared. A second unbind throws.
    StoreToolsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tools = null;
    target.titleName = null;

    viewCloseTools.setOnClickListener(null);
    viewCloseTools = null;
  }
}
