/*
 * Binds a SubstandardListFragment's views from a source view tree and sends clicks on four buttons
 * to the fragment's onViewClicked, then undoes every binding in unbind. The constructor fills the
 * fragment's recyclerView and btnLayout fields and keeps each clicked view in a field of its own,
 * so that unbind can detach its listener later. unbind can succeed once per binding: it clears
 * target first, so any later call fails.
 */
package com.android.app.haidaishop.bus.substandard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class SubstandardListFragment_ViewBinding implements Unbinder {
  private SubstandardListFragment target;

  /**
   * These four fields exist only so unbind can reach the same views and remove their click
   * listeners.
   */
  private View substandardRecordView;

  private View substandardRecoverView;

  private View substandardChangeView;

  private View substandardOutView;

  public SubstandardListFragment_ViewBinding(final SubstandardListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source or has the wrong type; the quoted text
    // names the field or method in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.substandard_record, "method 'onViewClicked'");
    substandardRecordView = view;
    // All four listeners call the same onViewClicked, so the fragment must tell the buttons apart
    // by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.substandard_recover, "method 'onViewClicked'");
    substandardRecoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.substandard_change, "method 'onViewClicked'");
    substandardChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.substandard_out, "method 'onViewClicked'");
    substandardOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubstandardListFragment target = this.target;
    // target doubles as the "still bound" flag; a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Cleared before the views are released, so a second unbind fails at the check above instead
    // of touching null view fields.
    this.target = null;

    target.recyclerView = null;
    target.btnLayout = null;

    substandardRecordView.setOnClickListener(null);
    substandardRecordView = null;
    substandardRecoverView.setOnClickListener(null);
    substandardRecoverView = null;
    substandardChangeView.setOnClickListener(null);
    substandardChangeView = null;
    substandardOutView.setOnClickListener(null);
    substandardOutView = null;
  }
}
