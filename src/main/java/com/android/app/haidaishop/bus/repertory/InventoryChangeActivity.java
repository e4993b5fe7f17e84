/*
 * Shows stock-change totals per store for a chosen date range, plus a grand total across the
 * listed stores. Loading runs in two steps: the store list is fetched first, and its success
 * starts the stock query for the chosen or all store ids. That query uses the range held in
 * startTime and endTime. The range buttons, the custom picker and the store picker only rewrite
 * that shared state and rerun the stock query. They reuse the store list already loaded, and only
 * pull-to-refresh reloads stores. Tapping a store row opens its statement screen with the current
 * range type.
 */
package com.android.app.haidaishop.bus.repertory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.repertory.adapter.InventoryChangeStoreAdapter;
import com.android.app.haidaishop.bus.repertory.bean.InventoryChangeBean;
import com.android.app.haidaishop.bus.repertory.dialog.MultipleStoreDialog;
import com.android.app.haidaishop.databinding.ActivityInventoryChangeBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.bi.StockService;
import com.android.app.haidaishop.service.data.BiDeptStockTotalDo;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.req.BiStockReq;
import com.android.app.haidaishop.service.req.DeptAndRelationReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 库存变更
 */
public class InventoryChangeActivity extends MvvmActivity {
    /**
     * Values of dayType. They are bound to the layout to mark the active range button and
     * forwarded to the statement screen.
     */
    public static final int TYPE_TODAY = 0;
    public static final int TYPE_YESTERDAY = 1;
    public static final int TYPE_SEVEN_DAY = 2;
    public static final int TYPE_THIRTY = 3;
    public static final int TYPE_CUSTOM = 4;

    @DataBind
    ActivityInventoryChangeBinding binding;
    private int dayType = TYPE_TODAY;
    private InventoryChangeStoreAdapter mAdapter;
    private List<CustomerDeptDo> deptDos;
    /**
     * Bounds sent in every stock query. init sets them to today, and after that only setTime
     * changes them.
     */
    private String startTime;
    private String endTime;
    /**
     * Raw dates from the custom picker, forwarded only to the statement screen. They stay null
     * until a custom range is picked, and later range buttons do not clear them.
     */
    private String startDate;
    private String endDate;
    /**
     * Rows for the store picker, built on its first opening and reused, so later store reloads do
     * not change them.
     */
    private ArrayList<MultipleStoreDialog.DialogItemData> dialogItemData;
    /**
     * Store ids sent as deptIds in the stock query. When this list is empty, getStoreIds returns
     * every store in deptDos instead.
     */
    private ArrayList<Long> storeIds;

    @Override
    protected int layoutResource() {
        return R.layout.activity_inventory_change;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).lightColor().setStatusBackgroundColor(Color.WHITE);
        binding.setDayType(dayType);
        binding.setHandler(new InventoryChangeHandler());
        // Zero totals let the header bind before the first stock response arrives.
        binding.setTotalData(new InventoryChangeBean(0, 0, 0, 0));
        binding.refreshLayout.autoRefreshAnimationOnly();
        // Pull-to-refresh reloads the store list as well as the stock, unlike the range and store
        // buttons.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getStoreList());
        mAdapter = new InventoryChangeStoreAdapter();
        binding.storeListView.setAdapter(mAdapter);
        // The statement screen gets the row's store id, the range type and both custom dates
        // joined by "?".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this, ChangeRecordStatementActivity.class)
                    .putExtra("storeId", mAdapter.getItem(position).deptId)
                    .putExtra("dayType", dayType)
                    .putExtra("customDay", startDate + "?" + endDate));
        });
        // 赋值开始及结束时间
        Calendar instance = Calendar.getInstance();
        startTime = SystemUtility.timeToStart(instance);
        endTime = SystemUtility.timeToEnd(instance);

        // First load uses the today range set just above.
        getStoreList();
    }

    private void getStoreList() {
        // Old rows are cleared before the request, so stale stock is not shown while reloading.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        RetrofitUtils.createService(CustomerUserService.class).selectByLoginCustomer(DeptAndRelationReq.createShop(false, null)).compose(HttpTransformer.with(false)).as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<ArrayList<CustomerDeptDo>>(this) {
            @Override
            public void onNext(ArrayList<CustomerDeptDo> customerDeptDos) {
                deptDos = customerDeptDos;
                // The stock query starts only after deptDos is set, because getStoreIds may need
                // the fresh store list.
                getStoreStockList(getStoreIds());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // When the store list fails, no stock query runs. The empty view is shown and the
                // refresh animation stops.
                setEmptyView();
                binding.refreshLayout.finishRefresh(500);
            }
        });
    }

    /**
     * Returns the chosen store ids, or every loaded store when none are chosen. The list of every
     * loaded store is built on each call, so it follows the latest store list.
     */
    private ArrayList<Long> getStoreIds() {
        // Created lazily so the emptiness check below never meets null.
        if (storeIds == null) {
            storeIds = new ArrayList<>();
        }
        if (storeIds.isEmpty()) {
            ArrayList<Long> allIds = new ArrayList<>();
            // Before the store list has loaded, deptDos is null and the result is an empty list.
            if (deptDos != null) {
                for (CustomerDeptDo cdd : deptDos) {
                    allIds.add(cdd.id);
                }
            }
            return allIds;
        }
        return storeIds;
    }

    private void getStoreStockList(ArrayList<Long> storeIds) {
        BiStockReq req = new BiStockReq();
        // The stock query sends the store ids and whatever range setTime or init last stored.
        req.deptIds = storeIds;
        req.startTime = startTime;
        req.endTime = endTime;
        RetrofitUtils.createBiService(StockService.class).getBiDeptStock(req).compose(HttpTransformer.with(false)).as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<List<BiDeptStockTotalDo>>(this) {
            @Override
            public void onNext(List<BiDeptStockTotalDo> biDeptStockTotalDos) {
                // 设置总统计
                setTotalData(biDeptStockTotalDos);

                // 设置列表
                mAdapter.setNewInstance(biDeptStockTotalDos);
                // 设置空View
                setEmptyView();
                binding.refreshLayout.finishRefresh(500);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                setEmptyView();
                binding.refreshLayout.finishRefresh(500);
            }
        });
    }

    /**
     * 设置总统计
     */
    private void setTotalData(List<BiDeptStockTotalDo> biDeptStockTotalDos) {
        // Sums each row's four counts. For example, rows with addNum 3 and 5 and subtractNum 1 and
        // 2 give an in total of 8 and an out total of 3.
        int outAuditTotal = 0;
        int inAuditTotal = 0;
        int subAuditInTotal = 0;
        int subAuditOutTotal = 0;
        for (BiDeptStockTotalDo bdstd : biDeptStockTotalDos) {
            outAuditTotal += bdstd.subtractNum;
            inAuditTotal += bdstd.addNum;
            subAuditOutTotal += bdstd.substandardSubtractNum;
            subAuditInTotal += bdstd.substandardAddNum;
        }
        // The bean takes in, out, substandard in, substandard out, in that order. This is not the
        // order the locals are declared in.
        binding.setTotalData(new InventoryChangeBean(inAuditTotal, outAuditTotal, subAuditInTotal, subAuditOutTotal));
    }

    private void setEmptyView() {
        // The empty view is attached once and reused by every later failed or empty load.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(new SimpleEmptyView(this));
        }
    }

    /**
     * type is the number of days to go back from today, and -1 means parse the given strings
     * instead. The parameters shadow the fields, so only this.startTime and this.endTime are
     * written.
     */
    private void setTime(String startTime, String endTime, int type) {
        // 赋值开始及结束时间
        if (type != -1) {
            // 从今天往前推 type 天
            Calendar calendar = Calendar.getInstance();
            this.endTime = SystemUtility.timeToEnd(calendar);
            // For type 6, start is the start of the day six days ago, so the range covers seven
            // calendar days including today. For type 0 it covers today only.
            calendar.add(Calendar.DATE, -type);
            this.startTime = SystemUtility.timeToStart(calendar);
        } else {
            if(TextUtils.isEmpty(startTime)){
                // 如果开始时间为空，则默认选择 2019起
                Calendar calendar = Calendar.getInstance();
                this.endTime = SystemUtility.timeToEnd(calendar);
                // Only the year is changed, so the start keeps today's month and day within 2019.
                calendar.set(Calendar.YEAR, 2019);
                this.startTime = SystemUtility.timeToStart(calendar);
                return;
            }
            // Both strings must be yyyy-MM-dd with at least three dash-separated parts. endTime is
            // only read here, once startTime is known not to be empty.
            String[] split = startTime.split("-");
            String[] split1 = endTime.split("-");
            this.startTime = SystemUtility.ymdToStart(split[0], split[1], split[2]);
            this.endTime = SystemUtility.ymdToEnd(split1[0], split1[1], split1[2]);
        }
    }

    /**
     * 更新自定义时间
     */
    private void updateCustomTime(String time, boolean clear) {
        // clear takes priority over time: clear shows "全部" in blue, and an empty time alone shows
        // "自定义" in grey. Both labels use size 28, while a two-line date uses size 20.
        if (TextUtils.isEmpty(time) || clear) {
            binding.custom.setText(clear ? "全部" : "自定义");
            binding.custom.setTextColor(getResources().getColor(clear ? R.color.color_1678FF : R.color.color_666666));
            binding.custom.setTextSize(28);
        } else {
            binding.custom.setText(time);
            binding.custom.setTextColor(getResources().getColor(R.color.color_1678FF));
            binding.custom.setTextSize(20);
        }
    }

    /**
     * Bound to the layout as its click handler. Each range method updates dayType and the binding,
     * recomputes the range and reruns only the stock query.
     */
    public final class InventoryChangeHandler {
        public void today() {
            // Tapping the active range does nothing, and rapid repeat taps are dropped by
            // isFastClick.
            if (dayType == TYPE_TODAY) return;
            if (SystemUtility.isFastClick()) return;
            binding.refreshLayout.autoRefreshAnimationOnly();
            // Switching to a fixed range resets the custom button to "自定义".
            updateCustomTime(null, false);
            dayType = TYPE_TODAY;
            binding.setDayType(dayType);
            // Zero days back, so the range covers today only.
            setTime(null, null, 0);
            getStoreStockList(getStoreIds());
        }

        public void yesterday() {
            if (dayType == TYPE_YESTERDAY) return;
            if (SystemUtility.isFastClick()) return;
            binding.refreshLayout.autoRefreshAnimationOnly();
            updateCustomTime(null, false);
            dayType = TYPE_YESTERDAY;
            binding.setDayType(dayType);
            Calendar instance = Calendar.getInstance();
            instance.add(Calendar.DATE, -1);
            String yesterdayDate = SystemUtility.timeToString(instance, "yyyy-MM-dd");
            String finalYesterdayDate = SystemUtility.timeToString(instance, "yyyy-MM-dd");
            // Passing the same date as both bounds through the -1 path makes the range start and
            // end on yesterday.
            setTime(yesterdayDate, finalYesterdayDate, -1);
            getStoreStockList(getStoreIds());
        }

        public void sevenDay() {
            if (dayType == TYPE_SEVEN_DAY) return;
            if (SystemUtility.isFastClick()) return;
            binding.refreshLayout.autoRefreshAnimationOnly();
            updateCustomTime(null, false);
            dayType = TYPE_SEVEN_DAY;
            binding.setDayType(dayType);
            // Six days back gives seven days including today.
            setTime(null, null, 6);
            getStoreStockList(getStoreIds());
        }

        public void thirtyDay() {
            if (dayType == TYPE_THIRTY) return;
            if (SystemUtility.isFastClick()) return;
            binding.refreshLayout.autoRefreshAnimationOnly();
            updateCustomTime(null, false);
            dayType = TYPE_THIRTY;
            binding.setDayType(dayType);
            // Twenty-nine days back gives thirty days including today.
            setTime(null, null, 29);
            getStoreStockList(getStoreIds());
        }

        public void custom() {
            // There is no same-type guard, so choosing custom again lets a new range be picked.
            if (SystemUtility.isFastClick()) return;
            DateSelDialog dateSelDialog = new DateSelDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", "选择");
            dateSelDialog.setArguments(bundle);
            dateSelDialog.setDisabled(true);
            dateSelDialog.setFastSelVisibility(true);
            dateSelDialog.setOnSelCallBackListener((startDate, endDate) -> {
                InventoryChangeActivity.this.startDate = startDate;
                InventoryChangeActivity.this.endDate = endDate;
                // substring(5) drops the "yyyy-" prefix and leaves "MM-dd" on each line. An empty
                // start gives null, which shows "全部" and makes setTime fall back to 2019.
                String dateStr = !TextUtils.isEmpty(startDate) ? (startDate.substring(5) + "\n" + endDate.substring(5)) : null;
                updateCustomTime(dateStr, dateStr == null);
                binding.refreshLayout.autoRefreshAnimationOnly();
                dayType = TYPE_CUSTOM;
                binding.setDayType(dayType);
                setTime(startDate, endDate, -1);
                getStoreStockList(getStoreIds());
            });
            dateSelDialog.show(getSupportFragmentManager());
        }

        public void store() {
            // Does nothing until the store list has loaded.
            if (deptDos == null) return;
            if (dialogItemData == null) {
                dialogItemData = new ArrayList<>();
                for (CustomerDeptDo cdd : deptDos) {
                    dialogItemData.add(new MultipleStoreDialog.DialogItemData(cdd.id, cdd.name, false, cdd.customerDeptDetailDo.logo));
                }
            }
            MultipleStoreDialog multipleStoreDialog = MultipleStoreDialog.newInstance(dialogItemData);
            multipleStoreDialog.setOnSelectStoreListener(storeIds -> {
                // The selection is copied. If it is empty, getStoreIds falls back to every loaded
                // store.
                InventoryChangeActivity.this.storeIds = new ArrayList<>(storeIds);
                binding.refreshLayout.autoRefreshAnimationOnly();
                // Only stock is reloaded, and the existing store list is kept.
                getStoreStockList(getStoreIds());
            });
            multipleStoreDialog.show(getSupportFragmentManager());
        }

        public void back() {
            finish();
        }
    }
}
