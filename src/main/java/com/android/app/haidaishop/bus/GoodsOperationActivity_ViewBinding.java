/*
 * Connects GoodsOperationActivity's view fields and click handler to its layout, and undoes that
 * connection on unbind. The constructor looks up each required view under the source root, assigns
 * the four fields, and gives seven clickable views a listener that forwards to
 * target.onViewClicked, which switches on the view id. unbind reverses this once, clearing the
 * fields and listeners so the views stop referring to the activity.
 */
package com.android.app.haidaishop.bus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class GoodsOperationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private GoodsOperationActivity target;

  /**
   * Each of these views is kept only so unbind can detach the listener installed on it.
   */
  private View importBtnView;
  private View backView;
  private View batchSoldOutView;
  private View changePriceView;
  private View createCodeView;
  private View soldOutChangePriceView;
  private View soldOutPutAwayView;

  public GoodsOperationActivity_ViewBinding(GoodsOperationActivity target) {
    // Uses the window's decor view as the root for every lookup, so each id must be present in the
    // content the activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsOperationActivity_ViewBinding(final GoodsOperationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // missing, so a layout lacking any of these ids fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.import_btn, "field 'importBtn' and method 'onViewClicked'");
    target.importBtn = Utils.castView(view, R.id.import_btn, "field 'importBtn'", TextView.class);
    importBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap does not open two dialogs or start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.batchGroup = Utils.findRequiredViewAsType(source, R.id.batch_group, "field 'batchGroup'", LinearLayout.class);
    target.soldOutGroup = Utils.findRequiredViewAsType(source, R.id.sold_out_group, "field 'soldOutGroup'", LinearLayout.class);
    // back has no field, only a click route into onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_sold_out, "method 'onViewClicked'");
    batchSoldOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_price, "method 'onViewClicked'");
    changePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_code, "method 'onViewClicked'");
    createCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sold_out_change_price, "method 'onViewClicked'");
    soldOutChangePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sold_out_put_away, "method 'onViewClicked'");
    soldOutPutAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsOperationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.importBtn = null;
    target.batchGroup = null;
    target.soldOutGroup = null;

    importBtnView.setOnClickListener(null);
    importBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    batchSoldOutView.setOnClickListener(null);
    batchSoldOutView = null;
    changePriceView.setOnClickListener(null);
    changePriceView = null;
    createCodeView.setOnClickListener(null);
    createCodeView = null;
    soldOutChangePriceView.setOnClickListener(null);
    soldOutChangePriceView = null;
    soldOutPutAwayView.setOnClickListener(null);
    soldOutPutAwayView = null;
  }
}
