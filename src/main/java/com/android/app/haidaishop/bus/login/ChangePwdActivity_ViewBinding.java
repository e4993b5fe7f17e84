/*
 * Fills ChangePwdActivity's view fields from its layout and routes clicks on get code, submit and
 * back to onViewClicked. The constructor looks up each view by id, casting it to the field's type,
 * and passes a description of the field or method to the lookup helpers. It keeps the three
 * clicked views so unbind can detach their listeners. unbind clears every field and listener and
 * can run only once.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View backView;

  private View getCodeView;

  private View submitView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // get_code is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    // The debouncing listener filters repeated clicks before forwarding the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.lookPsw = Utils.findRequiredViewAsType(source, R.id.look_psw, "field 'lookPsw'", CheckBox.class);
    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", EditText.class);
    target.lookAffirmPsw = Utils.findRequiredViewAsType(source, R.id.look_affirm_psw, "field 'lookAffirmPsw'", CheckBox.class);
    target.affirmPsw = Utils.findRequiredViewAsType(source, R.id.affirm_psw, "field 'affirmPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is only a click target with no field, so its view is kept just to detach the listener
    // later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second call throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phone = null;
    target.getCode = null;
    target.code = null;
    target.lookPsw = null;
    target.psw = null;
    target.lookAffirmPsw = null;
    target.affirmPsw = null;
    target.submit = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
