/*
 * Binds the views of a ForgotActicity layout into its fields and routes clicks on three views to
 * the activity's single onClick method. The constructor looks up each view and assigns it to the
 * target's field, then attaches a debouncing click listener. It keeps the clickable views in its
 * own fields so that unbind can later clear the target's fields and remove those listeners. Call
 * unbind only once.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class ForgotActicity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null value as meaning the bindings are already
   * cleared.
   */
  private ForgotActicity target;

  /**
   * Held only so unbind can detach the listener. The back view has no field on the target, so this
   * class keeps the only reference to it.
   */
  private View forgetCommitView;

  private View phoneGetVerView;

  private View backView;

  public ForgotActicity_ViewBinding(ForgotActicity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotActicity_ViewBinding(final ForgotActicity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted text only feeds the
    // error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.forgot_et_phone = Utils.findRequiredViewAsType(source, R.id.forgot_et_phone, "field 'forgot_et_phone'", EditText.class);
    target.forgot_et_ver = Utils.findRequiredViewAsType(source, R.id.forgot_et_ver, "field 'forgot_et_ver'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.forget_commit, "field 'forget_commit' and method 'onClick'");
    target.forget_commit = Utils.castView(view, R.id.forget_commit, "field 'forget_commit'", Button.class);
    forgetCommitView = view;
    // All three listeners call the same target.onClick, so that method must tell the views apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_get_ver, "field 'phone_get_ver' and method 'onClick'");
    target.phone_get_ver = Utils.castView(view, R.id.phone_get_ver, "field 'phone_get_ver'", TextView.class);
    phoneGetVerView = view;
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
  }

  @Override
  public void unbind() {
    ForgotActicity target = this.target;
    // A second call throws here instead of running into the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.forgot_et_phone = null;
    target.forgot_et_ver = null;
    target.forget_commit = null;
    target.phone_get_ver = null;

    // Removing the listeners drops the references they hold to the target activity.
    forgetCommitView.setOnClickListener(null);
    forgetCommitView = null;
    phoneGetVerView.setOnClickListener(null);
    phoneGetVerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
