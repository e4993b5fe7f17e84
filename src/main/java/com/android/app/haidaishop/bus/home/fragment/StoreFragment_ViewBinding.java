/*
 * Binds the views of a fragment layout to fields on a StoreFragment and routes clicks on eleven of
 * them to the fragment's single onClick(View) method, using ButterKnife helpers. The constructor
 * looks up each view by id under the given root, casts it where the field needs a concrete type,
 * and attaches one debouncing click listener per clickable view. The binding keeps its own
 * references to those clickable views so that unbind() can later detach the listeners. Once
 * unbind() has run, this binding object cannot be reused.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value is how unbind() detects that it has
   * already run.
   */
  private StoreFragment target;

  /**
   * Each of these eleven fields holds the same View object the listener was set on. Ten of them
   * also appear as target fields, but today_layout has no target field, so these copies are what
   * unbind() relies on to reach every listener.
   */
  private View timeQClickView;

  private View timeQTakeClickView;

  private View timeTakeScollClickView;

  private View custTakeScollClickView;

  private View goodTakeScollClickView;

  private View filterTakeScollClickView;

  private View timeTakeClickView;

  private View custTakeClickView;

  private View goodTakeClickView;

  private View filterTakeClickView;

  private View todayLayoutClickView;

  /**
   * source must be a root that contains every referenced id. If an id is missing, or a view has
   * the wrong class, the ButterKnife helpers throw IllegalStateException with the quoted field
   * description. Assignments run in order, so a failure partway leaves earlier target fields
   * already set.
   */
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the looked-up View can be both cast into a target field
    // and kept for listener removal.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refreshHeader, "field 'refreshHeader'", RefreshHeader.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ViewPager2.class);
    target.today_sale = Utils.findRequiredViewAsType(source, R.id.today_sale, "field 'today_sale'", TextView.class);
    target.today_slip = Utils.findRequiredViewAsType(source, R.id.today_slip, "field 'today_slip'", TextView.class);
    target.today_num = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'today_num'", TextView.class);
    target.today_sale_hint = Utils.findRequiredViewAsType(source, R.id.today_sale_hint, "field 'today_sale_hint'", TextView.class);
    target.today_slip_hint = Utils.findRequiredViewAsType(source, R.id.today_slip_hint, "field 'today_slip_hint'", TextView.class);
    target.today_num_hint = Utils.findRequiredViewAsType(source, R.id.today_num_hint, "field 'today_num_hint'", TextView.class);
    // left and right are bound as plain View with no cast, so any view class with these ids is
    // accepted.
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.right = Utils.findRequiredView(source, R.id.right, "field 'right'");
    target.recordsTab = Utils.findRequiredViewAsType(source, R.id.records_tab, "field 'recordsTab'", TabLayout.class);
    // The description names both the field and the method, so an error message covers both
    // bindings at once.
    view = Utils.findRequiredView(source, R.id.time_q, "field 'timeQ' and method 'onClick'");
    target.timeQ = Utils.castView(view, R.id.time_q, "field 'timeQ'", TextView.class);
    timeQClickView = view;
    // All DebouncingOnClickListener instances share one enabled flag. After a click on any of
    // these views, further clicks are dropped until a runnable posted to the main thread
    // re-enables it, which keeps a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same target.onClick, so the fragment
        // has to branch on v's id to tell the eleven views apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_q_take, "field 'timeQTake' and method 'onClick'");
    target.timeQTake = Utils.castView(view, R.id.time_q_take, "field 'timeQTake'", TextView.class);
    timeQTakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three LinearLayouts and the next bound views are found without click handling, so
    // unbind() only has to null their target fields.
    target.takerBarScroll = Utils.findRequiredViewAsType(source, R.id.taker_bar_scoll, "field 'takerBarScroll'", LinearLayout.class);
    target.takerBar = Utils.findRequiredViewAsType(source, R.id.taker_bar, "field 'takerBar'", LinearLayout.class);
    target.iaeBar = Utils.findRequiredViewAsType(source, R.id.iae_bar, "field 'iaeBar'", LinearLayout.class);
    // The *_scoll views and the plain time_take/cust_take/good_take/filter_take views further down
    // all reach the same onClick, each with its own id.
    view = Utils.findRequiredView(source, R.id.time_take_scoll, "field 'time_take_scoll' and method 'onClick'");
    target.time_take_scoll = Utils.castView(view, R.id.time_take_scoll, "field 'time_take_scoll'", TextView.class);
    timeTakeScollClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cust_take_scoll, "field 'cust_take_scoll' and method 'onClick'");
    target.cust_take_scoll = Utils.castView(view, R.id.cust_take_scoll, "field 'cust_take_scoll'", TextView.class);
    custTakeScollClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_take_scoll, "field 'good_take_scoll' and method 'onClick'");
    target.good_take_scoll = Utils.castView(view, R.id.good_take_scoll, "field 'good_take_scoll'", TextView.class);
    goodTakeScollClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_take_scoll, "field 'filter_take_scoll' and method 'onClick'");
    target.filter_take_scoll = Utils.castView(view, R.id.filter_take_scoll, "field 'filter_take_scoll'", TextView.class);
    filterTakeScollClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_take, "field 'time_take' and method 'onClick'");
    target.time_take = Utils.castView(view, R.id.time_take, "field 'time_take'", TextView.class);
    timeTakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cust_take, "field 'cust_take' and method 'onClick'");
    target.cust_take = Utils.castView(view, R.id.cust_take, "field 'cust_take'", TextView.class);
    custTakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_take, "field 'good_take' and method 'onClick'");
    target.good_take = Utils.castView(view, R.id.good_take, "field 'good_take'", TextView.class);
    goodTakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_take, "field 'filter_take' and method 'onClick'");
    target.filter_take = Utils.castView(view, R.id.filter_take, "field 'filter_take'", TextView.class);
    filterTakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // today_layout gets a listener but no target field, so its only reference lives in
    // todayLayoutClickView.
    view = Utils.findRequiredView(source, R.id.today_layout, "method 'onClick'");
    todayLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Call this once, after the fragment's views are no longer used; a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // The target is copied into a local and the field is cleared before any other work, so even a
    // call that fails later in this method cannot be repeated against the same fragment.
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without keeping every
    // bound view reachable.
    target.refreshLayout = null;
    target.refreshHeader = null;
    target.show = null;
    target.today_sale = null;
    target.today_slip = null;
    target.today_num = null;
    target.today_sale_hint = null;
    target.today_slip_hint = null;
    target.today_num_hint = null;
    target.left = null;
    target.right = null;
    target.recordsTab = null;
    target.timeQ = null;
    target.timeQTake = null;
    target.takerBarScroll = null;
    target.takerBar = null;
    target.iaeBar = null;
    target.time_take_scoll = null;
    target.cust_take_scoll = null;
    target.good_take_scoll = null;
    target.filter_take_scoll = null;
    target.time_take = null;
    target.cust_take = null;
    target.good_take = null;
    target.filter_take = null;
    target.shadow = null;
    target.app_bar_layout = null;
    target.viewPager = null;

    // Each listener captured target from the constructor's final parameter, so removing the
    // listeners drops the view-to-fragment references. Each click view field is nulled right after
    // its listener is removed.
    timeQClickView.setOnClickListener(null);
    timeQClickView = null;
    timeQTakeClickView.setOnClickListener(null);
    timeQTakeClickView = null;
    timeTakeScollClickView.setOnClickListener(null);
    timeTakeScollClickView = null;
    custTakeScollClickView.setOnClickListener(null);
    custTakeScollClickView = null;
    goodTakeScollClickView.setOnClickListener(null);
    goodTakeScollClickView = null;
    filterTakeScollClickView.setOnClickListener(null);
    filterTakeScollClickView = null;
    timeTakeClickView.setOnClickListener(null);
    timeTakeClickView = null;
    custTakeClickView.setOnClickListener(null);
    custTakeClickView = null;
    goodTakeClickView.setOnClickListener(null);
    goodTakeClickView = null;
    filterTakeClickView.setOnClickListener(null);
    filterTakeClickView = null;
    todayLayoutClickView.setOnClickListener(null);
    todayLayoutClickView = null;
  }
}
