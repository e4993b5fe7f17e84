/*
 * Binds StoreMainFragment's view fields and click handler to a root view with ButterKnife. The
 * constructor looks up four required views and routes clicks from five other views to
 * target.onClick, keeping those five so they can be cleared later. unbind nulls the fragment's
 * view fields and removes the listeners, and a second call throws IllegalStateException.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.ScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class StoreMainFragment_ViewBinding implements Unbinder {
  private StoreMainFragment target;

  private View view7f0905fd;

  private View view7f090144;

  private View view7f0905fe;

  private View view7f0906a7;

  private View view7f0906a9;

  /**
   * Each findRequired lookup throws with the quoted field or method name when the id is missing
   * from the layout. DebouncingOnClickListener ignores back-to-back clicks before forwarding one.
   */
  public StoreMainFragment_ViewBinding(final StoreMainFragment target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tab'", TabLayout.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ScrollViewPager.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    // The local view is reused for each lookup, and each result is also kept in its own field so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.service, "method 'onClick'");
    view7f0905fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_chioce, "method 'onClick'");
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    view7f0905fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab1, "method 'onClick'");
    view7f0906a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "method 'onClick'");
    view7f0906a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the cleanup makes any repeated unbind hit the check above.
    this.target = null;

    target.tab = null;
    target.show = null;
    target.rl = null;
    target.shadow = null;

    view7f0905fd.setOnClickListener(null);
    view7f0905fd = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
    view7f0906a7.setOnClickListener(null);
    view7f0906a7 = null;
    view7f0906a9.setOnClickListener(null);
    view7f0906a9 = null;
  }
}
