/*
 * Connects ExtistStoreActivity to its layout through ButterKnife. The constructor looks up ten
 * views into the activity's fields and attaches a debounced click listener to twelve views. Every
 * one of those listeners forwards to the activity's single onViewClicked(View), so that method
 * must tell the clicks apart by view id. The clickable views are also kept in this object's own
 * fields because unbind needs them to detach the listeners. A binding is used once: construct it
 * after the layout is set, call unbind when the activity is torn down, and a second unbind throws.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExtistStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ExtistStoreActivity target;

  /**
   * Clickable views are held here rather than read back from the activity, because only lay05 is
   * also an activity field and unbind must reach each one to clear its listener.
   */
  private View lay05View;

  private View haveCancelView;

  private View createOneView;

  private View titleSettingView;

  private View empsView;

  private View storeView;

  private View goodsView;

  private View clickTrendView;

  private View clickEmpView;

  private View clickGoodView;

  private View clickCustomerView;

  private View clickClientView;

  /**
   * Uses the window's decor view as the search root, so every id must be present in the activity's
   * current content view; call it after the layout is set or the required lookups fail.
   */
  public ExtistStoreActivity_ViewBinding(ExtistStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtistStoreActivity_ViewBinding(final ExtistStoreActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has a different type;
    // the quoted string only names the field in that error.
    target.stoter_ls = Utils.findRequiredViewAsType(source, R.id.stoter_ls, "field 'stoter_ls'", RecyclerView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll01, "field 'll01'", LinearLayout.class);
    target.lay03 = Utils.findRequiredViewAsType(source, R.id.lay_03, "field 'lay03'", LinearLayout.class);
    target.lay04 = Utils.findRequiredViewAsType(source, R.id.lay_04, "field 'lay04'", RelativeLayout.class);
    // lay_05 is both a field and a click source, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.lay_05, "field 'lay05' and method 'onViewClicked'");
    target.lay05 = Utils.castView(view, R.id.lay_05, "field 'lay05'", LinearLayout.class);
    lay05View = view;
    // The anonymous listener captures target, which is why unbind has to remove it;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.quality_txt_t = Utils.findRequiredViewAsType(source, R.id.quality_txt_t, "field 'quality_txt_t'", TextView.class);
    target.inferior_quality_txt_t = Utils.findRequiredViewAsType(source, R.id.inferior_quality_txt_t, "field 'inferior_quality_txt_t'", TextView.class);
    // From here on the views are only click sources with no activity field, so only the local view
    // variable and this binding's fields reference them.
    view = Utils.findRequiredView(source, R.id.have_cancel, "method 'onViewClicked'");
    haveCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_one, "method 'onViewClicked'");
    createOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_setting, "method 'onViewClicked'");
    titleSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emps, "method 'onViewClicked'");
    empsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store, "method 'onViewClicked'");
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods, "method 'onViewClicked'");
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_trend, "method 'onViewClicked'");
    clickTrendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_emp, "method 'onViewClicked'");
    clickEmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_good, "method 'onViewClicked'");
    clickGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_customer, "method 'onViewClicked'");
    clickCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_client, "method 'onViewClicked'");
    clickClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and then nulling this.target first makes a second unbind hit the exception instead
    // of running against cleared fields.
    ExtistStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after teardown; any later
    // access to them in the activity gives null.
    target.stoter_ls = null;
    target.hint = null;
    target.refreshLayout = null;
    target.ll01 = null;
    target.lay03 = null;
    target.lay04 = null;
    target.lay05 = null;
    target.bottom = null;
    target.quality_txt_t = null;
    target.inferior_quality_txt_t = null;

    // Listeners are removed as well as references dropped, since each listener would otherwise
    // keep the activity reachable from its view.
    lay05View.setOnClickListener(null);
    lay05View = null;
    haveCancelView.setOnClickListener(null);
    haveCancelView = null;
    createOneView.setOnClickListener(null);
    createOneView = null;
    titleSettingView.setOnClickListener(null);
    titleSettingView = null;
    empsView.setOnClickListener(null);
    empsView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    clickTrendView.setOnClickListener(null);
    clickTrendView = null;
    clickEmpView.setOnClickListener(null);
    clickEmpView = null;
    clickGoodView.setOnClickListener(null);
    clickGoodView = null;
    clickCustomerView.setOnClickListener(null);
    clickCustomerView = null;
    clickClientView.setOnClickListener(null);
    clickClientView = null;
  }
}
