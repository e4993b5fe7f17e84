/*
 * Connects a NewOrEditConnectionActivity to its layout. The constructor looks up each required
 * view in the source tree and stores it in the activity's fields. It attaches debounced click
 * listeners that all forward to the activity's single onClick method, which must tell the six
 * clickable views apart by id. Those six views are also kept in private fields so unbind can
 * detach their listeners. unbind clears the activity fields and the listeners, and it works only
 * once: a second call throws IllegalStateException.
 */
package com.android.app.haidaishop.bus.home.connection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.MyListview;
import com.zcw.togglebutton.ToggleButton;

public class NewOrEditConnectionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as cleared.
   */
  private NewOrEditConnectionActivity target;

  /**
   * These six view references exist only so unbind can remove the click listeners attached in the
   * constructor.
   */
  private View clickGendanView;
  private View etRateView;
  private View backView;
  private View newAdressView;
  private View affirmView;
  private View bookView;

  public NewOrEditConnectionActivity_ViewBinding(NewOrEditConnectionActivity target) {
    // Binds against the window's decor view, so the content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewOrEditConnectionActivity_ViewBinding(final NewOrEditConnectionActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.commonUseTit = Utils.findRequiredViewAsType(source, R.id.common_use_tit, "field 'commonUseTit'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.adressLs = Utils.findRequiredViewAsType(source, R.id.adress_ls, "field 'adressLs'", MyListview.class);
    target.noAddr = Utils.findRequiredViewAsType(source, R.id.no_addr, "field 'noAddr'", TextView.class);
    target.levelTag = Utils.findRequiredViewAsType(source, R.id.level_tag, "field 'levelTag'", RadioGroup.class);
    target.levelTagA = Utils.findRequiredViewAsType(source, R.id.level_tag_a, "field 'levelTagA'", RadioButton.class);
    target.levelTagB = Utils.findRequiredViewAsType(source, R.id.level_tag_b, "field 'levelTagB'", RadioButton.class);
    target.levelTagC = Utils.findRequiredViewAsType(source, R.id.level_tag_c, "field 'levelTagC'", RadioButton.class);
    target.block = Utils.findRequiredViewAsType(source, R.id.block, "field 'block'", ToggleButton.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.commonUse = Utils.findRequiredViewAsType(source, R.id.common_use, "field 'commonUse'", ToggleButton.class);
    target.stop = Utils.findRequiredViewAsType(source, R.id.stop, "field 'stop'", RelativeLayout.class);
    // The description string is used in the exception thrown when the id is missing. click_gendan
    // is both a field and a click source, so it is found once, cast for the field and reused for
    // the listener.
    View view = Utils.findRequiredView(source, R.id.click_gendan, "field 'click_gendan' and method 'onClick'");
    target.click_gendan = Utils.castView(view, R.id.click_gendan, "field 'click_gendan'", TextView.class);
    clickGendanView = view;
    // The debouncing listener suppresses a repeated click that arrives before the previous one has
    // been processed, then hands the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_rate, "field 'et_rate' and method 'onClick'");
    target.et_rate = Utils.castView(view, R.id.et_rate, "field 'et_rate'", TextView.class);
    etRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // back, new_adress, affirm and book have no activity field; only their listeners are bound,
    // and each reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_adress, "method 'onClick'");
    newAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.book, "method 'onClick'");
    bookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewOrEditConnectionActivity target = this.target;
    // Reading and nulling target first is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.commonUseTit = null;
    target.name = null;
    target.adressLs = null;
    target.noAddr = null;
    target.levelTag = null;
    target.levelTagA = null;
    target.levelTagB = null;
    target.levelTagC = null;
    target.block = null;
    target.mobile = null;
    target.nameTxt = null;
    target.commonUse = null;
    target.stop = null;
    target.click_gendan = null;
    target.layout = null;
    target.et_rate = null;

    // Removing each listener stops the views from keeping a path back to the activity through the
    // anonymous listener after unbind.
    clickGendanView.setOnClickListener(null);
    clickGendanView = null;
    etRateView.setOnClickListener(null);
    etRateView = null;
    backView.setOnClickListener(null);
    backView = null;
    newAdressView.setOnClickListener(null);
    newAdressView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
    bookView.setOnClickListener(null);
    bookView = null;
  }
}
