/*
 * Shows a paged list of stock order records, with filters for date range, business type, operator
 * and record status, and feeds each loaded page to an embedded ChangeRecordFragment. init reads
 * the "type" argument to pick the goods type, embeds the child list, and presets a 90-day window
 * and the "ENABLE" cancel state. The default pageReq and stockPageReq are shared by every handler.
 * Each filter change resets the page and calls getCount, which bumps loadGeneration so that
 * answers to older requests are dropped in getData. nextPage advances the page without bumping the
 * generation. The operator list is fetched after a page arrives and is handed to the filter panel.
 */
package com.android.app.haidaishop.bus.substandard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bean.BusinessTypeBean;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.substandard.adapter.BusinessTypeAdapter;
import com.android.app.haidaishop.bus.substandard.adapter.ScreenAdapter;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.mvvm.viewmodel.CopyInTransferViewModel;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.OrderStockDo;
import com.android.app.haidaishop.service.order.StockService;
import com.android.app.haidaishop.service.req.OrderStockPageReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class TypeScreenDateFragment extends MvvmFragment {

  /**
   * Values of the "type" argument; init maps each to an orderGoodsType, and any other value embeds
   * no child list and sets no listener.
   */
  public final static int TYPE_CHANGE_RECORD = 1;
  public final static int TYPE_CHANGE_RECORD_SUBSTANDARD = 2;
  public final static int TYPE_CHANGE_RECORD_COPY = 3;

  @BindView(R.id.iv_date)
  ImageView ivDate;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.type)
  TextView type;
  @BindView(R.id.filtrate)
  TextView filtrate;
  @BindView(R.id.type_list)
  RecyclerView typeList;
  @BindView(R.id.filtrate_list)
  RecyclerView filtrateList;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  @BindView(R.id.type_layout)
  ConstraintLayout typeLayout;
  @BindView(R.id.filtrate_layout)
  ConstraintLayout filtrateLayout;
  @BindView(R.id.iv_filtrate)
  ImageView ivFiltrate;

  private BusinessTypeAdapter businessTypeAdapter;
  private OnChangeDialogStatusListener onChangeDialogStatusListener;

  /**
   * Holds every filter; pageReq wraps this same object, so each request sends whatever the
   * handlers last set here.
   */
  private final OrderStockPageReq stockPageReq = new OrderStockPageReq(UserUtils.getCurrStoreId());
  private final PageReq<OrderStockPageReq> pageReq = new PageReq<>(stockPageReq);
  /**
   * Operators for the filter panel; a pull refresh clears it so that getRoleList fetches it again.
   */
  private List<MerchandiserUserDo> roleDos = new ArrayList<>();

  /**
   * Read only in init, so setRefreshDisabled has an effect only when called before init.
   */
  private boolean refreshEnable = true;

  private OnLoadMoreListener onLoadMoreListener;

  private int stockType;
  /**
   * Lets the first onResume pass without an auto refresh.
   */
  private boolean first = true;
  /**
   * Request generation; only the newest getCount's responses (and nextPage calls made after it)
   * are delivered.
   */
  private int loadGeneration;

  @ViewModel
  CopyInTransferViewModel viewModel;

  /**
   * goodsId -1 means no goods filter, because init skips the field for -1. With lazyLoad false,
   * init loads at once; otherwise loading waits for loadData.
   */
  public static TypeScreenDateFragment newInstance(int type, long goodsId, boolean lazyLoad) {
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putLong("goodsId", goodsId);
    bundle.putBoolean("lazyLoad", lazyLoad);
    TypeScreenDateFragment fragment = new TypeScreenDateFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int layoutResId() {
    return R.layout.fragment_type_screen_date;
  }

  @Override
  protected void init() {
    ChangeRecordFragment orderStockListFragment;
    // Assumes the arguments set by newInstance; with no arguments this throws.
    stockType = getArguments().getInt("type");
    long goodsId = getArguments().getLong("goodsId", -1);
    if (stockType == TYPE_CHANGE_RECORD) {
      stockPageReq.orderGoodsType = "NORMAL";
      ChangeRecordFragment changeRecordFragment = ChangeRecordFragment.newInstance();
      // The child must implement OnLoadMoreListener, or this cast throws ClassCastException.
      onLoadMoreListener = (OnLoadMoreListener) changeRecordFragment;
      orderStockListFragment = changeRecordFragment;
    } else if (stockType == TYPE_CHANGE_RECORD_SUBSTANDARD) {
      stockPageReq.orderGoodsType = "SUBSTANDARD";
      ChangeRecordFragment changeRecordFragment = ChangeRecordFragment.newInstance();
      onLoadMoreListener = (OnLoadMoreListener) changeRecordFragment;
      orderStockListFragment = changeRecordFragment;
    } else if (stockType == TYPE_CHANGE_RECORD_COPY) {

      stockPageReq.orderGoodsType = "NORMAL";
      stockPageReq.setCopy(true);
      // Copy mode also starts with no order-type filter.
      stockPageReq.setOrderTypes(null);
      ChangeRecordFragment changeRecordFragment = ChangeRecordFragment.newInstance(true);
      onLoadMoreListener = (OnLoadMoreListener) changeRecordFragment;
      orderStockListFragment = changeRecordFragment;
    } else {
      orderStockListFragment = null;
    }
    if (orderStockListFragment != null) {
      getChildFragmentManager().beginTransaction().replace(R.id.content, orderStockListFragment).commit();
    }
    if (goodsId != -1) {
      stockPageReq.goodsId = goodsId;
    }
    // The filter label and icon are styled as active so they match this preset status filter.
    stockPageReq.canceled = "ENABLE";
    filtrate.setTextColor(getResources().getColor(R.color.color_333333));
    filtrate.setTypeface(Typeface.DEFAULT_BOLD);
    ivFiltrate.setImageResource(R.mipmap.icon_customer_filter_enable);

    // End is the end of today. Going back 89 days and taking the start of that day gives 90 days
    // including today (day 100 back to day 11).
    Calendar endTime = Calendar.getInstance();
    stockPageReq.endTime = SystemUtility.timeToEnd(endTime);
    endTime.add(Calendar.DATE, -89);
    stockPageReq.startTime = SystemUtility.timeToStart(endTime);
    // splitDate keeps month and day, so "yyyy-MM-dd HH:mm:ss" becomes "MM.dd" and the label reads
    // "MM.dd-MM.dd".
    String date = splitDate(stockPageReq.startTime) + "-" + splitDate(stockPageReq.endTime);
    tvDate.setText(date);

    refreshLayout.setEnableRefresh(refreshEnable);
    // A pull refresh restarts at the first page and clears the operator list, so both are loaded
    // again.
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      roleDos.clear();
      pageReq.reset();
      getCount(pageReq);
    });
    if (!getArguments().getBoolean("lazyLoad", true)) {
      loadData();
    }
  }

  @Override
  protected void loadData() {
    getCount(pageReq);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only copy mode reloads on return to the screen. Every resume after the first triggers
    // autoRefresh, which runs the refresh listener above.
    if (stockPageReq.isCopy() && !first) {
      refreshLayout.autoRefresh();
    } else if (first) {
      first = false;
    }
  }

  /**
   * Returns "" when date has fewer than three dash-separated parts or fails to parse; the error is
   * only printed.
   */
  private String splitDate(String date) {
    String result = "";
    try {
      String[] strings = date.split(" ")[0].split("-");
      result = strings[1] + "." + strings[2];
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  private void getCount(PageReq<OrderStockPageReq> pageReq) {
    // Bumping first makes any response still pending from an earlier request fail the check in
    // onNext.
    loadGeneration++;
    getData(pageReq);
  }

  private void getData(PageReq<OrderStockPageReq> pageReq) {
    // Captured at send time because pageReq is shared and may be reset or advanced before the
    // answer comes.
    final int requestPageNo = pageReq.pageNo;
    final int requestGeneration = loadGeneration;
    RetrofitUtils.createOrderService(StockService.class)
        .queryReceiptsPage(pageReq)
        .compose(HttpTransformer.with(this))
        .as(DisposeUtils.autoDispose(this))
        .subscribe(new HttpSubscriber<List<OrderStockDo>>(getContext()) {
          @Override
          public void onNext(List<OrderStockDo> stockDos) {
            // Example: page 2 is sent at generation 3, then a filter is submitted (generation 4);
            // the late page-2 answer is ignored.
            if (requestGeneration != loadGeneration) {
              return;
            }
            if (onLoadMoreListener != null) {
              // Passes the page number held by pageReq when the request was sent, with 0 as the
              // page size.
              onLoadMoreListener.onLoadMore(stockDos, requestPageNo, 0, TypeScreenDateFragment.this);
            }
            // Called after each accepted page, but it fetches only while roleDos is empty.
            getRoleList();
            if (refreshLayout.getState() == RefreshState.Refreshing) {
              refreshLayout.finishRefresh();
            }
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
            if (refreshLayout.getState() == RefreshState.Refreshing) {
              refreshLayout.finishRefresh();
            }
          }
        });
  }

  private void getRoleList() {

    // A non-empty list is reused, so operators are fetched again only after a pull refresh clears
    // them.
    if (roleDos.size() == 0) {
      RetrofitUtils.createService(CustomerConnService.class)
          .selectMerchandiserByCustomerDeptId(UserUtils.getCurrStoreId(), null)
          .compose(HttpTransformer.with(this))
          .as(DisposeUtils.autoDispose(this))
          .subscribe(new HttpSubscriber<List<MerchandiserUserDo>>(getActivity()) {
            @Override
            public void onNext(List<MerchandiserUserDo> sqlCustomerUserDos) {
              // Replaced in place so that holders of this same list object keep seeing the current
              // roles.
              roleDos.clear();
              roleDos.addAll(sqlCustomerUserDos);
              // A filter panel opened before the roles came was made without them. It copies the
              // list it is given, so the roles are handed to it here.
              if (screenAdapter != null) {
                screenAdapter.addMerchandisers(roleDos);
              }
            }
          });
    }
  }

  /**
   * Keeps the current generation, so this page is dropped if a filter change or refresh happens
   * before it returns.
   */
  public void nextPage() {
    pageReq.next();
    getData(pageReq);
  }

  @OnClick({R.id.type, R.id.type_cancel, R.id.type_reset, R.id.type_submit, R.id.iv_filtrate, R.id.filtrate, R.id.filtrate_cancel,
      R.id.filtrate_reset, R.id.filtrate_submit, R.id.tv_date, R.id.iv_date})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.iv_date:
      case R.id.tv_date: {
        // Stops a double tap from opening two dialogs.
        if (SystemUtility.isFastClick()) {
          return;
        }
        DateSelDialog dialog = new DateSelDialog();
        Bundle dialogBundle = new Bundle();
        dialogBundle.putBoolean("is750", true);
        dialogBundle.putString("title", "选择");
        dialog.setArguments(dialogBundle);
        dialog.setDisabled(true);
        dialog.setFastSelVisibility(true);
        dialog.setOnSelCallBackListener((startTime, endTime) -> {
          // An empty start means no date bound: both ends are cleared and the label shows "全部".
          if (TextUtils.isEmpty(startTime)) {
            stockPageReq.startTime = null;
            stockPageReq.endTime = null;
            tvDate.setText("全部");
          } else {
            // Expects "y-m-d" strings; the label uses only the month and day parts of each end.
            String[] start = startTime.split("-");
            String[] end = endTime.split("-");
            String date = start[1] + "." + start[2] + "-" + end[1] + "." + end[2];
            tvDate.setText(date);
            stockPageReq.startTime = SystemUtility.ymdToStart(start[0], start[1], start[2]);
            stockPageReq.endTime = SystemUtility.ymdToEnd(end[0], end[1], end[2]);
          }
          pageReq.reset();
          getCount(pageReq);
        });
        dialog.setFastSelVisibility(true);
        dialog.show(getActivity().getSupportFragmentManager());
      }
      break;

      case R.id.iv_filtrate:
      case R.id.filtrate:
        // Toggles the panel: it opens when hidden and closes when shown.
        changeScreenLayout(filtrateLayout.getVisibility() == View.GONE);
        break;
      case R.id.filtrate_cancel:
        changeScreenLayout(false);
        screenAdapter.cancel();
        break;
      case R.id.filtrate_reset:
        screenAdapter.reset();
        break;
      case R.id.filtrate_submit:
        changeScreenLayout(false);
        screenAdapter.submit();
        // Selections are keyed by group title; "操作人" holds the operators and "单据状态" holds the
        // status choices.
        Map<String, List<MerchandiserUserDo>> map = screenAdapter.getSelect();
        List<MerchandiserUserDo> users = map.get("操作人");
        // With no operator chosen, the operator filter is removed rather than sent as an empty
        // list.
        if (users == null || users.isEmpty()) {
          stockPageReq.createdBys = null;
        } else {
          List<Long> ids = new ArrayList<>();
          for (MerchandiserUserDo user : users) {
            ids.add(user.id);
          }
          stockPageReq.createdBys = ids;
        }
        List<MerchandiserUserDo> statuses = map.get("单据状态");
        // Exactly one status chosen sends its value as canceled. Two chosen leave canceled null,
        // so no status filter applies, but the filter still counts as active. None chosen means
        // null and inactive.
        boolean statusEnable = false;
        stockPageReq.canceled = null;
        if (statuses != null) {
          if (statuses.size() == 1) {
            stockPageReq.canceled = statuses.get(0).value;
            statusEnable = true;
          } else if (statuses.size() == 2) {
            statusEnable = true;
          }
        }
        // The label is plain only when neither the operator nor the status group has a selection.
        if (stockPageReq.createdBys == null && !statusEnable) {
          filtrate.setTextColor(getResources().getColor(R.color.color_666666));
          filtrate.setTypeface(Typeface.DEFAULT);
          ivFiltrate.setImageResource(R.mipmap.icon_filtrate_off);
        } else {
          filtrate.setTextColor(getResources().getColor(R.color.color_333333));
          filtrate.setTypeface(Typeface.DEFAULT_BOLD);
          ivFiltrate.setImageResource(R.mipmap.icon_customer_filter_enable);
        }
        pageReq.reset();
        getCount(pageReq);
        break;

      case R.id.type:
        changeTypeLayout(typeLayout.getVisibility() == View.GONE);
        break;
      case R.id.type_cancel:
        changeTypeLayout(false);
        break;
      case R.id.type_reset:
        businessTypeAdapter.reset();
        break;
      case R.id.type_submit:
        changeTypeLayout(false);
        List<BusinessTypeBean> beans = businessTypeAdapter.getSelectList();
        // An empty selection clears the type filter, so all order types are requested.
        if (beans.size() == 0) {
          stockPageReq.setOrderTypes(null);
          type.setTextColor(getResources().getColor(R.color.color_666666));
          type.setTypeface(Typeface.DEFAULT);
        } else {
          List<String> list = new ArrayList<>();
          for (BusinessTypeBean bean : beans) {
            list.add(bean.getType());
          }
          type.setTextColor(getResources().getColor(R.color.color_333333));
          type.setTypeface(Typeface.DEFAULT_BOLD);
          stockPageReq.setOrderTypes(list);
        }
        pageReq.reset();
        getCount(pageReq);
        break;
    }
  }

  /**
   * Created on the first opening of the filter panel and null until then, which getRoleList checks
   * for.
   */
  private ScreenAdapter screenAdapter;

  /**
   * Notifies the dialog listener. When showing, it builds the adapter once and hides the type
   * panel, so the two panels are never open together. It then reports the state to the view model.
   */
  private void changeScreenLayout(boolean show) {
    if (onChangeDialogStatusListener != null) {
      onChangeDialogStatusListener.onChange(show);
    }
    if (show) {
      if (screenAdapter == null) {
        screenAdapter = new ScreenAdapter(roleDos);
        filtrateList.setAdapter(screenAdapter);
      }
      typeLayout.setVisibility(View.GONE);
      filtrateLayout.setVisibility(View.VISIBLE);
    } else {
      filtrateLayout.setVisibility(View.GONE);
    }
    viewModel.getShowBtn().setValue(show);
  }

  /**
   * Must be called before init; it only flips the flag that init reads.
   */
  public void setRefreshDisabled() {
    refreshEnable = false;
  }

  /**
   * Mirrors changeScreenLayout for the type panel; the adapter is built once with stockType and
   * kept.
   */
  private void changeTypeLayout(boolean show) {
    if (onChangeDialogStatusListener != null) {
      onChangeDialogStatusListener.onChange(show);
    }
    if (show) {
      if (businessTypeAdapter == null) {
        businessTypeAdapter = new BusinessTypeAdapter(stockType);
        typeList.setAdapter(businessTypeAdapter);
      }
      typeLayout.setVisibility(View.VISIBLE);
      filtrateLayout.setVisibility(View.GONE);
    } else {
      typeLayout.setVisibility(View.GONE);
    }
    viewModel.getShowBtn().setValue(show);
  }

  public void setOnChangeDialogStatusListener(OnChangeDialogStatusListener onChangeDialogStatusListener) {
    this.onChangeDialogStatusListener = onChangeDialogStatusListener;
  }

  public interface OnChangeDialogStatusListener {
    void onChange(boolean show);
  }

  /**
   * Receives each accepted page along with the page number it was requested for. pageSize is
   * always 0 from this fragment, and that is the sending fragment.
   */
  public interface OnLoadMoreListener {
    void onLoadMore(List<OrderStockDo> stockDos, int pageNo, int pageSize, TypeScreenDateFragment that);
  }
}
