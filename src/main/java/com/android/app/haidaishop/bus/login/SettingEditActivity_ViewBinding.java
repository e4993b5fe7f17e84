/*
 * Binds SettingEditActivity's five views by id and routes taps on edit_submit and on the content
 * area, through debounced listeners, to the activity's onViewClicked. The two clickable views are
 * kept here so that unbind can detach their listeners. unbind nulls the activity's view fields and
 * throws if it is called a second time.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class SettingEditActivity_ViewBinding implements Unbinder {
  private SettingEditActivity target;

  private View clickEditSubmit;
  private View clickContent;

  public SettingEditActivity_ViewBinding(SettingEditActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingEditActivity_ViewBinding(final SettingEditActivity target, View source) {
    this.target = target;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.editTip = Utils.findRequiredViewAsType(source, R.id.edit_tip, "field 'editTip'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.edit_submit, "field 'editSubmit' and method 'onViewClicked'");
    target.editSubmit = Utils.castView(view, R.id.edit_submit, "field 'editSubmit'", TextView.class);
    this.clickEditSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.editContentLen = Utils.findRequiredViewAsType(source, R.id.edit_content_len, "field 'editContentLen'", TextView.class);
    // source now points at the content view, so any new lookup against the root must go above this
    // line.
    source = Utils.findRequiredView(source, R.id.content, "method 'onViewClicked'");
    this.clickContent = source;
    source.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }

  public void unbind()
  {
    SettingEditActivity activity = target;
    // A null target means unbind has already run.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    activity.editText = null;
    activity.editContent = null;
    activity.editTip = null;
    activity.editSubmit = null;
    activity.editContentLen = null;
    // Removing each listener drops the activity reference it captured.
    this.clickEditSubmit.setOnClickListener(null);
    this.clickEditSubmit = null;
    this.clickContent.setOnClickListener(null);
    this.clickContent = null;
  }
}
