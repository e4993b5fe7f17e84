/*
 * Connects RepertoryFragment's annotated fields to views found in the inflated root, and routes
 * clicks on the in, change and out buttons to the fragment's onViewClicked through debouncing
 * listeners. References to the three clickable views are kept so unbind can remove their
 * listeners. unbind nulls the fragment's fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.android.app.haidaishop.bus.repertory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class RepertoryFragment_ViewBinding implements Unbinder {
  private RepertoryFragment target;

  private View repertoryInClick;
  private View repertoryChangeClick;
  private View repertoryOutClick;

  public RepertoryFragment_ViewBinding(final RepertoryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup passes text naming the field, and the handler method where there is one, for the
    // error raised when the id is missing from source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnLayout = Utils.findRequiredView(source, R.id.btn_layout, "field 'btnLayout'");
    view = Utils.findRequiredView(source, R.id.repertory_in, "field 'repertoryIn' and method 'onViewClicked'");
    target.repertoryIn = view;
    repertoryInClick = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener before reaching the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repertory_change, "field 'repertoryChange' and method 'onViewClicked'");
    target.repertoryChange = view;
    repertoryChangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repertory_out, "field 'repertoryOut' and method 'onViewClicked'");
    target.repertoryOut = view;
    repertoryOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepertoryFragment target = this.target;
    // target is cleared before the fields are reset, so a repeated unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnLayout = null;
    target.repertoryIn = null;
    target.repertoryChange = null;
    target.repertoryOut = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    repertoryInClick.setOnClickListener(null);
    repertoryInClick = null;
    repertoryChangeClick.setOnClickListener(null);
    repertoryChangeClick = null;
    repertoryOutClick.setOnClickListener(null);
    repertoryOutClick = null;
  }
}
