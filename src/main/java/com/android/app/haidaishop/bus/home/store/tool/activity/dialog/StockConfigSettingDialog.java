/*
 * Presents stock configuration as a bottom sheet with three modes and saves a mode as soon as it
 * is tapped. onCreateView binds the layout and reads the store id. It then creates a
 * fragment-scoped StockConfigVModel and seeds it with the config map from the activity-scoped
 * SmartConfigurationVModel. Finally it styles the window and ties the view model's showLoading
 * flag to a wait dialog. actionStockModel updates the selection flags, saves through the view
 * model and passes the resulting mode to the caller's action.
 */
package com.android.app.haidaishop.bus.home.store.tool.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.databinding.DialogStockConfigSettingBinding;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountViewModelFactory;
import com.android.app.haidaishop.mvvm.viewmodel.SmartConfigurationVModel;
import com.android.app.haidaishop.mvvm.viewmodel.StockConfigVModel;
import com.android.app.haidaishop.utils.StatusShowUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.action.Action1;

/**
 * @Description 库存配置
 */
public class StockConfigSettingDialog extends DialogFragment {
    /**
     * Defaults to the current store. onCreateView replaces it with the store_id argument, falling
     * back to the current store again when the bundle lacks that key.
     */
    private long storeId = UserUtils.getCurrStoreId();
    private Action1<StoreConfigDataEnum> action;
    private StockConfigVModel vModel;
    public StatusShowUtils mStatusShowUtils;

    public static StockConfigSettingDialog getInstance(long storeId) {
        StockConfigSettingDialog dialog = new StockConfigSettingDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("store_id", storeId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogStockConfigSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_stock_config_setting, container, false);
        binding.setPage(this);
        if (getArguments() != null) {
            storeId = getArguments().getLong("store_id", UserUtils.getCurrStoreId());
        }
        vModel = new ViewModelProvider(this, new DiscountViewModelFactory()).get(StockConfigVModel.class);
        // This local vModel hides the field of the same name, which is why the field is reached
        // through this.vModel below.
        SmartConfigurationVModel vModel = new ViewModelProvider(requireActivity(), new DiscountViewModelFactory()).get(SmartConfigurationVModel.class);
        this.vModel.initConfig(vModel.configMap);
        binding.setData(this.vModel);
        // getDialog can be used here because DialogFragment has already created the dialog by the
        // time onCreateView runs.
        initDialogStyle();
        mStatusShowUtils = initStatusShowUtils();
        // Each true value shows the wait dialog and each false value dismisses it, so the view
        // model alone drives the loading indicator.
        this.vModel.showLoading.observe(this, aBoolean -> {
            if (aBoolean) mStatusShowUtils.initWaitDialog().showWaitDialog();
            else mStatusShowUtils.initWaitDialog().dismissWaitDialog();
        });
        return binding.getRoot();
    }

    private void initDialogStyle() {
        Dialog dialog = getDialog();
        // The title is removed before the dialog's content is set, which Android requires for
        // window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.top_radius);
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, a fixed dp_655 height and bottom gravity make the dialog open like a bottom
        // sheet, animated with BottomToTopStyle.
        attributes.height = (int) getResources().getDimension(R.dimen.dp_655);
        dialog.getWindow().setAttributes(attributes);
    }

    public void actionStockModel(View v) {
        // As in the verification mode dialog, a tapped id that matches one of the three mode views
        // makes that flag alone true. Here, however, saving starts at once, with no confirm step.
        vModel.selectedEach.set(v.getId() == R.id.tv_each);
        vModel.selectedExport.set(v.getId() == R.id.tv_export);
        vModel.selectedNotExport.set(v.getId() == R.id.tv_not_export);
        vModel.saveStoreConfig(storeId, () -> {
            if (action != null)
                action.call(vModel.getCurrentDataEnum());
        });
    }

    public void setAction(Action1<StoreConfigDataEnum> action) {
        this.action = action;
    }

    /**
     * A protected factory, so a subclass can supply its own StatusShowUtils.
     */
    protected StatusShowUtils initStatusShowUtils() {
        return new StatusShowUtils(this);
    }
}
