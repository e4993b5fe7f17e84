/*
 * ButterKnife binding for NewAddressDialog. It fills in the dialog's view fields from the inflated
 * layout and sends clicks on the area, confirm, delete and cancel views to the dialog's onClick.
 * unbind undoes both steps.
 */
package com.android.app.haidaishop.bus.home.connection.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.zcw.togglebutton.ToggleButton;

public class NewAddressDialog_ViewBinding implements Unbinder {
  private NewAddressDialog target;

  /**
   * Every view wired to onClick is kept here, including type_cancel, which has no field in the
   * dialog, so that unbind can detach its listener.
   */
  private View areaSelView;
  private View typeCancelView;
  private View affirmView;

  private View deleteView;

  /**
   * findRequiredView and findRequiredViewAsType fail at once if an id is missing or of the wrong
   * type, instead of leaving a null field. The string gives the field or method name for that
   * error.
   */
  public NewAddressDialog_ViewBinding(final NewAddressDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.area_sel, "field 'areaSel' and method 'onClick'");
    target.areaSel = Utils.castView(view, R.id.area_sel, "field 'areaSel'", TextView.class);
    areaSelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on confirm or delete
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editDetails = Utils.findRequiredViewAsType(source, R.id.edit_details, "field 'editDetails'", EditText.class);
    target.defau = Utils.findRequiredViewAsType(source, R.id.defau, "field 'defau'", ToggleButton.class);

    view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.areaTit = Utils.findRequiredViewAsType(source, R.id.area_tit, "field 'areaTit'", TextView.class);
    target.detailsTit = Utils.findRequiredViewAsType(source, R.id.details_tit, "field 'detailsTit'", TextView.class);

    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Bound only for the click, because the dialog declares no field for type_cancel.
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
    NewAddressDialog target = this.target;
    // A second call fails rather than passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and click listeners stops the dialog and these views from holding
    // references to each other after teardown.
    target.title = null;
    target.areaSel = null;
    target.editDetails = null;
    target.defau = null;
    target.affirm = null;
    target.areaTit = null;
    target.detailsTit = null;
    target.delete = null;

    areaSelView.setOnClickListener(null);
    areaSelView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    typeCancelView.setOnClickListener(null);
    typeCancelView = null;
  }
}
