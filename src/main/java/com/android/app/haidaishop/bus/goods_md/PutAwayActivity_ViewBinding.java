/*
 * Connects PutAwayActivity's fields and click handling to its layout. The constructor finds each
 * required view by id, writes it into the matching activity field and, for clickable views,
 * installs a debouncing listener that forwards to the activity's single onClick. Every view given
 * a listener is also kept in this object's own fields. unbind undoes the work in two passes,
 * nulling each activity field it set and then detaching each listener and dropping the kept view,
 * and it may run only once. Construction must follow setting the layout, since any absent id or
 * wrong view type throws at once.
 */
package com.android.app.haidaishop.bus.goods_md;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.scrollview.MyScrollView;

/**
 * Handed out as a ButterKnife Unbinder, whose only operation is unbind; until then this object
 * holds the activity strongly.
 */
public class PutAwayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; null marks the binding as already
   * cleared, which unbind's opening check relies on.
   */
  private PutAwayActivity target;

  /**
   * These fields keep each view that got a click listener, including those with no activity field
   * such as back or save, so unbind can still reach them to remove the listeners.
   */
  private View designerStyleNumView;
  private View goAndNextView;
  private View goView;
  private View backView;
  private View llColorView;
  private View storeTypeView;
  private View storeUpView;
  private View brandView;
  private View yearView;
  private View seasonView;
  private View launchTimeView;
  private View tagView;
  private View useofageView;
  private View textureView;
  private View patternView;
  private View styleView;
  private View elementView;
  private View sellPView;
  private View fashionElementView;
  private View technologyView;
  private View newStyleView;
  private View modelView;
  private View sexView;
  private View seriesView;
  private View lineView;
  private View designerNumView;
  private View codePatternView;
  private View securityTypeView;
  private View actionStandardView;
  private View passLevelView;
  private View producingAreaView;
  private View gradeView;
  private View factFinderView;
  private View deliveryDateView;
  private View startLineView;
  private View saveView;
  private View llSizeView;

  /**
   * Searches the whole window's decor view, so every id below must already be in the content set
   * with setContentView, or the first required lookup throws.
   */
  public PutAwayActivity_ViewBinding(PutAwayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it; source is the root
   * searched by id and may be any view that contains the layout.
   */
  public PutAwayActivity_ViewBinding(final PutAwayActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a lookup and a listener; it is
    // overwritten each time, so afterwards only the private field saved right after holds that
    // view.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class; the quoted description only feeds that message, e.g. a
    // missing R.id.title reports field 'title'.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The cast is to the project's MyScrollView, so the layout at R.id.theme must declare that
    // widget class, not a plain ScrollView, or binding fails here.
    target.theme = Utils.findRequiredViewAsType(source, R.id.theme, "field 'theme'", MyScrollView.class);
    target.mainVideo = Utils.findRequiredViewAsType(source, R.id.main_video, "field 'mainVideo'", LinearLayout.class);
    target.detailsIp = Utils.findRequiredViewAsType(source, R.id.details_ip, "field 'detailsIp'", TextView.class);
    target.goodNumTit = Utils.findRequiredViewAsType(source, R.id.good_num_tit, "field 'goodNumTit'", TextView.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", EditText.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", EditText.class);
    target.editStoreType = Utils.findRequiredViewAsType(source, R.id.edit_store_type, "field 'editStoreType'", TextView.class);
    target.editStoreTypeTit = Utils.findRequiredViewAsType(source, R.id.edit_store_type_tit, "field 'editStoreTypeTit'", TextView.class);
    // The price titles, the ipAPri, ipBPri and ipCPri EditTexts and the rmbIp texts are plain
    // lookups with no listeners, so typing in them triggers nothing from this class.
    target.ipAPriTit = Utils.findRequiredViewAsType(source, R.id.ip_a_pri_tit, "field 'ipAPriTit'", TextView.class);
    target.ipAPri = Utils.findRequiredViewAsType(source, R.id.ip_a_pri, "field 'ipAPri'", EditText.class);
    target.ipBPri = Utils.findRequiredViewAsType(source, R.id.ip_b_pri, "field 'ipBPri'", EditText.class);
    target.ipCPri = Utils.findRequiredViewAsType(source, R.id.ip_c_pri, "field 'ipCPri'", EditText.class);
    target.rmbIpA = Utils.findRequiredViewAsType(source, R.id.rmb_ip_a, "field 'rmbIpA'", TextView.class);
    target.rmbIpB = Utils.findRequiredViewAsType(source, R.id.rmb_ip_b, "field 'rmbIpB'", TextView.class);
    target.rmbIpC = Utils.findRequiredViewAsType(source, R.id.rmb_ip_c, "field 'rmbIpC'", TextView.class);
    // Field and id names differ here: editColorSizeTit reads R.id.edit_color_tit and editColorSize
    // reads R.id.edit_color. When renaming a layout id, update the R.id reference and keep the
    // field name the activity uses.
    target.editColorSizeTit = Utils.findRequiredViewAsType(source, R.id.edit_color_tit, "field 'editColorSizeTit'", TextView.class);
    target.editColorSize = Utils.findRequiredViewAsType(source, R.id.edit_color, "field 'editColorSize'", TextView.class);
    target.editSizeTit = Utils.findRequiredViewAsType(source, R.id.edit_size_tit, "field 'editSizeTit'", TextView.class);
    target.editSize = Utils.findRequiredViewAsType(source, R.id.edit_size, "field 'editSize'", TextView.class);
    target.tx_brand = Utils.findRequiredViewAsType(source, R.id.tx_brand, "field 'tx_brand'", TextView.class);
    target.tx_year = Utils.findRequiredViewAsType(source, R.id.tx_year, "field 'tx_year'", TextView.class);
    target.tx_season = Utils.findRequiredViewAsType(source, R.id.tx_season, "field 'tx_season'", TextView.class);
    target.tx_tag = Utils.findRequiredViewAsType(source, R.id.tx_tag, "field 'tx_tag'", TextView.class);
    target.tx_up_of_date = Utils.findRequiredViewAsType(source, R.id.tx_up_of_date, "field 'tx_up_of_date'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    target.tx_useofage = Utils.findRequiredViewAsType(source, R.id.tx_useofage, "field 'tx_useofage'", TextView.class);
    target.tx_texture = Utils.findRequiredViewAsType(source, R.id.tx_texture, "field 'tx_texture'", TextView.class);
    target.tx_pattern = Utils.findRequiredViewAsType(source, R.id.tx_pattern, "field 'tx_pattern'", TextView.class);
    target.tx_style = Utils.findRequiredViewAsType(source, R.id.tx_style, "field 'tx_style'", TextView.class);
    target.tx_element = Utils.findRequiredViewAsType(source, R.id.tx_element, "field 'tx_element'", TextView.class);
    target.tx_sell_p = Utils.findRequiredViewAsType(source, R.id.tx_sell_p, "field 'tx_sell_p'", TextView.class);
    target.tx_fashion_element = Utils.findRequiredViewAsType(source, R.id.tx_fashion_element, "field 'tx_fashion_element'", TextView.class);
    target.tx_technology = Utils.findRequiredViewAsType(source, R.id.tx_technology, "field 'tx_technology'", TextView.class);
    target.tx_new_style = Utils.findRequiredViewAsType(source, R.id.tx_new_style, "field 'tx_new_style'", TextView.class);
    target.tx_model = Utils.findRequiredViewAsType(source, R.id.tx_model, "field 'tx_model'", TextView.class);
    target.tx_sex = Utils.findRequiredViewAsType(source, R.id.tx_sex, "field 'tx_sex'", TextView.class);
    target.tx_series = Utils.findRequiredViewAsType(source, R.id.tx_series, "field 'tx_series'", TextView.class);
    // lineIp is bound from R.id.line_ip, a different id from R.id.line, which gets only a listener
    // further down; both ids must exist in the layout.
    target.lineIp = Utils.findRequiredViewAsType(source, R.id.line_ip, "field 'lineIp'", TextView.class);
    target.designer_num_ip = Utils.findRequiredViewAsType(source, R.id.designer_num_ip, "field 'designer_num_ip'", TextView.class);
    // findRequiredView returns an untyped View so the same object can be cast into the field and
    // also kept for its listener. The description names both uses, so a missing id reports field
    // and method together.
    view = Utils.findRequiredView(source, R.id.designer_style_num, "field 'designer_style_num' and method 'onClick'");
    // castView throws if the view at designer_style_num is not an EditText; the activity field and
    // designerStyleNumView then refer to the same object.
    target.designer_style_num = Utils.castView(view, R.id.designer_style_num, "field 'designer_style_num'", EditText.class);
    // Kept separately because unbind nulls the activity's field before it removes listeners, so it
    // needs its own reference to the view.
    designerStyleNumView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // click clears the flag, posts its re-enable to the view's message queue, then runs doClick,
    // so a second click on any bound view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards the clicked view to the same onClick, so telling the
        // sources apart, for example by id, is left to that method.
        target.onClick(p0);
      }
    });
    target.code_pattern_ip = Utils.findRequiredViewAsType(source, R.id.code_pattern_ip, "field 'code_pattern_ip'", TextView.class);
    target.security_type_ip = Utils.findRequiredViewAsType(source, R.id.security_type_ip, "field 'security_type_ip'", TextView.class);
    target.action_standard_ip = Utils.findRequiredViewAsType(source, R.id.action_standard_ip, "field 'action_standard_ip'", TextView.class);
    target.pass_level_ip = Utils.findRequiredViewAsType(source, R.id.pass_level_ip, "field 'pass_level_ip'", TextView.class);
    target.producing_area_ip = Utils.findRequiredViewAsType(source, R.id.producing_area_ip, "field 'producing_area_ip'", TextView.class);
    target.grade_ip = Utils.findRequiredViewAsType(source, R.id.grade_ip, "field 'grade_ip'", TextView.class);
    target.fact_finder_ip = Utils.findRequiredViewAsType(source, R.id.fact_finder_ip, "field 'fact_finder_ip'", TextView.class);
    target.delivery_date_ip = Utils.findRequiredViewAsType(source, R.id.delivery_date_ip, "field 'delivery_date_ip'", TextView.class);
    target.start_line_ip = Utils.findRequiredViewAsType(source, R.id.start_line_ip, "field 'start_line_ip'", TextView.class);
    // videoImgs and detailsImgs are bound only as RecyclerViews; nothing here sets their adapters
    // or layout managers.
    target.videoImgs = Utils.findRequiredViewAsType(source, R.id.video_imgs, "field 'videoImgs'", RecyclerView.class);
    target.detailsImgs = Utils.findRequiredViewAsType(source, R.id.details_imgs, "field 'detailsImgs'", RecyclerView.class);
    // styleLs must be a ListView at R.id.style_ls, not a RecyclerView like the two lists above it.
    target.styleLs = Utils.findRequiredViewAsType(source, R.id.style_ls, "field 'styleLs'", ListView.class);
    target.baseInfo = Utils.findRequiredViewAsType(source, R.id.base_info, "field 'baseInfo'", LinearLayout.class);
    target.priSys = Utils.findRequiredViewAsType(source, R.id.pri_sys, "field 'priSys'", LinearLayout.class);
    target.layoutStoreUp = Utils.findRequiredViewAsType(source, R.id.layout_store_up, "field 'layoutStoreUp'", LinearLayout.class);
    target.goodTag = Utils.findRequiredViewAsType(source, R.id.good_tag, "field 'goodTag'", LinearLayout.class);
    target.goodDetails = Utils.findRequiredViewAsType(source, R.id.good_details, "field 'goodDetails'", LinearLayout.class);
    target.productInfo = Utils.findRequiredViewAsType(source, R.id.product_info, "field 'productInfo'", LinearLayout.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'llCreate'", LinearLayout.class);
    // go_and_next, like go below, is both a Button field of the activity and a click source, so it
    // follows the same find, cast, save and listen steps as designer_style_num.
    view = Utils.findRequiredView(source, R.id.go_and_next, "field 'goAndNext' and method 'onClick'");
    target.goAndNext = Utils.castView(view, R.id.go_and_next, "field 'goAndNext'", Button.class);
    goAndNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // go and go_and_next are separate ids with separate listeners; both reach onClick, which
    // receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.go, "field 'go' and method 'onClick'");
    target.go = Utils.castView(view, R.id.go, "field 'go'", Button.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups resume here between the click blocks; the order of lookups only decides
    // which missing id is reported first.
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.edit_store_up = Utils.findRequiredViewAsType(source, R.id.edit_store_up, "field 'edit_store_up'", TextView.class);
    target.colorShow = Utils.findRequiredViewAsType(source, R.id.color_show, "field 'colorShow'", TextView.class);
    target.sizeShow = Utils.findRequiredViewAsType(source, R.id.size_show, "field 'sizeShow'", TextView.class);
    target.rmbIpCost = Utils.findRequiredViewAsType(source, R.id.rmb_ip_cost, "field 'rmbIpCost'", TextView.class);
    target.ipCost = Utils.findRequiredViewAsType(source, R.id.ip_cost, "field 'ipCost'", EditText.class);
    // costLayout is the only RelativeLayout among the fields; changing that container's class in
    // the layout requires changing the class here too.
    target.costLayout = Utils.findRequiredViewAsType(source, R.id.cost_layout, "field 'costLayout'", RelativeLayout.class);
    // From here on each clickable view is found without a cast and never written to the activity,
    // so the private field saved next is the only reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_color gets only a listener under its own id, distinct from the ids of colorShow and
    // editColorSize bound above.
    view = Utils.findRequiredView(source, R.id.ll_color, "method 'onClick'");
    llColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // store_type and the store_up view below are clickable ids separate from the editStoreType and
    // edit_store_up text fields bound earlier.
    view = Utils.findRequiredView(source, R.id.store_type, "method 'onClick'");
    storeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_up, "method 'onClick'");
    storeUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clickable id and the text field id differ, e.g. R.id.brand here against R.id.tx_brand
    // for the text; the blocks from here follow roughly the order of the tx_ lookups above.
    view = Utils.findRequiredView(source, R.id.brand, "method 'onClick'");
    brandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "method 'onClick'");
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.season, "method 'onClick'");
    seasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // launch_time has no bound field with a matching name among the lookups above; only its click
    // is wired here.
    view = Utils.findRequiredView(source, R.id.launch_time, "method 'onClick'");
    launchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag, "method 'onClick'");
    tagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.useofage, "method 'onClick'");
    useofageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.texture, "method 'onClick'");
    textureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pattern, "method 'onClick'");
    patternView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style, "method 'onClick'");
    styleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.element, "method 'onClick'");
    elementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_p, "method 'onClick'");
    sellPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fashion_element, "method 'onClick'");
    fashionElementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.technology, "method 'onClick'");
    technologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_style, "method 'onClick'");
    newStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.model, "method 'onClick'");
    modelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "method 'onClick'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.series, "method 'onClick'");
    seriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "method 'onClick'");
    lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // designer_num differs from designer_style_num at the top: this one has only a listener, while
    // that one is also an EditText field. Both end in onClick.
    view = Utils.findRequiredView(source, R.id.designer_num, "method 'onClick'");
    designerNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // code_pattern through start_line match by name the *_ip text fields bound above, such as
    // code_pattern_ip and security_type_ip; only the clickable ids are bound here.
    view = Utils.findRequiredView(source, R.id.code_pattern, "method 'onClick'");
    codePatternView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_type, "method 'onClick'");
    securityTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_standard, "method 'onClick'");
    actionStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_level, "method 'onClick'");
    passLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.producing_area, "method 'onClick'");
    producingAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade, "method 'onClick'");
    gradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fact_finder, "method 'onClick'");
    factFinderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_date, "method 'onClick'");
    deliveryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_line, "method 'onClick'");
    startLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // save is wired like the other click views, so a save tap falls under the same shared debounce
    // and is dropped if another bound view's tap got in before the queued re-enable ran.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_size is the last lookup. If every id above resolved, construction ends with the activity
    // fields set and each listener installed, held only by its view.
    view = Utils.findRequiredView(source, R.id.ll_size, "method 'onClick'");
    llSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run once per binding. It leaves the views themselves alive and only breaks the references
   * between them, this binding and the activity.
   */
  @Override
  public void unbind() {
    // Read into a local first so the instance field can be cleared before the per-field work; a
    // second call then finds null and throws.
    PutAwayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each activity field the constructor set, in the same order, so activity code touching
    // them after unbind sees null instead of a view from a torn-down layout.
    target.title = null;
    target.theme = null;
    target.mainVideo = null;
    target.detailsIp = null;
    target.goodNumTit = null;
    target.goodNum = null;
    target.goodName = null;
    target.editStoreType = null;
    target.editStoreTypeTit = null;
    target.ipAPriTit = null;
    target.ipAPri = null;
    target.ipBPri = null;
    target.ipCPri = null;
    target.rmbIpA = null;
    target.rmbIpB = null;
    target.rmbIpC = null;
    target.editColorSizeTit = null;
    target.editColorSize = null;
    target.editSizeTit = null;
    target.editSize = null;
    target.tx_brand = null;
    target.tx_year = null;
    target.tx_season = null;
    target.tx_tag = null;
    target.tx_up_of_date = null;
    target.describe = null;
    target.tx_useofage = null;
    target.tx_texture = null;
    target.tx_pattern = null;
    target.tx_style = null;
    target.tx_element = null;
    target.tx_sell_p = null;
    target.tx_fashion_element = null;
    target.tx_technology = null;
    target.tx_new_style = null;
    target.tx_model = null;
    target.tx_sex = null;
    target.tx_series = null;
    target.lineIp = null;
    target.designer_num_ip = null;
    // Only the field is cleared here; this view's listener is removed below through
    // designerStyleNumView.
    target.designer_style_num = null;
    target.code_pattern_ip = null;
    target.security_type_ip = null;
    target.action_standard_ip = null;
    target.pass_level_ip = null;
    target.producing_area_ip = null;
    target.grade_ip = null;
    target.fact_finder_ip = null;
    target.delivery_date_ip = null;
    target.start_line_ip = null;
    target.videoImgs = null;
    target.detailsImgs = null;
    target.styleLs = null;
    target.baseInfo = null;
    target.priSys = null;
    target.layoutStoreUp = null;
    target.goodTag = null;
    target.goodDetails = null;
    target.productInfo = null;
    target.llCreate = null;
    target.goAndNext = null;
    target.go = null;
    target.llEdit = null;
    target.edit_store_up = null;
    target.colorShow = null;
    target.sizeShow = null;
    target.rmbIpCost = null;
    target.ipCost = null;
    // All activity fields are now null. The listener views follow, which is why the
    // field-and-listener views were also saved in this object.
    target.costLayout = null;

    // Setting the listener to null drops the anonymous listener, which holds target and this
    // binding; without it a view that outlives the activity would keep both reachable.
    designerStyleNumView.setOnClickListener(null);
    // Dropping the binding's own reference next leaves this object holding no views once the pass
    // ends.
    designerStyleNumView = null;
    goAndNextView.setOnClickListener(null);
    goAndNextView = null;
    goView.setOnClickListener(null);
    goView = null;
    backView.setOnClickListener(null);
    backView = null;
    llColorView.setOnClickListener(null);
    llColorView = null;
    storeTypeView.setOnClickListener(null);
    storeTypeView = null;
    storeUpView.setOnClickListener(null);
    storeUpView = null;
    brandView.setOnClickListener(null);
    brandView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    seasonView.setOnClickListener(null);
    seasonView = null;
    launchTimeView.setOnClickListener(null);
    launchTimeView = null;
    tagView.setOnClickListener(null);
    tagView = null;
    useofageView.setOnClickListener(null);
    useofageView = null;
    textureView.setOnClickListener(null);
    textureView = null;
    patternView.setOnClickListener(null);
    patternView = null;
    styleView.setOnClickListener(null);
    styleView = null;
    elementView.setOnClickListener(null);
    elementView = null;
    sellPView.setOnClickListener(null);
    sellPView = null;
    fashionElementView.setOnClickListener(null);
    fashionElementView = null;
    technologyView.setOnClickListener(null);
    technologyView = null;
    newStyleView.setOnClickListener(null);
    newStyleView = null;
    modelView.setOnClickListener(null);
    modelView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    seriesView.setOnClickListener(null);
    seriesView = null;
    lineView.setOnClickListener(null);
    lineView = null;
    designerNumView.setOnClickListener(null);
    designerNumView = null;
    codePatternView.setOnClickListener(null);
    codePatternView = null;
    securityTypeView.setOnClickListener(null);
    securityTypeView = null;
    actionStandardView.setOnClickListener(null);
    actionStandardView = null;
    passLevelView.setOnClickListener(null);
    passLevelView = null;
    producingAreaView.setOnClickListener(null);
    producingAreaView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
    factFinderView.setOnClickListener(null);
    factFinderView = null;
    deliveryDateView.setOnClickListener(null);
    deliveryDateView = null;
    startLineView.setOnClickListener(null);
    startLineView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    // Each kept view is dereferenced without a check; that holds because the constructor either
    // set all of them or threw before any binding existed.
    llSizeView.setOnClickListener(null);
    llSizeView = null;
  }
}
