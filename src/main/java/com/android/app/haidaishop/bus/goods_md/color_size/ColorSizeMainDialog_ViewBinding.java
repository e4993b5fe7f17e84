/*
 * Binds ColorSizeMainDialog's views and clicks for Butter Knife. The constructor looks up each
 * required view by ID, stores it in the dialog's fields, and routes four views' clicks to the
 * dialog's single onClick. unbind reverses all of it and can run once only.
 */
package com.android.app.haidaishop.bus.goods_md.color_size;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class ColorSizeMainDialog_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, and null afterwards marks the binding as cleared.
   */
  private ColorSizeMainDialog target;

  /**
   * The click views are kept so unbind can remove their listeners. Cancel and affirm are not
   * stored on the dialog itself.
   */
  private View colorAddClickView;

  private View sizeGroupAddClickView;

  private View typeCancelClickView;

  private View affirmClickView;

  public ColorSizeMainDialog_ViewBinding(final ColorSizeMainDialog target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the ID is missing from the layout or the
    // view has another type.
    target.colorSelLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'colorSelLs'", RecyclerView.class);
    target.sizeSelLs = Utils.findRequiredViewAsType(source, R.id.size_ls, "field 'sizeSelLs'", RecyclerView.class);
    target.noDataColor = Utils.findRequiredViewAsType(source, R.id.no_data_color, "field 'noDataColor'", ImageView.class);
    target.noDataSize = Utils.findRequiredViewAsType(source, R.id.no_data_size, "field 'noDataSize'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.color_add, "field 'colorAdd' and method 'onClick'");
    target.colorAdd = Utils.castView(view, R.id.color_add, "field 'colorAdd'", TextView.class);
    colorAddClickView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // resets it, so rapid taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_group_add, "field 'sizeGroupAdd' and method 'onClick'");
    target.sizeGroupAdd = Utils.castView(view, R.id.size_group_add, "field 'sizeGroupAdd'", TextView.class);
    sizeGroupAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel and affirm are bound for clicks only, with no field on the dialog.
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    typeCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
    affirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ColorSizeMainDialog target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorSelLs = null;
    target.sizeSelLs = null;
    target.noDataColor = null;
    target.noDataSize = null;
    target.title = null;
    target.colorAdd = null;
    target.sizeGroupAdd = null;

    // Removing the listeners drops the views' references to the dialog, which the listener
    // closures hold.
    colorAddClickView.setOnClickListener(null);
    colorAddClickView = null;
    sizeGroupAddClickView.setOnClickListener(null);
    sizeGroupAddClickView = null;
    typeCancelClickView.setOnClickListener(null);
    typeCancelClickView = null;
    affirmClickView.setOnClickListener(null);
    affirmClickView = null;
  }
}
