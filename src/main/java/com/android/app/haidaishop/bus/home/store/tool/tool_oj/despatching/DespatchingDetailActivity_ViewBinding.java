/*
 * Finds the despatch detail screen's views inside a root view, stores them in the activity's
 * fields, and sends clicks on seven of them to the activity's single onClick method. The default
 * root is the activity's window decor view, so the content layout must be set before this binding
 * is built. Every lookup is required, and ButterKnife throws if an id is missing or has the wrong
 * type. unbind undoes the work: it nulls the activity's fields, removes the listeners and drops
 * the views kept for that purpose. Calling unbind a second time throws.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DespatchingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind is detected and rejected.
   */
  private DespatchingDetailActivity target;

  /**
   * This view and the six that follow are kept only so unbind can remove the click listeners set
   * on them.
   */
  private View editView;

  private View revokeView;

  private View tuckUpView;

  private View backView;

  private View toSettingView;

  private View remarkView;

  private View clickLogisticsView;

  /**
   * Uses the decor view as the search root, so any view in the activity's window can be found.
   */
  public DespatchingDetailActivity_ViewBinding(DespatchingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DespatchingDetailActivity_ViewBinding(final DespatchingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds and casts the view; the quoted description goes into
    // the exception message when the id is absent or the type does not match.
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.history_owe = Utils.findRequiredViewAsType(source, R.id.history_owe, "field 'history_owe'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.addr_img = Utils.findRequiredViewAsType(source, R.id.addr_img, "field 'addr_img'", ImageView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
    target.ducm_name = Utils.findRequiredViewAsType(source, R.id.ducm_name, "field 'ducm_name'", TextView.class);
    target.mark_content = Utils.findRequiredViewAsType(source, R.id.mark_content, "field 'mark_content'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    // The edit, revoke and tuck-up views are both fields and click targets, so each is looked up
    // once, cast for the field, and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.edit, "field 'tvEdit'", TextView.class);
    editView = view;
    // The debouncing listener drops rapid repeat taps before forwarding them, and target.onClick
    // receives the tapped view, so it must tell the seven sources apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tvRevoke' and method 'onClick'");
    target.tvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
    revokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuck_up, "field 'tuck_up' and method 'onClick'");
    target.tuck_up = Utils.castView(view, R.id.tuck_up, "field 'tuck_up'", TextView.class);
    tuckUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The back, to-setting, remark and logistics views get click handlers but no activity field,
    // so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_setting, "method 'onClick'");
    toSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark, "method 'onClick'");
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_logistics, "method 'onClick'");
    clickLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before anything is cleared, so a repeated call
    // fails at the guard instead of clearing a second time.
    DespatchingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_logo = null;
    target.tag = null;
    target.user_name = null;
    target.history_owe = null;
    target.order_num = null;
    target.tv_address = null;
    target.addr_img = null;
    target.datetime = null;
    target.ducm_name = null;
    target.mark_content = null;
    target.count = null;
    target.recycler = null;
    target.cancel = null;
    target.tvEdit = null;
    target.tvRevoke = null;
    target.tuck_up = null;
    target.smartRefreshLayout = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the
    // still-living views back to the activity.
    editView.setOnClickListener(null);
    editView = null;
    revokeView.setOnClickListener(null);
    revokeView = null;
    tuckUpView.setOnClickListener(null);
    tuckUpView = null;
    backView.setOnClickListener(null);
    backView = null;
    toSettingView.setOnClickListener(null);
    toSettingView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    clickLogisticsView.setOnClickListener(null);
    clickLogisticsView = null;
  }
}
