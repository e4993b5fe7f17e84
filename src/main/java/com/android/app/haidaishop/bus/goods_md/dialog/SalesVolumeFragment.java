/*
 * Shows per-size sales, returns and trade amounts for one goods item in one department over a date
 * range, with the total sales count and a range label above the table. init builds a
 * StoreGoodsSaleRep from the arguments, labels its default range and loads. The date button opens
 * a DateSelDialog whose callback rewrites the times on that same saleRep and reloads. getData is
 * only ever called with saleRep, so the range last chosen carries over to every later load. The
 * nested grid-line ItemDecoration is shared with OwnFragment.
 */
package com.android.app.haidaishop.bus.goods_md.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.goods_md.dialog.adapter.SaleVolumeAdapter;
import com.android.app.haidaishop.service.goods.StatisticService;
import com.android.app.haidaishop.service.req.StoreGoodsSaleRep;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.tableview.TableView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SalesVolumeFragment extends BaseFragment {
    /**
     * These keys are shared by newInstance and init.
     */
    public static final String PARAM_DEPT_ID = "dept_id";
    public static final String PARAM_GOODS_ID = "goods_id";
    @BindView(R.id.sales_volume)
    TextView salesVolume;

    @BindView(R.id.date)
    TextView date;

    public static SalesVolumeFragment newInstance(long deptId, long goodsId) {
        SalesVolumeFragment fragment = new SalesVolumeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(PARAM_DEPT_ID, deptId);
        bundle.putLong(PARAM_GOODS_ID, goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.table_view)
    TableView tableView;

    /**
     * Created once in init and then changed in place by the date callback; it is never replaced.
     */
    private StoreGoodsSaleRep saleRep;

    /**
     * Holds the TableView that already received the grid decorations, so repeated loads do not
     * stack them.
     */
    private TableView decoratedTableView;

    @Override
    protected void init() {
        Bundle arguments = getArguments();


        saleRep = new StoreGoodsSaleRep(arguments.getLong(PARAM_DEPT_ID),
                arguments.getLong(PARAM_GOODS_ID),
                -89);
        // Relies on the constructor filling startTime and endTime as a date part before a space,
        // with the date split into year-month-day by dashes. Indexes 1 and 2 are the month and the
        // day.
        String[] startArray = saleRep.startTime.split(" ")[0].split("-");
        String[] endArray = saleRep.endTime.split(" ")[0].split("-");
        // Builds a label in the form MM.dd-MM.dd from the start and end dates, without the year.
        StringBuffer sb = new StringBuffer()
                .append(startArray[1]).append(".").append(startArray[2]).append("-")
                .append(endArray[1]).append(".").append(endArray[2]);
        date.setText(sb);
        getData(saleRep);
    }

    private void getData(StoreGoodsSaleRep req) {
        RetrofitUtils.createGoodsService(StatisticService.class)
                .goodsSalesInfo(req)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<ColorBean>>(getContext()) {
                    @Override
                    public void onNext(List<ColorBean> t) {
                        initTableView(t);
                    }
                });
    }

    /**
     * Each row holds the size name, units sold, units returned and the trade amount formatted by
     * PriceUtils. The header total adds only saleNum, with no subtraction for returns: sizes that
     * sold 4 and 6, one with a return, still show 10.
     */
    private void initTableView(List<ColorBean> colorBeans) {
        String[] tableHeadArray = new String[]{"尺码", "销量", "退货", "交易额"};
        List<List<String>> datas = new ArrayList<>();
        int salesvolume = 0;
        for (ColorBean colorBean : colorBeans) {
            for (SizeBean size : colorBean.sizes) {
                List<String> salevolume = new ArrayList<>();

                salevolume.add(size.sizeName);
                salevolume.add(String.valueOf(size.saleNum));
                salevolume.add(String.valueOf(size.returnNum));
                salevolume.add(PriceUtils.intToFloatToString(size.trade));

                datas.add(salevolume);

                salesvolume += size.saleNum;
            }
        }
        salesVolume.setText(String.valueOf(salesvolume));
        List<String> listDatas = Arrays.asList(tableHeadArray);
        SaleVolumeAdapter adapter = new SaleVolumeAdapter(datas, listDatas, colorBeans, null);
        // A new adapter is set on every load, replacing the rows of the previous range.
        tableView.setAdapter(adapter);
        // Decorations are added the first time only, or again if the bound TableView is a
        // different instance.
        if (decoratedTableView != tableView) {
            tableView.addTableItemDecoration(new TableContentItemDecoration(getContext(), 1, R.color.color_efefef));
            tableView.addFirstLineItemDecoration(new TableContentItemDecoration(getContext(), 1, R.color.color_dcdcdc));
            tableView.addFirstRowItemDecoration(new TableContentItemDecoration(getContext(), 1, R.color.color_efefef));
            decoratedTableView = tableView;
        }
        tableView.setFirstLineBackground(R.color.color_efefef);
    }


    /**
     * Created on the first click and then reused, so its arguments and listener are set only once.
     */
    private DateSelDialog dateSelDialog;

    @OnClick(R.id.select_date)
    public void onViewClicked() {

        if (dateSelDialog == null) {
            dateSelDialog = new DateSelDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is750", true);
            bundle.putString("title", "选择");
            dateSelDialog.setArguments(bundle);
            dateSelDialog.setOnSelCallBackListener((startDate, endDate) -> {
                // An empty start date clears both times and labels the range as all, so the next
                // request carries no date bounds.
                if (TextUtils.isEmpty(startDate)) {
                    date.setText("全部");
                    saleRep.startTime = null;
                    saleRep.endTime = null;
                } else {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    // The time is set before the date because set(year, month, day) leaves the
                    // hour, minute and second as they are, so the start becomes 00:00:00 on the
                    // chosen day. The month is reduced by one because Calendar months count from
                    // zero, so 06 becomes 5.
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);

                    String[] startArray = startDate.split("-");
                    calendar.set(Integer.parseInt(startArray[0]), Integer.parseInt(startArray[1]) - 1, Integer.parseInt(startArray[2]));
                    saleRep.startTime = sdf.format(calendar.getTime());

                    // Reuses the same Calendar, overwriting the time with 23:59:59 and then the
                    // date with the end day, so the end bound covers that whole day.
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);

                    String[] endArray = endDate.split("-");
                    calendar.set(Integer.parseInt(endArray[0]), Integer.parseInt(endArray[1]) - 1, Integer.parseInt(endArray[2]));
                    saleRep.endTime = sdf.format(calendar.getTime());
                    StringBuffer sb = new StringBuffer()
                            .append(startArray[1]).append(".").append(startArray[2]).append("-")
                            .append(endArray[1]).append(".").append(endArray[2]);
                    date.setText(sb);
                }

                // Reloads in both branches, using the saleRep as it now stands.
                getData(saleRep);
            });
            dateSelDialog.setFastSelVisibility(true);
        }
        // These settings are applied on every open, before show, not only when the dialog is
        // created.
        dateSelDialog.setDisabled(true);
        dateSelDialog.setFastSelVisibility(true);
        dateSelDialog.show(getActivity().getSupportFragmentManager());
    }


    /**
     * Draws a grid line along the bottom and right edge of each cell. The dp width is converted to
     * pixels once and used both as the stroke width and as the gap left after each item.
     */
    public static class TableContentItemDecoration extends RecyclerView.ItemDecoration {

        final int off;
        final Paint paint = new Paint();

        public TableContentItemDecoration(Context context, int off, int color) {
            this.off = SystemUtility.dip2px(context, off);
            paint.setColor(context.getResources().getColor(color));
            paint.setStrokeWidth(this.off);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Reserves a gap on the right and bottom of each item equal to the line width, which
            // is where onDraw puts its lines.
            outRect.right = off;
            outRect.bottom = off;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Loops only over the children currently attached, so the work depends on the number
            // of visible cells.
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                // Draws the bottom edge first, then the right edge from the bottom up to the top
                // (bottom minus height).
                c.drawLine(child.getX(), child.getBottom(), child.getX() + child.getWidth(), child.getBottom(), paint);
                c.drawLine(child.getX() + child.getWidth(), child.getBottom(), child.getX() + child.getWidth(), child.getBottom() - child.getHeight(), paint);
            }
        }
    }
    @Override
    protected int layoutResId() {
        return R.layout.fragment_sales_volume;
    }
}
