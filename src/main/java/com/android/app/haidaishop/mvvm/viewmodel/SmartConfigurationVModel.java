/*
 * Backs a store configuration screen. It loads the store's default configs from the repository,
 * shows them through data-binding fields, caches each one in configMap and copies each into the
 * local Room table. When the first fetched config has no id, the list is batch-saved and fetched
 * again, and if loading fails the locally stored configs are shown instead. Every switch or
 * picture change edits the cached config, sends the whole map back in one batch, writes a local
 * setting once the save emits, and restores the field and the cache on error. storeId must be set
 * before any load or save.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.database.DeptDefaultConfigDao;
import com.android.app.haidaishop.database.RoomDBHelper;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.android.app.haidaishop.utils.action.Action0;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartConfigurationVModel extends SimpleViewModel {

    /**
     * Supplies the config fetch and the batch save that every change reuses.
     */
    private final DiscountRepository mRepository;

    /**
     * Set by the caller and 0 until then; every fetch, Room lookup and local setting is keyed by
     * it.
     */
    public long storeId;

    /**
     * Keyed by config type, so a later config of the same type replaces an earlier one. Changes
     * edit these cached objects in place before the batch save sends all of them.
     */
    public final Map<StoreConfigTypeEnum, DeptDefaultConfigDo> configMap;

    /**
     * True only when the matching config holds its _0 value, e.g. CONFIG_PRICE_1_0 makes price_1
     * true and CONFIG_PRICE_1_1 makes it false.
     */
    public ObservableBoolean price_1, price_2;

    public ObservableField<String> nuclear_1, nuclear_3;

    public ObservableBoolean publish_1;

    public ObservableField<String> stock_1;

    /**
     * Texts made by getEditTimeText from the numeric edit-window configs.
     */
    public ObservableField<String> sale_1, remit_1, deliver_1;

    public ObservableField<DeptPrintConfigDo.ImageInfoBean> distribution;

    public SmartConfigurationVModel(DiscountRepository repository) {
        this.mRepository = repository;
        this.configMap = new HashMap<>();

        this.price_1 = new ObservableBoolean();
        this.price_2 = new ObservableBoolean();

        this.nuclear_1 = new ObservableField<>();
        this.nuclear_3 = new ObservableField<>();

        this.publish_1 = new ObservableBoolean();

        this.stock_1 = new ObservableField<>();

        this.sale_1 = new ObservableField<>();
        this.remit_1 = new ObservableField<>();
        this.deliver_1 = new ObservableField<>();

        this.distribution = new ObservableField<>();

    }

    /* 根据门店获取默认的配置 */
    public void selectCustomerDeptConfigByDeptId() {
        // An empty result is filtered out, so nothing is shown or saved and only the loading flag
        // is cleared. Only the first config's id is checked: if it is null, the whole list is
        // batch-saved and a second fetch follows; otherwise the list passes straight on. Each
        // config is then applied to the bound fields on the main thread and saved to Room on an io
        // thread. Any error, including one from the save or the second fetch, applies the local
        // configs and is also toasted.
        addDisposable(mRepository
                .selectCustomerDeptConfigByDeptId(storeId)
                .doOnSubscribe(subscription -> showLoading.setValue(true))
                .filter(configs -> configs.size() > 0)
                .flatMap(configs -> {
                    DeptDefaultConfigDo config = configs.get(0);
                    if (config.id == null) {
                        return mRepository.batchSaveCustomerDeptConfigConfig(configs);
                    }
                    return Flowable.just(configs);
                })
                .flatMap(obj -> {
                    // Tells the two earlier branches apart by type: a Boolean from the batch save
                    // leads to a fresh fetch, a List passes through, and anything else becomes an
                    // error.
                    if (obj instanceof Boolean) {
                        return mRepository.selectCustomerDeptConfigByDeptId(storeId);
                    } else if (obj instanceof List) {
                        return Flowable.just((List<DeptDefaultConfigDo>) obj);
                    } else {
                        return Flowable.error(new Throwable("获取配置出错"));
                    }
                })
                .flatMap(Flowable::fromIterable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::configProcess)
                .observeOn(Schedulers.io())
                .doOnNext(this::saveStoreConfig)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> loadLocalConfig())
                .doAfterTerminate(() -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }


    /**
     * 读取本地存储的配置
     */
    private void loadLocalConfig() {
        // Reads Room on an io thread and applies each stored config on the main thread, which also
        // refills configMap. Errors here are only printed, so a failed local read shows nothing to
        // the user.
        addDisposable(RoomDBHelper.getInstance().getDeptDefaultConfigDao()
                .loadConfigByDeptId(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Observable::fromIterable)
                .doOnNext(this::configProcess)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace));
    }


    /**
     * 配置保存
     *
     * @param configDo 配置Do
     */
    private void saveStoreConfig(DeptDefaultConfigDo configDo) {
        // Upserts by store and type. If a row exists, its configId is copied into the incoming
        // object so the update targets that row; otherwise the config is inserted. The incoming
        // object is the same one later cached in configMap.
        DeptDefaultConfigDao configDao = RoomDBHelper.getInstance().getDeptDefaultConfigDao();
        DeptDefaultConfigDo local = configDao.loadConfigByType(storeId, configDo.type.name());
        if (local == null) {
            configDao.insertConfig(configDo);
        } else {
            configDo.configId = local.configId;
            configDao.updateConfig(configDo);
        }
    }

    /**
     * 配置处理
     *
     * @param bean 配置实体
     */
    private void configProcess(DeptDefaultConfigDo bean) {

        // configDateType decides how configDate is read. For ENUM_STRING the text goes through
        // valueOf, which throws IllegalArgumentException for a name outside StoreConfigDataEnum;
        // in the load stream that error leads to the local fallback. Types not matched in a branch
        // change no field but are still cached.
        if ("ENUM_STRING".equals(bean.configDateType)) {
            StoreConfigDataEnum data = StoreConfigDataEnum.valueOf(bean.configDate);
            switch (bean.type) {
                case CONFIG_PRICE_1:
                    price_1.set(data == StoreConfigDataEnum.CONFIG_PRICE_1_0);
                    break;
                case CONFIG_PRICE_2:
                    price_2.set(data == StoreConfigDataEnum.CONFIG_PRICE_2_0);
                    break;
                case CONFIG_NUCLEAR_1:
                    nuclear_1.set(getNuclearText(data));
                    break;
                case CONFIG_NUCLEAR_3:
                    nuclear_3.set(getNuclearText(data));
                    break;
                case CONFIG_PUBLISH_1:
                    publish_1.set(data == StoreConfigDataEnum.CONFIG_PUBLISH_1_0);
                    break;
                case CONFIG_STOCK_1:
                    stock_1.set(getStockText(data));
                    break;
            }

        } else if ("JSON_OBJECT".equals(bean.configDateType)) {
            switch (bean.type) {
                case CONFIG_DISTRIBUTION_1:
                    // The stored JSON is parsed with Gson into the picture bean that the
                    // distribution field shows.
                    DeptPrintConfigDo.ImageInfoBean dis = new Gson().fromJson(bean.configDate, new TypeToken<DeptPrintConfigDo.ImageInfoBean>() {
                    }.getType());
                    distribution.set(dis);
                    break;
            }
        } else if ("NUMERICAL_STRING".equals(bean.configDateType)) {
            switch (bean.type) {
                case ORDER_SALE_EDIT_1:
                    sale_1.set(getEditTimeText(bean.configDate));
                    break;
                case ORDER_DELIVERY_EDIT_1:
                    deliver_1.set(getEditTimeText(bean.configDate));
                    break;
                case ORDER_REMIT_EDIT_1:
                    remit_1.set(getEditTimeText(bean.configDate));
                    break;
            }

        }

        // Every config is cached whatever its type, so each later batch save sends the full set.
        configMap.put(bean.type, bean);
    }

    /**
     * 根据配置返回对应文本
     *
     * @param date 配置
     */
    public String getEditTimeText(String date) {
        // Null or empty gives an empty string and "0" gives the same-day text; any other value is
        // placed in the text as is, e.g. "3" gives 向上3天.
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        if ("0".equals(date)) {
            return "只能当天";
        } else {
            return "向上" + date + "天";
        }
    }

    /**
     * 根据配置返回对应文本
     *
     * @param data 配置
     */
    public String getNuclearText(StoreConfigDataEnum data) {
        // Serves both CONFIG_NUCLEAR_1 and CONFIG_NUCLEAR_3, with several members sharing one
        // text; a member not listed returns an empty string.
        String str = "";
        switch (data) {
            case CONFIG_NUCLEAR_1_0:
                str = "优先本单，超过金额从最早时间订单开始核销";
                break;
            case CONFIG_NUCLEAR_3_0:
            case CONFIG_NUCLEAR_1_3:
            case CONFIG_NUCLEAR_3_3:
                str = "从最早时间订单开始核销";
                break;
            case CONFIG_NUCLEAR_1_1:
                str = "优先本单，超过金额从最近时间订单开始核销";
                break;
            case CONFIG_NUCLEAR_1_4:
            case CONFIG_NUCLEAR_3_4:
            case CONFIG_NUCLEAR_3_1:
                str = "从最近时间订单开始核销";
                break;
            case CONFIG_NUCLEAR_1_2:
            case CONFIG_NUCLEAR_3_2:
                str = "优先本单，超过金额手动选择单据";
                break;
            case CONFIG_NUCLEAR_1_5:
            case CONFIG_NUCLEAR_3_5:
                str = "手动选择核销订单";
                break;
        }
        return str;
    }

    /**
     * 根据配置返回对应文本
     *
     * @param data 配置
     */
    public String getStockText(StoreConfigDataEnum data) {
        String str = "";
        switch (data) {
            case CONFIG_STOCK_1_0:
                str = "每次询问";
                break;
            case CONFIG_STOCK_1_1:
                str = "默认导入";
                break;
            case CONFIG_STOCK_1_2:
                str = "默认不导入";
                break;
        }
        return str;
    }

    /**
     * 调整默认售价
     *
     * @param isChecked 调整结果
     */
    public void changeSellingDefaultPrice(boolean isChecked) {
        // Checked maps to the _0 member. The cached config is changed before the save, so the
        // batch carries the new value. If no config of this type was loaded, the batch goes out
        // without it while the switch still changes.
        StoreConfigDataEnum type = isChecked ? StoreConfigDataEnum.CONFIG_PRICE_1_0
                : StoreConfigDataEnum.CONFIG_PRICE_1_1;
        // 更新缓存的配置
        DeptDefaultConfigDo configDo = configMap.get(StoreConfigTypeEnum.CONFIG_PRICE_1);
        if (configDo != null) {
            configDo.configDate = type.name();
        }

        // Calls the three-argument overload, which sends the batch; the local price setting is
        // written only once the save emits.
        saveStoreConfig(price_1, isChecked, () -> StoreConfigDaoUtil.putPriceSellingSetting(type, storeId));
    }

    /**
     * 调整退货默认售价
     *
     * @param isChecked 调整结果
     */
    public void changeReturnDefaultPrice(boolean isChecked) {
        StoreConfigDataEnum type = isChecked ? StoreConfigDataEnum.CONFIG_PRICE_2_0
                : StoreConfigDataEnum.CONFIG_PRICE_2_1;
        // 更新缓存的配置
        DeptDefaultConfigDo configDo = configMap.get(StoreConfigTypeEnum.CONFIG_PRICE_2);
        if (configDo != null) {
            configDo.configDate = type.name();
        }

        saveStoreConfig(price_2, isChecked, () -> StoreConfigDaoUtil.putPriceReturnGoodsSetting(type, storeId));

    }

    /**
     * 调整默认发布设置
     *
     * @param isChecked 调整结果
     */
    public void changeDefaultPublish(boolean isChecked) {
        StoreConfigDataEnum type = isChecked ? StoreConfigDataEnum.CONFIG_PUBLISH_1_0
                : StoreConfigDataEnum.CONFIG_PUBLISH_1_1;
        // 更新缓存的配置
        DeptDefaultConfigDo configDo = configMap.get(StoreConfigTypeEnum.CONFIG_PUBLISH_1);
        if (configDo != null) {
            configDo.configDate = type.name();
        }

        saveStoreConfig(publish_1, isChecked, () -> StoreConfigDaoUtil.putPublishSetting(type, storeId));
    }


    /**
     * 设置开单打印图样
     *
     * @param imageInfo 图片信息
     */
    public void changeDistribution(DeptPrintConfigDo.ImageInfoBean imageInfo) {

        // Keeps the shown picture and the previous JSON so that an error can restore both the
        // field and the cached config.
        DeptDefaultConfigDo configDo = configMap.get(StoreConfigTypeEnum.CONFIG_DISTRIBUTION_1);
        DeptPrintConfigDo.ImageInfoBean local = distribution.get();
        String localDate = configDo != null ? configDo.configDate : null;
        // 更新缓存的配置
        if (configDo != null) {
            configDo.configDate = new Gson().toJson(imageInfo);
        }

        // The field shows the new picture as soon as the save is subscribed, and the local
        // distribution setting is written when the save emits.
        addDisposable(mRepository
                .batchSaveCustomerDeptConfigConfig(new ArrayList<>(configMap.values()))
                .doOnSubscribe(subscription -> distribution.set(imageInfo))
                .doOnNext(isSuccess -> StoreConfigDaoUtil.putDistribution(imageInfo, storeId))
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> {
                    distribution.set(local);
                    if (configDo != null) {
                        configDo.configDate = localDate;
                    }
                })
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    /**
     * 保存配置
     *
     * @param observableBoolean 对应的开关状态
     * @param isRestore         新的开关状态，出错时恢复为相反值
     * @param action            本地存储操作
     */
    private void saveStoreConfig(ObservableBoolean observableBoolean, boolean isRestore, Action0 action) {
        // isRestore is the new switch state and is shown as soon as the save starts. On error the
        // switch and its cached config both return to the opposite value; for example, turning
        // price_1 on and then failing leaves price_1 false and the cache holding CONFIG_PRICE_1_1.
        addDisposable(mRepository
                .batchSaveCustomerDeptConfigConfig(new ArrayList<>(configMap.values()))
                .doOnSubscribe(subscription -> observableBoolean.set(isRestore))
                .doOnNext(isSuccess -> action.call())
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> {
                    observableBoolean.set(!isRestore);
                    restoreSwitchConfig(observableBoolean, !isRestore);
                })
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    /**
     * 出错时恢复缓存的开关配置
     */
    private void restoreSwitchConfig(ObservableBoolean observableBoolean, boolean isChecked) {
        StoreConfigTypeEnum type;
        StoreConfigDataEnum data;
        // Finds the config by comparing the passed field by reference with the three switch
        // fields; any other field returns without changing the cache.
        if (observableBoolean == price_1) {
            type = StoreConfigTypeEnum.CONFIG_PRICE_1;
            data = isChecked ? StoreConfigDataEnum.CONFIG_PRICE_1_0 : StoreConfigDataEnum.CONFIG_PRICE_1_1;
        } else if (observableBoolean == price_2) {
            type = StoreConfigTypeEnum.CONFIG_PRICE_2;
            data = isChecked ? StoreConfigDataEnum.CONFIG_PRICE_2_0 : StoreConfigDataEnum.CONFIG_PRICE_2_1;
        } else if (observableBoolean == publish_1) {
            type = StoreConfigTypeEnum.CONFIG_PUBLISH_1;
            data = isChecked ? StoreConfigDataEnum.CONFIG_PUBLISH_1_0 : StoreConfigDataEnum.CONFIG_PUBLISH_1_1;
        } else {
            return;
        }
        DeptDefaultConfigDo configDo = configMap.get(type);
        if (configDo != null) {
            configDo.configDate = data.name();
        }
    }

}
