/*
 * Shows and edits the current store's list of remit methods. Each onResume, and each callback from
 * the adapter or the add and edit dialogs, calls reqPayType, which fetches the full list, keeps it
 * in storeRemitMethodDos, and gives the adapter only the entries whose status equals
 * StoreRemitMethodDo.STATUS[0]. Dragging a row reorders both lists and sets hasMode. Pressing back
 * then either finishes at once or, after a reorder, saves the shown rows with sort set to their
 * position and finishes once the server answers.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m;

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
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter.RvPayModeAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.PayModeAddDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.PayModeEditDialog;
import com.android.app.haidaishop.service.base.TransactionAmountService;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.RecyclerCallback;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 收款方式
 */
public class PayModeActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sel_list)
    RecyclerView selLs;
    /**
     * Shown only when the fetched list is empty; hint and the list are shown only when it is not.
     */
    @BindView(R.id.empty_ll)
    RelativeLayout empty_ll;
    @BindView(R.id.hint)
    RelativeLayout hint;


    /**
     * Holds the rows on screen, which are the filtered entries set in reqPayType and later
     * reordered by drags.
     */
    private RvPayModeAdapter mRvPayModeAdapter;

    /**
     * Every entry from the last response, filtered or not; handed to the edit dialog and swapped
     * in step with the shown rows by onChange.
     */
    private ArrayList<StoreRemitMethodDo> storeRemitMethodDos = new ArrayList<>();
    /**
     * Set true by the first drag swap and never cleared here; back uses it to decide whether to
     * save the order.
     */
    private boolean hasMode = false;
    /**
     * Entries passing the status filter; refilled on each fetch and given to the adapter, and its
     * size is passed to the add dialog.
     */
    private ArrayList<StoreRemitMethodDo> payModes = new ArrayList<>();


    @Override
    protected int layoutResource() {
        return R.layout.activity_attr_pay_mode;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        title.setText("收款方式");


        selLs.setLayoutManager(new LinearLayoutManager(selLs.getContext(), RecyclerView.VERTICAL, false));
        mRvPayModeAdapter = new RvPayModeAdapter(this);
        mRvPayModeAdapter.setOnSelCallBackListener(new RvPayModeAdapter.SelCallBackListener() {
            @Override
            public void callBack() {
                reqPayType();
            }
        });

        selLs.setAdapter(mRvPayModeAdapter);
        // Wires long-press drag on the list: onSelect marks the picked row with another background
        // and vibrates for 200 ms, onChange moves the data, onClear restores the row background,
        // and assignResId gives the helper R.id.scroll.
        RecyclerCallback
                .with(new RecyclerCallback.OnDragListener() {
                    @Override
                    public void onSelect(RecyclerView.ViewHolder source) {
                        source.itemView.setBackgroundResource(R.mipmap.bg_scroll_item);
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(200);
                    }

                    @Override
                    public void onChange(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                        // Positions are in the shown data, but the full list may hold extra
                        // filtered entries, so its indexes are looked up by the same objects.
                        // Example: full [A,B,C] with B filtered out shows [A,C]; dragging C onto A
                        // gives source 1, target 0, full indexes 2 and 0, leaving shown [C,A] and
                        // full [C,B,A].
                        int sourcePosition = source.getAdapterPosition();
                        int targetPosition = target.getAdapterPosition();
                        // Swaps the two moved entries in the shown data and in the full list,
                        // then marks the order as changed.
                        int fullSource = storeRemitMethodDos.indexOf(mRvPayModeAdapter.getData().get(sourcePosition));
                        int fullTarget = storeRemitMethodDos.indexOf(mRvPayModeAdapter.getData().get(targetPosition));
                        Collections.swap(mRvPayModeAdapter.getData(), sourcePosition, targetPosition);
                        Collections.swap(storeRemitMethodDos, fullSource, fullTarget);
                        mRvPayModeAdapter.notifyItemMoved(sourcePosition, targetPosition);
                        hasMode = true;

                    }

                    @Override
                    public void onClear(RecyclerView.ViewHolder source) {
                        source.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_03);

                    }

                    @Override
                    public int assignResId() {
                        return R.id.scroll;
                    }
                })
                .attachToRecyclerView(selLs);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the activity resumes, so changes made elsewhere show on return.
        reqPayType();
    }

    /**
     * Fetches the remit methods of the current store and rebuilds both lists and the empty or list
     * view from the response.
     */
    private void reqPayType() {
        RetrofitUtils
                .createService(TransactionAmountService.class)
                .selectByCustomerDeptId(UserUtils.getCurrStoreId(), false)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<StoreRemitMethodDo>>(this) {
                    @Override
                    public void onNext(List<StoreRemitMethodDo> entity) {
                        // An empty response clears both lists and swaps the list and hint for the
                        // empty layout.
                        if (entity.size() == 0) {
                            empty_ll.setVisibility(View.VISIBLE);
                            selLs.setVisibility(View.GONE);
                            hint.setVisibility(View.GONE);
                            payModes.clear();
                            storeRemitMethodDos.clear();

                        } else {
                            payModes.clear();
                            selLs.setVisibility(View.VISIBLE);
                            empty_ll.setVisibility(View.GONE);
                            hint.setVisibility(View.VISIBLE);
                            for (int i = 0; i < entity.size(); i++) {
                                StoreRemitMethodDo srmd = entity.get(i);
                                // Only entries whose status equals STATUS[0] are shown; the rest
                                // stay only in storeRemitMethodDos.
                                if (srmd.status.equals(StoreRemitMethodDo.STATUS[0])) {
                                    payModes.add(srmd);
                                }
                            }
                            mRvPayModeAdapter.setData(payModes);
                            // Refilled after the adapter is set, with the whole response, so the
                            // edit dialog gets filtered entries too.
                            storeRemitMethodDos.clear();
                            storeRemitMethodDos.addAll(entity);

                        }


                    }
                });
    }

    @OnClick({R.id.edit, R.id.back, R.id.add})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                // No reorder happened, so the screen closes without any request.
                if (!hasMode) {
                    finish();
                } else {
                    // Copies the shown rows in their current order and stores each index as sort,
                    // so shown [C,A] sends C with sort 0 and A with sort 1. The copy holds the
                    // same objects, so the adapter's entries get the new sort values too; filtered
                    // entries are not sent.
                    ArrayList<StoreRemitMethodDo> srmd = new ArrayList<>();
                    srmd.addAll(mRvPayModeAdapter.getData());
                    for (int i = 0; i < srmd.size(); i++) {
                        srmd.get(i).sort = i;
                    }

                    RetrofitUtils
                            .createService(TransactionAmountService.class)
                            .batchSaveOrUpdateStoreDict(srmd)
                            .compose(HttpTransformer.with(this))
                            .as(DisposeUtils.autoDispose(this))
                            .subscribe(new HttpSubscriber<String>(this) {
                                @Override
                                public void onNext(String o) {
                                    // The screen closes only in onNext, after the save succeeds.
                                    ToastUtils.show("修改成功");
                                    PayModeActivity.this.finish();
                                }
                            });
                }
                break;
            case R.id.edit:
                // The edit dialog gets the full list, including filtered entries, and refetches
                // through the callback; it is set up through getInstance with arguments and shown
                // through the no-argument getInstance.
                PayModeEditDialog.getInstance("编辑收款方式", storeRemitMethodDos).setOnSelCallBackListener(new PayModeEditDialog.SelCallBackListener() {
                    @Override
                    public void callBack() {
                        reqPayType();
                    }
                });
                PayModeEditDialog.getInstance().show(getSupportFragmentManager());
                break;
            case R.id.add:
                // The add dialog gets the number of shown rows rather than the full count.
                PayModeAddDialog.getInstance("新增收款方式", payModes.size()).setOnSelCallBackListener(new PayModeAddDialog.SelCallBackListener() {
                    @Override
                    public void callBack() {
                        reqPayType();
                    }
                });
                PayModeAddDialog.getInstance().show(getSupportFragmentManager());
                break;
        }
    }

}
