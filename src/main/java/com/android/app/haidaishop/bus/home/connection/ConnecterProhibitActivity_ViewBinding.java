/*
 * Binds the views of a ConnecterProhibitActivity to its fields and routes their clicks to its
 * onClick method, using ButterKnife. The constructor looks up each view by id in the source view,
 * casts it where the activity keeps a field, and keeps its own reference to every view that gets a
 * click listener. unbind reverses this: it nulls the activity's view fields and detaches every
 * listener. Construction must come first, and unbind may run only once per instance.
 */
package com.android.app.haidaishop.bus.home.connection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.IndexBar.IndexSideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConnecterProhibitActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and a second unbind call uses
   * that null to detect that it has already run.
   */
  private ConnecterProhibitActivity target;

  /**
   * Each View field below is kept only so that unbind can remove the click listener that the
   * constructor attached.
   */
  private View sortMerch;

  private View sortLetter;

  private View sortDebt;

  private View sortStock;

  private View searchClear;

  private View star;

  private View shadow;

  private View searchCancel;

  private View back;

  private View userReset;

  private View userCancel;

  private View userOk;

  public ConnecterProhibitActivity_ViewBinding(ConnecterProhibitActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required one, so a missing id or a view of the wrong class fails here, and
   * the quoted description names the field or method in that error. Every clickable view gets its
   * own DebouncingOnClickListener, which ignores a repeated tap that arrives in quick succession
   * and passes the clicked view on to the single shared target.onClick.
   */
  public ConnecterProhibitActivity_ViewBinding(final ConnecterProhibitActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.connectRv = Utils.findRequiredViewAsType(source, R.id.connect_rv, "field 'connectRv'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexSideBar.class);
    target.customersBlock = Utils.findRequiredViewAsType(source, R.id.customers_block, "field 'customersBlock'", RelativeLayout.class);
    target.usersBlock = Utils.findRequiredViewAsType(source, R.id.users_block, "field 'usersBlock'", RelativeLayout.class);
    target.users = Utils.findRequiredViewAsType(source, R.id.users, "field 'users'", ListView.class);
    // This view is both stored in a field of the activity and wired to onClick, so it is found
    // once, cast, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.sort_merch, "field 'sortMerch' and method 'onClick'");
    target.sortMerch = Utils.castView(view, R.id.sort_merch, "field 'sortMerch'", TextView.class);
    this.sortMerch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_letter, "field 'sortLetter' and method 'onClick'");
    target.sortLetter = Utils.castView(view, R.id.sort_letter, "field 'sortLetter'", TextView.class);
    this.sortLetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_debt, "field 'sortDebt' and method 'onClick'");
    target.sortDebt = Utils.castView(view, R.id.sort_debt, "field 'sortDebt'", TextView.class);
    this.sortDebt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_stock, "field 'sortStock' and method 'onClick'");
    target.sortStock = Utils.castView(view, R.id.sort_stock, "field 'sortStock'", TextView.class);
    this.sortStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // searchEdit and the other views bound with findRequiredViewAsType get no listener, so this
    // class keeps no reference to them.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClick'");
    target.searchClear = Utils.castView(view, R.id.search_clear, "field 'searchClear'", ImageView.class);
    this.searchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star, "field 'star' and method 'onClick'");
    target.star = Utils.castView(view, R.id.star, "field 'star'", ImageView.class);
    this.star = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'onClick'");
    target.shadow = Utils.castView(view, R.id.shadow, "field 'shadow'", TextView.class);
    this.shadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onClick'");
    target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
    this.searchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // back, user_reset, user_cancel and user_ok have no field in the activity; they are only
    // clickable, so this binding is the sole holder of their references.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    this.back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_reset, "method 'onClick'");
    this.userReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_cancel, "method 'onClick'");
    this.userCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ok, "method 'onClick'");
    this.userOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConnecterProhibitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.connectRv = null;
    target.indexBar = null;
    target.customersBlock = null;
    target.usersBlock = null;
    target.users = null;
    target.sortMerch = null;
    target.sortLetter = null;
    target.sortDebt = null;
    target.sortStock = null;
    target.searchEdit = null;
    target.searchClear = null;
    target.star = null;
    target.shadow = null;
    target.searchCancel = null;
    target.refreshLayout = null;

    // These lines assume the constructor completed; a view field left null by a failed lookup
    // would throw here.
    sortMerch.setOnClickListener(null);
    sortMerch = null;
    sortLetter.setOnClickListener(null);
    sortLetter = null;
    sortDebt.setOnClickListener(null);
    sortDebt = null;
    sortStock.setOnClickListener(null);
    sortStock = null;
    searchClear.setOnClickListener(null);
    searchClear = null;
    star.setOnClickListener(null);
    star = null;
    shadow.setOnClickListener(null);
    shadow = null;
    searchCancel.setOnClickListener(null);
    searchCancel = null;
    back.setOnClickListener(null);
    back = null;
    userReset.setOnClickListener(null);
    userReset = null;
    userCancel.setOnClickListener(null);
    userCancel = null;
    userOk.setOnClickListener(null);
    userOk = null;
  }
}
