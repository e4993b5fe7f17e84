/*
 * Binds StoreToolsManageActicity to its views. It stores the RecyclerView with id rv in the
 * activity's field and routes clicks on cancel and commit to the activity's onClick. unbind undoes
 * this and may run only once.
 */
package com.android.app.haidaishop.bus.home.store.tool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class StoreToolsManageActicity_ViewBinding implements Unbinder {
  private StoreToolsManageActicity target;

  private View viewCancel;

  private View viewCommit;

  public StoreToolsManageActicity_ViewBinding(StoreToolsManageActicity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreToolsManageActicity_ViewBinding(final StoreToolsManageActicity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is absent, naming the field in its message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreToolsManageActicity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Listeners are removed so the views no longer reference the activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
