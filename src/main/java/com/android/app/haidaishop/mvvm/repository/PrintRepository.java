/*
 * Loads and saves a store's print configuration and fetches printable data for each order kind.
 * Configuration comes from the remote customer service or, when localData is set, from
 * FlutterUtils. getPrintConfigFromCenter narrows it to one config type, while
 * getConfigFromPrintInformation turns it into image, footer and header rows and can fill a deep
 * copy for the caller. The print-data methods return unexecuted Retrofit Calls built from PrintReq
 * factories. For sale and remit orders, the local flag swaps in a FlutterPrintCall built from the
 * same request.
 */
package com.android.app.haidaishop.mvvm.repository;

import android.text.TextUtils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.bus.flutter.FlutterPrintCall;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.print.adapter.entity.FooterEntity;
import com.android.app.haidaishop.bus.print.adapter.entity.HeadEntity;
import com.android.app.haidaishop.bus.print.adapter.entity.ImageEntity;
import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.base.PrintServiceApi;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.android.app.haidaishop.service.data.FreePrintEntity;
import com.android.app.haidaishop.service.req.DeptConfigReq;
import com.android.app.haidaishop.service.req.PrintReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public class PrintRepository extends BaseRepository {
    /**
     * Config endpoints use the createService instance; print-data endpoints use the
     * createOrderService one below.
     */
    private final PrintServiceApi mService = RetrofitUtils.createService(PrintServiceApi.class);
    private final PrintServiceApi mPrintOrderService = RetrofitUtils.createOrderService(PrintServiceApi.class);

    /**
     * Both sources receive the same DeptConfigReq; only the remote result passes through
     * HttpTransformer.
     */
    private Flowable<List<DeptPrintConfigDo>> getPrintConfig(long deptId, boolean localData) {
        DeptConfigReq req = DeptConfigReq.createGetPrintConfigReq(deptId);
        if (localData) {
            return FlutterUtils.getConfigData(req);
        } else {
            return mService.selectCustomerDeptConfigByDeptId(req)
                    .compose(HttpTransformer.with(false));
        }
    }

    public Flowable<List<DeptPrintConfigDo>> getPrintConfigFromCenter(StoreConfigTypeEnum mTypeEnum, boolean localData) {
        return getPrintConfig(UserUtils.getCurrStoreId(), localData)
                .flatMap(Flowable::fromIterable)
                .filter(deptPrintConfigDo -> {
                    // JSON_OBJECT entries are image configs, kept only when both TEXT and VALUE
                    // are non-empty and the requested type is none of stock 1, stock 2, transfer
                    // or inventory report. A filled image is therefore kept for CONFIG_PRINT_SALE
                    // but dropped for CONFIG_PRINT_TRANSFER.
                    if ("JSON_OBJECT".equals(deptPrintConfigDo.configDateType)) {
                        DeptPrintConfigDo.ImageInfoBean infoBean = deptPrintConfigDo.getImageInfoBean();
                        return !(TextUtils.isEmpty(infoBean.TEXT) ||
                                TextUtils.isEmpty(infoBean.VALUE) ||
                                mTypeEnum == StoreConfigTypeEnum.CONFIG_PRINT_STOCK_1 ||
                                mTypeEnum == StoreConfigTypeEnum.CONFIG_PRINT_TRANSFER ||
                                mTypeEnum == StoreConfigTypeEnum.CONFIG_PRINT_STOCK_2 ||
                                mTypeEnum == StoreConfigTypeEnum.CONFIG_PRINT_INVENTORY_REPORT);

                    } else if ("JSON_ARRAY".equals(deptPrintConfigDo.configDateType)) {
                        // JSON_ARRAY entries are kept only for the exact requested type; any other
                        // configDateType is dropped.
                        return deptPrintConfigDo.type == mTypeEnum;
                    }
                    return false;
                })
                .toList()
                .toFlowable()
                .doOnNext(configDos -> {
                    // Moves the first entry of the requested type to the front, so [A, B, C] with
                    // only C matching becomes [C, A, B]. The break right after the add is
                    // required, because the list was changed outside the iterator and a further
                    // next() would throw.
                    for (Iterator<DeptPrintConfigDo> iterator = configDos.iterator(); iterator.hasNext(); ) {
                        DeptPrintConfigDo dpcd = iterator.next();
                        if (dpcd.type == mTypeEnum) {
                            iterator.remove();
                            configDos.add(0, dpcd);
                            break;
                        }
                    }
                });
    }

    /**
     * 获取打印信息
     *
     * @param cloneData 不为空时，clone出一份配置数据放入其中
     */
    public Flowable<List<MultiItemEntity>> getConfigFromPrintInformation(
            long deptId,
            List<DeptPrintConfigDo> cloneData) {
        // Always reads the remote source. cloneData runs before mapping, so the caller's copy
        // holds every config, including types that mapEntity skips.
        return getPrintConfig(deptId, false)
                .observeOn(Schedulers.io())
                .doOnNext(dpcds -> cloneData(dpcds, cloneData))
                .flatMap(Flowable::fromIterable)
                .flatMap(dpcd -> {
                    // Unmapped types return null and become an empty Flowable, since RxJava 2
                    // rejects null items.
                    MultiItemEntity entity = mapEntity(dpcd);
                    return entity == null ? Flowable.<MultiItemEntity>empty() : Flowable.just(entity);
                })
                .filter(entity -> entity != null)
                .toList()
                .toFlowable()
                .map(this::addHeadView)
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Deep-copies through a Gson round trip, so edits to dest never touch the objects emitted
     * downstream. dest is cleared before filling, and a null dest means no copy is wanted.
     */
    private void cloneData(List<DeptPrintConfigDo> source, List<DeptPrintConfigDo> dest) {
        if (dest != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // DeptPrintConfigDo objects rather than maps.
            Type type = new TypeToken<List<DeptPrintConfigDo>>() {
            }.getType();
            List<DeptPrintConfigDo> clone = gson.fromJson(gson.toJson(source), type);
            dest.clear();
            dest.addAll(clone);
        }
    }

    private MultiItemEntity mapEntity(DeptPrintConfigDo deptPrintConfigDo) {
        // The four image types become ImageEntity rows and the order types become FooterEntity
        // rows. Any other type, such as the inventory report, maps to null.
        switch (deptPrintConfigDo.type) {
            case CONFIG_PRINT_IMG_1:
            case CONFIG_PRINT_IMG_2:
            case CONFIG_PRINT_IMG_3:
            case CONFIG_PRINT_IMG_4:
                return new ImageEntity(deptPrintConfigDo);
            case CONFIG_PRINT_SALE:
            case CONFIG_PRINT_REMIT:
            case CONFIG_PRINT_DELIVERY:
            case CONFIG_PRINT_TRANSFER:
            case CONFIG_PRINT_STOCK_1:
            case CONFIG_PRINT_STOCK_2:
                return new FooterEntity(deptPrintConfigDo);
        }
        return null;
    }

    /**
     * After the first insert, add at index 5 needs at least five items, so at least four mapped
     * rows must arrive. If the server lists the four images first, the second header falls between
     * the images and the footers.
     */
    private List<MultiItemEntity> addHeadView(List<MultiItemEntity> list) {
        list.add(
                0,
                new HeadEntity("打印小票-二维码", "可以上传店铺微信、微信付款码、支付宝收款码 ", R.mipmap.pic_icon_0));
        list.add(5,
                new HeadEntity("打印小票-自定义页脚", "可以输入电话、店铺微信、收款账号、声明等信息", R.mipmap.pic_icon_1));
        return list;
    }

    public Flowable<Boolean> savePrintConfig(List<DeptPrintConfigDo> list) {
        return mService.saveCustomerDeptConfig(list)
                .compose(HttpTransformer.with(false));
    }

    //打印销售单
    public Call<HttpResult<List<FreePrintEntity>>> callSaleOrderPrintData(
            long orderId,
            List<StoreConfigTypeEnum> typeEnum,
            String printTypeName,
            boolean local
    ) {
        // A local request goes to the Flutter-backed Call with identical request parameters.
        if (local) {
            return callFlutterSaleOrderPrintData(orderId, typeEnum, printTypeName);
        }
        return mPrintOrderService.callSaleOrderPrintData(
                PrintReq.createPrintSleOrderReq(orderId, typeEnum, printTypeName)
        );
    }

    //打印汇款单
    public Call<HttpResult<List<FreePrintEntity>>> callRemitOrderPrintData(
            long orderId,
            List<StoreConfigTypeEnum> typeEnum,
            String printTypeName,
            boolean local
    ) {
        if (local) {
            return callFlutterRemitOrderPrintData(orderId, typeEnum, printTypeName);
        }
        return mPrintOrderService.callRemitOrderPrintData(
                PrintReq.createPrintRemitOrderReq(orderId, typeEnum, printTypeName)
        );
    }

    //打印提货单
    public Call<HttpResult<List<FreePrintEntity>>> callDeliverOrderPrintData(
            long orderId,
            List<StoreConfigTypeEnum> typeEnum
    ) {
        // Delivery, stock, transfer, inventory, package and distribution prints have no local
        // switch and always go to the order print service.
        return mPrintOrderService.callDeliveryOrderPrintData(
                PrintReq.createDeliveryOrderReq(orderId, typeEnum)
        );
    }

    //打印库存单据
    public Call<HttpResult<List<FreePrintEntity>>> callStockOrderPrintData(
            long orderId,
            List<StoreConfigTypeEnum> typeEnum,
            String orderType
    ) {
        return mPrintOrderService.callStockOrderPrintData(
                PrintReq.createStockOrderReq(orderId, typeEnum, orderType)
        );
    }

    //打印调拨单
    public Call<HttpResult<List<FreePrintEntity>>> callTransferOrderPrintData(
            long orderId,
            List<StoreConfigTypeEnum> typeEnum
    ) {
        return mPrintOrderService.callTransferOrderPrintData(
                PrintReq.createTransferOrderReq(orderId, typeEnum)
        );
    }

    //打印盘点单
    public Call<HttpResult<List<FreePrintEntity>>> callInventoryOrderPrintData(
            long orderId,
            List<StoreConfigTypeEnum> typeEnum,
            String isInventory,
            String orderStockGoodsType
    ) {
        return mPrintOrderService.callInventoryPrintData(
                PrintReq.createInventoryOrderReq(orderId, typeEnum, isInventory, orderStockGoodsType)
        );
    }

    //打印包裹贴
    public Call<HttpResult<List<FreePrintEntity>>> callPastePackagePrintData(
            long orderId
    ) {
        return mPrintOrderService.callPastePackagePrintData(
                PrintReq.createPastePackage(orderId)
        );
    }

    //打印配送单
    public Call<HttpResult<List<FreePrintEntity>>> callDistributionPrintData(
            long orderId
    ) {
        return mPrintOrderService.callDistributionPrintData(
                PrintReq.createDistribution(orderId)
        );
    }

    /**
     * FlutterPrintCall is itself a Call, so callers execute local and remote print requests the
     * same way.
     */
    public Call<HttpResult<List<FreePrintEntity>>> callFlutterSaleOrderPrintData(
            long orderId,
            List<StoreConfigTypeEnum> typeEnum,
            String printTypeName
    ) {
        return new FlutterPrintCall(PrintReq.createPrintSleOrderReq(orderId, typeEnum, printTypeName));
    }

    public Call<HttpResult<List<FreePrintEntity>>> callFlutterRemitOrderPrintData(
            long orderId,
            List<StoreConfigTypeEnum> typeEnum,
            String printTypeName
    ) {
        return new FlutterPrintCall(PrintReq.createPrintRemitOrderReq(orderId, typeEnum, printTypeName));
    }

}
