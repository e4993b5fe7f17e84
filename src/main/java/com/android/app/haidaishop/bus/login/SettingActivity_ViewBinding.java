/*
 * Connects a SettingActivity to its inflated layout. The constructor looks up the title and five
 * text rows by id and stores them in the activity's fields. It then puts a debounced click
 * listener on eight views, and each one forwards to the activity's single onViewClicked(View),
 * which has to tell them apart by id. The click views are also kept in this object's own fields so
 * that unbind can detach their listeners later. unbind works once: it nulls the activity's view
 * fields and the listeners, and a second call throws.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class SettingActivity_ViewBinding implements Unbinder
{
  /**
   * Set to null by unbind, and a null value is how a repeated unbind is detected.
   */
  private SettingActivity target;
  private View clickUserName;
  private View clickUserPhone;
  private View clickWxBind;
  private View clickChangePsw;
  private View clickAbout;
  private View clickBack;
  private View clickLogout;
  private View clickPrivacyAgree;

  public SettingActivity_ViewBinding(SettingActivity target)
  {
    // With no explicit root, lookups run against the window's decor view, so the activity's
    // content view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source)
  {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws when the id is absent from the layout; the description string only
    // feeds that error message.
    View view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    this.clickUserName = view;
    // The anonymous listener captures target, so each view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_phone, "field 'userPhone' and method 'onViewClicked'");
    target.userPhone = Utils.castView(view, R.id.user_phone, "field 'userPhone'", TextView.class);
    this.clickUserPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_bind, "field 'wxBind' and method 'onViewClicked'");
    target.wxBind = Utils.castView(view, R.id.wx_bind, "field 'wxBind'", TextView.class);
    this.clickWxBind = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'changePsw' and method 'onViewClicked'");
    target.changePsw = Utils.castView(view, R.id.change_psw, "field 'changePsw'", TextView.class);
    this.clickChangePsw = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onViewClicked'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", TextView.class);
    this.clickAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // back, logout and privacy_agree get a listener but no activity field, so unbind only detaches
    // their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    this.clickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
    this.clickLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // The source parameter is reused here for the last view, so any further lookup against the
    // layout root must be placed above this line.
    source = Utils.findRequiredView(source, R.id.privacy_agree, "method 'onViewClicked'");
    this.clickPrivacyAgree = source;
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
    SettingActivity activity = target;
    if (activity == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    activity.title = null;
    activity.userName = null;
    activity.userPhone = null;
    activity.wxBind = null;
    activity.changePsw = null;
    activity.about = null;
    // Clearing each listener drops the activity reference that the listener captured, after the
    // activity's own fields have been nulled.
    this.clickUserName.setOnClickListener(null);
    this.clickUserName = null;
    this.clickUserPhone.setOnClickListener(null);
    this.clickUserPhone = null;
    this.clickWxBind.setOnClickListener(null);
    this.clickWxBind = null;
    this.clickChangePsw.setOnClickListener(null);
    this.clickChangePsw = null;
    this.clickAbout.setOnClickListener(null);
    this.clickAbout = null;
    this.clickBack.setOnClickListener(null);
    this.clickBack = null;
    this.clickLogout.setOnClickListener(null);
    this.clickLogout = null;
    this.clickPrivacyAgree.setOnClickListener(null);
    this.clickPrivacyAgree = null;
  }
}
