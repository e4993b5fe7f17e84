/*
 * Connects the screen's RecyclerView, IndexBar and search box to their fields, and sends cancel
 * clicks to onClick. unbind reverses this by clearing the fields and the click listener.
 */
package com.android.app.haidaishop.bus.home.connection.contact_book;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.IndexBar.widget.IndexBar;

/**
 * 手机通讯录
 */
public class ConnectBookActivity_ViewBinding implements Unbinder {
  private ConnectBookActivity target;

  private View cancelView;

  public ConnectBookActivity_ViewBinding(ConnectBookActivity target) {
    // Uses the window's decor view as the root for looking up every bound view.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectBookActivity_ViewBinding(final ConnectBookActivity target, View source) {
    this.target = target;

    target.connectLs = Utils.findRequiredViewAsType(source, R.id.connect_ls, "field 'connectLs'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    // The cancel view is kept only so that unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    // The debouncing listener drops a click that comes right after another one, so a fast double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectBookActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectLs = null;
    target.indexBar = null;
    target.search = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
