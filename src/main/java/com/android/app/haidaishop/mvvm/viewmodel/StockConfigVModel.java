/*
 * Edits the store's stock mode, the entry stored under CONFIG_STOCK_1 in the department config
 * map, through three mutually exclusive flags bound to the UI. initConfig must run first: it keeps
 * the map and sets the flags from the stored value. saveStoreConfig writes the flags back into the
 * map entry, sends every config in the map to the repository, and on success stores the mode
 * locally per store. StorageViewModel reads that locally stored mode when it decides how to import
 * goods.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;
import com.android.app.haidaishop.utils.action.Action0;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Map;

public class StockConfigVModel extends SimpleViewModel {
    private final DiscountRepository mRepository;
    public Map<StoreConfigTypeEnum, DeptDefaultConfigDo> configMap;
    public ObservableBoolean selectedEach;
    public ObservableBoolean selectedExport;
    public ObservableBoolean selectedNotExport;

    public StockConfigVModel(DiscountRepository repository) {
        mRepository = repository;
    }

    /**
     * The map must contain CONFIG_STOCK_1, and its configDate must be the exact name of a
     * StoreConfigDataEnum constant, or valueOf throws. The flags are new ObservableBoolean
     * objects, so bindings must be set after this call.
     */
    public void initConfig(Map<StoreConfigTypeEnum, DeptDefaultConfigDo> configMap) {
        DeptDefaultConfigDo deptDefaultConfigDo = configMap.get(StoreConfigTypeEnum.CONFIG_STOCK_1);
        this.configMap = configMap;
        StoreConfigDataEnum storeConfigDataEnum = StoreConfigDataEnum.valueOf(deptDefaultConfigDo.configDate);
        this.selectedEach = new ObservableBoolean(storeConfigDataEnum == StoreConfigDataEnum.CONFIG_STOCK_1_0);
        this.selectedExport = new ObservableBoolean(storeConfigDataEnum == StoreConfigDataEnum.CONFIG_STOCK_1_1);
        this.selectedNotExport = new ObservableBoolean(storeConfigDataEnum == StoreConfigDataEnum.CONFIG_STOCK_1_2);
    }

    /**
     * Stores the enum name, matching the form initConfig parses with valueOf.
     */
    private void changedStockModel() {
        DeptDefaultConfigDo deptDefaultConfigDo = configMap.get(StoreConfigTypeEnum.CONFIG_STOCK_1);
        if (deptDefaultConfigDo != null) {
            deptDefaultConfigDo.configDate = getCurrentDataEnum().name();
        }
    }

    /**
     * Flags are checked in priority order; if neither of the first two is set, the result is
     * CONFIG_STOCK_1_2, even when no flag is set.
     */
    public StoreConfigDataEnum getCurrentDataEnum() {
        StoreConfigDataEnum currentDataEnum;
        if (this.selectedEach.get()) {// 逐个确认
            currentDataEnum = StoreConfigDataEnum.CONFIG_STOCK_1_0;
        } else if (this.selectedExport.get()) { // 导出
            currentDataEnum = StoreConfigDataEnum.CONFIG_STOCK_1_1;
        } else {
            currentDataEnum = StoreConfigDataEnum.CONFIG_STOCK_1_2;
        }
        return currentDataEnum;
    }

    public void saveStoreConfig(long storeId, Action0 call) {
        // Captured before the change, so a failed save can put it back.
        DeptDefaultConfigDo config = configMap.get(StoreConfigTypeEnum.CONFIG_STOCK_1);
        String oldData = config != null ? config.configDate : null;
        addDisposable(mRepository.batchSaveCustomerDeptConfigConfig(new ArrayList<>(configMap.values()))
                .doOnSubscribe(subscription -> {
                     showLoading.setValue(true);
                     // The new mode is written into the same config object that the list passed to
                     // the repository points to.
                     changedStockModel();
                })
                .doOnNext(aBoolean -> {
                    // The caller's callback runs before the local copy of the mode is updated.
                    call.call();
                    // Caches the chosen mode under this store id;
                    // StorageViewModel.showImportTipDialog reads it back with getStockModel.
                    StoreConfigDaoUtil.putStockModel(getCurrentDataEnum(), storeId);
                })
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> {
                    showLoading.setValue(false);
                    if (config != null) {
                        // Only the config entry is restored; the UI flags keep the user's choice.
                        config.configDate = oldData;
                    }
                })
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

}
