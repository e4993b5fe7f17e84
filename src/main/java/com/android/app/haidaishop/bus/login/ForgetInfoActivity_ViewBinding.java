/*
 * Binds ForgetInfoActivity's six view fields from its layout and routes clicks on the submit
 * button and the back view to the activity's onClick, which switches on view id. The same lookup
 * and unbind rules hold as for the other bindings: required ids must exist with the declared
 * types, and unbind may run only once.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class ForgetInfoActivity_ViewBinding implements Unbinder {
  private ForgetInfoActivity target;

  private View forgetCommitView;

  private View backView;

  public ForgetInfoActivity_ViewBinding(ForgetInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetInfoActivity_ViewBinding(final ForgetInfoActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pw_cansee_01 = Utils.findRequiredViewAsType(source, R.id.pw_cansee_01, "field 'pw_cansee_01'", CheckBox.class);
    target.pw_cansee_02 = Utils.findRequiredViewAsType(source, R.id.pw_cansee_02, "field 'pw_cansee_02'", CheckBox.class);
    target.forget_pw = Utils.findRequiredViewAsType(source, R.id.forget_pw, "field 'forget_pw'", EditText.class);
    target.forget_again_pw = Utils.findRequiredViewAsType(source, R.id.forget_again_pw, "field 'forget_again_pw'", EditText.class);
    // forget_commit is both a field and a click source, so one lookup serves the cast field and
    // the listener kept in forgetCommitView.
    View view = Utils.findRequiredView(source, R.id.forget_commit, "field 'forget_commit' and method 'onClick'");
    target.forget_commit = Utils.castView(view, R.id.forget_commit, "field 'forget_commit'", Button.class);
    forgetCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has no field in the activity; backView is the only reference to it, and unbind uses it
    // to remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetInfoActivity target = this.target;
    // this.target is nulled before the fields so that a second call throws here rather than
    // touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pw_cansee_01 = null;
    target.pw_cansee_02 = null;
    target.forget_pw = null;
    target.forget_again_pw = null;
    target.forget_commit = null;

    forgetCommitView.setOnClickListener(null);
    forgetCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
