/*
 * Connects AssignmentFragment to its layout. The constructor fills the fragment's ten view fields
 * by id and gives each of ten tappable views its own debouncing click listener, all forwarding to
 * the fragment's one onClick, which tells them apart by view id. The tappable views are kept in
 * fields so unbind can detach their listeners. unbind also sets the fragment's view fields to
 * null, so no fragment code may use those views after it. findRequiredView and
 * findRequiredViewAsType stop with an error when an id is absent, so the layout must hold every id
 * used here.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.android.app.haidaishop.widget.TransferView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssignmentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there makes a second unbind throw IllegalStateException
   * instead of clearing twice.
   */
  private AssignmentFragment target;

  /**
   * This and the nine view fields after it exist only so unbind can remove each click listener.
   */
  private View viewClickOweGoodsCount;

  private View viewClickOweGoodsSales;

  private View viewClickOweGoodsCustomers;

  private View viewClickOweGoodsNofillSales;

  private View viewClickOweGoodsNofillsendSales;

  private View viewClickTrend;

  private View viewClickEmp;

  private View viewClickGood;

  private View viewClickCustomer;

  private View viewClickClient;

  public AssignmentFragment_ViewBinding(final AssignmentFragment target, View source) {
    this.target = target;

    View view;
    // The description text names the field or method being bound and goes into the error raised
    // when the view is missing or of another type.
    target.owe_goods_count = Utils.findRequiredViewAsType(source, R.id.owe_goods_count, "field 'owe_goods_count'", TextView.class);
    target.owe_goods_sales = Utils.findRequiredViewAsType(source, R.id.owe_goods_sales, "field 'owe_goods_sales'", TextView.class);
    target.owe_goods_customers = Utils.findRequiredViewAsType(source, R.id.owe_goods_customers, "field 'owe_goods_customers'", TextView.class);
    target.owe_goods_nofill_sales = Utils.findRequiredViewAsType(source, R.id.owe_goods_nofill_sales, "field 'owe_goods_nofill_sales'", TextView.class);
    target.owe_goods_nofillsend_sales = Utils.findRequiredViewAsType(source, R.id.owe_goods_nofillsend_sales, "field 'owe_goods_nofillsend_sales'", TextView.class);
    // The refresh, header and section fields are public on the fragment, but they are bound the
    // same way as the private-use TextViews.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refresh_header = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refresh_header'", RefreshHeader.class);
    target.statementLayout = Utils.findRequiredViewAsType(source, R.id.statement_layout, "field 'statementLayout'", RelativeLayout.class);
    target.transferLayout = Utils.findRequiredViewAsType(source, R.id.transfer_layout, "field 'transferLayout'", TransferView.class);
    target.deliveryLayout = Utils.findRequiredViewAsType(source, R.id.delivery_layout, "field 'deliveryLayout'", LinearLayout.class);
    // All ten click views forward to the same onClick; the fragment's switch on view id chooses
    // the action, so an id bound here but absent from that switch would do nothing.
    view = Utils.findRequiredView(source, R.id.click_owe_goods_count, "method 'onClick'");
    viewClickOweGoodsCount = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before calling the
    // fragment; onClick adds its own isFastClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_owe_goods_sales, "method 'onClick'");
    viewClickOweGoodsSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_owe_goods_customers, "method 'onClick'");
    viewClickOweGoodsCustomers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_owe_goods_nofill_sales, "method 'onClick'");
    viewClickOweGoodsNofillSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_owe_goods_nofillsend_sales, "method 'onClick'");
    viewClickOweGoodsNofillsendSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five report tiles are bound just like the owed-goods tiles; their permission and
    // experience gates live in the fragment's onClick.
    view = Utils.findRequiredView(source, R.id.click_trend, "method 'onClick'");
    viewClickTrend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_emp, "method 'onClick'");
    viewClickEmp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_good, "method 'onClick'");
    viewClickGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_customer, "method 'onClick'");
    viewClickCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_client, "method 'onClick'");
    viewClickClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssignmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the null check
    // instead of touching the fragment again.
    this.target = null;

    // After these lines, code that runs later, such as a response handler in reqData, must not use
    // these fields, because they are now null.
    target.owe_goods_count = null;
    target.owe_goods_sales = null;
    target.owe_goods_customers = null;
    target.owe_goods_nofill_sales = null;
    target.owe_goods_nofillsend_sales = null;
    target.refreshLayout = null;
    target.refresh_header = null;
    target.statementLayout = null;
    target.transferLayout = null;
    target.deliveryLayout = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the fragment even if they outlive this binding.
    viewClickOweGoodsCount.setOnClickListener(null);
    viewClickOweGoodsCount = null;
    viewClickOweGoodsSales.setOnClickListener(null);
    viewClickOweGoodsSales = null;
    viewClickOweGoodsCustomers.setOnClickListener(null);
    viewClickOweGoodsCustomers = null;
    viewClickOweGoodsNofillSales.setOnClickListener(null);
    viewClickOweGoodsNofillSales = null;
    viewClickOweGoodsNofillsendSales.setOnClickListener(null);
    viewClickOweGoodsNofillsendSales = null;
    viewClickTrend.setOnClickListener(null);
    viewClickTrend = null;
    viewClickEmp.setOnClickListener(null);
    viewClickEmp = null;
    viewClickGood.setOnClickListener(null);
    viewClickGood = null;
    viewClickCustomer.setOnClickListener(null);
    viewClickCustomer = null;
    viewClickClient.setOnClickListener(null);
    viewClickClient = null;
  }
}
