/*
 * Connects HelpDialog's title, WebView and fl_video container to the views in its layout, and
 * routes cancel clicks through a debouncing listener to onClick. unbind clears these three fields
 * and the listener, and may run only once.
 */
package com.android.app.haidaishop.bus.help;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

/**
 The ViewBinding class for {@link HelpDialog}.
 */

public class HelpDialog_ViewBinding implements Unbinder {
  private HelpDialog target;

  private View typeCancelView;

  public HelpDialog_ViewBinding(final HelpDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // mLayout is the container the WebChromeClient adds fullscreen views to, so it must be bound
    // before a page can request one.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    typeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpDialog target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    // Clearing webView here makes the null check in HelpDialog.onDestroy skip the teardown if
    // unbind has already run.
    target.webView = null;
    target.mLayout = null;

    typeCancelView.setOnClickListener(null);
    typeCancelView = null;
  }
}
