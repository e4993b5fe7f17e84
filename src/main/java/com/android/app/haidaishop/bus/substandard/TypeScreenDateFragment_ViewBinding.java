/*
 * Connects the fragment's filter-bar views to its fields and click handling, and undoes that link
 * again. The constructor looks up each view in the given root and assigns it to a field of the
 * fragment. For eleven clickable views it also installs a listener that forwards the click to the
 * fragment's single onViewClicked method. unbind must be called once, after the constructor, to
 * clear those fields and remove every listener.
 */
package com.android.app.haidaishop.bus.substandard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TypeScreenDateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set to null by unbind, which also marks this
   * binding as cleared.
   */
  private TypeScreenDateFragment target;

  /**
   * This field and the ten below keep the views that got a click listener, so unbind can remove
   * the listeners again; the reset, cancel and submit buttons are referenced only here.
   */
  private View typeView;

  private View filtrateView;

  private View ivFiltrateView;

  private View tvDateView;

  private View ivDateView;

  private View typeResetView;

  private View typeCancelView;

  private View typeSubmitView;

  private View filtrateResetView;

  private View filtrateCancelView;

  private View filtrateSubmitView;

  /**
   * Every id looked up here must exist in source, or construction fails before the rest of the
   * bindings are made.
   */
  public TypeScreenDateFragment_ViewBinding(TypeScreenDateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the text passed in names the
    // field and method and is only used in that error message.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    // castView also checks the type, so a layout that uses a different view class for this id
    // fails here rather than at first use.
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method, so onViewClicked has to tell the buttons
        // apart by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtrate, "field 'filtrate' and method 'onViewClicked'");
    target.filtrate = Utils.castView(view, R.id.filtrate, "field 'filtrate'", TextView.class);
    filtrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filtrate, "field 'ivFiltrate' and method 'onViewClicked'");
    target.ivFiltrate = Utils.castView(view, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    ivFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onViewClicked'");
    target.ivDate = Utils.castView(view, R.id.iv_date, "field 'ivDate'", ImageView.class);
    ivDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are only assigned to fields; they get no click listener and so need no
    // field of their own here.
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", RecyclerView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", ConstraintLayout.class);
    target.filtrateList = Utils.findRequiredViewAsType(source, R.id.filtrate_list, "field 'filtrateList'", RecyclerView.class);
    target.filtrateLayout = Utils.findRequiredViewAsType(source, R.id.filtrate_layout, "field 'filtrateLayout'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The reset, cancel and submit buttons of both panels have no field on the fragment; they are
    // bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.type_reset, "method 'onViewClicked'");
    typeResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onViewClicked'");
    typeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_submit, "method 'onViewClicked'");
    typeSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtrate_reset, "method 'onViewClicked'");
    filtrateResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtrate_cancel, "method 'onViewClicked'");
    filtrateCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtrate_submit, "method 'onViewClicked'");
    filtrateSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TypeScreenDateFragment target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work is done, so a failure later in this method still leaves
    // the binding marked as cleared.
    this.target = null;

    // Clearing the fragment's view fields stops it from keeping the old view tree after that tree
    // is gone.
    target.type = null;
    target.filtrate = null;
    target.ivFiltrate = null;
    target.tvDate = null;
    target.ivDate = null;
    target.typeList = null;
    target.typeLayout = null;
    target.filtrateList = null;
    target.filtrateLayout = null;
    target.refreshLayout = null;

    // Each anonymous listener keeps the fragment it was built with, so the listeners are removed
    // as well; otherwise any view that lives on would still hold the fragment.
    typeView.setOnClickListener(null);
    typeView = null;
    filtrateView.setOnClickListener(null);
    filtrateView = null;
    ivFiltrateView.setOnClickListener(null);
    ivFiltrateView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    ivDateView.setOnClickListener(null);
    ivDateView = null;
    typeResetView.setOnClickListener(null);
    typeResetView = null;
    typeCancelView.setOnClickListener(null);
    typeCancelView = null;
    typeSubmitView.setOnClickListener(null);
    typeSubmitView = null;
    filtrateResetView.setOnClickListener(null);
    filtrateResetView = null;
    filtrateCancelView.setOnClickListener(null);
    filtrateCancelView = null;
    filtrateSubmitView.setOnClickListener(null);
    filtrateSubmitView = null;
  }
}
