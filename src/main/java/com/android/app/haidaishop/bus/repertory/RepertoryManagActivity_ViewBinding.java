/*
 * Connects RepertoryManagActivity's views to its fields and click handler. The two-argument
 * constructor looks up the pager and the tab layout by id and casts them. It then gives back,
 * help, tab1 and tab2 each a listener that forwards the tapped view to onViewClicked. The
 * one-argument form uses the window's decor view as the search root. unbind reverses all of this
 * and may run only once.
 */
package com.android.app.haidaishop.bus.repertory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.ScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class RepertoryManagActivity_ViewBinding implements Unbinder {
  private RepertoryManagActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View viewBack;

  private View viewHelp;

  private View viewTab1;

  private View viewTab2;

  public RepertoryManagActivity_ViewBinding(RepertoryManagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepertoryManagActivity_ViewBinding(final RepertoryManagActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id, or with a view of another type, fails here
    // instead of leaving the field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.content, "field 'viewPager'", ScrollViewPager.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tableLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after the previous one,
    // before onViewClicked's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onViewClicked'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab1, "method 'onViewClicked'");
    viewTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "method 'onViewClicked'");
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepertoryManagActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references that would keep the activity
    // reachable after it is gone.
    target.viewPager = null;
    target.tableLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
  }
}
