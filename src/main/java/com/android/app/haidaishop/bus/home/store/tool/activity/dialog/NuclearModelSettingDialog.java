/*
 * Lets the user pick one of three verification modes (earliest, recent or manual) for a store
 * config type and save it. The arguments supply the store id and the type. The store id goes into
 * the view model factory. The type, together with the activity-scoped config map, is handed to
 * NuclearVModel when the content view is built. Tapping a mode only changes the selection flags;
 * saving waits for confirm, after which the caller's action receives the selected mode.
 */
package com.android.app.haidaishop.bus.home.store.tool.activity.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.databinding.DialogNuclearModelSettingBinding;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountViewModelFactory;
import com.android.app.haidaishop.mvvm.viewmodel.NuclearVModel;
import com.android.app.haidaishop.mvvm.viewmodel.SmartConfigurationVModel;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.action.Action1;

/**
 * @Description 核销模式
 */
public class NuclearModelSettingDialog extends SimpleDialogFragment {
    /**
     * Defaults to the current store and is replaced in onCreateView when arguments are present.
     */
    private long storeId = UserUtils.getCurrStoreId();
    private StoreConfigTypeEnum typeEnum;
    private Action1<StoreConfigDataEnum> action;


    private NuclearVModel vModel;

    public static NuclearModelSettingDialog getInstance(long storeId, StoreConfigTypeEnum typeEnum) {
        NuclearModelSettingDialog dialog = new NuclearModelSettingDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("store_id", storeId);
        bundle.putSerializable("typeEnum", typeEnum);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public boolean showDividingLine() {
        return false;
    }

    @Override
    public String getDialogTitle() {
        return "核销模式";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are filled before delegating to super.onCreateView. A missing store_id falls
        // back to the current store, and a missing typeEnum leaves the field null.
        if (getArguments() != null) {
            storeId = getArguments().getLong("store_id", UserUtils.getCurrStoreId());
            typeEnum = (StoreConfigTypeEnum) getArguments().getSerializable("typeEnum");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void actionConfirm() {
        // The action runs only from the save callback and receives the mode the view model reports
        // as current at that moment.
        vModel.saveStoreConfig(storeId, () -> {
            if (action != null)
                action.call(vModel.getCurrentSelectedModel());
        });
    }

    @Override
    protected View getContentView() {
        DialogNuclearModelSettingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_nuclear_model_setting, null, false);
        binding.setPage(this);
        binding.setData(vModel);
        vModel.typeEnum.set(typeEnum);
        SmartConfigurationVModel smartConfigurationVModel = new ViewModelProvider(requireActivity(), new DiscountViewModelFactory()).get(SmartConfigurationVModel.class);
        // The view model works on the activity-scoped SmartConfigurationVModel's map, the same
        // instance that other screens in that activity see.
        vModel.configMap = smartConfigurationVModel.configMap;
        return binding.getRoot();
    }

    @Override
    public SimpleViewModel getViewModel() {
        // This factory receives storeId, so it uses whatever value storeId holds when getViewModel
        // runs.
        DiscountViewModelFactory factory = new DiscountViewModelFactory(storeId);
        return vModel = new ViewModelProvider(this, factory).get(NuclearVModel.class);
    }

    public void setAction(Action1<StoreConfigDataEnum> action) {
        this.action = action;
    }

    public void actionModel(View v) {
        // Exactly one flag becomes true when the tapped view is one of the three mode views; any
        // other view clears all three.
        vModel.selectedEarliest.set(v.getId() == R.id.tv_earliest);
        vModel.selectedRecent.set(v.getId() == R.id.tv_recent);
        vModel.selectedManual.set(v.getId() == R.id.tv_manual);
    }
}
