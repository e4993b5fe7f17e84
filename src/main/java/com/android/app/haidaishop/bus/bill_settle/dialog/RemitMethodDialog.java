/*
 * Shows a dialog that lists the current store's remit methods, minus the one the order uses now,
 * and lets the user pick one and submit it for the order. The arguments bundle carries the order
 * id, the current method id and the preselected id, and init reads all three. Item clicks only
 * record the choice in the adapter. Submit sends the update request. On success it hands the
 * matching loaded item to the optional listener and closes.
 */
package com.android.app.haidaishop.bus.bill_settle.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bus.bill_settle.adapter.RemitMethodAdapter;
import com.android.app.haidaishop.databinding.DialogRemitMethodBinding;
import com.android.app.haidaishop.service.order.RecordingService;
import com.android.app.haidaishop.service.req.RemitMethodUpdateReq;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class RemitMethodDialog extends BindDialogFragment<DialogRemitMethodBinding> implements OnItemClickListener {
    private RemitMethodAdapter adapter;
    private OnSelectIdListener onSelectIdListener;

    /**
     * A Bundle cannot hold a null Long, so a null id is stored as -1L and init maps -1L back to
     * null; a real id of -1 would look the same as no selection.
     */
    public static RemitMethodDialog newInstance(long orderId, long currId, Long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("selectId", id == null ? -1L : id);
        bundle.putLong("orderId", orderId);
        bundle.putLong("currId", currId);
        RemitMethodDialog removePackageConfirmDialog = new RemitMethodDialog();
        removePackageConfirmDialog.setArguments(bundle);
        return removePackageConfirmDialog;
    }

    @Override
    protected void init() {
        long l = getArguments().getLong("selectId", -1L);
        // The adapter starts with this id highlighted, or with nothing selected when the id is
        // null.
        adapter = new RemitMethodAdapter(l == -1L ? null : l);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.close.setOnClickListener(v -> dismiss());
        binding.submit.setOnClickListener(v -> submit());
        // The list is filtered against currId, so the method the order already uses cannot be
        // picked again.
        loadRemitMethod(getArguments().getLong("currId"));
    }

    private void loadRemitMethod(long currId) {
        RetrofitUtils
                .createService(RecordingService.class)
                .getStoreRemitMethodDo(UserUtils.getCurrStoreId(), false)
                .observe(this, new HttpObserver<HttpResult<List<StoreRemitMethodDo>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<StoreRemitMethodDo>> result) {
                        List<StoreRemitMethodDo> data = result.getData();
                        // leave out the method the order currently uses
                        for (StoreRemitMethodDo srmd : data) {
                            // srmd.id is unboxed here and compared as a number with currId.
                            if (srmd.id == currId) {
                                data.remove(srmd);
                                // The break is required: removing from the list inside a for-each
                                // and then carrying on would make the iterator fail on its next
                                // step. Only the first matching entry is removed.
                                break;
                            }
                        }
                        adapter.setNewInstance(data);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A click only changes the adapter's selected id; nothing is sent until the submit button
        // is pressed.
        StoreRemitMethodDo item = this.adapter.getItem(position);
        this.adapter.setRemitMethodId(item.id);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_remit_method;
    }

    private void submit() {
        Long id = adapter.getRemitMethodId();
        // Null means nothing is selected yet, so a toast asks the user to choose and no request is
        // made.
        if (id == null) {
            ToastUtils.show("请选择收款方式");
            return;
        }
        // The request sends the order id from the arguments together with the chosen id. The
        // subscription is bound to this dialog through DisposeUtils.autoDispose.
        RetrofitUtils
                .createOrderService(RecordingService.class)
                .updateRemitMethod(new RemitMethodUpdateReq(getArguments().getLong("orderId"), id))
                .compose(HttpTransformer.with(mStatusShowUtils))
                .as(DisposeUtils.autoDispose(RemitMethodDialog.this))
                .subscribe(new HttpSubscriber<String>(requireContext()) {
                    @Override
                    public void onNext(String aLong) {
                        // The response string is not used; the full item is looked up again by id
                        // in the loaded list. If the id is not found there, the listener is not
                        // called, but the dialog still closes.
                        if (onSelectIdListener != null) {
                            for (StoreRemitMethodDo srmd : adapter.getData()) {
                                // equals compares the two boxed Long values; == would compare
                                // object identity.
                                if (srmd.id.equals(id)) {
                                    onSelectIdListener.onSelect(srmd);
                                }
                            }
                        }
                        dismiss();
                    }
                });
    }

    /**
     * The listener is a plain field, not an argument, so a dialog rebuilt by the framework has
     * none until this is called again.
     */
    public void setOnSelectIdListener(OnSelectIdListener onSelectIdListener) {
        this.onSelectIdListener = onSelectIdListener;
    }

    public interface OnSelectIdListener {
        void onSelect(StoreRemitMethodDo removeMethod);
    }

}
