/*
 * Shows the store's receipt methods, lets the user reorder them by dragging, and saves the new
 * order when the user leaves. reqPayType loads every method for the parent department. The full
 * response is kept in storeRemitMethodDos for the edit dialog, while only entries whose status
 * equals STATUS[0] go into payModes and the adapter. A drag swaps items in both lists and sets
 * hasMode, and the back button then writes each listed item's position into sort and saves them in
 * one batch before finishing. The add and edit dialogs call reqPayType back to reload.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.company;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.PayModeAddDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.PayModeEditDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.company.adapter.RvPayModeStoreAdapter;
import com.android.app.haidaishop.service.base.TransactionAmountService;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.RecyclerCallback;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 收款方式
 */
public class PayModeCompanyActivity extends BaseActivity implements OnRefreshListener {

    private RvPayModeStoreAdapter mRvPayModeStoreAdapter;
    /**
     * Full server response, including entries filtered out of the visible list; it is handed to
     * the edit dialog and kept in the same order as drags.
     */
    private final ArrayList<StoreRemitMethodDo> storeRemitMethodDos = new ArrayList<>();

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    View add;
    @BindView(R.id.sel_list)
    RecyclerView selLs;
    @BindView(R.id.empty_ll)
    RelativeLayout empty_ll;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Set once any drag swaps two rows, and tells the back button whether the order must be saved
     * before closing; nothing shown here resets it to false.
     */
    private boolean hasMode = false;
    /**
     * Items whose status matches STATUS[0], rebuilt on each load and given to the adapter; its
     * size is passed to the add dialog.
     */
    private final ArrayList<StoreRemitMethodDo> payModes = new ArrayList<>();

    @Override
    protected int layoutResource() {
        return R.layout.activity_company_pay_mode;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        super.viewDataBind(savedInstanceState);

        title.setText("收款方式");
        selLs.setLayoutManager(new LinearLayoutManager(selLs.getContext(), RecyclerView.VERTICAL, false));
        selLs.setAdapter(mRvPayModeStoreAdapter = new RvPayModeStoreAdapter(this));


        // The add dialog gets the count of listed items and reloads the list through reqPayType
        // when it calls back.
        add.setOnClickListener((View.OnClickListener) v -> {
            PayModeAddDialog.getInstance("新增收款方式", payModes.size())
                    .setOnSelCallBackListener(this::reqPayType);
            // Shown through a second getInstance call, so this relies on that call yielding the
            // dialog configured just above.
            PayModeAddDialog.getInstance()
                    .show(getSupportFragmentManager());
        });
        // Hooks drag-to-reorder into the list; each callback skips the adapter position equal to
        // the data size, which is one past the last data item and so has nothing to move.
        RecyclerCallback.with(new RecyclerCallback.OnDragListener() {
            @Override
            public void onSelect(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getAdapterPosition() == mRvPayModeStoreAdapter.getData().size()) return;
                // Highlights the picked row and vibrates for 200 ms; onClear puts the normal
                // background back when the drag ends.
                viewHolder.itemView.setBackgroundResource(R.mipmap.bg_scroll_item);
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
            }

            @Override
            public void onChange(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                if (target.getAdapterPosition() == mRvPayModeStoreAdapter.getData().size()) return;
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                StoreRemitMethodDo fromItem = mRvPayModeStoreAdapter.getData().get(fromPosition);
                StoreRemitMethodDo toItem = mRvPayModeStoreAdapter.getData().get(toPosition);
                // Swaps rather than moves, so each step exchanges only the two rows involved:
                // dragging row 1 onto row 2 turns [A, B, C] into [A, C, B].
                Collections.swap(mRvPayModeStoreAdapter.getData(), fromPosition, toPosition);
                // Repeats the swap in the full list by looking up both items there, since their
                // indexes can differ from the adapter's when filtered-out entries sit between
                // them.
                Collections.swap(storeRemitMethodDos, storeRemitMethodDos.indexOf(fromItem), storeRemitMethodDos.indexOf(toItem));
                mRvPayModeStoreAdapter.notifyItemMoved(fromPosition, toPosition);
                hasMode = true;
            }

            @Override
            public void onClear(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getAdapterPosition() == mRvPayModeStoreAdapter.getData().size()) return;
                viewHolder.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_03);
            }

            @Override
            public int assignResId() {
                return R.id.scroll;
            }
        }).attachToRecyclerView(selLs);

        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        // Reloads every time the activity comes to the front, including after a dialog closes, so
        // the displayed order is replaced by the server's.
        super.onResume();
        reqPayType();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reqPayType();
    }

    private void reqPayType() {
        // doAfterTerminate stops the pull-to-refresh spinner whether the request succeeds or
        // fails.
        RetrofitUtils.createService(TransactionAmountService.class)
                .selectByCustomerDeptId(UserUtils.getParentDeptId(), true)
                .compose(HttpTransformer.with(this, false))
                .doAfterTerminate(() -> smartRefreshLayout.finishRefresh())
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<StoreRemitMethodDo>>(this) {
                    @Override
                    public void onNext(List<StoreRemitMethodDo> storeRemitMethodDos) {
                        // On an empty response the list and add button are hidden, and both stored
                        // lists are emptied.
                        if (storeRemitMethodDos.size() == 0) {
                           empty_ll.setVisibility(View.VISIBLE);
                            selLs.setVisibility(View.GONE);
                            add.setVisibility(View.GONE);
                            payModes.clear();
                            PayModeCompanyActivity.this.storeRemitMethodDos.clear();
                            return;
                        }

                        // Cleared before being refilled so a reload doesn't append the same
                        // entries again.
                        payModes.clear();
                        selLs.setVisibility(View.VISIBLE);
                        empty_ll.setVisibility(View.GONE);
                        add.setVisibility(View.VISIBLE);
                        for (int i = 0; i < storeRemitMethodDos.size(); i++) {
                            StoreRemitMethodDo storeRemitMethodDo = storeRemitMethodDos.get(i);
                            if (storeRemitMethodDo.status.equals(StoreRemitMethodDo.STATUS[0])) {
                                payModes.add(storeRemitMethodDo);
                            }
                        }
                        mRvPayModeStoreAdapter.setData(payModes);
                        // Stores the response in the field, which the parameter of the same name
                        // shadows inside this method.
                        PayModeCompanyActivity.this.storeRemitMethodDos.clear();
                        PayModeCompanyActivity.this.storeRemitMethodDos.addAll(storeRemitMethodDos);
                    }
                });
    }

    @Override
    @OnClick({R.id.back, R.id.edit, R.id.add})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                // Without a reorder there is nothing to save, so the activity simply closes.
                if (!hasMode) {
                    finish();
                    return;
                }

                // Copies the adapter's current order and numbers sort from zero: for rows [C, A,
                // B], C gets 0, A gets 1 and B gets 2. Entries filtered out of the list are not
                // sent.
                ArrayList<StoreRemitMethodDo> storeRemitMethodDos = new ArrayList<>();
                storeRemitMethodDos.addAll(mRvPayModeStoreAdapter.getData());
                for (int i = 0; i < storeRemitMethodDos.size(); i++) {
                    storeRemitMethodDos.get(i).sort = i;
                }

                RetrofitUtils.createService(TransactionAmountService.class)
                        .batchSaveOrUpdateStoreDict(storeRemitMethodDos)
                        .compose(HttpTransformer.with(this))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>(this) {
                            @Override
                            public void onNext(String s) {
                                // finish is called only here, once the batch save has returned a
                                // result.
                                ToastUtils.show("修改成功");
                                PayModeCompanyActivity.this.finish();
                            }
                        });
                break;
            case R.id.edit:
                // The edit dialog receives the full list, including entries not shown, and reloads
                // the list through reqPayType when it calls back.
                PayModeEditDialog.getInstance("编辑收款方式", this.storeRemitMethodDos)
                        .setOnSelCallBackListener(this::reqPayType);
                PayModeEditDialog.getInstance()
                        .show(getSupportFragmentManager());
                break;
            case R.id.add:
                // Does the same as the listener set on add in viewDataBind.
                PayModeAddDialog.getInstance("新增收款方式", payModes.size())
                        .setOnSelCallBackListener(this::reqPayType);
                PayModeAddDialog.getInstance()
                        .show(getSupportFragmentManager());
                break;
        }
    }
}
