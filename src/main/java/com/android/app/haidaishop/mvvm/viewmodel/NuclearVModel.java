/*
 * Edits a store's allocation mode for one of two config types, read through
 * getCreateOrderNuclearModel or getDirectNuclearModel. Setting typeEnum loads the saved mode and
 * spreads it over bindable flags: current versus history order, and earliest, recent or manual.
 * getCurrentSelectedModel folds those flags back into one StoreConfigDataEnum. saveStoreConfig
 * writes that value into configMap, sends it to the server and, on success, saves it locally.
 * configMap is public and must be assigned before saveStoreConfig runs.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;
import com.android.app.haidaishop.utils.action.Action0;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Map;

public class NuclearVModel extends SimpleViewModel {

    public ObservableField<StoreConfigTypeEnum> typeEnum;
    public ObservableBoolean selectedCurrentOder, showPriorityOrder;
    public ObservableBoolean selectedEarliest = new ObservableBoolean();
    public ObservableBoolean selectedRecent = new ObservableBoolean();
    public ObservableBoolean selectedManual = new ObservableBoolean();

    public Map<StoreConfigTypeEnum, DeptDefaultConfigDo> configMap;

    private final DiscountRepository mRepository;

    public NuclearVModel(DiscountRepository repository, long storeId) {
        mRepository = repository;
        // The flags are derived only in this setter, so typeEnum must be set before
        // getCurrentSelectedModel or saveStoreConfig read them. CONFIG_NUCLEAR_3 reads the direct
        // model and any other type reads the create-order model.
        typeEnum = new ObservableField<StoreConfigTypeEnum>() {
            @Override
            public void set(StoreConfigTypeEnum value) {
                super.set(value);
                // showPriorityOrder is true only for CONFIG_NUCLEAR_1.
                showPriorityOrder = new ObservableBoolean(value == StoreConfigTypeEnum.CONFIG_NUCLEAR_1);
                StoreConfigDataEnum configEnum = value == StoreConfigTypeEnum.CONFIG_NUCLEAR_3 ?
                        StoreConfigDaoUtil.getDirectNuclearModel(storeId) :
                        StoreConfigDaoUtil.getCreateOrderNuclearModel(storeId);
                checkedStatus(configEnum);
                checkedNuclearModel(configEnum);
            }
        };
    }

    /**
     * 设置 当前单和历史单的选中
     *
     * @param value model
     */
    private void checkedStatus(StoreConfigDataEnum value) {
        // Only 1_0, 1_1 and 1_2 mark the current-order choice; every other value leaves it false.
        boolean currentOrder = value == StoreConfigDataEnum.CONFIG_NUCLEAR_1_0
                || value == StoreConfigDataEnum.CONFIG_NUCLEAR_1_1
                || value == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2;
        selectedCurrentOder = new ObservableBoolean(currentOrder);
    }

    /**
     * 根据model 设置选中 fifo（最早） lifo（最晚） 产品中不会同时存在 差异， 仅做设置选中
     *
     * @param value model
     */
    private void checkedNuclearModel(StoreConfigDataEnum value) {
        // Each group of four values, two 1_x and two 3_x, sets one of the three flags. A value
        // outside these cases sets nothing.
        switch (value) {
            case CONFIG_NUCLEAR_1_0:
            case CONFIG_NUCLEAR_1_3:
            case CONFIG_NUCLEAR_3_0:
            case CONFIG_NUCLEAR_3_3:
                selectedEarliest.set(true);
                break;
            case CONFIG_NUCLEAR_1_1:
            case CONFIG_NUCLEAR_1_4:
            case CONFIG_NUCLEAR_3_1:
            case CONFIG_NUCLEAR_3_4:
                selectedRecent.set(true);
                break;
            case CONFIG_NUCLEAR_1_2:
            case CONFIG_NUCLEAR_1_5:
            case CONFIG_NUCLEAR_3_2:
            case CONFIG_NUCLEAR_3_5:
                selectedManual.set(true);
                break;
        }
    }

    /**
     * 当前选定的配置
     *
     * @return StoreConfigDataEnum
     */
    public StoreConfigDataEnum getCurrentSelectedModel() {
        // Checks earliest, then recent, then manual, so the first true flag wins, and it returns
        // null when none is set. Example: type CONFIG_NUCLEAR_1 with current order and recent
        // gives CONFIG_NUCLEAR_1_1. Any other type with history order and manual gives
        // CONFIG_NUCLEAR_3_5.
        boolean order = typeEnum.get() == StoreConfigTypeEnum.CONFIG_NUCLEAR_1;
        if (selectedCurrentOder.get()) {
            if (selectedEarliest.get()) {
                return order ? StoreConfigDataEnum.CONFIG_NUCLEAR_1_0
                        : StoreConfigDataEnum.CONFIG_NUCLEAR_3_0;
            }
            if (selectedRecent.get()) {
                return order ? StoreConfigDataEnum.CONFIG_NUCLEAR_1_1
                        : StoreConfigDataEnum.CONFIG_NUCLEAR_3_1;
            }
            if (selectedManual.get()) {
                return order ? StoreConfigDataEnum.CONFIG_NUCLEAR_1_2
                        : StoreConfigDataEnum.CONFIG_NUCLEAR_3_2;
            }
        } else {
            if (selectedEarliest.get()) {
                return order ? StoreConfigDataEnum.CONFIG_NUCLEAR_1_3
                        : StoreConfigDataEnum.CONFIG_NUCLEAR_3_3;
            }
            if (selectedRecent.get()) {
                return order ? StoreConfigDataEnum.CONFIG_NUCLEAR_1_4
                        : StoreConfigDataEnum.CONFIG_NUCLEAR_3_4;
            }
            if (selectedManual.get()) {
                return order ? StoreConfigDataEnum.CONFIG_NUCLEAR_1_5
                        : StoreConfigDataEnum.CONFIG_NUCLEAR_3_5;
            }
        }
        return null;
    }

    /**
     * 修改开单的配置
     */
    private void changedCreateOrderNuclearModel() {
        // Writes the selected mode's enum name into the create-order entry; without that entry
        // configMap is left as it was.
        DeptDefaultConfigDo defaultConfigDo = configMap.get(StoreConfigTypeEnum.CONFIG_NUCLEAR_1);
        if (defaultConfigDo != null) {
            defaultConfigDo.configDate = getCurrentSelectedModel().name();
        }
    }

    /**
     * 修改直接配货的
     */
    private void changedDirectNuclearModel() {
        // Same as the create-order case, but for the CONFIG_NUCLEAR_3 entry.
        DeptDefaultConfigDo defaultConfigDo = configMap.get(StoreConfigTypeEnum.CONFIG_NUCLEAR_3);
        if (defaultConfigDo != null) {
            defaultConfigDo.configDate = getCurrentSelectedModel().name();
        }
    }

    public void saveStoreConfig(long storeId, Action0 action) {
        // Captured before the change, so a failed save can put it back.
        DeptDefaultConfigDo configDo = configMap.get(typeEnum.get() == StoreConfigTypeEnum.CONFIG_NUCLEAR_1
                ? StoreConfigTypeEnum.CONFIG_NUCLEAR_1 : StoreConfigTypeEnum.CONFIG_NUCLEAR_3);
        String oldData = configDo != null ? configDo.configDate : null;
        // Only the entry for the current type is changed, yet the whole configMap is sent below.
        if (typeEnum.get() == StoreConfigTypeEnum.CONFIG_NUCLEAR_1) {
            changedCreateOrderNuclearModel();
        } else {
            changedDirectNuclearModel();
        }
        // On success the local store is updated before action runs, so the caller reads the new
        // value. On error the entry's previous configDate is put back and the error goes to
        // toastError.
        addDisposable(mRepository.batchSaveCustomerDeptConfigConfig(new ArrayList<>(configMap.values()))
                .doOnSubscribe(subscription -> showLoading.setValue(true))
                .doOnNext(aBoolean -> {
                    changeLocalConfig(storeId);
                    action.call();
                })
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> {
                    showLoading.setValue(false);
                    if (configDo != null) {
                        configDo.configDate = oldData;
                    }
                })
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    /**
     * 修改本地的配置
     */
    private void changeLocalConfig(long storeId) {
        // Copies the saved mode into StoreConfigDaoUtil under storeId, for the type currently
        // shown.
        if (typeEnum.get() == StoreConfigTypeEnum.CONFIG_NUCLEAR_1) {
            StoreConfigDaoUtil.putCreateOrderNuclearModel(getCurrentSelectedModel(), storeId);
        } else {
            StoreConfigDaoUtil.putDirectNuclearModel(getCurrentSelectedModel(), storeId);
        }
    }
}
