/*
 * A date picker dialog that lets the user pick either a single day or a start/end range on a
 * CalendarList and reports the result as "yyyy-MM-dd" strings through one of two listeners. The
 * setters and selectDate only store values in fields, and onViewCreated applies them to the views,
 * so they must be called before the dialog is shown. Calendar callbacks keep startDate and endDate
 * current while the dialog is open. On confirm, those fields are checked and passed on. The
 * quick-select buttons bypass the calendar: they work out a range relative to today, report it at
 * once and dismiss.
 */
package com.android.app.haidaishop.bus.goods_md.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.widget.CalendarList.CalendarList;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateSelDialog extends BaseCmFragDialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.fast_sel_layout)
    LinearLayout fastSelLayout;
    /**
     * Receives the range on confirm and from every quick-select button; without it, the
     * quick-select buttons do nothing.
     */
    public SelCallBackListener mSelCallBackListener;
    private boolean fastSelFlag = false;//快速选日标记
    private boolean singleSel = false;//是否单选
    /**
     * Current selection as "yyyy-MM-dd" strings, written by selectDate, the calendar callbacks and
     * fastSelClick. Null or empty means nothing is selected.
     */
    private String startDate;
    private String endDate;
    private boolean is750;
    private boolean selectToday = false; //选择今天
    private boolean disabled; //不可选择
    /**
     * Id of the quick-select TextView to show bold on the next onViewCreated; -1 means none.
     */
    private int selectFastId = -1; //快速选择时间的id
    private OnSelectSingleListener onSelectSingleListener;
    /**
     * Shared by the getSingleInstance variants and never reset in this class, so each later call
     * returns the same fragment with its earlier field values.
     */
    private static DateSelDialog mDateSelDialog;

    /**
     * No arguments bundle is set, so the title stays empty and is750 is never stored.
     */
    public static DateSelDialog getInstance() {
        return new DateSelDialog();
    }

    public static DateSelDialog getInstance(String title) {
        DateSelDialog mDateSelDialog = new DateSelDialog();
        try {
            Bundle args = new Bundle();
            args.putString("title", title);
            mDateSelDialog.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDateSelDialog;
    }

    public static DateSelDialog getInstance(String title, boolean is750) {
        DateSelDialog mDateSelDialog = new DateSelDialog();
        try {
            Bundle args = new Bundle();
            args.putBoolean("is750", is750);
            args.putString("title", title);

            mDateSelDialog.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDateSelDialog;
    }

    public static DateSelDialog getInstance(boolean is750) {
        DateSelDialog mDateSelDialog = new DateSelDialog();
        try {
            Bundle args = new Bundle();
            args.putBoolean("is750", is750);
            mDateSelDialog.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDateSelDialog;
    }

    public static DateSelDialog getSingleInstance() {
        if (null == mDateSelDialog) {
            mDateSelDialog = new DateSelDialog();
        }
        return mDateSelDialog;
    }

    /**
     * The instance is created only once, but each call replaces its arguments. Any exception from
     * setArguments is printed and the old arguments remain.
     */
    public static DateSelDialog getSingleInstance(boolean is750) {
        if (null == mDateSelDialog) {
            mDateSelDialog = new DateSelDialog();
        }

        try {
            Bundle args = new Bundle();
            args.putBoolean("is750", is750);
            mDateSelDialog.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mDateSelDialog;
    }

    public static DateSelDialog getSingleInstance(String title, boolean is750) {
        if (null == mDateSelDialog) {
            mDateSelDialog = new DateSelDialog();
        }

        try {
            Bundle args = new Bundle();
            args.putBoolean("is750", is750);
            args.putString("title", title);
            mDateSelDialog.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mDateSelDialog;
    }


    @Override
    public int layout() {

        // is750 is assigned true just before the test, so this always returns dialog_date_sel_750.
        is750 = true;
        return is750 ? R.layout.dialog_date_sel_750 : R.layout.dialog_date_sel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fastSelFlag is read only here, so setFastSelVisibility(true) has an effect only if it is
        // called before the view is created.
        fastSelLayout.setVisibility(fastSelFlag ? View.VISIBLE : View.GONE);
        // Factories without arguments leave getArguments() null, which shows no title.
        title.setText(getArguments() != null ? getArguments().getString("title") : null);

        // Range mode: each selection overwrites both fields and drops the pending "today"
        // preselection. Clearing the calendar nulls both fields, so a later confirm shows the
        // "please select" toast.
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String start, String end) {

                startDate = start;
                endDate = end;
                selectToday = false;
            }

            @Override
            public void clearSelect() {
                startDate = null;
                endDate = null;
            }

        });
        // Single mode writes only startDate, which is the only field the single-select confirm
        // path reads.
        calendarList.setOnSingleSelectListener(date -> {
            startDate = date;
            selectToday = false;
        });

        calendarList.setSingleSel(singleSel);
        calendarList.setDisabled(disabled);

        // setSelectToday(true) preselects the current day and also marks the today quick button
        // bold through the next block.
        if (selectToday) {
            calendarList.setSelectDate(Calendar.getInstance());
            selectFastId = R.id.fast_sel_today;
        }
        if (selectFastId != -1) {
            TextView selectedFastView = view.findViewById(selectFastId);
            selectedFastView.setTypeface(Typeface.DEFAULT_BOLD);
            selectedFastView.setTextColor(getResources().getColor(R.color.color_333333));
        }
        // Both strings must be non-empty and in "yyyy-MM-dd" form, or parseInt fails. For a month
        // field of "05", the call receives 4, because Calendar months count from 0.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            String[] startDateSplit = startDate.split("-");
            String[] endDateSplit = endDate.split("-");
            calendarList.setSelectDate(Integer.parseInt(startDateSplit[0]),
                    Integer.parseInt(startDateSplit[1]) - 1,
                    Integer.parseInt(startDateSplit[2]),
                    Integer.parseInt(endDateSplit[0]),
                    Integer.parseInt(endDateSplit[1]) - 1,
                    Integer.parseInt(endDateSplit[2]));
        }
    }

    /**
     * Only stores the strings. onViewCreated applies them, and they must both be "yyyy-MM-dd" to
     * be parsed there.
     */
    public void selectDate(String start, String end) {
        startDate = start;
        endDate = end;
    }

    public void setSingleSel(boolean singleSel) {
        this.singleSel = singleSel;
    }

    @Override
    @OnClick({R.id.commit, R.id.type_cancel, R.id.fast_sel_all, R.id.fast_sel_seven, R.id.fast_sel_fifteen, R.id.fast_sel_thirty, R.id.fast_sel_today, R.id.fast_sel_yesterday, R.id.fast_sel_ninety, R.id.fast_sel_half_year})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.commit://确定
                // Resets the flag so the quick-select row is hidden the next time this instance is
                // shown, unless it is enabled again.
                setFastSelVisibility(false);

                if (singleSel) {

                    if (TextUtils.isEmpty(startDate)) {
                        ToastUtils.show("请选择日期");
                    } else {
                        if (onSelectSingleListener != null) {

                            onSelectSingleListener.onSelect(startDate);
                        }
                        // Clears the single date so a reused instance opens with no date carried
                        // over from this confirm.
                        startDate = "";
                        dismiss();
                    }
                } else {
                    // Range mode accepts a selection when either end is set, so endDate may be
                    // null or empty when passed on.
                    if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                        ToastUtils.show("请选择日期");
                    } else {
                        if (null != mSelCallBackListener) {
                            mSelCallBackListener.callBack(startDate, endDate);
                        }
                        dismiss();
                    }
                }
                break;
            case R.id.type_cancel://取消
                setFastSelVisibility(false);
                dismiss();
                break;
            // Each argument is the number of days to go back from today for the start. For
            // example, 6 gives seven days counting today, 179 gives 180 days, and -1 means no
            // range at all.
            case R.id.fast_sel_all://全部
                selectFastBtn(v.getId());
                fastSelClick(-1);
                break;
            case R.id.fast_sel_today:
                selectFastBtn(v.getId());
                fastSelClick(0);
                break;
            case R.id.fast_sel_yesterday:
                selectFastBtn(v.getId());
                fastSelClick(1);
                break;
            case R.id.fast_sel_seven:
                selectFastBtn(v.getId());
                fastSelClick(6);
                break;
            case R.id.fast_sel_fifteen:
                selectFastBtn(v.getId());
                fastSelClick(14);
                break;
            case R.id.fast_sel_thirty:
                selectFastBtn(v.getId());
                fastSelClick(29);
                break;
            case R.id.fast_sel_ninety:
                selectFastBtn(v.getId());
                fastSelClick(89);
                break;
            case R.id.fast_sel_half_year://最近半年
                selectFastBtn(v.getId());
                fastSelClick(179);
                break;
            default:
                break;
        }
    }

    private void selectFastBtn(int fastBtnId) {
        selectFastId = fastBtnId;
    }

    /**
     * 显示或者隐藏快速检索
     *
     * @param flag true显示 false隐藏
     */
    public void setFastSelVisibility(boolean flag) {
        fastSelFlag = flag;
    }

    /**
     * 快速选择日期
     *
     * @param day 几天
     */
    private void fastSelClick(int day) {
        // Without a range listener, this returns without changing anything or dismissing.
        if (null != mSelCallBackListener) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            // Yesterday: the calendar goes back one day for endDate and then forward one, so the
            // later step back by 1 sets startDate to the same day, giving a one-day range.
            if (1 == day) {//昨天
                calendar.add(Calendar.DATE, -day);
                endDate = sdf.format(calendar.getTime());

                calendar.add(Calendar.DATE, 1);//endDate+1

            } else {
                endDate = sdf.format(new Date());
            }

            // "All" reports two empty strings and leaves the calendar selection as it is.
            if (-1 == day) {
                startDate = "";
                endDate = "";
            } else {
                // For example, with day 6 the calendar is today minus six days, so startDate is
                // that day and endDate is today. The calendar is then moved to that start.
                calendar.add(Calendar.DATE, -day);
                startDate = sdf.format(calendar.getTime());
                calendarList.setSelectDate(calendar);
            }

            selectToday = false;
            mSelCallBackListener.callBack(startDate, endDate);
            setFastSelVisibility(false);
            dismiss();
        }
    }

    /**
     * Read only in onViewCreated; any manual or quick selection sets it back to false.
     */
    public void setSelectToday(boolean selectToday) {
        this.selectToday = selectToday;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setOnSelCallBackListener(SelCallBackListener listener) {
        this.mSelCallBackListener = listener;
    }

    public void setOnSelectSingleListener(OnSelectSingleListener listener) {

        this.onSelectSingleListener = listener;
    }

    /**
     * Receives startDate and endDate. Either can be empty: both are empty for the "all" button,
     * and endDate may be missing on confirm.
     */
    public interface SelCallBackListener {
        void callBack(String start, String end);
    }


    /**
     * Receives the single date in "yyyy-MM-dd" form from the confirm button in single mode.
     */
    public interface OnSelectSingleListener {

        void onSelect(String date);
    }


}
