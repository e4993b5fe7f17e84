/*
 * Connects a login-and-register screen's views to LoginRegistActivity. The constructor looks up
 * each view by id, stores typed references in the activity's fields, and attaches debouncing click
 * listeners that all forward to the activity's single onClick method. Views that exist only to be
 * clicked are kept in this object's own fields, so unbind can later strip every listener and null
 * every reference. Construction must happen before the activity uses any of these fields, and
 * unbind may run only once.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class LoginRegistActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value marks the binding as already
   * released.
   */
  private LoginRegistActivity target;

  /**
   * Each of these keeps a clickable view so its listener can be removed in unbind, including the
   * views the activity itself has no field for.
   */
  private View loginView;
  private View registView;
  private View loginPhClearView;
  private View loginPwClearView;
  private View regPhClearView;
  private View regCodeClearView;
  private View phoneGetVerView;
  private View toForgetView;
  private View layoutView;
  private View tiyanRegistView;
  private View serviceView;
  private View customerProtocolView;
  private View privacyProtocolView;

  /**
   * Starts the search at the decor view, so any view id anywhere in the activity's window can be
   * found.
   */
  public LoginRegistActivity_ViewBinding(LoginRegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView and findRequiredViewAsType throw IllegalStateException
   * carrying the quoted description. A view of the wrong type fails the same way during the cast,
   * so a mismatched layout fails here rather than at first use.
   */
  public LoginRegistActivity_ViewBinding(final LoginRegistActivity target, View source) {
    this.target = target;

    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.regist_tab = Utils.findRequiredViewAsType(source, R.id.regist_tab, "field 'regist_tab'", LinearLayout.class);
    target.login_tab = Utils.findRequiredViewAsType(source, R.id.login_tab, "field 'login_tab'", LinearLayout.class);
    target.pw_cansee = Utils.findRequiredViewAsType(source, R.id.pw_cansee, "field 'pw_cansee'", CheckBox.class);
    // Reused for each clickable view: it is found once as a plain View, cast for the activity
    // field, then remembered in this object for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, and that gate is shared by every such listener. doClick
    // passes on the tapped view, so onClick must tell the views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onClick'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", Button.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ph_clear, "field 'loginPhClear' and method 'onClick'");
    target.loginPhClear = Utils.castView(view, R.id.login_ph_clear, "field 'loginPhClear'", ImageView.class);
    loginPhClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pw_clear, "field 'loginPwClear' and method 'onClick'");
    target.loginPwClear = Utils.castView(view, R.id.login_pw_clear, "field 'loginPwClear'", ImageView.class);
    loginPwClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_ph_clear, "field 'regPhClear' and method 'onClick'");
    target.regPhClear = Utils.castView(view, R.id.reg_ph_clear, "field 'regPhClear'", ImageView.class);
    regPhClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_code_clear, "field 'regCodeClear' and method 'onClick'");
    target.regCodeClear = Utils.castView(view, R.id.reg_code_clear, "field 'regCodeClear'", ImageView.class);
    regCodeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login phone field is bound from the phone_num id and the login password from phone_pw,
    // while the register phone uses regist_phone_num.
    target.login_phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'login_phone_num'", EditText.class);
    target.login_phone_pw = Utils.findRequiredViewAsType(source, R.id.phone_pw, "field 'login_phone_pw'", EditText.class);
    target.regist_phone_num = Utils.findRequiredViewAsType(source, R.id.regist_phone_num, "field 'regist_phone_num'", EditText.class);
    target.phone_ver = Utils.findRequiredViewAsType(source, R.id.phone_ver, "field 'phone_ver'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_get_ver, "field 'phone_get_ver' and method 'onClick'");
    target.phone_get_ver = Utils.castView(view, R.id.phone_get_ver, "field 'phone_get_ver'", TextView.class);
    phoneGetVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customerPrivacyCb = Utils.findRequiredViewAsType(source, R.id.cb_customer_privacy, "field 'customerPrivacyCb'", CheckBox.class);
    // From here on, views are bound for clicks only: the activity gets no field for them, and only
    // this class keeps a reference.
    view = Utils.findRequiredView(source, R.id.btn_toforget, "method 'onClick'");
    toForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiyan_regist, "method 'onClick'");
    tiyanRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_protocol, "method 'onClick'");
    customerProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_protocol, "method 'onClick'");
    privacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every listener; the anonymous listeners capture
   * target, so removing them ends their hold on the activity.
   */
  @Override
  public void unbind() {
    LoginRegistActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means any later unbind call is rejected by the check above.
    this.target = null;

    target.radio = null;
    target.regist_tab = null;
    target.login_tab = null;
    target.pw_cansee = null;
    target.login = null;
    target.regist = null;
    target.loginPhClear = null;
    target.loginPwClear = null;
    target.regPhClear = null;
    target.regCodeClear = null;
    target.login_phone_num = null;
    target.login_phone_pw = null;
    target.regist_phone_num = null;
    target.phone_ver = null;
    target.phone_get_ver = null;
    target.customerPrivacyCb = null;

    // Each saved view is non-null here, because the constructor either assigns all thirteen or
    // throws before the binding exists.
    loginView.setOnClickListener(null);
    loginView = null;
    registView.setOnClickListener(null);
    registView = null;
    loginPhClearView.setOnClickListener(null);
    loginPhClearView = null;
    loginPwClearView.setOnClickListener(null);
    loginPwClearView = null;
    regPhClearView.setOnClickListener(null);
    regPhClearView = null;
    regCodeClearView.setOnClickListener(null);
    regCodeClearView = null;
    phoneGetVerView.setOnClickListener(null);
    phoneGetVerView = null;
    toForgetView.setOnClickListener(null);
    toForgetView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    tiyanRegistView.setOnClickListener(null);
    tiyanRegistView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    customerProtocolView.setOnClickListener(null);
    customerProtocolView = null;
    privacyProtocolView.setOnClickListener(null);
    privacyProtocolView = null;
  }
}
