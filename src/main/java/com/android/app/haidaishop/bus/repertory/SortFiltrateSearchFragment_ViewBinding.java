/*
 * Links SortFiltrateSearchFragment's annotated view fields and its onViewClicked handler to the
 * views found in a layout, and undoes both in unbind. The constructor looks up each required view,
 * stores it on the fragment, and attaches a click listener where needed. The click views are also
 * kept here, so that unbind can detach their listeners.
 */
package com.android.app.haidaishop.bus.repertory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SortFiltrateSearchFragment_ViewBinding implements Unbinder {
  private SortFiltrateSearchFragment target;

  /**
   * References to the six clickable views, kept only so that unbind can remove their listeners.
   */
  private View searchBtnView;

  private View searchCloseView;

  private View latelyUpdateLayoutView;

  private View filtrateLayoutView;

  private View searchQrcodeView;

  private View searchCancelView;

  public SortFiltrateSearchFragment_ViewBinding(final SortFiltrateSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then sends the click to the fragment's
    // single onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up the view and casts it to the field's type in one step.
    target.latelyUpdate = Utils.findRequiredViewAsType(source, R.id.lately_update, "field 'latelyUpdate'", TextView.class);
    target.filtrate = Utils.findRequiredViewAsType(source, R.id.filtrate, "field 'filtrate'", TextView.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_close, "field 'searchClose' and method 'onViewClicked'");
    target.searchClose = Utils.castView(view, R.id.search_close, "field 'searchClose'", ImageView.class);
    searchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    // These layouts are bound for clicks only and have no field on the fragment.
    view = Utils.findRequiredView(source, R.id.lately_update_layout, "method 'onViewClicked'");
    latelyUpdateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtrate_layout, "method 'onViewClicked'");
    filtrateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_qrcode, "method 'onViewClicked'");
    searchQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SortFiltrateSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBtn = null;
    target.latelyUpdate = null;
    target.filtrate = null;
    target.ivFiltrate = null;
    target.searchView = null;
    target.searchClose = null;
    target.searchLayout = null;
    target.refreshLayout = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    searchCloseView.setOnClickListener(null);
    searchCloseView = null;
    latelyUpdateLayoutView.setOnClickListener(null);
    latelyUpdateLayoutView = null;
    filtrateLayoutView.setOnClickListener(null);
    filtrateLayoutView = null;
    searchQrcodeView.setOnClickListener(null);
    searchQrcodeView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
