/*
 * Shows a sale order's operation history as a vertical timeline list. On init it reads saleOrderId
 * and customerId from the launching intent, asks the view model for the action details and fills
 * the adapter. A header view draws the axis start dot and the top of its line. A runnable posted
 * after layout adds a footer line segment so the axis reaches the bottom of the visible window
 * when there are few rows. Tapping a record that is not cancelled opens a detail screen chosen by
 * its type.
 */
package com.android.app.haidaishop.bus.sale;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DeliveryDetailActivity;
import com.android.app.haidaishop.bus.sale.adapter.OperationRecordAdapter;
import com.android.app.haidaishop.databinding.ActivityOperationRecordBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.viewmodel.OperationRecordVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.OperationRecordVModelFactory;
import com.android.app.haidaishop.service.data.SaleActionDetailDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.List;

/**
 * 操作记录
 */
public class OperationRecordActivity extends MvvmActivity {

    @ViewModel(factory = OperationRecordVModelFactory.class)
    OperationRecordVModel vModel;
    @DataBind
    ActivityOperationRecordBinding mBinding;
    private OperationRecordAdapter mAdapter;
    /**
     * Kept from the intent because actionItem needs it later, only for WRITE_OFF records.
     */
    private long customerId;

    @Override
    protected int layoutResource() {
        return R.layout.activity_operation_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        mBinding.includeTitle.back.setOnClickListener(this);
        mBinding.includeTitle.title.setText("操作记录");
        mAdapter = new OperationRecordAdapter();
        mBinding.rvOperationRecord.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> actionItem(mAdapter.getItem(position)));
        if (getIntent() != null) {
            // A missing extra falls back to 0, and the request is still sent with that id.
            long saleOrderId = getIntent().getLongExtra("saleOrderId", 0);
            customerId = getIntent().getLongExtra("customerId", 0);
            vModel.selectSaleActionDetailById(saleOrderId).observe(this, new HttpObserver<HttpResult<List<SaleActionDetailDo>>>() {
                @Override
                public void onSuccess(HttpResult<List<SaleActionDetailDo>> response) {
                    // Only a non-empty list gets the axis header and the footer pass; an empty
                    // result shows the status_empty layout instead.
                    if (response.getData().size() > 0) {
                        mAdapter.addHeaderView(createAxisStartingPointView());
                        mAdapter.setNewInstance(response.getData());
                        // Posted so the runnable runs after the RecyclerView has laid out the new
                        // rows and getBottom reflects their real height.
                        mBinding.rvOperationRecord.post(recyclerViewAction());
                    } else {
                        mAdapter.setEmptyView(R.layout.status_empty);
                    }
                }
            });
        }
    }

    /**
     * @name：处理recyclerView数据量较小时，图条显示不全
     */
    private Runnable recyclerViewAction() {
        return () -> {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Gap between the bottom of the visible window frame and the list's bottom edge, e.g.
            // frame height 1920 and list bottom 1500 give a 420 px footer line; a full or
            // overflowing list gives zero or less, so no footer is added.
            int point = (rect.height() - mBinding.rvOperationRecord.getBottom());
            // Clears earlier footers first so a repeated run replaces the segment instead of
            // stacking another one.
            mAdapter.removeAllFooterView();
            if (point > 0) {
                createAxisFoot(point);
            }
        };
    }

    @Override
    public void onClick(View v) {
        // The back button in the title bar is wired to this listener in init.
        if (v.getId() == R.id.back) finish();
    }


    /**
     * @name：操作记录点击
     */
    private void actionItem(SaleActionDetailDo detailDo) {
        // Cancelled records ignore taps.
        if ("CANCELED".equals(detailDo.canceled)) return;
        // Any type other than the four listed falls through and does nothing.
        switch (detailDo.type) {
            case "RETURN_GOODS":   //已退货
            case "CHANGE_BACK_ORDER": //已换货
                SaleInfoActivity.start(this, detailDo.orderId);
                break;
            case "SHIP":  //物流凭据
                DeliveryDetailActivity.launch(this, detailDo.orderId);
                break;
            case "WRITE_OFF": //对账
                RecordingInfoActivity.toPage(this, detailDo.orderId, customerId);
                break;
        }
    }

    /**
     * @name：生成轴线顶点View
     */
    private View createAxisStartingPointView() {
        LinearLayout linearLayout = new LinearLayout(this);
        // The header is 80dp tall and stacks the dot above the line vertically.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_80));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(linearParams);
        // 顶点
        View startingPointView = new View(this);
        startingPointView.setBackgroundResource(R.drawable.axis_start_point);
        linearLayout.addView(startingPointView);
        // The params only exist once the view is added, because the parent LinearLayout supplies
        // its own LayoutParams type, which makes this cast valid.
        LinearLayout.LayoutParams startingPointParams = (LinearLayout.LayoutParams) startingPointView.getLayoutParams();
        startingPointParams.width = (int) getResources().getDimension(R.dimen.dp_16);
        startingPointParams.height = (int) getResources().getDimension(R.dimen.dp_16);
        // The 16dp dot starts 50dp from the left, so its centre sits at 58dp, the same offset as
        // the 1dp line below it.
        startingPointParams.setMargins((int) getResources().getDimension(R.dimen.dp_50), (int) getResources().getDimension(R.dimen.dp_39), 0, 0);
        startingPointView.setLayoutParams(startingPointParams);
        // 线条
        View lineView = new View(this);
        lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_cccccc));
        linearLayout.addView(lineView);
        LinearLayout.LayoutParams lineViewParams = (LinearLayout.LayoutParams) lineView.getLayoutParams();
        lineViewParams.width = (int) getResources().getDimension(R.dimen.dp_1);
        // MATCH_PARENT in the vertical layout gives the line the height left below the dot, 80 −
        // 39 − 16 = 25dp.
        lineViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lineViewParams.setMargins((int) getResources().getDimension(R.dimen.dp_58), 0, 0, 0);
        return linearLayout;
    }

    /**
     * @name：生成轴线尾点当前高度
     */
    private void createAxisFoot(int point) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_cccccc));
        // Uses the same 1dp width, colour and 58dp left margin as the header line, so the footer
        // reads as the axis continuing down to the window bottom.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_1), point);
        linearParams.setMargins((int) getResources().getDimension(R.dimen.dp_58), 0, 0, 0);
        linearLayout.setLayoutParams(linearParams);
        mAdapter.addFooterView(linearLayout);
    }
}
