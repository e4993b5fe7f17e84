/*
 * Backs the screen that builds or edits a sale order. It pages store goods under one of several
 * filters and keeps a cart in the repository, made of a goods map, a sku map and discount info.
 * From the selected counts, plus the chosen customer, the order config, the wipe-zero amount and
 * the tax, it builds a CreateSaleReq. That request is priced by the server, by a local library or
 * by Flutter, and notifyTotal then stores the result in saleReq and publishes the totals.
 * createSaleOrder and updateSaleOrder send that stored saleReq, so notifyTotal must run with a
 * non-null request before either is called.
 */
package com.android.app.haidaishop.mvvm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.database.OrderDaoUtils;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.database.data.OrderInfoBean;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.service.data.SaleGoodsReq;
import com.android.app.haidaishop.service.data.SaleGoodsSkuReq;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.req.BatchCustomerBuyPriceReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.StoreGoodsPageReq;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;
import com.google.gson.Gson;
import com.zalranex.CalculateSaleAmountUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 创建销售单的ViewModel 负责数据共享和页面加载
 */
public class CreateOrderViewModel extends ViewModel {
    /**
     * 热销商品
     */
    public static final int TYPE_HOT = 0;
    /**
     * 最近下单
     */
    public static final int TYPE_LATELY = 1;
    /**
     * 客户购买商品
     */
    public static final int TYPE_BUY = 2;
    /**
     * 搜索
     */
    public static final int TYPE_SEARCH = 3;
    /**
     * Last priced request, written only by notifyTotal and read by the create and update calls. It
     * becomes null after createOrderSuccess, because that method calls notifyTotal(null).
     */
    public CreateSaleReq saleReq;
    private final CreateOrderRepository repository;
    /**
     * One paging request object is shared by every goods list call: initParams rewrites its param
     * for a new filter, and next() advances the same object.
     */
    private final PageReq<StoreGoodsPageReq> pageReq = new PageReq<>(new StoreGoodsPageReq(UserUtils.getCurrStoreId()));

    /**
     * Holds the list type passed to the most recent first-page load.
     */
    public MutableLiveData<Integer> type = new MutableLiveData<>();

    public MutableLiveData<StoreCustomerDo> customerLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderConfigBean> configBeanMutableLiveData = new MutableLiveData<>();
    /**
     * 搜索表达式
     */
    public String searchText = "";
    /**
     * 抹零金额
     */
    public int wipeZero = 0;
    /**
     * 税率
     */
    public int tax = 0;
    /**
     * Wipe-zero mode handed to both the local calculation and the Flutter calculation; it is not
     * part of the request built by calculateReq.
     */
    private int checkAmount = 0;
    /**
     * notifyTotal keeps mutating and reposting a single ShopCarBean here, so observers see the
     * same instance with new totals.
     */
    private MutableLiveData<ShopCarBean> changeNotify = new MutableLiveData<>();
    /**
     * 触发重新计算
     */
    public MutableLiveData<Object> calculateNotify = new MutableLiveData<>();
    /**
     * Carries no data; a null is posted purely as a signal after the cart is cleared or one goods
     * is removed.
     */
    private MutableLiveData<Object> clearNotify = new MutableLiveData<>();
    public MutableLiveData<Object> dataNotify = new MutableLiveData<>();
    public MutableLiveData<Object> createOrder = new MutableLiveData<>();
    public MutableLiveData<Object> refreshNotify = new MutableLiveData<>();
    public MutableLiveData<Long> addShopCarNotify = new MutableLiveData<>();
    /**
     * Set only when notifyTotal receives a non-null request, so clearing the totals leaves the
     * last request here.
     */
    public MutableLiveData<CreateSaleReq> createSaleReqMutableLiveData = new MutableLiveData<>();

    public CreateOrderViewModel(CreateOrderRepository repository) {
        this.repository = repository;
    }

    /**
     * 设置参数(仅第一页)
     *
     * @param type       [0.热销商品,1最近下单,2客户购买商品,3搜索]
     * @param customerId 客户id
     */
    private void initParams(int type, Long customerId) {
        // LiveData.setValue must run on the main thread, so first-page loads through getGoodsList
        // must be called from it.
        this.type.setValue(type);
        // Resets paging before the filter is rewritten, so a new type or customer starts from the
        // first page, as the doc above says.
        pageReq.reset();
        StoreGoodsPageReq param = pageReq.param;
        // The store id is read again on every first-page load instead of relying on the value
        // captured when pageReq was built.
        param.deptId = UserUtils.getCurrStoreId();
        // The param object is reused, so every branch assigns all seven filter fields, including
        // nulls, to stop a previous filter leaking into the next one. TYPE_LATELY has no case of
        // its own and falls into the default branch.
        switch (type) {
            case TYPE_HOT:// 热销商品
                Calendar timeLast = Calendar.getInstance();
                param.onSaleEndTime = SystemUtility.timeToEnd(timeLast); // 结束时间
                // The end is the end of today, and the start is the start of the day 89 days
                // earlier, giving 90 calendar days with today counted. For example, if today is
                // day 90, the window covers days 1 through 90.
                timeLast.add(Calendar.DATE, -89); // 往前推90天(当天和当前时间戳的天数算一天)
                param.onSaleStartTime = SystemUtility.timeToStart(timeLast); // 开始时间
                param.selectType = "SALE_HOT";
                param.status = "ON";
                param.orderBy = new StoreGoodsPageReq.OrderBy("saleNum", "DESC");// 热销是按照销量排序 销量高的排前面
                param.goodsSerialName = null;
                param.customerId = customerId;
                break;
            case TYPE_BUY:// 客户购买商品
                param.selectType = "CUSTOMER_BUY";
                param.onSaleStartTime = null;
                param.onSaleEndTime = null;
                param.status = "ON";
                param.customerId = customerId;
                param.orderBy = null;
                param.goodsSerialName = null;
                break;
            case TYPE_SEARCH:/// 搜索
                param.selectType = "BASIC_STATIC";
                param.onSaleStartTime = null;
                param.onSaleEndTime = null;
                param.status = "ON";
                param.orderBy = null;
                // searchText is read at this moment, so it must be set before getGoodsList is
                // called with next false and TYPE_SEARCH.
                param.goodsSerialName = searchText;
                param.customerId = customerId;
                break;
            default:
                // 首页默认显示项目 在售的商品 通过上架时间排序 越新的排在前面
                param.selectType = "BASIC_STATIC";
                param.onSaleEndTime = null;
                param.onSaleStartTime = null;
                param.status = "ON";
                param.orderBy = new StoreGoodsPageReq.OrderBy("onSaleTime", "DESC");// 按照上架时间排序 上架时间越晚 排在前面
                param.goodsSerialName = null;
                param.customerId = customerId;
                break;
        }

    }

    public int getPageSize() {
        return pageReq.pageSize;
    }

    /**
     * When next is true, the type and customerId arguments are ignored and the previous filter
     * moves on one page; when false, the filter is rebuilt for page one.
     */
    public HttpLiveData<HttpResult<List<StoreGoodsListItemDo>>> getGoodsList(boolean next, int type, Long customerId) {
        if (next) {
            pageReq.next();
        } else {
            initParams(type, customerId);
        }
        return repository.getGoodsList(pageReq);
    }

    /**
     * 设置抹零方式，用于本地及 Flutter 计算金额
     */
    public void setCheckAmount(int checkAmount) {
        this.checkAmount = checkAmount;
    }

    public HttpLiveData<HttpResult<StoreGoodsWithPriceVo>> getSkuList(StoreGoodsListItemDo listItemDo, boolean returnNum) {
        // Passes a null customer id when no customer is chosen.
        Long customerId = customerLiveData.getValue() == null ? null : customerLiveData.getValue().id;
        return repository.getSkuList(listItemDo.deptId, listItemDo.id, customerId, returnNum);
    }

    public void mergeGoods(List<StoreGoodsListItemDo> data, boolean forceUpdate) {
        repository.mergeGoods(data, forceUpdate);
    }

    /**
     * The sku data is replaced first and the goods is added to the cart afterwards, so the cart
     * entry already has its sizes when add is true.
     */
    public void replaceSku(long goodsId, StoreGoodsWithPriceVo goodsWithPriceVo, boolean add) {
        repository.replaceSku(goodsId, goodsWithPriceVo);
        if (add)
            repository.addCar(goodsId);
    }

    /**
     * 获取商品的尺码信息
     */
    public StoreGoodsWithPriceVo getSku(long goodsId) {
        return repository.getSku(goodsId);
    }

    public MutableLiveData<ShopCarBean> getChangeNotify() {
        return changeNotify;
    }

    public MutableLiveData<Object> getClearNotify() {
        return clearNotify;
    }

    public Map<Long, GoodsAndSkuBean> getShopCarData() {
        return repository.getShopCarList();
    }

    public HttpLiveData<HttpResult<CreateSaleReq>> calculateOrder(CreateSaleReq saleReq) {
        return repository.calculateSaleOrder(saleReq);
    }

    /**
     * Converts to the library's request type with createReq, computes the amounts with the current
     * checkAmount and converts back. The back conversion is logged as JSON and also returned.
     */
    public CreateSaleReq calculateOrderByLocal(CreateSaleReq saleReq) {
        // 计算
        com.zalranex.dto.CreateSaleReq req = CalculateSaleAmountUtil.calculateSaleAmount(saleReq.createReq(), checkAmount);
        Log.e("flutter_tag", "calculateOrderByLocal: " + new Gson().toJson(CreateSaleReq.calculateSaleReq(req)));
        return CreateSaleReq.calculateSaleReq(req);
    }

    public MutableLiveData<CreateSaleReq> calculatePriceByFlutter(Context context, CreateSaleReq saleReq) {
        // A fresh LiveData is returned on each call and filled by FlutterUtils, so callers must
        // observe the instance they got back.
        MutableLiveData<CreateSaleReq> data = new MutableLiveData<>();
        FlutterUtils.calculate(context, saleReq, checkAmount, data);
        return data;
    }

    /**
     * 构建新单的计算请求
     */
    public CreateSaleReq calculateReq() {
        return calculateReq(null);
    }

    /**
     * 构建销售单计算请求 根据id区分新单和旧单
     *
     * @param orderId 旧单编辑时为原id 新订单为null
     */
    public CreateSaleReq calculateReq(Long orderId) {
        // The orderId is passed down into every goods line and sku line, so edited orders keep
        // their id throughout.
        List<SaleGoodsReq> saleGoodsReqList = buildSaleGoodsReqList(orderId);
        // 打包数据
        CreateSaleReq createSale = CreateSaleReq.calculateReq(UserUtils.getCurrStoreId(), saleGoodsReqList);
        // Customer and config are optional; when either is absent, the fields keep whatever
        // CreateSaleReq.calculateReq set.
        if (customerLiveData.getValue() != null) {
            createSale.customerId = customerLiveData.getValue().id;
        }
        if (configBeanMutableLiveData.getValue() != null) {
            OrderConfigBean configBean = configBeanMutableLiveData.getValue();
            createSale.remark = configBean.remark;
            createSale.customerAddress = configBean.getAddress();
            createSale.customizeTime = configBean.getDataTime();
            createSale.delivery = configBean.isAutoSend();
        }
        if (orderId != null) {
            createSale.id = orderId;
        }
        // Wipe-zero and tax are always copied, including 0, so the request reflects the current
        // view-model values.
        createSale.wipeOffAmount = wipeZero;
        createSale.setTax(tax);
        return createSale;
    }


    /**
     * @param id 旧单编辑时为原id 新订单为null
     */
    public List<SaleGoodsReq> buildSaleGoodsReqList(Long id) {
        Map<Long, GoodsAndSkuBean> shopCarList = repository.getShopCarList();
        List<SaleGoodsReq> createGoods = new ArrayList<>();
        for (long goodsId : shopCarList.keySet()) {
            GoodsAndSkuBean goodsAndSkuBean = shopCarList.get(goodsId);
            // Skips keys whose value is null.
            if (goodsAndSkuBean == null) continue;
            StoreGoodsListItemDo itemDo = goodsAndSkuBean.itemDo;
            // Refreshes the item's discount info from the repository before its price data feeds
            // the request line.
            repository.setGoodsDiscountInfo(goodsId, itemDo);
            StoreGoodsWithPriceVo sku = goodsAndSkuBean.skuInfo;
            List<SaleGoodsSkuReq> goodsSkuReqs = new ArrayList<>();
            int goodsCount = 0;
            for (ColorBean colorBean : sku.storeGoodsVos) {
                for (SizeBean sizeBean : colorBean.sizes) {
                    // Every size adds to the total, but only non-zero sizes become sku lines. For
                    // example, sizes of 2, 0 and 3 give a goodsCount of 5 and two sku lines.
                    goodsCount += sizeBean.selectCount;
                    if (sizeBean.selectCount != 0) {
                        // The order sku id is sent only for goods loaded from an existing order
                        // (non-null orderGoodsId); goods newly added get null.
                        goodsSkuReqs.add(SaleGoodsSkuReq.calculateReq(id, itemDo.orderGoodsId, itemDo.orderGoodsId == null ? null : sizeBean.orderGoodsSkuId, goodsId, sizeBean.skuId, sizeBean.selectCount, sku.price));
                    }
                }
            }

            // Goods that are in the cart with nothing selected are left out of the request
            // entirely.
            if (goodsCount == 0) continue;
            Log.e("TAG", "calculateReq: " + itemDo.id + "/" + itemDo.orderSalePrice);
            SaleGoodsReq saleGoodsReq = SaleGoodsReq.calculateSaleReq(id, itemDo.orderGoodsId, goodsId, sku.price, itemDo,
                    goodsCount, goodsSkuReqs);
            // 单据商品单独存原始的售价
            if (itemDo.orderGoodsId != null && itemDo.orderSalePrice != null) {
                // Goods restored from an order keep the sale price recorded on that order instead
                // of the current sku price.
                saleGoodsReq.salePrice = itemDo.orderSalePrice;
            }

            createGoods.add(saleGoodsReq);
        }
        return createGoods;
    }

    public void notifyTotal(CreateSaleReq sale) {
        // Stored even when null, which is how createOrderSuccess clears the pending request.
        saleReq = sale;
        // Reuses the current bean so that fields not set here keep their values between updates.
        ShopCarBean shopCarBean = changeNotify.getValue();
        if (shopCarBean == null) {
            shopCarBean = new ShopCarBean();
        }
        // 总额
        if (sale == null) {
            shopCarBean.goodsTotal = 0;
            shopCarBean.priceTotal = 0;
            shopCarBean.discountPrice = 0;
            changeNotify.postValue(shopCarBean);
            return;
        }
        shopCarBean.goodsTotal = sale.incrementNum;
        shopCarBean.priceTotal = sale.balanceAmount;
        shopCarBean.discountPrice = sale.discountAmount;
        changeNotify.postValue(shopCarBean);
        // setValue runs immediately on the main thread, while the changeNotify postValue above is
        // delivered later, so observers of this LiveData are notified first.
        createSaleReqMutableLiveData.setValue(sale);
    }

    public void clearShopCar() {
        repository.clearShopCar();
        clearNotify.postValue(null);
    }

    public void removeGoods(long id) {
        repository.removeCar(id);
        clearNotify.postValue(null);
    }

    /**
     * Expects saleReq to have been set by notifyTotal.
     */
    public HttpLiveData<HttpResult<SaleDo>> createSaleOrder() {
        if (customerLiveData.getValue() != null) {
            // Copies the currently chosen customer onto the request just before sending. If none
            // is chosen, the id already in saleReq stays.
            saleReq.customerId = customerLiveData.getValue().id;
        }
        return RetrofitUtils.createOrderService(SaleService.class).createSaleOrder(saleReq);
    }

    /**
     * Returns {isRealPrice, customer}. With no customer, the array {false, null} is posted at
     * once. Otherwise the store setting is looked up, and true is posted only for
     * CONFIG_PRICE_1_0; a lookup failure posts false with the customer.
     */
    public MutableLiveData<Object[]> getPriceConfig() {
        StoreCustomerDo customerDo = customerLiveData.getValue();
        // 判断成交价设置
        final MutableLiveData<Object[]> liveData = new MutableLiveData<>();
        if (customerDo == null) {
            liveData.postValue(new Object[]{false, null});

        } else {
            StoreConfigDaoUtil.sellingGoodsDefault(new StoreConfigDaoUtil.Callback() {
                @Override
                public void success(StoreConfigDataEnum data) {
                    boolean typeReal = data == StoreConfigDataEnum.CONFIG_PRICE_1_0;
                    liveData.postValue(new Object[]{typeReal, customerDo});
                }

                @Override
                public void failure(Throwable data) {
                    liveData.postValue(new Object[]{false, customerDo});
                }
            }, UserUtils.getCurrStoreId());
        }
        return liveData;
    }

    public void createOrderSuccess() {
        // Order matters: the customer is cleared before getOrderConfig, so the new default config
        // does not pick up the old customer's default address.
        wipeZero = 0;
        tax = 0;
        repository.clearAll();
        customerLiveData.setValue(null);
        // LiveData delivers only the last value when several posts are pending, so observers may
        // see only the zeroed bean posted by notifyTotal below, not this null.
        changeNotify.postValue(null);
        createOrder.postValue(null);
        notifyTotal(null);
        getOrderConfig();
    }

    public void saveDiscountSetting(List<GoodsInfoNode> goodsList) {
        repository.saveDiscountInfo(goodsList);
    }

    public void saveDiscountSetting(GoodsInfoNode goodsInfoNode) {
        repository.saveDiscountInfo(goodsInfoNode);
    }

    public void setDiscountInfo(StoreGoodsListItemDo billingBean) {
        repository.setGoodsDiscountInfo(billingBean.id, billingBean);
    }

    public void setDiscountInfo(GoodsInfoNode node) {
        repository.setGoodsDiscountInfo(node);
    }

    /**
     * Saves the current cart as a held order together with the chosen customer (possibly null) and
     * the current config. The Flowable reports a boolean result.
     */
    public Flowable<Boolean> putOrder(long currStoreId, long loginUserId, boolean autoPut) {
        StoreCustomerDo scd = customerLiveData.getValue() != null ? customerLiveData.getValue() : null;
        return repository.putOrder(currStoreId, loginUserId, scd, configBeanMutableLiveData.getValue(), autoPut);
    }

    public Flowable<List<OrderInfoBean>> getOrderList() {
        return repository.getOrderList();
    }

    public boolean hasGoods() {
        // True whenever the cart map has entries, even if every selected count is 0.
        return getShopCarData().size() != 0;
    }

    public Long getCustomerId() {
        return customerLiveData.getValue() == null ? null : customerLiveData.getValue().id;
    }

    /**
     * Restores a held order. For each goods, from the last to the first, it saves the discount
     * info, adds the goods to the cart and sets its sku data. The item list is then merged with
     * force update, and dataNotify asks the page to redraw.
     */
    public void setOrderInfo(OrderInfoBean info) {
        List<GoodsAndSkuBean> goodsList = info.goodsList;
        List<StoreGoodsListItemDo> list = new ArrayList<>();
        for (int i = goodsList.size() - 1; i >= 0; i--) {
            GoodsAndSkuBean bean = goodsList.get(i);
            list.add(bean.itemDo);
            repository.saveDiscountInfo(bean.itemDo.id, bean.itemDo.goodsDiscountInfo);
            repository.addCar(bean.skuInfo.goodsId);
            repository.replaceSku(bean.skuInfo.goodsId, bean.skuInfo);
        }
        configBeanMutableLiveData.postValue(info.configBean);
        repository.mergeGoods(list, true);
        dataNotify.postValue(null); // 提示刷新页面
    }

    public void updateGoods(GoodsInfoNode goods) {
        // Only the remark is copied onto the stored goods; a recalculation is then requested so
        // totals and request text pick it up.
        StoreGoodsListItemDo sglid = repository.getGoodsMap().get(goods.goodsId);
        if (sglid != null) {
            sglid.remark = goods.remark;
        }
        calculateNotify.postValue(null);
    }

    public LiveData<OrderConfigBean> getOrderConfig() {
        OrderConfigBean configBean = new OrderConfigBean();
        // A fresh bean is built on each call, so the date is defaulted to today in yyyy-MM-dd form
        // unless the bean already carries a time.
        if (TextUtils.isEmpty(configBean.time)) {
            configBean.time = SystemUtility.timeToString(Calendar.getInstance(), "yyyy-MM-dd");
        }
        StoreCustomerDo customerDo = customerLiveData.getValue();
        if (customerDo != null) {
            // Takes the first address of the current customer whose isDefault equals ISDEFAULT[1].
            // If none matches, the address stays unset.
            for (ConnectAddressDo ad : customerDo.addresses) {
                if (ConnectAddressDo.ISDEFAULT[1].equals(ad.isDefault)) {
                    configBean.address = ad;
                    break;
                }
            }
        }

        // 是否自动上传
        configBean.isAutoSend = StoreConfigDaoUtil.publishDefault(UserUtils.getCurrStoreId());
        // Uses setValue, so this must be called on the main thread; the returned LiveData is the
        // shared config field, not a new object.
        configBeanMutableLiveData.setValue(configBean);
        return configBeanMutableLiveData;
    }

    public void setEditOrderInfo(SaleDetailDo saleDetailDo) {
        OrderConfigBean configBean = new OrderConfigBean();
        // The address is built only from the order's address text, with id -1 rather than a saved
        // address id.
        configBean.address = new ConnectAddressDo();
        configBean.address.id = -1L;
        configBean.address.address = saleDetailDo.customerAddress;
        configBean.isAutoSend = StoreConfigDaoUtil.publishDefault(UserUtils.getCurrStoreId());
        // Keeps only the text before the first space of customizeTime, that is, the date part of a
        // "date time" string.
        configBean.time = saleDetailDo.customizeTime.split(" ")[0];

        configBeanMutableLiveData.postValue(configBean);
        for (int i = saleDetailDo.saleGoodsList.size() - 1; i >= 0; i--) {
            SaleGoods goods = saleDetailDo.saleGoodsList.get(i);
            // Only NORMAL_SALE lines are loaded into the cart; lines of any other type are
            // skipped.
            if (goods.type.equals("NORMAL_SALE")) {
                List<ColorBean> storeGoodsVos = new ArrayList<>();
                int count = 0;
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
                        // count sums goodsNum over every color and size of this goods and becomes
                        // the item's goodsCount.
                        count += sizeBean.selectCount;
                    }
                    ColorBean colorBean = new ColorBean();
                    colorBean.sizes = sizeBeans;
                    colorBean.colorId = orderGoodsVo.goodsColor.id;
                    colorBean.colorName = orderGoodsVo.goodsColor.name;
                    storeGoodsVos.add(colorBean);
                }
                StoreGoodsListItemDo sglid = new StoreGoodsListItemDo();
                sglid.imgPath = goods.storeGoods.imgPath;
                sglid.cover = goods.storeGoods.cover;
                // A non-null orderGoodsId marks the goods as coming from the order.
                // buildSaleGoodsReqList relies on it to send the order sku ids and the original
                // sale price.
                sglid.orderGoodsId = goods.id;
                sglid.billingSelect = true;
                sglid.goodsCount = count;
                sglid.remark = goods.remark;
                sglid.goodsName = goods.storeGoods.goodsName;
                sglid.goodsSerial = goods.storeGoods.goodsSerial;
                sglid.id = goods.goodsId;
                sglid.setDiscountInfo(goods.discountType, goods.discount, goods.getPrice(), goods.discountTemplateId, goods.discountTemplateDetail);
                sglid.oweNum = goods.shortageNum;
                sglid.customerDeliveryNum = goods.deliveryNum;
                sglid.deptId = goods.deptId; // 部门id
                sglid.orderSalePrice = goods.salePrice;
                repository.saveDiscountInfo(sglid.id, sglid.goodsDiscountInfo);
                repository.mergeGoods(sglid, false);

                StoreGoodsWithPriceVo vo = new StoreGoodsWithPriceVo();
                vo.goodsId = goods.goodsId;
                vo.price = goods.salePrice;
                vo.storeGoodsVos = storeGoodsVos;
                // orderData keeps these goods out of the price updates in updateGoodsPrice when
                // the customer changes.
                vo.orderData = true;
                // add is true, so each order goods is also put into the cart after its sku data is
                // set.
                replaceSku(vo.goodsId, vo, true);

            }

        }
    }

    public LiveData<HttpResult<SaleDo>> updateSaleOrder(long id) {
        // Expects saleReq from notifyTotal; the edited order's id is written into it before
        // sending.
        saleReq.id = id;
        return repository.updateSaleOrder(saleReq);
    }

    public void changeEmptyCustomer() {
        // 清空客户后将商品价格恢复为默认售价
        Map<Long, StoreGoodsListItemDo> goodsMap = repository.getGoodsMap();
        Map<Long, StoreGoodsWithPriceVo> skuMap = repository.getSkuMap();
        // Runs over every goods in the goods map, not only cart entries, and covers goods loaded
        // from an order as well. Each sku price goes back to sailingPrice.
        for (StoreGoodsListItemDo sglid : goodsMap.values()) {
            sglid.lastBuyPrice = null;
            StoreGoodsWithPriceVo g = skuMap.get(sglid.id);
            if (g != null) {
                g.price = sglid.sailingPrice;
            }
        }
    }

    public HttpLiveData<HttpResult<List<StoreGoodsWithPriceVo>>> changeCustomer(Long id) {
        BatchCustomerBuyPriceReq req = new BatchCustomerBuyPriceReq(id, UserUtils.getCurrStoreId());
        Map<Long, StoreGoodsListItemDo> goodsMap = repository.getGoodsMap();
        // Asks for customer prices for every goods in the goods map, including those not currently
        // in the cart.
        for (StoreGoodsListItemDo sglid : goodsMap.values()) {
            req.goodsIds.add(sglid.id);
        }
        return RetrofitUtils.createGoodsService(GoodsService.class).getSkuListWithCustomer(req);
    }

    public void updateGoodsPrice(List<StoreGoodsWithPriceVo> data) {
        // A customer is expected to be chosen, because its levelTag is read for each updated
        // goods.
        StoreCustomerDo customerDo = customerLiveData.getValue();
        for (StoreGoodsWithPriceVo vo : data) {
            StoreGoodsListItemDo sglid = repository.getGoodsMap().get(vo.goodsId);
            StoreGoodsWithPriceVo g = repository.getSkuMap().get(vo.goodsId);
            // Goods with no sku data still get the new last-buy price and label; only the sku
            // price update is skipped for them.
            if (sglid != null && (g == null || !g.orderData)) {// 跳过来自单据的商品
                // 更新成交价并且更新客户标签
                sglid.lastBuyPrice = vo.price;
                sglid.customerLabel = customerDo.levelTag;
                if (g == null) continue;
                // The sku price is recomputed from the item's billing price after lastBuyPrice
                // changes, instead of taking vo.price directly.
                g.price = sglid.getBillingPrice();
            }
        }
    }

    /**
     * Adds up the selected counts of every size in the cart. For example, two goods with sizes 1
     * and 2 and sizes 4 give 7.
     */
    public int getShopCarGoodsCount() {
        int goodsCount = 0;
        for (GoodsAndSkuBean goodsAndSkuBean : getShopCarData().values()) {
            for (ColorBean colorBean : goodsAndSkuBean.skuInfo.storeGoodsVos) {
                for (SizeBean sizeBean : colorBean.sizes) {
                    goodsCount += sizeBean.selectCount;
                }
            }
        }
        return goodsCount;
    }

    public Map<Long, StoreGoodsWithPriceVo> getSkuList() {
        return repository.getSkuMap();
    }

    public MutableLiveData<OrderInfoBean> getAutoPutOrder(long storeId, long loginUserId) {
        MutableLiveData<OrderInfoBean> data = new MutableLiveData<>();
        // Posts only the first saved order flagged autoPut; if there is none, the returned
        // LiveData never receives a value.
        OrderDaoUtils.getOrderList(storeId, loginUserId).subscribe(orderInfoBeans -> {
            if (orderInfoBeans != null) {
                for (OrderInfoBean infoBean : orderInfoBeans) {
                    if (infoBean.autoPut) {
                        data.postValue(infoBean);
                        break;
                    }
                }
            }
        });
        return data;
    }

    public StoreGoodsListItemDo getGoodsInfo(Long goodsId) {
        return repository.getGoodsMap().get(goodsId);
    }

    public void getMerchandiserList(LifecycleOwner lifecycleOwner, HttpSubscriber<List<MerchandiserUserDo>> listHttpSubscriber) {
        repository.reqCustomersUsers(lifecycleOwner, listHttpSubscriber);
    }

    public boolean goodsIsEmpty() {
        return repository.getGoodsMap().isEmpty();
    }

    public HttpLiveData<HttpResult<StoreCustomerDo>> getCustomerInfo(long currId) {
        return RetrofitUtils.createService(CustomerConnService.class).getCustomer(currId);
    }

    public Map<Long, GoodsDiscountInfo> getDiscountInfoMap() {
        return repository.getDiscountInfoMap();
    }
}
