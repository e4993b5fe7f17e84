/*
 * Shows a dialog with six blank slots for adding payment methods and posts the filled ones in one
 * batch through TransactionAmountService. getInstance hands out one shared instance and stores the
 * title and the count of existing methods. init builds the slot array for RvAddPayModeAdapter and
 * starts watching the keyboard. Confirm copies each filled slot into a new request object,
 * numbering its sort after the existing methods; on success it shows a toast, notifies the
 * SelCallBackListener and closes. The keyboard listener on the activity's content view hides the
 * confirm button while the keyboard is up, and onDestroyView removes it.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog;

import android.os.Bundle;
import android.util.SparseArray;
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
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter.RvAddPayModeAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.TransactionAmountService;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PayModeAddDialog extends BaseCmFragDialog {

    /**
     * Shared by both getInstance overloads, so init and onClick read the arguments from the last
     * call.
     */
    private static PayModeAddDialog mPayModeAddDialog;
    @BindView(R.id.rn_ls)
    RecyclerView AddLs;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.affirm)
    TextView affirm;
    private RvAddPayModeAdapter mRvAddPayModeAdapter;
    private SparseArray<StoreRemitMethodDo> datas;
    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    public SelCallBackListener mSelCallBackListener;

    public static PayModeAddDialog getInstance() {
        if (mPayModeAddDialog == null) {
            mPayModeAddDialog = new PayModeAddDialog();
        }
        return mPayModeAddDialog;
    }

    public static PayModeAddDialog getInstance(String titles, int size) {
        if (mPayModeAddDialog == null) {
            mPayModeAddDialog = new PayModeAddDialog();
        }
        // Any exception raised while bundling or calling setArguments is printed, and the instance
        // is still returned.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", titles);
            // size is the number of methods that already exist; onClick starts new sort values
            // from it.
            bundle.putInt("size", size);
            mPayModeAddDialog.setArguments(bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPayModeAddDialog;
    }


    @Override
    protected void init() {
        super.init();

        title.setText(getArguments().getString("title"));

        // Keys 0..5 all map to null at first. The adapter receives this same array, and onClick
        // treats a null slot as unused.
        datas = new SparseArray<>();
        for (int i = 0; i < 6; i++) {
            datas.put(i, null);
        }
        AddLs.setLayoutManager(new LinearLayoutManager(AddLs.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvAddPayModeAdapter = new RvAddPayModeAdapter(datas);
        AddLs.setAdapter(mRvAddPayModeAdapter);

        setListenerToRootView();
    }

    @Override
    @OnClick({R.id.affirm, R.id.type_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.affirm:
                List<StoreRemitMethodDo> objs = new ArrayList<>();
                // Reads keys 0 up to size-1, matching the keys created in init.
                for (int i = 0; i < mRvAddPayModeAdapter.getData().size(); i++) {
                    StoreRemitMethodDo storeRemitMethodDo = mRvAddPayModeAdapter.getData().get(i);
                    if (storeRemitMethodDo != null) {
                        StoreRemitMethodDo storeRemitMethodDo2 = new StoreRemitMethodDo();
                        storeRemitMethodDo2.remitMethodName = storeRemitMethodDo.remitMethodName;
                        // The sort keeps the slot position. With size 3 and slots 0 and 2 filled,
                        // the new methods get sorts 3 and 5.
                        storeRemitMethodDo2.sort = getArguments().getInt("size") + i;
                        // Every new method is created with the first isUse status and with both
                        // the parent department and the current store id.
                        storeRemitMethodDo2.status = DictTypes.getInstance().getIsUse().get(0);
                        storeRemitMethodDo2.topDeptId = UserUtils.getParentDeptId();
                        storeRemitMethodDo2.deptId = UserUtils.getCurrStoreId();
                        objs.add(storeRemitMethodDo2);
                    }
                }

                // With no filled slot, the dialog shows a toast and stays open without sending a
                // request.
                if (objs.size() <= 0) {
                    ToastUtils.show("请添加收款方式");
                    return;
                }
                RetrofitUtils.createService(TransactionAmountService.class)
                        .batchSaveOrUpdateStoreDict(objs)
                        .compose(HttpTransformer.with((BaseActivity) getActivity()))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>((BaseActivity) getActivity()) {
                            @Override
                            public void onNext(String s) {
                                ToastUtils.show("新增成功");
                                // Expects a listener to be registered through
                                // setOnSelCallBackListener before confirm.
                                mSelCallBackListener.callBack();
                                dismiss();
                            }
                        });
                break;
            case R.id.type_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int layout() {
        return R.layout.dialog_pay_mode_add;
    }

    public interface SelCallBackListener {
        void callBack();
    }

    public void setOnSelCallBackListener(SelCallBackListener selCallBackListener) {
        mSelCallBackListener = selCallBackListener;
    }

    private void setListenerToRootView() {
        final View rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // The reference is kept so onDestroyView can remove exactly this listener from the
        // activity's content view.
        mRootView = rootView;
        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // Hidden first on every layout pass, then shown again only when
                    // isKeyboardShown reports no keyboard on the content view.
                    affirm.setVisibility(View.GONE);
                    // hide the confirm button while the soft keyboard is shown
                    if (PayModeAddDialog.this.isKeyboardShown(rootView)) {
                        affirm.setVisibility(View.GONE);
                    } else {
                        affirm.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView, so layout passes stop touching affirm after the
        // views are gone.
        if (mRootView != null && mGlobalLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        mRootView = null;
        mGlobalLayoutListener = null;
        super.onDestroyView();
    }
}
