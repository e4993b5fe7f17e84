/*
 * Shows the action history of one transfer order as a vertical timeline. The order id comes from
 * the "orderId" intent extra, is sent to TransferService.transferAction, and the returned list
 * replaces the ActionAdapter's data. ActionDecoration reserves space to the left of and above each
 * row, then draws the creation time, a connecting line and circle markers into that space. Tapping
 * a stock-out or stock-in action opens its stock detail, but only when that document belongs to
 * the user's current store.
 */
package com.android.app.haidaishop.bus.transfer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.transfer.adapter.ActionAdapter;
import com.android.app.haidaishop.bus.transfer.dialog.ActionOrderDialog;
import com.android.app.haidaishop.databinding.ActivityTransferActionBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.service.data.TransferActionDo;
import com.android.app.haidaishop.service.order.TransferService;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TransferActionActivity extends MvvmActivity implements OnItemClickListener {

    @DataBind
    ActivityTransferActionBinding binding;
    private ActionAdapter actionAdapter;

    @Override
    protected int layoutResource() {
        return R.layout.activity_transfer_action;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        // When the extra is missing, -1L is passed to the request unchanged.
        long orderId = getIntent().getLongExtra("orderId", -1L);
        binding.back.setOnClickListener(v -> finish());
        actionAdapter = new ActionAdapter();
        binding.actionView.setLayoutManager(new LinearLayoutManager(this));
        binding.actionView.setAdapter(actionAdapter);
        binding.actionView.addItemDecoration(new ActionDecoration());
        actionAdapter.setOnItemClickListener(this);
        getActionList(orderId);
    }

    private void getActionList(long orderId) {
        // The request goes through HttpTransformer and is auto-disposed with this activity. Each
        // successful result replaces the whole adapter list.
        RetrofitUtils.createOrderService(TransferService.class)
                .transferAction(orderId)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<TransferActionDo>>(this) {
                    @Override
                    public void onNext(List<TransferActionDo> transferActionDos) {
                        actionAdapter.setNewInstance(transferActionDos);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TransferActionDo item = actionAdapter.getItem(position);
        // Only the six stock out and stock in types react to a tap. Every other action type is
        // ignored.
        switch (item.getType()) {
            case STOCK_OUT:
            case STOCK_OUT_MODIFY:
            case STOCK_OUT_CANCEL:
            case STOCK_IN:
            case STOCK_IN_MODIFY:
            case STOCK_IN_CANCEL:
                long orderStoreId = item.orderStockDeptId;
                long currStoreId = UserUtils.getCurrStoreId();
                // The action's stock department id is compared with the current store id. A
                // mismatch shows a toast instead of opening the detail.
                if (orderStoreId == currStoreId) {
                    FlutterUtils.startStockDetail(this, item.orderStockId);
                } else {
                    ToastUtils.show("该单据是他店单据，不能查看");
                }
                break;
            default:
                break;
        }
    }

    private void showOrderDialog(Long id) {
        ActionOrderDialog.newInstance(id).show(getSupportFragmentManager());
    }

    /**
     * Every size below is converted from dp to pixels once, when the decoration is built. The
     * drawing code relies on them matching the offsets from getItemOffsets.
     */
    private class ActionDecoration extends RecyclerView.ItemDecoration {
        private final int top = SystemUtility.dip2px(TransferActionActivity.this, 74);
        private final int left = SystemUtility.dip2px(TransferActionActivity.this, 80);
        private final int bottom = SystemUtility.dip2px(TransferActionActivity.this, 50);
        private final int timeBottom = SystemUtility.dip2px(TransferActionActivity.this, 20);
        private final int bigRadius = SystemUtility.dip2px(TransferActionActivity.this, 16);
        private final int smallRadius = SystemUtility.dip2px(TransferActionActivity.this, 10);
        private final int circleTop = SystemUtility.dip2px(TransferActionActivity.this, 28);

        private final int topBigRadius = SystemUtility.dip2px(TransferActionActivity.this, 9);
        private final int topSmallRadius = SystemUtility.dip2px(TransferActionActivity.this, 7);
        private final int topCircleBottom = SystemUtility.dip2px(TransferActionActivity.this, 30);

        /**
         * This x is shared by the vertical line and every circle centre. The 80dp left offset
         * keeps the item views to the right of the line.
         */
        private final int lineX = SystemUtility.dip2px(TransferActionActivity.this, 57);

        private final Paint timePaint;
        private final Paint linePaint;
        private final float[] line;

        private final Paint circlePaint;
        private final int bigColor;
        private final int smallColor;
        private final int topBigCircleColor;
        private final int topSmallCircleColor;

        public ActionDecoration() {
            timePaint = new Paint();
            timePaint.setColor(getResources().getColor(R.color.color_999999));
            timePaint.setTextSize(AutoSizeUtils.sp2px(TransferActionActivity.this, 24));
            timePaint.setAntiAlias(true);
            //每条线2个点 上一个位置和下一个位置
            line = new float[]{lineX, 0, lineX, 0};

            linePaint = new Paint();
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(SystemUtility.dip2px(TransferActionActivity.this, 1));
            linePaint.setColor(getResources().getColor(R.color.color_dcdcdc));

            circlePaint = new Paint();
            circlePaint.setAntiAlias(true);
            circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            bigColor = getResources().getColor(R.color.white);
            smallColor = getResources().getColor(R.color.color_44D75C);
            topBigCircleColor = getResources().getColor(R.color.color_ffb115);
            topSmallCircleColor = getResources().getColor(R.color.white);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every row gets 74dp above it, which holds the time text and, for the first row, the
            // top marker.
            outRect.top = top;
            outRect.left = left;
            // Only the last adapter position gets 50dp of bottom space, so the timeline ends with
            // a margin.
            if (actionAdapter.getData().size() - 1 == parent.getChildAdapterPosition(view)) {
                outRect.bottom = bottom;
            } else {
                outRect.bottom = 0;
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Only the children currently laid out are drawn, so positions come from the adapter,
            // not the loop index.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child == null) continue;
                int position = parent.getChildAdapterPosition(child);
                TransferActionDo item = actionAdapter.getItem(position);
                String createdTime = item.createdTime;
                Paint.FontMetrics fontMetrics = timePaint.getFontMetrics();
                // The baseline is placed so the text's descent ends timeBottom above the row. For
                // example, a row top of 300px, a descent of 6px and a timeBottom of 40px give a
                // baseline of 254px.
                c.drawText(createdTime, getResources().getDimension(R.dimen.dp_118),
                        child.getTop() - fontMetrics.descent - timeBottom, timePaint);
                // The line is drawn once per frame, with the first visible child, and runs to the
                // parent's height. If that child is adapter position 0, the line starts at the top
                // marker's centre. Otherwise it starts at 0, because earlier rows have scrolled
                // off.
                if (i == 0) {
                    if (position == 0) {
                        line[1] = child.getTop() - topCircleBottom - topBigRadius;
                    } else {
                        line[1] = 0;
                    }

                    line[3] = parent.getHeight();
                    c.drawLines(line, linePaint);
                }
                circlePaint.setColor(bigColor);
                // The marker centre sits circleTop plus bigRadius below the row top. At a density
                // of 2 that is 56 + 32 = 88px.
                int y = child.getTop() + circleTop + bigRadius;
                // A white disc is drawn first, then a smaller green disc at the same centre, so
                // the line shows a green dot in a white ring.
                c.drawCircle(lineX, y, bigRadius, circlePaint);
                circlePaint.setColor(smallColor);
                c.drawCircle(lineX, y, smallRadius, circlePaint);

                if (position == 0) {
                    //第一个要画大圈加小圈
                    y = child.getTop() - topCircleBottom - topBigRadius;
                    circlePaint.setColor(topBigCircleColor);
                    c.drawCircle(lineX, y, topBigRadius, circlePaint);
                    circlePaint.setColor(topSmallCircleColor);
                    c.drawCircle(lineX, y, topSmallRadius, circlePaint);
                }
            }
        }
    }
}
