/*
 * Binds the views of the bill settle detail screen to fields of BillSettleDetailActivity and wires
 * their clicks, then undoes both on unbind. The constructor looks up each required view in the
 * given root by resource id, casts it to the field's declared type and stores it on the activity.
 * Eight clickable views are also kept here so their listeners can be removed later. Every click
 * listener forwards to the activity's single onClick, so that method must tell the controls apart
 * by view id. unbind may be called once; it nulls the activity fields, detaches the listeners and
 * drops the references.
 */
package com.android.app.haidaishop.bus.bill_settle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.CircleView;
import com.android.app.haidaishop.widget.MyListview;
import com.google.android.material.tabs.TabLayout;

public class BillSettleDetailActivity_ViewBinding implements Unbinder {
  private BillSettleDetailActivity target;

  /**
   * These views carry a click listener and are held here only so unbind can clear those listeners;
   * the activity has no field for the last four of them.
   */
  private View operationView;

  private View patternView;

  private View okView;

  private View currentOweView;

  private View orderDateLayoutView;

  private View orderRemarkLayoutView;

  private View backView;

  private View payListView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found. The content must already be set, or the required lookups fail.
   */
  public BillSettleDetailActivity_ViewBinding(BillSettleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is final because the anonymous click
   * listeners below capture it.
   */
  public BillSettleDetailActivity_ViewBinding(final BillSettleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the field description when the
    // id is absent from source or the view is not a CircleView, so a layout change fails here
    // rather than as a later NullPointerException.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.letter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'letter'", CircleView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.owe_all = Utils.findRequiredViewAsType(source, R.id.owe_all, "field 'owe_all'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    // For a view that is both a field and a click target, lookup and cast are split: the uncast
    // View is kept in operationView for unbind, and the cast TextView goes to the activity.
    view = Utils.findRequiredView(source, R.id.operation, "field 'operation' and method 'onClick'");
    target.operation = Utils.castView(view, R.id.operation, "field 'operation'", TextView.class);
    operationView = view;
    // ButterKnife's DebouncingOnClickListener drops a second tap that arrives before the main
    // thread runs its posted reset, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.curr_payable = Utils.findRequiredViewAsType(source, R.id.curr_payable, "field 'curr_payable'", TextView.class);
    target.balance_all = Utils.findRequiredViewAsType(source, R.id.balance_all, "field 'balance_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pattern, "field 'pattern' and method 'onClick'");
    target.pattern = Utils.castView(view, R.id.pattern, "field 'pattern'", TextView.class);
    patternView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.receipt_bar = Utils.findRequiredViewAsType(source, R.id.receipt_bar, "field 'receipt_bar'", LinearLayout.class);
    // These three are bound as plain View with no type check, so the layout may use any view class
    // for them.
    target.pay_list_empty = Utils.findRequiredView(source, R.id.pay_list_empty, "field 'pay_list_empty'");
    target.pay_list_layout = Utils.findRequiredView(source, R.id.pay_list_layout, "field 'pay_list_layout'");
    target.orderInfoLayout = Utils.findRequiredView(source, R.id.order_info_layout, "field 'orderInfoLayout'");
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
    target.amount_01 = Utils.findRequiredViewAsType(source, R.id.amount_01, "field 'amount_01'", EditText.class);
    target.amount_02 = Utils.findRequiredViewAsType(source, R.id.amount_02, "field 'amount_02'", EditText.class);
    target.symbol = Utils.findRequiredViewAsType(source, R.id.symbol, "field 'symbol'", TextView.class);
    target.pay_ip_records1 = Utils.findRequiredViewAsType(source, R.id.pay_ip_records1, "field 'pay_ip_records1'", MyListview.class);
    target.pay_ip_records2 = Utils.findRequiredViewAsType(source, R.id.pay_ip_records2, "field 'pay_ip_records2'", MyListview.class);
    target.sale_tickets = Utils.findRequiredViewAsType(source, R.id.sale_tickets, "field 'sale_tickets'", MyListview.class);
    target.rb_get = Utils.findRequiredViewAsType(source, R.id.rb_get, "field 'rb_get'", RadioButton.class);
    target.rb_give = Utils.findRequiredViewAsType(source, R.id.rb_give, "field 'rb_give'", RadioButton.class);
    target.tabPayType1 = Utils.findRequiredViewAsType(source, R.id.tab_pay_type1, "field 'tabPayType1'", TabLayout.class);
    target.tabPayType2 = Utils.findRequiredViewAsType(source, R.id.tab_pay_type2, "field 'tabPayType2'", TabLayout.class);
    target.other_bill_account = Utils.findRequiredViewAsType(source, R.id.other_bill_account, "field 'other_bill_account'", TextView.class);
    target.curr_bill_account = Utils.findRequiredViewAsType(source, R.id.curr_bill_account, "field 'curr_bill_account'", TextView.class);
    target.curr_residue = Utils.findRequiredViewAsType(source, R.id.curr_residue, "field 'curr_residue'", TextView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll01, "field 'll01'", RelativeLayout.class);
    target.curr_give = Utils.findRequiredViewAsType(source, R.id.curr_give, "field 'curr_give'", TextView.class);
    target.curr_give_rest = Utils.findRequiredViewAsType(source, R.id.curr_give_rest, "field 'curr_give_rest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rb_group_get_give = Utils.findRequiredViewAsType(source, R.id.rb_group_get_give, "field 'rb_group_get_give'", RadioGroup.class);
    // Field name and layout id differ here; the description quoted in a lookup failure names
    // mCurrentOweTv.
    view = Utils.findRequiredView(source, R.id.tv_current_owe, "field 'mCurrentOweTv' and method 'onClick'");
    target.mCurrentOweTv = Utils.castView(view, R.id.tv_current_owe, "field 'mCurrentOweTv'", TextView.class);
    currentOweView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are bound for clicks only; the activity has no field for them, so
    // these local fields are the binding's only reference for unbind.
    view = Utils.findRequiredView(source, R.id.order_date_layout, "method 'onClick'");
    orderDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_remark_layout, "method 'onClick'");
    orderRemarkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_list, "method 'onClick'");
    payListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run at most once; a second call finds target null and throws IllegalStateException.
   * this.target is cleared before the rest runs, so the binding counts as cleared even if a later
   * step fails.
   */
  @Override
  public void unbind() {
    BillSettleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references; code that reads these
    // fields after unbind gets null.
    target.img = null;
    target.user_name = null;
    target.amount = null;
    target.letter = null;
    target.balance = null;
    target.owe_all = null;
    target.hint = null;
    target.operation = null;
    target.curr_payable = null;
    target.balance_all = null;
    target.pattern = null;
    target.receipt_bar = null;
    target.pay_list_empty = null;
    target.pay_list_layout = null;
    target.orderInfoLayout = null;
    target.orderDate = null;
    target.orderRemark = null;
    target.amount_01 = null;
    target.amount_02 = null;
    target.symbol = null;
    target.pay_ip_records1 = null;
    target.pay_ip_records2 = null;
    target.sale_tickets = null;
    target.rb_get = null;
    target.rb_give = null;
    target.tabPayType1 = null;
    target.tabPayType2 = null;
    target.other_bill_account = null;
    target.curr_bill_account = null;
    target.curr_residue = null;
    target.ll01 = null;
    target.curr_give = null;
    target.curr_give_rest = null;
    target.ok = null;
    target.rb_group_get_give = null;
    target.mCurrentOweTv = null;

    // Each listener is removed before its view is dropped because every listener captures target.
    // Otherwise a view that outlives the binding would still call into the activity's onClick.
    operationView.setOnClickListener(null);
    operationView = null;
    patternView.setOnClickListener(null);
    patternView = null;
    okView.setOnClickListener(null);
    okView = null;
    currentOweView.setOnClickListener(null);
    currentOweView = null;
    orderDateLayoutView.setOnClickListener(null);
    orderDateLayoutView = null;
    orderRemarkLayoutView.setOnClickListener(null);
    orderRemarkLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    payListView.setOnClickListener(null);
    payListView = null;
  }
}
