/*
 * Shows a list of order time options for one store config type and saves the option the user taps.
 * init reads the store id and type from the arguments, takes the config map from the
 * activity-scoped SmartConfigurationVModel and marks the current option in EditOrderTimeAdapter. A
 * tap turns the row position into the new configDate and sends every config in the shared map to
 * the server. On success the caller's OnAction receives the value and it is also written locally
 * through StoreConfigDaoUtil. On failure the old value is restored and toastError shows what went
 * wrong.
 */
package com.android.app.haidaishop.bus.home.store.tool.activity.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.bus.home.store.tool.adapter.EditOrderTimeAdapter;
import com.android.app.haidaishop.database.DeptDefaultConfigDao;
import com.android.app.haidaishop.database.RoomDBHelper;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.databinding.DialogEditOrderTimeBinding;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountViewModelFactory;
import com.android.app.haidaishop.mvvm.viewmodel.SmartConfigurationVModel;
import com.android.app.haidaishop.service.base.StoreDictService;
import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;
import com.android.app.haidaishop.utils.action.Action0;
import com.android.app.haidaishop.utils.retrofit.HttpException;
import com.android.app.haidaishop.utils.retrofit.HttpFunction;
import com.android.app.haidaishop.utils.retrofit.NetWorkException;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class EditOrderTimeDialog extends BindDialogFragment<DialogEditOrderTimeBinding> implements OnItemClickListener {
    private StoreConfigTypeEnum typeEnum;
    /**
     * The same map object the activity's SmartConfigurationVModel holds, so changes to its entries
     * are visible to anything else using that view model.
     */
    private Map<StoreConfigTypeEnum, DeptDefaultConfigDo> configMap;
    /**
     * The entry for typeEnum inside configMap, not a copy; saveStoreConfig changes its configDate
     * directly.
     */
    private DeptDefaultConfigDo config;

    private long storeId;
    private DeptDefaultConfigDao dao;
    private OnAction onAction;

    public static EditOrderTimeDialog newInstance(long storeId, StoreConfigTypeEnum typeEnum) {
        Bundle args = new Bundle();
        args.putLong("storeId", storeId);
        args.putSerializable("type", typeEnum);
        EditOrderTimeDialog dialog = new EditOrderTimeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void init() {
        storeId = getArguments().getLong("storeId");
        typeEnum = (StoreConfigTypeEnum) getArguments().getSerializable("type");
        dao = RoomDBHelper.getInstance().getDeptDefaultConfigDao();
        // Scoped to the activity, so this dialog gets the existing instance and its configMap
        // rather than a new one.
        SmartConfigurationVModel model = new ViewModelProvider(requireActivity(), new DiscountViewModelFactory()).get(SmartConfigurationVModel.class);
        configMap = model.configMap;
        config = configMap.get(typeEnum);
        binding.cancel.setOnClickListener(v -> dismiss());

        EditOrderTimeAdapter adapter = new EditOrderTimeAdapter();
        // configDate holds the selected row as a position string, the same form onItemClick
        // writes.
        adapter.setSelect(config.configDate);
        binding.timeList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.timeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void saveStoreConfig(String data, Action0 action) {
        // Kept so the change can be rolled back if the request fails.
        String oldData = config.configDate;
        // The request list copies only references, so it carries the same config object.
        // doOnSubscribe runs on the subscribing thread before the request on the io thread, so
        // setting configDate there puts the new value into what is sent.
        RetrofitUtils
                .createService(StoreDictService.class)
                .saveCustomerDeptConfig(new ArrayList<>(configMap.values()))
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    mStatusShowUtils.initWaitDialog().showWaitDialog();
                    config.configDate = data;
                })
                .doOnNext(aBoolean -> {
                    // The caller is notified first, and then the choice is stored locally under
                    // this type and store; neither step happens when the request errors.
                    action.call();
                    StoreConfigDaoUtil.putEditOrderTimeModel(typeEnum, data, storeId);
                })
                .doOnComplete(() -> mStatusShowUtils.initWaitDialog().dismissWaitDialog())
                .doOnError(throwable -> {
                    // Puts back the value from before the tap, undoing the change made in
                    // doOnSubscribe.
                    config.configDate = oldData;
                    mStatusShowUtils.initWaitDialog().dismissWaitDialog();
                })
                .subscribe(Functions.emptyConsumer(), this::toastError);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_edit_order_time;
    }

    public void setOnAction(OnAction onAction) {
        this.onAction = onAction;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row position becomes the stored value, so tapping the third row saves "2".
        String data = String.valueOf(position);
        saveStoreConfig(data, () -> {
            if (onAction != null) {
                onAction.onAction(data);
            }
        });
    }

    public interface OnAction {
        void onAction(String data);
    }

    public void toastError(Throwable throwable) {
        // A network failure gets a toast with an icon above the text; any other error shows the
        // message HttpException extracts.
        HttpException httpException = new HttpException(throwable);
        if (httpException.getThrowable() instanceof NetWorkException) {
            TextView view = (TextView) ToastUtils.getView();
            Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_toast_fail);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, which start at zero
                // size, so they are set to its minimum size first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            view.setCompoundDrawables(null, drawable, null, null);
            ToastUtils.show("网络连接失败");
            // After 2200 ms the icon is removed from the toast's TextView, so later messages shown
            // through that view appear without it.
            Handler handler = new Handler();
            handler.postDelayed(() -> view.setCompoundDrawables(null, null, null, null), 2200);
        } else ToastUtils.show(httpException.getErrorMsg());
    }
}
