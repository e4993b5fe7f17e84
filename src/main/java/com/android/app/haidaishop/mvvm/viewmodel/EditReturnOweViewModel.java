/*
 * Drives the screen that creates or edits an owed-goods sale order. Orders loaded from the server
 * are merged into `repository.orderDataList`, keyed by order id, and that map is shared by every
 * method that reads or changes goods. The map and its size selections are turned into a
 * `CreateSaleReq` by `calculateReq`. That request is priced either locally or through Flutter,
 * stored in `orderReq` by `saveAndUpdate`, and then sent by `saveOrder`. `pageReq` carries the
 * order id, customer, store and search key between calls, so `setOrderId` and `getCustomerInfo`
 * should run before `returnOrderList` and `getGoodsSkuData`.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOrderNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean;
import com.android.app.haidaishop.bus.sale.bean.OweOrderSaleGoodsBean;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.mvvm.repository.EditReturnOweRepository;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.DistributionSaleGoodsSkuResp;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleAndSaleGoodsDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.service.data.SaleGoodsReq;
import com.android.app.haidaishop.service.data.SaleGoodsSkuReq;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.req.HaveShortageNumSalePageReq;
import com.android.app.haidaishop.service.req.SaleGoodsSkuDistributionReq;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zalranex.CalculateSaleAmountUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditReturnOweViewModel extends ViewModel {

    /**
     * Owns the shared order map, the discount settings keyed by sale goods id, and the cart that
     * the clear, count and delete methods work on.
     */
    private final EditReturnOweRepository repository;
    /**
     * Filled only through `saveAndUpdate`; `createOrder` and `updateOrder` send whatever value it
     * holds when they are called.
     */
    public MutableLiveData<CreateSaleReq> orderReq = new MutableLiveData<>();//最后保存信息calculateOweReq
    /**
     * Null-payload signal, posted by `updateGoods` so observers recalculate.
     */
    public MutableLiveData<Object> calculateNotify = new MutableLiveData<>();
    public MutableLiveData<OrderConfigBean> configBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> createOrderNotify = new MutableLiveData<>();
    /**
     * Null-payload signal, posted after `clearShopCar` empties the repository cart.
     */
    public MutableLiveData<Object> clearCarNotify = new MutableLiveData<>();
    /**
     * Null-payload signal, posted after `deleteGoods`.
     */
    public MutableLiveData<Object> goodsNotify = new MutableLiveData<>();
    /**
     * Copied as `wipeOffAmount` into every request built by `calculateReq`.
     */
    public int wipeZero = 0;
    /**
     * Passed to `setTax` on every request built by `calculateReq`.
     */
    public int tax = 0;
    /**
     * Shared query state. `orderSaleId` comes from `setOrderId`, customer and store fields come
     * from `getCustomerInfo`, and the search key comes from `returnOrderList`.
     */
    private final HaveShortageNumSalePageReq pageReq = new HaveShortageNumSalePageReq();
    /**
     * Set by `getCustomerInfo` and copied into each calculated request; it stays 0 until then.
     */
    private long customerId;
    /**
     * Passed to both the local and the Flutter calculation; a null input is stored as 0.
     */
    private int checkAmount;
    /**
     * Keyed by `relationOrderSaleGoodsId`. It is null until `setEditData` runs, so the two getters
     * below need that call first.
     */
    private Map<Long, OweOrderSaleGoodsBean> orderSaleGoodsList;//编辑欠货单 存储原始数据

    public EditReturnOweViewModel(EditReturnOweRepository repository) {
        this.repository = repository;
    }

    /**
     * A null id makes `saveOrder` create a new order instead of updating one.
     */
    public void setOrderId(Long orderId) {
        this.pageReq.orderSaleId = orderId;
    }

    public Long getOrderId() {
        return this.pageReq.orderSaleId;
    }

    /**
     * Also fills the customer and current store fields of `pageReq` that `returnOrderList` sends.
     */
    public LiveData<HttpResult<StoreCustomerDo>> getCustomerInfo(long id) {
        this.customerId = id;
        this.pageReq.customerId = id;
        this.pageReq.customerDeptId = UserUtils.getCurrStoreId();
        return repository.getCustomerInfo(id);
    }

    public HttpLiveData<HttpResult<SaleDetailDo>> getOrderDetail(long id) {
        return repository.getOrderDetail(id);
    }

    /**
     * Keeps the search key in `pageReq` so `getReturnOrder` can hand the same key to each node it
     * builds.
     */
    public HttpLiveData<HttpResult<List<SaleAndSaleGoodsDo>>> returnOrderList(String searchKey) {
        this.pageReq.goodsNameSerial = searchKey;
        return repository.returnOrderList(pageReq);
    }

    /**
     * Because the merge runs first, each node's goods list also holds goods kept from earlier
     * loads of that order. The remark is then cleared on every one of those goods, cached ones
     * included.
     */
    public List<BaseNode> getReturnOrder(List<SaleAndSaleGoodsDo> data) {
        String searchKey = pageReq.goodsNameSerial;
        List<BaseNode> returnData = new ArrayList<>();
        //merge the orders with the ones already loaded
        mergeOrderData(data);
        for (SaleAndSaleGoodsDo sasgd : data) {
            for (SaleGoods saleGoods : sasgd.saleGoodsList) {
                saleGoods.remark = null;
            }
            returnData.add(new ReturnOrderNodeBean(sasgd, searchKey));
        }
        return returnData;
    }

    /**
     * For an order already cached, cached goods come first and keep their size selections.
     * Incoming goods are appended only when no cached goods has the same `goodsId`. Example:
     * cached A, B and incoming B', C give A, B, C, and B' is dropped. The incoming order object
     * then replaces the cached one in the map. The old list is copied so the previous object's
     * list is not changed.
     */
    private void mergeOrderData(List<SaleAndSaleGoodsDo> data) {
        for (SaleAndSaleGoodsDo sasgd : data) {
            SaleAndSaleGoodsDo oldSasgd = repository.orderDataList.get(sasgd.id);
            if (oldSasgd != null) {
                List<SaleGoods> oldSaleGoodsList = new ArrayList<>(oldSasgd.saleGoodsList);
                for (SaleGoods saleGoods : sasgd.saleGoodsList) {
                    boolean isRepeat = false;
                    for (SaleGoods old : oldSaleGoodsList) {
                        if (old.goodsId.equals(saleGoods.goodsId)) {
                            isRepeat = true;
                            break;
                        }
                    }
                    if (!isRepeat) oldSaleGoodsList.add(saleGoods);
                }
                sasgd.saleGoodsList = oldSaleGoodsList;
            }
            repository.orderDataList.put(sasgd.id, sasgd);
        }
    }

    /**
     * Asks for SKU distribution of the given order goods ids within the current order id from
     * `pageReq`.
     */
    public HttpLiveData<HttpResult<List<DistributionSaleGoodsSkuResp>>> getGoodsSkuData(Long deptId, List<Long> orderGoodsId) {
        SaleGoodsSkuDistributionReq req = new SaleGoodsSkuDistributionReq(deptId, orderGoodsId, this.pageReq.orderSaleId, "HIVE_SHORTAGE_NUM");
        return repository.returnOrderDetail(req);
    }

    /**
     * Matches by sale goods id inside the cached order. It stores the discount under that id and
     * takes the edited size selections. Nothing happens if the order is not cached or no goods
     * matches, and only the first match is changed.
     */
    public void replaceGoods(ReturnGoodsNodeBean data) {
        SaleAndSaleGoodsDo saleAndSaleGoodsDo = repository.orderDataList.get(data.orderId);
        if (saleAndSaleGoodsDo == null) return;
        List<SaleGoods> saleGoodsList = saleAndSaleGoodsDo.saleGoodsList;
        for (SaleGoods saleGoods : saleGoodsList) {
            if (saleGoods.id.equals(data.saleGoods.id)) {
                GoodsDiscountInfo info = GoodsDiscountInfo.buildData(data.saleGoods.discountType, data.saleGoods.discount,
                        data.saleGoods.getPrice(), data.saleGoods.discountTemplateId, data.saleGoods.discountTemplateDetail);
                repository.saveDiscountSetting(data.saleGoods.id, info);
                saleGoods.orderGoodsVoList = data.saleGoods.orderGoodsVoList;
                break;
            }
        }
    }

    /**
     * Copies size selections by sale goods id from each returned order onto the cached one. Orders
     * not in the cache are skipped, and cached goods without a match keep their current lists.
     */
    public void replaceGoods(List<SaleAndSaleGoodsDo> returnOrderList) {
        for (SaleAndSaleGoodsDo sasgd : returnOrderList) {
            SaleAndSaleGoodsDo data = repository.orderDataList.get(sasgd.id);
            if (data == null) continue;
            for (SaleGoods sg : data.saleGoodsList) {
                for (SaleGoods sg2 : sasgd.saleGoodsList) {
                    if (sg.id.equals(sg2.id)) {
                        sg.orderGoodsVoList = sg2.orderGoodsVoList;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Runs synchronously: it converts the request, prices it with `checkAmount` and converts the
     * result back.
     */
    public CreateSaleReq calculatePriceByLocal(CreateSaleReq createSaleReq) {
        return CreateSaleReq.calculateSaleReq(CalculateSaleAmountUtil.calculateSaleAmount(createSaleReq.createReq(), checkAmount));
    }

    /**
     * Each call returns a new LiveData that `FlutterUtils` fills, so the caller must observe the
     * returned instance.
     */
    public MutableLiveData<CreateSaleReq> calculatePriceByFlutter(Context context, CreateSaleReq createSaleReq) {
        MutableLiveData<CreateSaleReq> data = new MutableLiveData<>();
        FlutterUtils.calculate(context, createSaleReq, checkAmount, data);
        return data;
    }

    public void saveAndUpdate(CreateSaleReq data) {
        orderReq.postValue(data);
    }

    /**
     * Goods with a null selection list are skipped, and sizes with a zero count add no SKU line.
     * Counts are summed per goods: sizes of 2, 0 and 3 give two SKU lines and `sgAmount` 5. Goods
     * whose sizes are all zero still add a line with amount 0. Lines built from the cache come
     * before the lines already in `req.goodsList`.
     */
    public CreateSaleReq calculateReq(CreateSaleReq req) {
        List<SaleGoodsReq> goodsList = new ArrayList<>();
        for (SaleAndSaleGoodsDo sasgd : new ArrayList<>(repository.orderDataList.values())) {
            for (SaleGoods sg : sasgd.saleGoodsList) {
                if (sg.orderGoodsVoList == null) continue;
                List<SaleGoodsSkuReq> skuList = new ArrayList<>();
                int sgAmount = 0;
                for (OrderGoodsVo ogv : sg.orderGoodsVoList) {
                    for (OrderGoodsVo.OrderGoodsSize size : ogv.sizes) {
                        if (size.data.selectCount == 0) continue;
                        sgAmount += size.data.selectCount;
                        SaleGoodsSkuReq skuReq = SaleGoodsSkuReq.calculateOweReq(sasgd.id, sg.id, size.data.id,
                                size.data.goodsId, size.data.skuId, size.data.selectCount, size.data.taxSalePrice, size);
                        // Carries the order SKU id loaded with the size, tying this line to the
                        // existing order SKU.
                        skuReq.id = size.data.orderSkuId;
                        skuList.add(skuReq);
                    }
                }
                SaleGoodsReq sgReq = SaleGoodsReq.calculateOweReq(sasgd.id, sg.id, sg.goodsId, sg.taxPrice,
                        sgAmount, sg.remark, skuList, repository.getGoodsDiscountInfo(sg.id));
                // Carries the loaded order goods id in the same way for the goods line.
                sgReq.id = sg.orderGoodsId;
                goodsList.add(sgReq);
            }
        }
        goodsList.addAll(req.goodsList);
        CreateSaleReq calculate = CreateSaleReq.calculateOweReq(UserUtils.getCurrStoreId(), goodsList);
        calculate.customerId = customerId;
        calculate.id = pageReq.orderSaleId;
        // Config fields are applied only once the value posted by `getOrderConfig` has arrived;
        // until then they are left unset.
        if (configBeanMutableLiveData.getValue() != null) {
            OrderConfigBean orderConfig = configBeanMutableLiveData.getValue();
            calculate.delivery = orderConfig.isAutoSend();
            calculate.remark = orderConfig.remark;
            calculate.customizeTime = orderConfig.getDataTime();
            calculate.customerAddress = orderConfig.getAddress();
        }
        calculate.wipeOffAmount = this.wipeZero;
        calculate.setTax(this.tax);
        return calculate;
    }

    public List<SaleAndSaleGoodsDo> getAllData() {
        return new ArrayList<>(repository.orderDataList.values());
    }

    /**
     * Defaults the date to today as `yyyy-MM-dd` and auto-send to the store's publish default.
     * `postValue` delivers asynchronously, so `getValue` may still be null right after this
     * returns.
     */
    public LiveData<OrderConfigBean> getOrderConfig() {
        OrderConfigBean configBean = new OrderConfigBean();
        configBean.time = SystemUtility.timeToString(Calendar.getInstance(), "yyyy-MM-dd");
        configBean.isAutoSend = StoreConfigDaoUtil.publishDefault(UserUtils.getCurrStoreId());
        configBeanMutableLiveData.postValue(configBean);
        return configBeanMutableLiveData;
    }

    /**
     * Every goods with a matching id gets the remark, discount type and price, since the loop does
     * not stop at the first match. A recalculation is signalled even when the order is not cached.
     */
    public void updateGoods(ReturnOweGoodsBean data) {
        SaleAndSaleGoodsDo sasg = repository.orderDataList.get(data.orderId);
        if (sasg != null) {
            for (SaleGoods sg : sasg.saleGoodsList) {
                if (sg.id.equals(data.saleGoods.id)) {
                    sg.remark = data.saleGoods.remark;
                    sg.discountType = data.saleGoods.discountType;
                    sg.price = data.saleGoods.price;
                }
            }
        }
        calculateNotify.postValue(null);
    }

    /**
     * A null order id means a new order is created; any other value updates the existing one.
     */
    public HttpLiveData<HttpResult<SaleDo>> saveOrder() {
        if (pageReq.orderSaleId == null) return createOrder();
        else return updateOrder();
    }

    public HttpLiveData<HttpResult<SaleDo>> updateOrder() {
        return RetrofitUtils.createOrderService(SaleService.class).updateSaleOrder(orderReq.getValue());
    }

    public HttpLiveData<HttpResult<SaleDo>> createOrder() {
        return RetrofitUtils.createOrderService(SaleService.class).createSaleOrder(orderReq.getValue());
    }

    public void clearShopCar() {
        repository.clearShopCar();
        clearCarNotify.postValue(null);
    }

    public int getShopCarListCount() {
        return repository.getShopCarListCount();
    }

    public void deleteGoods(long goodsId) {
        repository.deleteGoods(goodsId);
        goodsNotify.postValue(null);
    }

    public void saveDiscountInfo(long goodsId, GoodsDiscountInfo discountInfo) {
        repository.saveDiscountSetting(goodsId, discountInfo);
    }

    /**
     * Reads the stored discount for this goods id and uses its fields without a null check. The
     * price becomes `changePrice` only for the `CHANGE_PRICE` type; otherwise it is `getPrice()`.
     */
    public void setDiscountInfo(SaleGoods saleGoods) {
        GoodsDiscountInfo goodsDiscountInfo = repository.getGoodsDiscountInfo(saleGoods.id);
        saleGoods.discountType = goodsDiscountInfo.discountType;
        saleGoods.discount = goodsDiscountInfo.discount;
        saleGoods.discountTemplateId = goodsDiscountInfo.discountTemplateId;
        saleGoods.discountTemplateDetail = goodsDiscountInfo.storeDiscountTemplate;
        saleGoods.price = "CHANGE_PRICE".equals(goodsDiscountInfo.discountType) ? goodsDiscountInfo.changePrice : saleGoods.getPrice();
    }

    /**
     * Sums every size's `selectCount` across all cached orders, while goods with a null selection
     * list add nothing.
     */
    public int getShopCarGoodsCount() {
        int amount = 0;
        for (SaleAndSaleGoodsDo sasgd : repository.orderDataList.values()) {
            for (SaleGoods sg : sasgd.saleGoodsList) {
                if (sg.orderGoodsVoList == null) continue;
                for (OrderGoodsVo ogv : sg.orderGoodsVoList) {
                    for (OrderGoodsVo.OrderGoodsSize size : ogv.sizes) {
                        amount += size.data.selectCount;
                    }
                }
            }
        }
        return amount;
    }

    /**
     * Each call builds a new map with only `CHANGE_BACK_ORDER` goods. It walks the list backwards,
     * so when two goods share a relation id, the one earlier in the list wins.
     */
    public void setEditData(SaleDetailDo saleDetailDo) {
        orderSaleGoodsList = new HashMap<>();
        for (int i = saleDetailDo.saleGoodsList.size() - 1; i >= 0; i--) {
            SaleGoods saleGoods = saleDetailDo.saleGoodsList.get(i);
            if (saleGoods.type.equals("CHANGE_BACK_ORDER")) {
                orderSaleGoodsList.put(saleGoods.relationOrderSaleGoodsId, new OweOrderSaleGoodsBean(saleGoods));
            }
        }
    }

    /**
     * Returns a copy of the keys, so changing the list does not touch the map.
     */
    public List<Long> getOrderSaleGoodsList() {
        return new ArrayList<>(orderSaleGoodsList.keySet());
    }

    /**
     * Returns null for an id that `setEditData` did not record.
     */
    public OweOrderSaleGoodsBean getOrderSaleGoodsById(long relationOrderSaleGoodsId) {
        return orderSaleGoodsList.get(relationOrderSaleGoodsId);
    }

    public void setCheckAmount(Integer checkAmount) {
        this.checkAmount = (checkAmount == null) ? 0 : checkAmount;
    }

    public int getCheckAmount() {
        return this.checkAmount;
    }
}
