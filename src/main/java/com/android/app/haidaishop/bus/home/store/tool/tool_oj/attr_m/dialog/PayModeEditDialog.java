/*
 * Shows a list of StoreRemitMethodDo rows in a dialog, lets the user reorder them by long-press
 * drag, and on confirm saves the whole list to the server with each row's position as its sort
 * value. Both getInstance methods hand out one shared instance, and the two-argument one stores
 * the title and list in its arguments for init to read. init deep-copies the list, gives it to
 * RvEditPayModeAdapter, applies each drag swap to the adapter's list, and installs a layout
 * listener that hides affirm while the keyboard is up. onClick reads the adapter's current order
 * back, and onDestroyView removes the listener.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter.RvEditPayModeAdapter;
import com.android.app.haidaishop.service.base.TransactionAmountService;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.RvLongClickScrollUtil;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 编辑
 */
public class PayModeEditDialog extends BaseCmFragDialog {

    /**
     * Holds the one instance that both getInstance methods return; it is made on the first call
     * and then reused, so each later call changes the same dialog's arguments.
     */
    private static volatile PayModeEditDialog mPayModeEditDialog;

    public static PayModeEditDialog getInstance() {
        if (mPayModeEditDialog == null) {
            mPayModeEditDialog = new PayModeEditDialog();
        }
        return mPayModeEditDialog;
    }

    /**
     * Puts the title and list under the keys "title" and "data" that init reads, and init reads
     * the list back as StoreRemitMethodDo elements. If setArguments throws, the exception is
     * printed and the instance keeps its earlier arguments.
     */
    public static PayModeEditDialog getInstance(String title, ArrayList<?> data) {
        if (mPayModeEditDialog == null) {
            mPayModeEditDialog = new PayModeEditDialog();
        }
        try {
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putSerializable("data", data);
            mPayModeEditDialog.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mPayModeEditDialog;
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rn_ls)
    RecyclerView colorManaEditLs;
    @BindView(R.id.affirm)
    TextView affirm;

    private RvEditPayModeAdapter mRvEditPayModeAdapter;
    public SelCallBackListener mSelCallBackListener;

    @Override
    public int layout() {
        return R.layout.dialog_pay_mode_edit;
    }

    /**
     * Working list shown and edited by the dialog; init fills it from the arguments and leaves it
     * as it is when they carry no items.
     */
    private List<StoreRemitMethodDo> storeRemitMethodDos = new ArrayList<>();

    @Override
    protected void init() {
        super.init();

        // Only the two-argument getInstance sets arguments, so a fresh instance must come from it,
        // or getArguments returns null here.
        title.setText(getArguments().getString("title"));
        colorManaEditLs.setLayoutManager(new LinearLayoutManager(colorManaEditLs.getContext(), RecyclerView.VERTICAL, false));
        mRvEditPayModeAdapter = new RvEditPayModeAdapter();
        colorManaEditLs.setAdapter(mRvEditPayModeAdapter);


        List<StoreRemitMethodDo> storeRemitMethodDos = (List<StoreRemitMethodDo>) getArguments().getSerializable("data");
        if (storeRemitMethodDos != null && storeRemitMethodDos.size() > 0) {
            // Round-tripping through Gson JSON builds new StoreRemitMethodDo objects, so sort
            // changes made on confirm don't touch the caller's objects, and a cancel leaves those
            // objects as they were.
            Gson gson = new Gson();
            String strDate = gson.toJson(storeRemitMethodDos);
            storeRemitMethodDos = gson.fromJson(strDate, new TypeToken<List<StoreRemitMethodDo>>() {
            }.getType());
            this.storeRemitMethodDos = storeRemitMethodDos;
        }

        // Keys each item by its index, 0 to size - 1, in list order.
        SparseArray<StoreRemitMethodDo> storeRemitMethodDoSparseArray = new SparseArray<>();
        for (int i = 0; i < this.storeRemitMethodDos.size(); i++) {
            storeRemitMethodDoSparseArray.put(i, this.storeRemitMethodDos.get(i));
        }
        mRvEditPayModeAdapter.setData(storeRemitMethodDoSparseArray);


        RvLongClickScrollUtil.get().getStyle_1(getActivity(), colorManaEditLs, new RvLongClickScrollUtil.ChangeListener() {
            @Override
            public void onChange(RecyclerView.ViewHolder dragged, RecyclerView.ViewHolder target) {
                int fromPosition = dragged.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                ArrayList<StoreRemitMethodDo> listData = mRvEditPayModeAdapter.getListData();
                // Swapping 2 and 3 in [A, B, C, D] gives [A, B, D, C]; the list is set back on the
                // adapter before notifyItemMoved so the redrawn rows match the data, and this
                // order is what confirm saves.
                Collections.swap(listData, fromPosition, toPosition);
                mRvEditPayModeAdapter.setListData(listData);
                mRvEditPayModeAdapter.notifyItemMoved(fromPosition, toPosition);
            }
        });


        // Runs last, after affirm is bound, because the listener it installs sets affirm's
        // visibility on every layout pass.
        setListenerToRootView();
    }


    @Override
    @OnClick({R.id.type_cancel, R.id.affirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.affirm:
                ArrayList<StoreRemitMethodDo> newStoreRemitMethodDo = new ArrayList<>();
                newStoreRemitMethodDo.addAll(mRvEditPayModeAdapter.getListData());

                for (int i = 0; i < newStoreRemitMethodDo.size(); i++) {
                    StoreRemitMethodDo srmd = newStoreRemitMethodDo.get(i);
                    // Stops at the first row with an empty or null name, shows a toast and sends
                    // nothing; rows before it already hold their new sort values.
                    if (TextUtils.isEmpty(srmd.remitMethodName)) {
                        ToastUtils.show("输入的内容不能为空");
                        return;
                    }
                    // sort is the row's position from the top: three rows get 0, 1 and 2.
                    srmd.sort = i;
                }


                // The whole list goes in one batch call, and the dialog is dismissed only from
                // onNext.
                RetrofitUtils.createService(TransactionAmountService.class)
                        .batchSaveOrUpdateStoreDict(newStoreRemitMethodDo)
                        .compose(HttpTransformer.with((BaseActivity) getActivity()))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>((BaseActivity) getActivity()) {
                            @Override
                            public void onNext(String o) {
                                ToastUtils.show("修改成功");
                                // The listener is optional; when set, it runs after the save
                                // succeeds and before the dismiss.
                                if (mSelCallBackListener != null) {
                                    mSelCallBackListener.callBack();
                                }
                                PayModeEditDialog.this.dismiss();
                            }
                        });

                break;
            case R.id.type_cancel:
                dismiss();
                break;
        }
    }


    /**
     * Takes no arguments; it only signals that a save succeeded.
     */
    public interface SelCallBackListener {
        void callBack();
    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }


    /**
     * Listens on the activity's content view, which outlives the dialog; affirm is hidden while
     * isKeyboardShown reports the keyboard for that view and shown otherwise.
     */
    private void setListenerToRootView() {
        final View rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // Stored so onDestroyView can unregister the listener from the same observer.
        mRootView = rootView;
        mGlobalLayoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // affirm is null once the bindings are cleared; the catch keeps a layout
                        // pass that arrives before this listener is removed from throwing.
                        try {
                            affirm.setVisibility(View.GONE);
                            if (isKeyboardShown(rootView)) {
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

    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    /**
     * Unregisters before super.onDestroyView; the content view belongs to the activity, so the
     * listener would otherwise keep firing and keep the dialog reachable. Both fields are then
     * nulled, so a second call skips the removal.
     */
    @Override
    public void onDestroyView() {
        if (mRootView != null && mGlobalLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        mGlobalLayoutListener = null;
        mRootView = null;
        super.onDestroyView();
    }

}
