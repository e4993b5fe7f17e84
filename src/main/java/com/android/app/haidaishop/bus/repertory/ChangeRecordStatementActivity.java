/*
 * Shows a store's stock changes grouped by order type for a chosen date range, and opens the
 * detailed record list for a tapped type. init reads the store id and the starting range type from
 * the intent, then calls the matching handler method. Each handler method sets dayType, works out
 * startTime and endTime through setTime, and calls getTypeList. That request fills both the
 * summary totals and the list. The item click reuses the same startTime and endTime fields, so the
 * detail screen always opens with the range currently shown.
 */
package com.android.app.haidaishop.bus.repertory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.repertory.adapter.ChangeRecordStatementAdapter;
import com.android.app.haidaishop.bus.repertory.bean.InventoryChangeBean;
import com.android.app.haidaishop.databinding.ActivityChangeRecordStatementBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.service.bi.StockService;
import com.android.app.haidaishop.service.data.BiDeptStockTypeTotalDo;
import com.android.app.haidaishop.service.req.BiStockReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ChangeRecordStatementActivity extends MvvmActivity {

    @DataBind
    ActivityChangeRecordStatementBinding binding;

    private ChangeRecordStatementAdapter mAdapter;

    /**
     * Range type now selected. The preset handler methods return early when it already matches
     * their type, so tapping the active tab sends no request; it starts at -1 so the first call
     * from init can go through.
     */
    private int dayType = -1;

    private long storeId;

    private String startTime, endTime;

    @Override
    protected int layoutResource() {
        return R.layout.activity_change_record_statement;
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        BarHelper.with(this).lightColor().setStatusBackgroundColor(Color.WHITE);
        // Defaults to -1 when absent; the value is sent as the only dept id in every request.
        storeId = getIntent().getLongExtra("storeId", -1);
        // Zero totals are shown until the first response replaces them in updateTotal.
        binding.setTotalData(new InventoryChangeBean(0, 0, 0, 0));
        final ChangeRecordStatementHandler handler = new ChangeRecordStatementHandler();
        binding.setHandler(handler);
        // Starts the refresh animation; the data request itself comes from the handler call at the
        // end of init.
        binding.refreshLayout.autoRefreshAnimationOnly();
        // Pulling to refresh reloads with the range already stored in startTime and endTime.
        binding.refreshLayout.setOnRefreshListener(request -> getTypeList());

        mAdapter = new ChangeRecordStatementAdapter();
        binding.statementListView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final BiDeptStockTypeTotalDo item = mAdapter.getItem(position);
            // The detail screen gets the row's order type and the exact range used for this
            // summary.
            startActivity(new Intent(this, InventoryChangeRecordActivity.class)
                    .putExtra("storeId", storeId)
                    .putExtra("type", item.orderType)
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", endTime));
        });

        // This local shadows the field, which stays -1 until the chosen handler method sets it.
        final int dayType = getIntent().getIntExtra("dayType", InventoryChangeActivity.TYPE_TODAY);
        switch (dayType) {
            case InventoryChangeActivity.TYPE_YESTERDAY:
                handler.yesterday();
                break;
            case InventoryChangeActivity.TYPE_SEVEN_DAY:
                handler.sevenDay();
                break;
            case InventoryChangeActivity.TYPE_THIRTY:
                handler.thirtyDay();
                break;
            case InventoryChangeActivity.TYPE_CUSTOM:
                // customDay holds the start and end date separated by '?'
                final String[] customDay = getIntent().getStringExtra("customDay").split("\\?");
                // A value that does not split into exactly two parts falls back to empty dates,
                // which setCustom shows as "全部" with a range starting in 2019.
                if (customDay.length != 2) handler.setCustom("", "");
                else handler.setCustom(customDay[0], customDay[1]);
                break;
            default:
                handler.today();
        }
    }

    private void getTypeList() {
        final BiStockReq reqBody = new BiStockReq();
        reqBody.endTime = endTime;
        reqBody.startTime = startTime;
        // The request always covers just this one store.
        reqBody.deptIds = new ArrayList<>(Collections.singletonList(storeId));
        RetrofitUtils.createBiService(StockService.class)
                .getBiDeptStockByType(reqBody)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<BiDeptStockTypeTotalDo>>(this) {
                    @Override
                    public void onNext(List<BiDeptStockTypeTotalDo> biDeptStockTypeTotalDos) {
                        // Totals are worked out from the same list before it is handed to the
                        // adapter.
                        updateTotal(biDeptStockTypeTotalDos);
                        mAdapter.setNewInstance(biDeptStockTypeTotalDos);
                        // The empty view is created once and reused by later loads.
                        if (!mAdapter.hasEmptyView())
                            mAdapter.setEmptyView(new SimpleEmptyView(ChangeRecordStatementActivity.this));
                        // Stops the refresh animation after a 700 ms delay.
                        binding.refreshLayout.finishRefresh(700);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the animation stops; the totals and list keep their
                        // previous values.
                        binding.refreshLayout.finishRefresh(700);
                    }
                });
    }

    /**
     * Adds up the four counters across all rows; for example, rows with addNum 3 and 5 give an
     * added total of 8.
     */
    private void updateTotal(final List<BiDeptStockTypeTotalDo> list) {
        int subtractTotal = 0;
        int addTotal = 0;
        int ssAddTotal = 0;
        int ssSubtractTotal = 0;

        for (BiDeptStockTypeTotalDo bdsttd : list) {
            subtractTotal += bdsttd.subtractNum;
            addTotal += bdsttd.addNum;
            ssSubtractTotal += bdsttd.substandardSubtractNum;
            ssAddTotal += bdsttd.substandardAddNum;
        }

        binding.setTotalData(new InventoryChangeBean(addTotal, subtractTotal, ssAddTotal, ssSubtractTotal));
    }

    /**
     * With day not -1, the range ends at the end of today and starts at the start of the day that
     * many days back. For example, day 6 covers today plus six earlier days, and day 0 covers
     * today only. Otherwise the dates are "yyyy-MM-dd" strings split into year, month and day.
     */
    private void setTime(final String startDate, final String endDate, final int day) {
        if (day != -1) {
            final Calendar calendar = Calendar.getInstance();
            endTime = SystemUtility.timeToEnd(calendar);
            calendar.add(Calendar.DAY_OF_MONTH, -day);
            startTime = SystemUtility.timeToStart(calendar);
        } else {
            // An empty start date means all records. The range runs from the same month and day in
            // 2019 up to the end of today.
            if (TextUtils.isEmpty(startDate)) {
                final Calendar calendar = Calendar.getInstance();
                endTime = SystemUtility.timeToEnd(calendar);
                calendar.set(Calendar.YEAR, 2019);
                startTime = SystemUtility.timeToStart(calendar);
            } else {
                // Needs a non-empty endDate in the same format whenever startDate is set.
                final String[] startDay = startDate.split("-");
                final String[] endDay = endDate.split("-");
                startTime = SystemUtility.ymdToStart(startDay[0], startDay[1], startDay[2]);
                endTime = SystemUtility.ymdToEnd(endDay[0], endDay[1], endDay[2]);
            }
        }
    }

    /**
     * Three states: "全部" in the highlight color when all is set, grey "自定义" when there is no
     * value, or the two-line date text at a smaller size so it fits.
     */
    private void updateCustomTime(final String value, boolean all) {
        if (TextUtils.isEmpty(value) || all) {
            binding.custom.setText(all ? "全部" : "自定义");
            binding.custom.setTextColor(getResources().getColor(all ? R.color.color_1678FF : R.color.color_666666));
            binding.custom.setTextSize(28);
        } else {
            binding.custom.setText(value);
            binding.custom.setTextColor(getResources().getColor(R.color.color_1678FF));
            binding.custom.setTextSize(20);
        }
    }

    /**
     * Set on the binding as its handler, so the layout's range tabs and back button call these
     * methods.
     */
    public final class ChangeRecordStatementHandler {
        public void back() {
            finish();
        }

        public void today() {
            if (dayType == InventoryChangeActivity.TYPE_TODAY) return;
            binding.refreshLayout.autoRefreshAnimationOnly();
            updateCustomTime(null, false);
            dayType = InventoryChangeActivity.TYPE_TODAY;
            binding.setDayType(dayType);
            // Day offset 0 makes setTime cover just today.
            setTime(null, null, 0);
            getTypeList();
        }

        public void yesterday() {
            if (dayType == InventoryChangeActivity.TYPE_YESTERDAY) return;
            binding.refreshLayout.autoRefreshAnimationOnly();
            updateCustomTime(null, false);
            dayType = InventoryChangeActivity.TYPE_YESTERDAY;
            binding.setDayType(dayType);
            final Calendar calendar = Calendar.getInstance();
            // The same date is passed as both start and end, so the explicit-date branch covers
            // one whole day.
            calendar.add(Calendar.DATE, -1);
            final String startDate = SystemUtility.timeToString(calendar, "yyyy-MM-dd");
            final String endDate = SystemUtility.timeToString(calendar, "yyyy-MM-dd");
            setTime(startDate, endDate, -1);
            getTypeList();
        }

        public void sevenDay() {
            if (dayType == InventoryChangeActivity.TYPE_SEVEN_DAY) return;
            binding.refreshLayout.autoRefreshAnimationOnly();
            updateCustomTime(null, false);
            dayType = InventoryChangeActivity.TYPE_SEVEN_DAY;
            binding.setDayType(dayType);
            // Offset 6 gives a seven-day window that includes today.
            setTime(null, null, 6);
            getTypeList();
        }

        public void thirtyDay() {
            if (dayType == InventoryChangeActivity.TYPE_THIRTY) return;
            binding.refreshLayout.autoRefreshAnimationOnly();
            updateCustomTime(null, false);
            dayType = InventoryChangeActivity.TYPE_THIRTY;
            binding.setDayType(dayType);
            // Offset 29 gives a thirty-day window that includes today.
            setTime(null, null, 29);
            getTypeList();
        }

        public void custom() {
            // Ignores rapid repeat taps so only one dialog opens.
            if (SystemUtility.isFastClick()) return;
            final DateSelDialog dialog = new DateSelDialog();
            final Bundle bundle = new Bundle();
            bundle.putString("title", "选择");
            dialog.setArguments(bundle);
            dialog.setDisabled(true);
            dialog.setFastSelVisibility(true);
            dialog.setOnSelCallBackListener((startDate, endDate) -> {
                binding.refreshLayout.autoRefreshAnimationOnly();
                setCustom(startDate, endDate);
            });
            dialog.show(getSupportFragmentManager());
        }

        /**
         * Unlike the preset methods, this has no early return, so picking a custom range again
         * always reloads.
         */
        private void setCustom(final String startDate, final String endDate) {
            final String value;
            if (!TextUtils.isEmpty(startDate))
                value = startDate.substring(5) + "\n" + endDate.substring(5);
            else value = null;
            // A missing start date leaves value null, which shows "全部", and setTime then uses the
            // range from 2019.
            updateCustomTime(value, value == null);
            dayType = InventoryChangeActivity.TYPE_CUSTOM;
            binding.setDayType(dayType);
            setTime(startDate, endDate, -1);
            getTypeList();
        }
    }
}
