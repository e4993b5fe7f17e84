/*
 * Holds the state of a return order being created or edited: a customer, a cart of goods with
 * per-size return counts, order settings, and the request sent to the server. Goods lists come
 * page by page from the repository and are merged into the repository's goods map, so counts and
 * remarks already entered survive a reload. replaceSku records each good's size grid and its place
 * in the cart. calculateReq turns the cart into a CreateSaleReq, which is priced locally or
 * through Flutter, handed to saveAndUpdate, and then sent by saveOrder. getCustomerInfo should run
 * before the list, SKU and request calls, because they read the customer id it stores; setEditData
 * fills the cart from an existing order.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsInfoBean;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.mvvm.repository.EditReturnRepository;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.service.data.SaleGoodsReq;
import com.android.app.haidaishop.service.data.SaleGoodsSkuReq;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.StoreGoodsPageReq;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;
import com.zalranex.CalculateSaleAmountUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EditReturnViewModel extends ViewModel {

    private final EditReturnRepository repository;

    /**
     * One paging request, built with the current store id, serves every return-goods search:
     * returnGoodsCount rewinds and refills it for a fresh search, and next() advances it for load
     * more.
     */
    private final PageReq<StoreGoodsPageReq> returnGoodsPageReq = new PageReq<>(new StoreGoodsPageReq(UserUtils.getCurrStoreId()));

    public MutableLiveData<StoreCustomerDo> customerLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> calculateNotify = new MutableLiveData<>();
    public MutableLiveData<CreateSaleReq> orderReq = new MutableLiveData<>();
    public MutableLiveData<OrderConfigBean> orderConfigBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> clearCarNotify = new MutableLiveData<>();
    public MutableLiveData<Object> goodsNotify = new MutableLiveData<>();
    public MutableLiveData<Object> createOrderNotify = new MutableLiveData<>();

    /**
     * Set only by getCustomerInfo and read by the list filter, the SKU query and calculateReq; it
     * stays 0 until then.
     */
    private long customerId;

    /**
     * Both values are copied unchanged into wipeOffAmount and tax of every request that
     * calculateReq builds.
     */
    public int wipeZero = 0;
    public int tax = 0;

    public EditReturnViewModel(EditReturnRepository repository) {
        this.repository = repository;
    }

    /**
     * 获取客户信息
     */
    public HttpLiveData<HttpResult<StoreCustomerDo>> getCustomerInfo(long customerId) {
        // The id is kept so that later list, SKU and order requests are made for this customer.
        this.customerId = customerId;
        return repository.getCustomerInfo(customerId);
    }

    /**
     * Rewinds paging and sets the filter. A null or empty serialName lists goods this customer
     * bought (CUSTOMER_BUY), while any text searches all goods by serial name (BASIC); customer
     * delivery counts are asked for in both cases.
     */
    private void returnGoodsCount(String serialName) {
        returnGoodsPageReq.reset();
        StoreGoodsPageReq p = returnGoodsPageReq.param;
        p.selectType = TextUtils.isEmpty(serialName) ? "CUSTOMER_BUY" : "BASIC";
        p.customerId = customerId;
        p.returnCustomerDeliveryNum = true;
        p.goodsSerialName = serialName;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public HttpLiveData<HttpResult<SaleDetailDo>> getOrderDetail(long orderId) {
        return repository.getOrderDetail(orderId);
    }

    public HttpLiveData<HttpResult<List<StoreGoodsListItemDo>>> getReturnGoodsList(boolean isLoadMore, String serialName) {
        // Load more only advances the page and keeps the previous filter, so serialName is ignored
        // in that case.
        if (isLoadMore) returnGoodsPageReq.next();
        else {
            returnGoodsCount(serialName);
        }
        return repository.getGoodsList(returnGoodsPageReq);
    }

    public int getPageSize() {
        return returnGoodsPageReq.pageSize;
    }

    public int getPage() {
        return returnGoodsPageReq.pageNo;
    }

    public void mergeGoods(List<StoreGoodsListItemDo> itemDoList) {
        for (StoreGoodsListItemDo item : itemDoList) mergeGoods(item);
    }

    public void mergeGoods(StoreGoodsListItemDo item) {
        // When the id is already held, the fresh server item takes over the local entry's count,
        // remark, selection, order goods id and order price, so a reload or a repeated page keeps
        // what the user entered or what setEditData loaded; the fresh item then replaces the old
        // one.
        StoreGoodsListItemDo mItem = repository.returnGoodsMap.remove(item.id);
        if (mItem != null) {
            item.goodsCount = mItem.goodsCount;
            item.remark = mItem.remark;
            item.billingSelect = mItem.billingSelect;
            item.orderGoodsId = mItem.orderGoodsId;
            item.orderSalePrice = mItem.orderSalePrice;
        }
        repository.returnGoodsMap.put(item.id, item);
    }

    /**
     * 是否次品
     */
    private boolean returnSecond;

    public void setReturnSecond(boolean returnSecond) {
        this.returnSecond = returnSecond;
    }

    public StoreGoodsWithPriceVo getSku(long goodsId) {
        return repository.returnGoodsSkuMap.get(goodsId);
    }

    /**
     * Posts [store return-goods default, customer], or [false, null] when no customer is loaded
     * yet; since postValue is used, observers get it later on the main thread.
     */
    public MutableLiveData<Object[]> getPriceConfig() {
        StoreCustomerDo customerDo = customerLiveData.getValue();
        MutableLiveData<Object[]> mutableLiveData = new MutableLiveData<>();
        if (customerDo == null) {
            mutableLiveData.postValue(new Object[]{false, null});
        } else {
            mutableLiveData.postValue(new Object[]{StoreConfigDaoUtil.returnGoodsDefault(UserUtils.getCurrStoreId()), customerDo});
        }
        return mutableLiveData;
    }

    public HttpLiveData<HttpResult<StoreGoodsWithPriceVo>> getSkuList(long departId, long goodsId) {
        return repository.getSkuList(departId, goodsId, customerId);
    }

    /**
     * Stores the size grid for the good. With addCar the id is moved to the front of the cart, so
     * the cart holds each id once with the newest first; Long.valueOf makes remove drop the
     * element rather than the index.
     */
    public void replaceSku(long goodsId, StoreGoodsWithPriceVo goodsSku, boolean addCar) {
        repository.returnGoodsSkuMap.put(goodsId, goodsSku);
        if (addCar) {
            repository.returnGoodsCarList.remove(Long.valueOf(goodsId));
            repository.returnGoodsCarList.add(0, goodsId);
        }
    }

    /**
     * Pairs each cart good with its size grid, in cart-list order, and applies the good's discount
     * settings to its item along the way.
     */
    public Map<Long, GoodsAndSkuBean> getShopCarList() {
        Map<Long, GoodsAndSkuBean> beanMap = new LinkedHashMap<>();
        for (long goodsId : repository.returnGoodsCarList) {
            StoreGoodsListItemDo itemDo = repository.returnGoodsMap.get(goodsId);
            setGoodsDiscountInfo(goodsId, itemDo);
            beanMap.put(goodsId, new GoodsAndSkuBean(itemDo, repository.returnGoodsSkuMap.get(goodsId)));
        }
        return beanMap;
    }

    /**
     * Each cart good becomes one SaleGoodsReq with one SaleGoodsSkuReq per size whose count is not
     * 0, and a good whose counts add up to 0 is left out. For example, sizes counted 2, 0 and 3
     * give two SKU lines and a goods total of 5. The goods lines in createSaleReq are appended
     * after the cart's, then customer, settings, defect flag, wipe-off, tax and order id are
     * filled in.
     */
    public CreateSaleReq calculateReq(CreateSaleReq createSaleReq) {
        Map<Long, GoodsAndSkuBean> shopCarList = getShopCarList();
        List<SaleGoodsReq> list = new ArrayList<>();
        for (Long goodsId : shopCarList.keySet()) {
            GoodsAndSkuBean bean = shopCarList.get(goodsId);
            if (null == bean) continue;
            StoreGoodsListItemDo itemDo = bean.itemDo;
            StoreGoodsWithPriceVo skuInfo = bean.skuInfo;
            List<SaleGoodsSkuReq> skuReqList = new ArrayList<>();
            int total = 0;
            for (ColorBean colorBean : skuInfo.storeGoodsVos) {
                for (SizeBean sizeBean : colorBean.sizes) {
                    if (0 == sizeBean.selectCount) continue;
                    total += sizeBean.selectCount;
                    SaleGoodsSkuReq skuReq = SaleGoodsSkuReq.calculateReturnReq(goodsId, sizeBean.skuId, sizeBean.selectCount, skuInfo.price);
                    // SKU line ids are sent only for goods loaded from the existing order
                    // (orderGoodsId set); goods added in this session send null.
                    skuReq.id = itemDo.orderGoodsId == null ? null : sizeBean.orderGoodsSkuId;
                    skuReqList.add(skuReq);
                }
            }
            if (0 == total) continue;
            SaleGoodsReq goodsReq = SaleGoodsReq.calculateReturnReq(goodsId, skuInfo.price, itemDo, total, skuReqList);
            goodsReq.id = itemDo.orderGoodsId;
            list.add(goodsReq);
        }
        list.addAll(createSaleReq.goodsList);
        CreateSaleReq req = CreateSaleReq.calculateReturnReq(UserUtils.getCurrStoreId(), list);
        req.customerId = customerId;
        OrderConfigBean configBean = orderConfigBeanMutableLiveData.getValue();
        // Without loaded settings, remark, time, address and delivery keep whatever
        // calculateReturnReq gave them.
        if (configBean != null) {
            req.remark = configBean.remark;
            req.customizeTime = configBean.getDataTime();
            req.customerAddress = configBean.getAddress();
            req.delivery = configBean.isAutoSend();
        }
        req.substandard = returnSecond ? "YES" : "NO";
        req.wipeOffAmount = wipeZero;
        req.setTax(tax);
        // orderId stays null for a new order.
        req.id = orderId;
        return req;
    }

    /**
     * Prices the request synchronously, passing checkAmount, and returns a new request built from
     * the result.
     */
    public CreateSaleReq calculatePriceByLocal(CreateSaleReq req) {
        return CreateSaleReq.calculateSaleReq(CalculateSaleAmountUtil.calculateSaleAmount(req.createReq(), checkAmount));
    }

    /**
     * The priced request is delivered later into the returned LiveData by FlutterUtils.
     */
    public MutableLiveData<CreateSaleReq> calculatePriceByFlutter(Context context, CreateSaleReq req) {
        MutableLiveData<CreateSaleReq> liveData = new MutableLiveData<>();
        FlutterUtils.calculate(context, req, checkAmount, liveData);
        return liveData;
    }

    public void saveAndUpdate(CreateSaleReq data) {
        // postValue lands later on the main thread, and saveOrder reads orderReq's current value,
        // so saving must happen after this value has been delivered.
        orderReq.postValue(data);
    }

    public LiveData<OrderConfigBean> getOrderConfig() {
        OrderConfigBean configBean = new OrderConfigBean();
        configBean.time = SystemUtility.timeToString(Calendar.getInstance(), "yyyy-MM-dd");
        configBean.isAutoSend = StoreConfigDaoUtil.publishDefault(UserUtils.getCurrStoreId());
        orderConfigBeanMutableLiveData.postValue(configBean);
        return orderConfigBeanMutableLiveData;
    }

    public void clearShopCar() {
        repository.clearShopCar();
        clearCarNotify.postValue(null);
    }

    public void deleteGoods(long goodsId) {
        repository.deleteGoods(goodsId);
        goodsNotify.postValue(null);
    }

    public HttpLiveData<HttpResult<SaleDo>> saveOrder() {
        // A null orderId creates a new order; otherwise the same order is updated.
        if (orderId == null) return createOrder();
        else return updateOrder();
    }

    public HttpLiveData<HttpResult<SaleDo>> updateOrder() {
        return RetrofitUtils.createOrderService(SaleService.class).updateSaleOrder(orderReq.getValue());
    }

    public HttpLiveData<HttpResult<SaleDo>> createOrder() {
        return RetrofitUtils.createOrderService(SaleService.class).createSaleOrder(orderReq.getValue());
    }

    public void updateGoods(ReturnGoodsInfoBean infoNode) {
        // Only the remark is copied back. A goods id missing from the map changes nothing, but a
        // recalculation notice is still posted.
        StoreGoodsListItemDo mItem = repository.returnGoodsMap.get(infoNode.goods.id);
        if (mItem != null) {
            mItem.remark = infoNode.goods.remark;
        }
        calculateNotify.postValue(null);
    }

    private int checkAmount;

    public void setCheckAmount(Integer checkAmount) {
        // A null amount becomes 0, so both pricing paths always receive a number.
        this.checkAmount = null == checkAmount ? 0 : checkAmount.intValue();
    }

    public int getCheckAmount() {
        return checkAmount;
    }

    public void saveDiscountSetting(GoodsInfoNode itemNode) {
        repository.saveDiscountSetting(itemNode);
    }

    public void saveDiscountSetting(long goodsId, GoodsDiscountInfo goodsDiscountInfo) {
        repository.saveDiscountSetting(goodsId, goodsDiscountInfo);
    }

    public void setGoodsDiscountInfo(long goodsId, StoreGoodsListItemDo itemDo) {
        repository.setGoodsDiscountInfo(goodsId, itemDo);
    }

    /**
     * Adds selectCount over every size of every cart good; for example, one good with sizes 2 and
     * 3 and another with 1 gives 6.
     */
    public int getShopCarGoodsNum() {
        int total = 0;
        Map<Long, GoodsAndSkuBean> shopCarList = getShopCarList();
        for (GoodsAndSkuBean bean : shopCarList.values()) {
            StoreGoodsWithPriceVo skuInfo = bean.skuInfo;
            for (ColorBean colorBean : skuInfo.storeGoodsVos) {
                for (SizeBean sizeBean : colorBean.sizes) {
                    total += sizeBean.selectCount;
                }
            }
        }
        return total;
    }

    /**
     * Rebuilds settings and cart from a saved order: the address gets id -1 and the saved text,
     * and each returned good becomes a merged item plus a size grid placed in the cart.
     */
    public void setEditData(SaleDetailDo saleDetailDo) {
        OrderConfigBean configBean = new OrderConfigBean();
        configBean.address = new ConnectAddressDo();
        configBean.address.id = -1L;
        configBean.address.address = saleDetailDo.customerAddress;
        configBean.isAutoSend = StoreConfigDaoUtil.publishDefault(UserUtils.getCurrStoreId());
        // Keeps only the text before the first space of customizeTime, for example "A B" becomes
        // "A".
        configBean.time = saleDetailDo.customizeTime.split(" ")[0];
        orderConfigBeanMutableLiveData.postValue(configBean);

        // Goods are walked backwards because replaceSku puts each one at the cart's front: for [A,
        // B, C] the inserts C, B, A leave the cart as [A, B, C], the order's own order.
        for (int x = saleDetailDo.saleGoodsList.size() - 1; x >= 0; x--) {
            SaleGoods goods = saleDetailDo.saleGoodsList.get(x);
            // Only lines of type RETURN_GOODS go into the cart; all other lines are skipped.
            if (goods.type.equals("RETURN_GOODS")) {
                List<ColorBean> colorBeans = new ArrayList<>();
                int selectedCount = 0;
                for (OrderGoodsVo orderGoodsVo : goods.orderGoodsVoList) {
                    List<SizeBean> sizeBeans = new ArrayList<>();
                    for (OrderGoodsVo.OrderGoodsSize size : orderGoodsVo.sizes) {
                        SizeBean sizeBean = new SizeBean();
                        sizeBean.selectCount = size.data.goodsNum;
                        sizeBean.sizeId = size.goodsSize.id;
                        sizeBean.sizeName = size.goodsSize.name;
                        sizeBean.oweNum = size.data.shortageNum;
                        sizeBean.customerDeliveryNum = size.data.deliveryNum;
                        sizeBean.orderGoodsSkuId = size.data.id;
                        sizeBean.skuId = size.data.skuId;
                        sizeBeans.add(sizeBean);
                        selectedCount += sizeBean.selectCount;
                    }
                    ColorBean colorBean = new ColorBean();
                    colorBean.sizes = sizeBeans;
                    colorBean.colorId = orderGoodsVo.goodsColor.id;
                    colorBean.colorName = orderGoodsVo.goodsColor.name;
                    colorBeans.add(colorBean);
                }
                StoreGoodsListItemDo itemDo = new StoreGoodsListItemDo();
                itemDo.imgPath = goods.storeGoods.imgPath;
                itemDo.cover = goods.storeGoods.cover;
                itemDo.orderGoodsId = goods.id;
                itemDo.billingSelect = true;
                // The item is preselected, and its count is the sum of every size count gathered
                // above.
                itemDo.goodsCount = selectedCount;
                itemDo.goodsName = goods.storeGoods.goodsName;
                itemDo.goodsSerial = goods.storeGoods.goodsSerial;
                itemDo.id = goods.goodsId;
                itemDo.setDiscountInfo(goods.discountType, goods.discount, goods.getPrice(), goods.discountTemplateId, goods.discountTemplateDetail);
                itemDo.oweNum = goods.shortageNum;
                itemDo.customerDeliveryNum = goods.deliveryNum;
                itemDo.deptId = goods.deptId;
                itemDo.orderSalePrice = goods.salePrice;
                // 保存优惠设置
                repository.saveDiscountSetting(itemDo.id, itemDo.goodsDiscountInfo);
                // If this good is already held locally, the local count, remark, selection and
                // prices override the values just read from the order.
                mergeGoods(itemDo);

                // 加入购物车
                StoreGoodsWithPriceVo p = new StoreGoodsWithPriceVo();
                p.goodsId = goods.goodsId;
                p.price = goods.salePrice;
                p.storeGoodsVos = colorBeans;
                p.orderData = true;
                replaceSku(p.goodsId, p, true);
            }
        }
    }

    /**
     * Set through setOrderId; null means a new order, and the value decides create versus update
     * and is sent as the request id.
     */
    public Long orderId;
}
