/*
 * Lists the enabled child stores and lets the user turn the use of one remit method on or off for
 * each store, one tap at a time; the method id comes from the arguments. Loading takes two
 * requests in turn: userDptType fetches the stores, then the ids already using the method, merges
 * them into the adapter's selection and fills the list. Each tap on a row's tb view sends the full
 * new set of store ids. Only when the server answers true does the adapter take the new set, the
 * count text update and the listener hear the new size. The affirm button stays hidden throughout,
 * and cancel is the dialog's own way to close.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.company.adapter.PayModeStoresAdapter;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.base.TransactionAmountService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.req.ChildCustomerDeptReq;
import com.android.app.haidaishop.service.req.UpdateCustomerDeptUseRemitMethodReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑
 */
public class PayModeStoresDialog extends BaseCmFragDialog {

    /**
     * One shared instance, made on the first call and reused; each two-argument call rewrites its
     * arguments.
     */
    private static volatile PayModeStoresDialog mPayModeStoresDialog;

    public static PayModeStoresDialog getInstance() {
        if (mPayModeStoresDialog == null) {
            mPayModeStoresDialog = new PayModeStoresDialog();
        }
        return mPayModeStoresDialog;
    }

    /**
     * Stores the title and the method id under "storeRemitMethodId", which init and both requests
     * read. A null dictId fails when unboxed for putLong inside the try, so the exception is
     * printed and the earlier arguments remain.
     */
    public static PayModeStoresDialog getInstance(String title, Long dictId) {
        if (mPayModeStoresDialog == null) {
            mPayModeStoresDialog = new PayModeStoresDialog();
        }
        try {
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putLong("storeRemitMethodId", dictId);
            mPayModeStoresDialog.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPayModeStoresDialog;
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rn_ls)
    RecyclerView colorManaEditLs;
    @BindView(R.id.affirm)
    TextView affirm;
    @BindView(R.id.count)
    TextView count;

    private PayModeStoresAdapter mRvStoresPayModeAdapter;
    public SelCallBackListener mSelCallBackListener;
    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    @Override
    public int layout() {
        return R.layout.dialog_pay_mode_edit;
    }

    @Override
    protected void init() {
        super.init();

        title.setText(getArguments().getString("title"));
        // Each tap is saved on its own, so there is no confirm step; the button is hidden here and
        // the layout listener keeps it hidden.
        affirm.setVisibility(View.GONE);
        colorManaEditLs.setLayoutManager(new LinearLayoutManager(colorManaEditLs.getContext(), RecyclerView.VERTICAL, false));
        mRvStoresPayModeAdapter = new PayModeStoresAdapter();
        // Only taps on the row's tb view reach the listener below.
        mRvStoresPayModeAdapter.addChildClickViewIds(R.id.tb);
        mRvStoresPayModeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomerDeptDo item = mRvStoresPayModeAdapter.getItem(position);
            long deptId = item.id;
            // Works on a copy so the adapter's selection stays as saved until the server agrees.
            // Tapping 9 with [5, 9] selected gives [5], and tapping 7 gives [5, 9, 7].
            List<Long> deptIds = new ArrayList<>(mRvStoresPayModeAdapter.getDeptIds());
            if (deptIds.contains(deptId)) {
                // Boxed so the call removes the id by value, not the element at an index.
                deptIds.remove(Long.valueOf(deptId));
            } else {
                deptIds.add(deptId);
            }
            // The row is redrawn with the saved selection; the change shows once the server
            // returns true.
            mRvStoresPayModeAdapter.notifyItemRangeChanged(position, 1);

            UpdateCustomerDeptUseRemitMethodReq updateCustomerDeptUseRemitMethodReq = new UpdateCustomerDeptUseRemitMethodReq();
            // Sends the whole selection for this method, not only the tapped store.
            updateCustomerDeptUseRemitMethodReq.storeRemitMethodId = getArguments().getLong("storeRemitMethodId");
            updateCustomerDeptUseRemitMethodReq.customerDeptIds = new ArrayList<>(deptIds);

            RetrofitUtils.createService(TransactionAmountService.class)
                    .batchSaveOrUpdateStoreRemitMethodUse(updateCustomerDeptUseRemitMethodReq)
                    .compose(HttpTransformer.with((BaseActivity) getActivity(), false))
                    .as(DisposeUtils.autoDispose(getActivity()))
                    .subscribe(new HttpSubscriber<Boolean>(getActivity()) {
                        @Override
                        public void onNext(Boolean isTrue) {
                            // On false nothing changes locally: the row, count and listener keep
                            // the old selection. On true the adapter takes deptIds and every row
                            // is redrawn.
                            if (isTrue) {
                                mRvStoresPayModeAdapter.setDeptIds(deptIds);
                                mRvStoresPayModeAdapter.notifyDataSetChanged();
                                count.setText(deptIds.size() + "家店铺在用");
                            }
                            // The listener gets the new number of stores in use, the same number
                            // the count text shows.
                            if (isTrue && mSelCallBackListener != null) {
                                mSelCallBackListener.callBack(deptIds.size());
                            }
                        }
                    });

        });
        // The adapter is attached before loading starts, so the list stays empty until both
        // requests in userDptType have answered.
        colorManaEditLs.setAdapter(mRvStoresPayModeAdapter);

        userDptType();
        setListenerToRootView();
    }

    /**
     * Fetches the enabled child stores, then, inside that request's onNext, the ids using this
     * method. The second request starts only after the first delivers, and the list is filled only
     * after both.
     */
    private void userDptType() {
        ChildCustomerDeptReq childCustomerDeptReq = ChildCustomerDeptReq.buildGetChildDeptReq(false, "ENABLE");

        RetrofitUtils.createService(CustomerUserService.class)
                .selectChildByParentDeptId(childCustomerDeptReq)
                .compose(HttpTransformer.with((BaseActivity) getActivity()))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<CustomerDeptDo>>(getActivity()) {
                    @Override
                    public void onNext(ArrayList<CustomerDeptDo> customerDeptDos) {
                        RetrofitUtils.createService(TransactionAmountService.class)
                                .selectStoreRemitMethodUseByStoreRemitMethodId(PayModeStoresDialog.this.getArguments().getLong("storeRemitMethodId"))
                                .compose(HttpTransformer.with((BaseActivity) PayModeStoresDialog.this.getActivity()))
                                .as(DisposeUtils.autoDispose(PayModeStoresDialog.this.getActivity()))
                                .subscribe(new HttpSubscriber<List<Long>>(PayModeStoresDialog.this.getActivity()) {
                                    @Override
                                    public void onNext(List<Long> useDeptIds) {
                                        // A null answer counts as no stores in use, so the count
                                        // shows 0.
                                        if (useDeptIds == null) {
                                            useDeptIds = new ArrayList<>();
                                        }

                                        // The count is the server's number of ids, which can
                                        // include stores that are not in the list.
                                        count.setText(useDeptIds.size() + "家店铺在用");

                                        // Keeps used ids that appear among the listed stores, then
                                        // the used ids not listed, so a save keeps them.
                                        // A duplicate id in useDeptIds is added twice.
                                        List<Long> selDatas = new ArrayList<>();
                                        // For listed stores 1, 2, 3 and used ids [3, 8], this loop
                                        // gives [3] and the next one gives [3, 8].
                                        for (int i = 0; i < customerDeptDos.size(); i++) {
                                            CustomerDeptDo cdd = customerDeptDos.get(i);
                                            for (int i1 = 0; i1 < useDeptIds.size(); i1++) {
                                                if (cdd.id == useDeptIds.get(i1).longValue()) {
                                                    selDatas.add(cdd.id);
                                                }
                                            }
                                        }
                                        for (Long useId : useDeptIds) {
                                            if (useId != null && !selDatas.contains(useId)) {
                                                selDatas.add(useId);
                                            }
                                        }
                                        // The selection is set before setNewInstance, so the rows
                                        // it binds already show which stores are in use.
                                        mRvStoresPayModeAdapter.setDeptIds(selDatas);
                                        mRvStoresPayModeAdapter.setNewInstance(customerDeptDos);
                                    }
                        });
                    }
                });
    }


    @Override
    @OnClick({R.id.type_cancel})
    public void onClick(View v) {
        // Only cancel is wired here, so this is the dialog's one close action.
        switch (v.getId()) {
            case R.id.type_cancel:
                dismiss();
                break;
        }
    }


    /**
     * Receives the number of stores using the method after each change the server confirms.
     */
    public interface SelCallBackListener {
        void callBack(int size);
    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }


    /**
     * Listens on the activity's content view. Every layout pass hides affirm whether or not
     * isKeyboardShown reports the keyboard, so the button that init hid stays hidden.
     */
    private void setListenerToRootView() {
        final View rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // Stored so onDestroyView can remove the listener from the same observer.
        mRootView = rootView;
        mGlobalLayoutListener = () -> {
            try {
                affirm.setVisibility(View.GONE);
                if (isKeyboardShown(rootView)) {
                    affirm.setVisibility(View.GONE);
                } else {
                    affirm.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * Removes the listener before super.onDestroyView clears the views, because the content view
     * outlives the dialog and would keep calling the listener.
     */
    @Override
    public void onDestroyView() {
        if (mRootView != null && mGlobalLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        mRootView = null;
        mGlobalLayoutListener = null;
        super.onDestroyView();
    }

}
