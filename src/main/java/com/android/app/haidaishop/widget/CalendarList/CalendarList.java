/*
 * Builds a fixed header of weekday labels over a RecyclerView that lists one month per row,
 * counted from firstMonth. MonthAdapter binds each row to its month, and MonthView draws that
 * month's days and turns a tap into onDayClick. The selection lives in startDate and endDate,
 * which onDayClick and setSelectDate change and every MonthView reads while drawing, so each
 * change is followed by notifyDataSetChanged. All dates are made by dayOf with the time cleared,
 * which lets equals, before and after compare whole days.
 */
package com.android.app.haidaishop.widget.CalendarList;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Scrollable list of months for picking one date (setSingleSel(true)) or a start/end range. Dates
 * are reported as "yyyy-MM-dd". With setDisabled(true) days after today cannot be picked and no
 * later month is listed.
 *
 * Range picking: the first tap starts a new range (clearSelect, then selected(day, day)); the next
 * tap on the same or a later day ends it (selected(start, end)); a tap on an earlier day moves the
 * start instead. setSelectDate only shows a selection and reports nothing to the range listener;
 * in single mode it tells the single listener, so a preselected day counts as picked.
 */
public class CalendarList extends LinearLayout {

    /**
     * Sunday first, the same order as MonthView's columns.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * The list holds 36 months before today's month, today's month and 12 after: 49 rows, or 37
     * while disabled.
     */
    private static final int MONTHS_BEFORE = 36;
    private static final int MONTHS_AFTER = 12;
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#1678FF");
    private static final int COLOR_IN_RANGE = Color.parseColor("#E3EEFF");

    private final RecyclerView monthList;
    private final LinearLayoutManager layoutManager;
    private final MonthAdapter adapter = new MonthAdapter();
    /**
     * First day of the first month listed.
     */
    private final Calendar firstMonth;
    /**
     * Today at midnight, so days compare with it by date alone; it is fixed when the view is
     * built.
     */
    private final Calendar today;

    private boolean singleSel;
    private boolean disabled;
    /**
     * endDate null means single mode, nothing picked, or an open range awaiting its end tap.
     */
    private Calendar startDate;
    private Calendar endDate;
    private OnDateSelected onDateSelected;
    private OnSingleSelectListener onSingleSelectListener;

    public CalendarList(Context context) {
        this(context, null);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        today = dayOf(Calendar.getInstance());
        firstMonth = dayOf(today);
        // Set to the 1st before going back 36 months, so the subtraction never clamps a 31st into
        // a shorter month.
        firstMonth.set(Calendar.DAY_OF_MONTH, 1);
        firstMonth.add(Calendar.MONTH, -MONTHS_BEFORE);

        LinearLayout weekRow = new LinearLayout(context);
        weekRow.setOrientation(HORIZONTAL);
        for (String day : WEEK) {
            TextView label = new TextView(context);
            label.setText(day);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(COLOR_TEXT);
            label.setPadding(0, dp(8), 0, dp(8));
            weekRow.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        monthList = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        monthList.setLayoutManager(layoutManager);
        monthList.setAdapter(adapter);
        // Height 0 with weight 1 gives the list all the height left under the week row.
        addView(monthList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Index 36 is today's month, as firstMonth is 36 months earlier.
        layoutManager.scrollToPosition(monthIndex(today));
    }

    public interface OnDateSelected {
        void selected(String start, String end);

        void clearSelect();
    }

    public interface OnSingleSelectListener {
        void onSelect(String date);
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    public void setOnSingleSelectListener(OnSingleSelectListener onSingleSelectListener) {
        this.onSingleSelectListener = onSingleSelectListener;
    }

    public void setSingleSel(boolean singleSel) {
        this.singleSel = singleSel;
        if (singleSel) {
            // Without this, a range end picked earlier would still be drawn.
            endDate = null;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * true: days after today are shown grey and cannot be picked.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        // Also changes the row count, since monthCount drops the 12 later months while disabled.
        adapter.notifyDataSetChanged();
    }

    /**
     * Selects that one day (as a one-day range outside single mode) and scrolls to its month.
     */
    public void setSelectDate(Calendar date) {
        // dayOf makes new instances, so later changes to the caller's Calendar do not move the
        // selection.
        startDate = dayOf(date);
        endDate = singleSel ? null : dayOf(date);
        showSelection();
    }

    /**
     * Months are 0-based, as in Calendar. In single mode only the start is used.
     */
    public void setSelectDate(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        startDate = dayOf(startYear, startMonth, startDay);
        endDate = singleSel ? null : dayOf(endYear, endMonth, endDay);
        // Reversed input is reordered, so start is never after end and onDraw's in-range test
        // works.
        if (endDate != null && endDate.before(startDate)) {
            Calendar swap = startDate;
            startDate = endDate;
            endDate = swap;
        }
        showSelection();
    }

    private void showSelection() {
        adapter.notifyDataSetChanged();
        // monthIndex clamps, so a date outside the listed months scrolls to the first or last row.
        layoutManager.scrollToPosition(monthIndex(startDate));
        if (singleSel && onSingleSelectListener != null) {
            onSingleSelectListener.onSelect(format(startDate));
        }
    }

    private void onDayClick(Calendar day) {
        if (isDisabled(day)) {
            return;
        }
        if (singleSel) {
            startDate = day;
            endDate = null;
            if (onSingleSelectListener != null) {
                onSingleSelectListener.onSelect(format(day));
            }
        } else if (startDate != null && endDate == null) {
            // Start set, no end: an earlier day moves the start and reports (day, day); the same
            // or a later day closes the range, so tapping the start twice gives a one-day range.
            if (day.before(startDate)) {
                startDate = day;
                notifyRange(startDate, startDate);
            } else {
                endDate = day;
                notifyRange(startDate, endDate);
            }
        } else {
            // No start yet, or a closed range: clearSelect is sent only when something was
            // selected before.
            if (startDate != null && onDateSelected != null) {
                onDateSelected.clearSelect();
            }
            startDate = day;
            endDate = null;
            notifyRange(startDate, startDate);
        }
        // Redraws every bound month, since both the old and the new selection must repaint.
        adapter.notifyDataSetChanged();
    }

    private void notifyRange(Calendar start, Calendar end) {
        if (onDateSelected != null) {
            onDateSelected.selected(format(start), format(end));
        }
    }

    private boolean isDisabled(Calendar day) {
        // Both dates are midnight values from dayOf, so today itself stays pickable.
        return disabled && day.after(today);
    }

    private int monthCount() {
        return MONTHS_BEFORE + 1 + (disabled ? 0 : MONTHS_AFTER);
    }

    private int monthIndex(Calendar day) {
        // Months between firstMonth and the day, clamped to the list: e.g. firstMonth in April
        // (month 3) and the day in February of the next year (month 1) give 12 + 1 - 3 = 10.
        int index = (day.get(Calendar.YEAR) - firstMonth.get(Calendar.YEAR)) * 12
                + day.get(Calendar.MONTH) - firstMonth.get(Calendar.MONTH);
        return Math.max(0, Math.min(index, monthCount() - 1));
    }

    private static Calendar dayOf(Calendar date) {
        return dayOf(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so two calls for the same date give equal calendars; the
        // calendar is lenient, so day 31 in a 30-day month rolls into the next month's 1st.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static String format(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(VERTICAL);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(parent.getContext());
            title.setTextColor(COLOR_TEXT);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, dp(12), 0, dp(8));
            item.addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            MonthView monthView = new MonthView(parent.getContext());
            item.addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(item, title, monthView);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            // A clone, since add would otherwise move firstMonth and shift every row.
            Calendar month = (Calendar) firstMonth.clone();
            month.add(Calendar.MONTH, position);
            // Calendar months start at 0, hence the + 1 in the title.
            holder.title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            holder.monthView.setMonth(month);
        }

        @Override
        public int getItemCount() {
            return monthCount();
        }
    }

    private static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final MonthView monthView;

        MonthHolder(View itemView, TextView title, MonthView monthView) {
            super(itemView);
            this.title = title;
            this.monthView = monthView;
        }
    }

    /**
     * The days of one month in a 7-column grid, Sunday first.
     */
    private class MonthView extends View {

        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int rowHeight = dp(44);
        private Calendar month;

        MonthView(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        }

        void setMonth(Calendar month) {
            this.month = month;
            requestLayout();
            invalidate();
        }

        /**
         * Column of the 1st: 0 for Sunday.
         */
        private int firstColumn() {
            // month is always a 1st, so its weekday is the first day's column: Sunday (1) gives 0,
            // Saturday (7) gives 6.
            return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        }

        private int dayCount() {
            return month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        private Calendar dayAt(int day) {
            return dayOf(month.get(Calendar.YEAR), month.get(Calendar.MONTH), day);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Rows needed, rounded up: a 31-day month starting on Saturday needs (6 + 31 + 6) / 7
            // = 6; 28 days from Sunday need 4. No month yet measures 0 high.
            int rows = month == null ? 0 : (firstColumn() + dayCount() + 6) / 7;
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * rowHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (month == null) {
                return;
            }
            float cellWidth = getWidth() / 7f;
            // 0.42 of the smaller cell side keeps the circle inside its cell.
            float radius = Math.min(cellWidth, rowHeight) * 0.42f;
            // ascent is negative, so cy - textOffset puts the baseline where the glyphs sit
            // centred on cy.
            float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
            for (int day = 1; day <= dayCount(); day++) {
                // Cell index in the grid, shifted by the 1st's column; cell % 7 is the column and
                // cell / 7 the row.
                int cell = firstColumn() + day - 1;
                float cx = (cell % 7 + 0.5f) * cellWidth;
                float cy = (cell / 7 + 0.5f) * rowHeight;
                Calendar date = dayAt(day);
                boolean isEnd = date.equals(startDate) || date.equals(endDate);
                // Strictly between the two ends, so only a closed range draws the band; the ends
                // get the circle below.
                boolean inRange = startDate != null && endDate != null && date.after(startDate) && date.before(endDate);
                if (inRange) {
                    fillPaint.setColor(COLOR_IN_RANGE);
                    canvas.drawRect(cx - cellWidth / 2, cy - radius, cx + cellWidth / 2, cy + radius, fillPaint);
                }
                if (isEnd) {
                    fillPaint.setColor(COLOR_SELECTED);
                    canvas.drawCircle(cx, cy, radius, fillPaint);
                }
                int color;
                // White on the circle wins over the grey of disabled days and the blue of today.
                if (isEnd) {
                    color = Color.WHITE;
                } else if (isDisabled(date)) {
                    color = COLOR_DISABLED;
                } else if (date.equals(today)) {
                    color = COLOR_SELECTED;
                } else {
                    color = COLOR_TEXT;
                }
                textPaint.setColor(color);
                canvas.drawText(String.valueOf(day), cx, cy - textOffset, textPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (month == null) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Inverse of onDraw's layout: with the 1st in column 3, a tap at row 0, column 1
                // gives day -1, an empty cell, and is ignored.
                int column = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / rowHeight);
                int day = row * 7 + column - firstColumn() + 1;
                if (column >= 0 && column < 7 && day >= 1 && day <= dayCount()) {
                    onDayClick(dayAt(day));
                }
            }
            // Returning true, also for ACTION_DOWN, keeps the rest of the gesture coming to this
            // view, so ACTION_UP arrives.
            return true;
        }
    }
}
