/*
 * Connects CancelStoreDialog's fields and click handling to views found in the given source view.
 * Six fields are filled, and three views (get code, cancel and confirm) route clicks to
 * target.onClick. unbind clears all of this and may be called only once.
 */
package com.android.app.haidaishop.bus.login.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class CancelStoreDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CancelStoreDialog target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View phoneGetVerView;
  private View typeCancelView;
  private View affirmView;

  public CancelStoreDialog_ViewBinding(final CancelStoreDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception when a view is missing or has the wrong type, and
    // the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phoneTit = Utils.findRequiredViewAsType(source, R.id.phone_tit, "field 'phoneTit'", TextView.class);
    target.codeTit = Utils.findRequiredViewAsType(source, R.id.code_tit, "field 'codeTit'", TextView.class);
    target.regist_phone_num = Utils.findRequiredViewAsType(source, R.id.regist_phone_num, "field 'regist_phone_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_get_ver, "field 'phone_get_ver' and method 'onClick'");
    target.phone_get_ver = Utils.castView(view, R.id.phone_get_ver, "field 'phone_get_ver'", TextView.class);
    phoneGetVerView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phone_ver = Utils.findRequiredViewAsType(source, R.id.phone_ver, "field 'phone_ver'", TextView.class);
    // Cancel and confirm have no fields and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    typeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelStoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phoneTit = null;
    target.codeTit = null;
    target.regist_phone_num = null;
    target.phone_get_ver = null;
    target.phone_ver = null;

    // Detaching the listeners drops their hold on the dialog once it is gone.
    phoneGetVerView.setOnClickListener(null);
    phoneGetVerView = null;
    typeCancelView.setOnClickListener(null);
    typeCancelView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
