/*
 * Reads and writes per-store settings kept as string rows in the Room department config table,
 * where each row is keyed by a store or department id and a StoreConfigTypeEnum name. Each public
 * put/get pair handles one config type: enum settings are stored by constant name and rebuilt with
 * valueOf, the distribution sheet setting is stored as Gson JSON, and edit-order time ranges are
 * stored as raw strings. Writes go through updateLocalConfig on an io thread without waiting for
 * the result. Reads through getLocalConfig block the caller until the io thread returns, and use a
 * caller-given default when no row exists. getLocalConfigForCallback is the non-blocking read and
 * answers on the main thread.
 */
package com.android.app.haidaishop.database;

import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.android.app.haidaishop.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 门店设置辅助类
 */
public class StoreConfigDaoUtil {

    /**
     * 卖出商品本地保存设定
     */

    public static void putPriceSellingSetting(StoreConfigDataEnum dataEnum, long storeId) {
        // Stores the constant's name so that getPriceSellingSetting can rebuild it with valueOf;
        // the write finishes later on an io thread, after this method has returned.
        updateLocalConfig(StoreConfigTypeEnum.CONFIG_PRICE_1, dataEnum.name(), storeId);
    }

    /**
     * 卖出商品价格设置，默认值为 CONFIG_PRICE_1_0
     */
    public static StoreConfigDataEnum getPriceSellingSetting(long deptId) {
        // Blocks until the io read finishes. With no stored row the default name is used, and a
        // stored string that is not a constant name makes valueOf throw IllegalArgumentException.
        return StoreConfigDataEnum.valueOf(getLocalConfig(StoreConfigTypeEnum.CONFIG_PRICE_1, StoreConfigDataEnum.CONFIG_PRICE_1_0.name(), deptId));
    }

    /**
     * 是否为默认实售价
     */
    public static boolean sellingGoodsDefault(long deptId) {
        // Also true when nothing has been saved, because the read then falls back to
        // CONFIG_PRICE_1_0.
        return getPriceSellingSetting(deptId) == StoreConfigDataEnum.CONFIG_PRICE_1_0;
    }

    /**
     * 卖出商品默认收价设置
     *
     * @param callback call back
     */
    public static void sellingGoodsDefault(Callback callback, long deptId) {
        // Unlike the boolean overload, this read has no default, so when no row is stored the
        // callback gets failure instead of success.
        getLocalConfigForCallback(StoreConfigTypeEnum.CONFIG_PRICE_1, callback, deptId);
    }

    /**
     * 退货价格本地保存设定
     */
    public static void putPriceReturnGoodsSetting(StoreConfigDataEnum dataEnum, long storeId) {
        updateLocalConfig(StoreConfigTypeEnum.CONFIG_PRICE_2, dataEnum.name(), storeId);
    }

    /**
     * 退货价格设置，默认值为 CONFIG_PRICE_2_0
     */
    public static StoreConfigDataEnum getPriceReturnGoodsSetting(long deptId) {
        return StoreConfigDataEnum.valueOf(getLocalConfig(StoreConfigTypeEnum.CONFIG_PRICE_2, StoreConfigDataEnum.CONFIG_PRICE_2_0.name(), deptId));
    }

    /**
     * 是否为默认退货价
     */
    public static boolean returnGoodsDefault(long deptId) {
        // As with sellingGoodsDefault, this is true when no row exists, since the fallback is
        // CONFIG_PRICE_2_0.
        return getPriceReturnGoodsSetting(deptId) == StoreConfigDataEnum.CONFIG_PRICE_2_0;
    }


    /**
     * 创建订单对账模式本地保存
     */
    public static void putCreateOrderNuclearModel(StoreConfigDataEnum dataEnum, long storeId) {
        updateLocalConfig(StoreConfigTypeEnum.CONFIG_NUCLEAR_1, dataEnum.name(), storeId);
    }

    //创建订单对账模式：默认为 CONFIG_NUCLEAR_1_0
    public static StoreConfigDataEnum getCreateOrderNuclearModel(long deptId) {
        return StoreConfigDataEnum.valueOf(getLocalConfig(StoreConfigTypeEnum.CONFIG_NUCLEAR_1, StoreConfigDataEnum.CONFIG_NUCLEAR_1_0.name(), deptId));
    }

    /**
     * 直接对账模式设定本地保存
     */

    public static void putDirectNuclearModel(StoreConfigDataEnum dataEnum, long storeId) {
        updateLocalConfig(StoreConfigTypeEnum.CONFIG_NUCLEAR_3, dataEnum.name(), storeId);
    }

    /**
     * 直接对账模式，默认为 CONFIG_NUCLEAR_3_3；旧值 3_0/3_1/3_2 映射为 3_3/3_4/3_5
     */
    public static StoreConfigDataEnum getDirectNuclearModel(long deptId) {
        StoreConfigDataEnum scde = StoreConfigDataEnum.valueOf(getLocalConfig(StoreConfigTypeEnum.CONFIG_NUCLEAR_3, StoreConfigDataEnum.CONFIG_NUCLEAR_3_3.name(), deptId));

        // The mapping is applied only on read and the stored row keeps the old name, so it is
        // repeated on every call until putDirectNuclearModel writes a new value.
        if (scde.equals(StoreConfigDataEnum.CONFIG_NUCLEAR_3_0)) {
            return StoreConfigDataEnum.CONFIG_NUCLEAR_3_3;
        } else if (scde.equals(StoreConfigDataEnum.CONFIG_NUCLEAR_3_1)) {
            return StoreConfigDataEnum.CONFIG_NUCLEAR_3_4;
        } else if (scde.equals(StoreConfigDataEnum.CONFIG_NUCLEAR_3_2)) {
            return StoreConfigDataEnum.CONFIG_NUCLEAR_3_5;
        } else {
            return scde;
        }
    }

    /**
     * 上架默认设置与保存
     */
    public static void putPublishSetting(StoreConfigDataEnum dataEnum, long storeId) {
        updateLocalConfig(StoreConfigTypeEnum.CONFIG_PUBLISH_1, dataEnum.name(), storeId);
    }

    /**
     * Falls back to CONFIG_PUBLISH_1_0 when the store has no CONFIG_PUBLISH_1 row, which
     * publishDefault counts as the default.
     */
    public static StoreConfigDataEnum getPublishSetting(long deptId) {
        return StoreConfigDataEnum.valueOf(getLocalConfig(StoreConfigTypeEnum.CONFIG_PUBLISH_1, StoreConfigDataEnum.CONFIG_PUBLISH_1_0.name(), deptId));
    }

    /**
     * 是否默认上架
     */
    public static boolean publishDefault(long deptId) {
        return getPublishSetting(deptId) == StoreConfigDataEnum.CONFIG_PUBLISH_1_0;
    }

    /**
     * 配货单设置的保存
     */
    @Deprecated
    public static void putDistribution(DeptPrintConfigDo.ImageInfoBean infoBean) {
        // Takes the store from UserUtils.getCurrStoreId; the two-argument overload lets the caller
        // choose the store.
        putDistribution(infoBean, UserUtils.getCurrStoreId());
    }

    public static void putDistribution(DeptPrintConfigDo.ImageInfoBean infoBean, long storeId) {
        // The whole bean is saved as one JSON string in the row's configDate field, and
        // getDistribution reads it back.
        updateLocalConfig(StoreConfigTypeEnum.CONFIG_DISTRIBUTION_1, new Gson().toJson(infoBean), storeId);
    }

    /**
     * 配货单设置
     */
    public static DeptPrintConfigDo.ImageInfoBean getDistribution(long deptId) {
        String localConfig = getLocalConfig(StoreConfigTypeEnum.CONFIG_DISTRIBUTION_1, "", deptId);
        // The anonymous TypeToken subclass passes the bean type to Gson.
        return new Gson().fromJson(localConfig, new TypeToken<DeptPrintConfigDo.ImageInfoBean>() {
        }.getType());
    }

    /**
     * 保存配货单库存设置
     */
    public static void putStockModel(StoreConfigDataEnum dataEnum, long storeId) {
        updateLocalConfig(StoreConfigTypeEnum.CONFIG_STOCK_1, dataEnum.name(), storeId);
    }

    /**
     * 库存设置，默认为 CONFIG_STOCK_1_0
     */
    public static StoreConfigDataEnum getStockModel(long deptId) {
        return StoreConfigDataEnum.valueOf(getLocalConfig(StoreConfigTypeEnum.CONFIG_STOCK_1, StoreConfigDataEnum.CONFIG_STOCK_1_0.name(), deptId));
    }

    /**
     * 缓存编辑订单可修改的时间范围
     *
     * @param typeEnum 配置类型
     * @param data     时间范围
     */
    public static void putEditOrderTimeModel(StoreConfigTypeEnum typeEnum, String data, long storeId) {
        // The caller chooses the config type, so which row is written depends on typeEnum.
        updateLocalConfig(typeEnum, data, storeId);
    }

    public static String getEditOrderTimeModel(StoreConfigTypeEnum typeEnum, long deptId) {
        // Returns the string "0" when no row exists for this type; the value is not parsed here.
        return getLocalConfig(typeEnum, "0", deptId);
    }


    /**
     * 更新配置
     *
     * @param typeEnum 配置类型
     * @param dataEnum 配置值
     */
    private static void updateLocalConfig(StoreConfigTypeEnum typeEnum, String dataEnum, long storeId) {

        // The DAO comes from the RoomDBHelper singleton and is captured by the lambdas, which run
        // later on an io thread.
        final DeptDefaultConfigDao dao = RoomDBHelper.getInstance().getDeptDefaultConfigDao();

        // Only an existing row is changed. If loadConfigByType finds none, the null makes RxJava
        // raise an error that ends in onError, which prints it and saves nothing. The subscription
        // starts at once, and the method returns before the write runs.
        Single.just(storeId)
                .map(aLong -> dao.loadConfigByType(storeId, typeEnum.name()))
                .map(bean -> {
                    bean.configDate = dataEnum;
                    return bean;
                }).subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<DeptDefaultConfigDo>() {
                    // The Disposable is not kept, so a write that has started cannot be cancelled.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Runs on the io thread picked by subscribeOn, so the Room update stays off
                    // the main thread.
                    @Override
                    public void onSuccess(DeptDefaultConfigDo configDo) {
                        //记录已存在，直接 update
                        dao.updateConfig(configDo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 获取本地配置
     *
     * @param typeEnum     type
     * @param defaultValue default data
     * @return local
     */
    private static String getLocalConfig(StoreConfigTypeEnum typeEnum, String defaultValue, long deptId) {

        final DeptDefaultConfigDao deptDefaultConfigDao = RoomDBHelper.getInstance().getDeptDefaultConfigDao();

        // blockingGet makes the calling thread wait for the io-thread result and rethrows any
        // error, so a call from the main thread still waits on the database read.
        return Single.just(deptId)
                .map(aLong -> {
                    DeptDefaultConfigDo ddcd = deptDefaultConfigDao.loadConfigByType(deptId, typeEnum.name());

                    // A missing row gives a temporary record that holds the default. It is never
                    // inserted, so later reads fall back to the default again.
                    if (ddcd == null) {
                        ddcd = new DeptDefaultConfigDo();
                        ddcd.type = typeEnum;
                        ddcd.configDate = defaultValue;
                    }

                    return ddcd;
                }).doOnError(Throwable::printStackTrace)
                .subscribeOn(Schedulers.io())
                .map(bean -> bean.configDate)
                .blockingGet();
    }

    /**
     * 异步方式获取
     *
     * @param typeEnum 配置类型
     * @param callback 回调
     */
    private static void getLocalConfigForCallback(StoreConfigTypeEnum typeEnum, Callback callback, long deptId) {
        final DeptDefaultConfigDao deptDefaultConfigDao = RoomDBHelper.getInstance().getDeptDefaultConfigDao();

        // No default here: a missing row makes the mapper return null, which RxJava turns into an
        // error that reaches callback.failure.
        Single.just(deptId).map(aLong -> {
            return deptDefaultConfigDao.loadConfigByType(deptId, typeEnum.name());
        }).doOnError(Throwable::printStackTrace)
                .subscribeOn(Schedulers.io())
                .map(bean -> StoreConfigDataEnum.valueOf(bean.configDate))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeConfigDataEnum -> {
                    // Both outcomes are delivered on the Android main thread through observeOn;
                    // with a null callback they are dropped without notice.
                    if (callback != null)
                        callback.success(storeConfigDataEnum);
                }, throwable -> {
                    if (callback != null)
                        callback.failure(throwable);
                });
    }


    /**
     * Receives the result of sellingGoodsDefault(Callback, long) on the main thread, either the
     * parsed setting or the error.
     */
    public interface Callback {
        void success(StoreConfigDataEnum dataEnum);

        void failure(Throwable e);
    }


}
