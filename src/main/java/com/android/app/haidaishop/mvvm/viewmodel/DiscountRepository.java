/*
 * Wraps the network calls for discount templates, store configuration, customer prices and
 * department configuration, and returns RxJava Flowables or HttpLiveData to view models. Requests
 * scoped to a store take its id from UserUtils.getCurrStoreId(). The template queries, template
 * saves and store-config save run on the io scheduler, convert each response through HttpFunction,
 * deliver on the main thread and toast failures via errorHandle. The remaining calls leave error
 * display to the caller, and some of them deliver on other threads. Template calls share the one
 * ToolsService built in the constructor, while the other calls create their service on each
 * invocation.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.text.TextUtils;

import com.android.app.haidaishop.service.base.StoreDictService;
import com.android.app.haidaishop.service.base.ToolsService;
import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;
import com.android.app.haidaishop.service.data.GoodsPriceWithCustomerBuyDo;
import com.android.app.haidaishop.service.data.StoreConfigListBean;
import com.android.app.haidaishop.service.data.StoreConfigRespDo;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.req.DeptConfigReq;
import com.android.app.haidaishop.service.req.DiscountTemplateReq;
import com.android.app.haidaishop.service.req.GoodsPriceWithCustomerBuyDoReq;
import com.android.app.haidaishop.service.req.SaveStoreConfigReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpException;
import com.android.app.haidaishop.utils.retrofit.HttpFunction;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 优惠中心仓库类
 * </pre>
 *
 */
public class DiscountRepository {

    /**
     * Created once and reused by every template query and save.
     */
    private ToolsService mService;

    public DiscountRepository() {
        mService = RetrofitUtils.createService(ToolsService.class);
    }

    public Flowable<List<StoreDiscountTemplateDo>> getEnableDiscountTemplateList() {
        return getDiscountTemplateList("ENABLE");
    }

    public Flowable<List<StoreDiscountTemplateDo>> getAllDiscountTemplateList() {
        // With an empty status, getDiscountTemplateList never assigns req.status.
        return getDiscountTemplateList("");
    }

    /**
     * @param status
     *            DISABLE:不启用，ENABLE：启用，""：不限定状态
     */
    private Flowable<List<StoreDiscountTemplateDo>> getDiscountTemplateList(String status) {
        DiscountTemplateReq req = new DiscountTemplateReq();
        // Always scoped to the currently selected store and the CLEARANCE style; callers cannot
        // pick another style.
        req.customerDeptId = UserUtils.getCurrStoreId();
        req.style = "CLEARANCE";
        // TextUtils.isEmpty is also true for null, so a null status behaves like "" and leaves
        // req.status unassigned.
        if (!TextUtils.isEmpty(status)) {
            req.status = status;
        }
        // observeOn comes before doOnError, so the errorHandle toast runs on the main thread, and
        // the error still reaches the subscriber afterwards.
        return mService
                .selectByStoreDiscountTemplate(req)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::errorHandle);
    }

    /**
     * 批量保存或更新优惠
     */
    public Flowable<Boolean> batchSaveOrUpdateStoreDiscount(List<StoreDiscountTemplateDo> templateDoList) {
        return mService.batchSaveOrUpdateStoreDiscount(templateDoList)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::errorHandle);
    }

    public Flowable<Boolean> addDiscountTemplate(Long templateId, int discountPrice, int enableNum, int totalPrice, String status) {

        // Wraps a single template in a one-element list so it goes through the batch endpoint;
        // e.g. discountPrice 5, enableNum 2, totalPrice 50 sends one CLEARANCE template for the
        // current store with exactly those values.
        List<StoreDiscountTemplateDo> list = new ArrayList<>();
        StoreDiscountTemplateDo sdtd = new StoreDiscountTemplateDo();
        sdtd.setId(templateId);
        sdtd.setDeptId(UserUtils.getCurrStoreId());
        sdtd.setStatus(status);
        sdtd.setStyle("CLEARANCE");
        sdtd.setDiscountPrice(discountPrice);
        sdtd.setEnableNum(enableNum);
        sdtd.setTotalPrice(totalPrice);
        list.add(sdtd);
        return batchSaveOrUpdateStoreDiscount(list);
    }

    /**
     * 配置获取
     */
    public Flowable<List<StoreConfigRespDo>> selectStoreConfigByDeptId(long storeId) {
        // This call has no observeOn or doOnError, so results arrive on an io thread and errors
        // are not toasted. The subscriber must switch to the main thread before calling
        // LiveData.setValue or touching views.
        return RetrofitUtils.createService(StoreDictService.class).selectStoreConfigByDeptId(storeId)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpFunction<>());
    }

    /**
     * 配置保存
     */
    public Flowable<Boolean> saveStoreConfig(List<StoreConfigListBean> list, final long storeId) {
        SaveStoreConfigReq req = new SaveStoreConfigReq();
        // storeId comes from the caller rather than from the current store, so any department id
        // passed in is the one saved.
        req.customerDeptId = storeId;
        req.storeConfigList = list;
        return RetrofitUtils.createService(StoreDictService.class).saveStoreConfig(req)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::errorHandle);
    }

    /**
     * 获取商品细分价格
     */
    public HttpLiveData<HttpResult<StoreGoodsWithPriceVo>> getCustomerPrice(long goodsIds, long customerId) {
        // Returns the service's HttpLiveData directly, with no Rx scheduling and no error toast;
        // the current store id is passed between the goods and customer ids.
        return RetrofitUtils.createGoodsService(GoodsService.class)
                .getSkuList(goodsIds, UserUtils.getCurrStoreId(), customerId, false);
    }

    public HttpLiveData<HttpResult<GoodsPriceWithCustomerBuyDo>> getCustomerBuyPriceBuyGoodsId(long goodsIds, long customerId) {
        GoodsPriceWithCustomerBuyDoReq req = new GoodsPriceWithCustomerBuyDoReq();
        req.customerId = customerId;
        req.goodsId = goodsIds;
        req.deptId = UserUtils.getCurrStoreId();
        return RetrofitUtils.createGoodsService(GoodsService.class)
                .getCustomerBuyPriceBuyGoodsId(req);
    }

    /**
     * Used only as a doOnError side effect, so the throwable is not swallowed; HttpException
     * supplies the message shown.
     */
    private void errorHandle(Throwable t) {
        ToastUtils.show(new HttpException(t).getErrorMsg());
    }

    public Flowable<List<DeptDefaultConfigDo>> selectCustomerDeptConfigByDeptId(long deptId) {
        // HttpTransformer.with(false) takes the place of the explicit subscribeOn/HttpFunction
        // pair, and the trailing observeOn(io) delivers results and errors on an io thread.
        return RetrofitUtils.createService(StoreDictService.class)
                .selectCustomerDeptConfigByDeptId(DeptConfigReq.createGetDeptConfigReq(deptId))
                .compose(HttpTransformer.with(false))
                .observeOn(Schedulers.io());
    }

    public Flowable<Boolean> batchSaveCustomerDeptConfigConfig(List<DeptDefaultConfigDo> list) {
        // Delivers on the main thread but has no doOnError, so failures reach the subscriber
        // without a toast from this class.
        return RetrofitUtils.createService(StoreDictService.class)
                .saveCustomerDeptConfig(list)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpFunction<>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
