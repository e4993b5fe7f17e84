/*
 * Keeps the in-memory state for building a sales order and passes its network and local-database
 * calls through. Four collections share goods ids as keys: goodsMap holds loaded goods, skuMap the
 * chosen sku per goods, shopCarList the cart ids newest first, and discountInfoMap the discounts
 * the user entered. Cart operations keep these in step: adding marks the goods as
 * billing-selected, and removing resets the goods fields, clears its sku and drops its discount.
 * getShopCarList joins goods and sku for each cart id whose goods are loaded and stamps discount
 * info onto those goods; putOrder passes that joined map to OrderDaoUtils to save a held order.
 */
package com.android.app.haidaishop.mvvm.repository;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.database.OrderDaoUtils;
import com.android.app.haidaishop.database.data.OrderInfoBean;
import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.StoreGoodsPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建订单数据仓库层
 */
public class CreateOrderRepository extends BaseRepository {
    /**
     * key  goodsId
     */
    private Map<Long, StoreGoodsListItemDo> goodsMap = new HashMap<>();
    /**
     * key  goodsId
     */
    private Map<Long, StoreGoodsWithPriceVo> skuMap = new HashMap<>();
    /**
     * Ordered newest first, because addCar inserts at index 0.
     */
    private List<Long> shopCarList = new ArrayList<>();
    /**
     * key  goodsId
     * 记录已填写的优惠信息
     */
    private final Map<Long, GoodsDiscountInfo> discountInfoMap = new HashMap<>();

    public Map<Long, StoreGoodsListItemDo> getGoodsMap() {
        return goodsMap;
    }

    public Map<Long, StoreGoodsWithPriceVo> getSkuMap() {
        return skuMap;
    }

    /**
     * 添加商品到仓库
     */
    public void mergeGoods(List<StoreGoodsListItemDo> itemDoList, boolean orderData) {
        for (StoreGoodsListItemDo sglid : itemDoList) {
            mergeGoods(sglid, orderData);
        }
    }

    public void mergeGoods(StoreGoodsListItemDo item, boolean orderData) {
        // The old entry is removed and its kept fields are copied onto the incoming item, which
        // then replaces it. Without an old entry, the item is stored unchanged.
        StoreGoodsListItemDo sglid = goodsMap.remove(item.id);
        if (sglid != null) {
            item.goodsCount = sglid.goodsCount;
            // For order data, the incoming remark wins and billingSelect is forced true; otherwise
            // the old remark and old billingSelect carry over. For example, an old item that is
            // selected and has a remark, merged with orderData=false, keeps that remark and stays
            // selected. Merged with orderData=true, it takes the new item's remark and stays
            // selected.
            if (!orderData) {
                item.remark = sglid.remark;
            }
            item.billingSelect = orderData || sglid.billingSelect;
            item.orderGoodsId = sglid.orderGoodsId;
            item.orderSalePrice = sglid.orderSalePrice;
        }
        goodsMap.put(item.id, item);
    }

    /**
     * The LinkedHashMap keeps cart order. As a side effect, every cart item gets its discount info
     * set. Cart ids whose goods are not yet in goodsMap are skipped, because setGoodsDiscountInfo
     * dereferences the item.
     */
    public Map<Long, GoodsAndSkuBean> getShopCarList() {
        Map<Long, GoodsAndSkuBean> map = new LinkedHashMap<>();
        for (long goodsId : shopCarList) {
            StoreGoodsListItemDo sglid = goodsMap.get(goodsId);
            if (sglid == null) {
                continue;
            }
            setGoodsDiscountInfo(goodsId, sglid);
            // The sku part is null when skuMap has no entry for the id.
            map.put(goodsId, new GoodsAndSkuBean(sglid, skuMap.get(goodsId)));
        }
        return map;
    }

    /**
     * 设置商品折扣默认信息
     */
    public void setGoodsDiscountInfo(long goodsId, StoreGoodsListItemDo itemDo) {
        GoodsDiscountInfo info = discountInfoMap.get(goodsId);
        // The saved info object itself is assigned, not a copy, so changes made to it through the
        // item also change the stored entry.
        itemDo.goodsDiscountInfo = info == null ? GoodsDiscountInfo.buildDefault() : info;
    }

    /**
     * 设置商品折扣默认信息
     */
    public void setGoodsDiscountInfo(GoodsInfoNode goodsInfoNode) {
        GoodsDiscountInfo info = discountInfoMap.get(goodsInfoNode.goodsId);
        goodsInfoNode.goodsDiscountInfo = info == null ? GoodsDiscountInfo.buildDefault() : info;
    }

    public List<Long> getShopCarGoodsId() {
        // Returns the live cart list.
        return shopCarList;
    }

    /**
     * 加入购物车
     */
    public void addCar(long goodsId) {
        // Removing first moves an existing id to the front instead of duplicating it: [3,5,7] with
        // addCar(7) becomes [7,3,5].
        shopCarList.remove(goodsId);
        shopCarList.add(0, goodsId);
        StoreGoodsListItemDo sglid = goodsMap.get(goodsId);
        // The id is still added to the cart when its goods are not loaded yet; only setting the
        // billingSelect flag is skipped.
        if (sglid == null) {
            return;
        }
        sglid.billingSelect = true;
    }

    /**
     * 从购物车移除
     */
    public void removeCar(long goodsId) {
        shopCarList.remove(goodsId);
        StoreGoodsListItemDo sglid = goodsMap.get(goodsId);
        if (sglid == null) {
            return;
        }
        deleteGoods(sglid);
        // Any id whose goods are loaded needs an entry in skuMap here, because clear() is called
        // on it directly; the sku object itself stays in skuMap.
        skuMap.get(goodsId).clear();
        discountInfoMap.remove(goodsId);
    }

    /**
     * 清空购物车
     */
    public void clearShopCar() {
        for (long goodsId : shopCarList) {
            // This runs before the goodsMap check, so every cart id needs a sku entry even when
            // its goods are absent.
            skuMap.get(goodsId).clear();

            StoreGoodsListItemDo sglid = goodsMap.get(goodsId);
            if (sglid == null) {
                continue;
            }
            deleteGoods(sglid);
        }
        // The list is cleared after the loop, not inside it, because removing elements during the
        // for-each would break the iteration.
        shopCarList.clear();
        discountInfoMap.clear();
    }

    private void deleteGoods(StoreGoodsListItemDo itemDo) {
        // goodsCount is left unchanged; only the selection, remark and order-linked fields are
        // reset.
        itemDo.billingSelect = false;
        itemDo.remark = null;
        itemDo.orderSalePrice = null;
        itemDo.orderGoodsId = null;
    }

    /**
     * 清空仓库
     */
    public void clearAll() {
        goodsMap.clear();
        skuMap.clear();
        shopCarList.clear();
        discountInfoMap.clear();
    }

    /**
     * 为指定商品添加sku
     */
    public void replaceSku(long goodsId, StoreGoodsWithPriceVo goodsSku) {
        skuMap.put(goodsId, goodsSku);
    }

    /**
     * 获得指定商品sku
     */
    public StoreGoodsWithPriceVo getSku(long goodsId) {
        return skuMap.get(goodsId);
    }

    /**
     * 获取商品数据
     */
    public HttpLiveData<HttpResult<List<StoreGoodsListItemDo>>> getGoodsList(PageReq<StoreGoodsPageReq> pageReq) {
        return RetrofitUtils.createGoodsService(GoodsService.class)
                .getGoodsList(pageReq);
    }

    /**
     * 获取指定商品规格
     */
    public HttpLiveData<HttpResult<StoreGoodsWithPriceVo>> getSkuList(long deptId, long goodsId, Long customerId, boolean returnNum) {
        return RetrofitUtils.createGoodsService(GoodsService.class)
                .getSkuList(goodsId, deptId, customerId, returnNum);
    }

    /**
     * 创建销售单
     */
    public HttpLiveData<HttpResult<SaleDo>> createSaleOrder(CreateSaleReq req) {
        return RetrofitUtils.createOrderService(SaleService.class)
                .createSaleOrder(req);
    }

    /**
     * 重新计算订单
     */
    public HttpLiveData<HttpResult<CreateSaleReq>> calculateSaleOrder(CreateSaleReq req) {
        return RetrofitUtils.createOrderService(SaleService.class)
                .calculateSaleOrder(req);
    }

    public void saveDiscountInfo(List<GoodsInfoNode> list) {
        for (int i = 0; i < list.size(); i++) {
            // Only goods marked billingSelect have their discounts saved; other ids keep any
            // earlier entry.
            if (list.get(i).billingSelect) {
                saveDiscountInfo(list.get(i));
            }
        }
    }

    /**
     * 获取优惠数据详情
     */
    public Map<Long, GoodsDiscountInfo> getDiscountInfoMap() {
        return discountInfoMap;
    }

    /**
     * 临时保存商品优惠
     */
    public void saveDiscountInfo(GoodsInfoNode infoNode) {
        discountInfoMap.remove(infoNode.goodsId);
        // Stores the node's discount object by reference.
        discountInfoMap.put(infoNode.goodsId, infoNode.goodsDiscountInfo);
    }

    public void saveDiscountInfo(long goodsId, GoodsDiscountInfo goodsDiscountInfo) {
        discountInfoMap.remove(goodsId);
        discountInfoMap.put(goodsId, goodsDiscountInfo);
    }

    /**
     * 暂挂订单
     */
    public Flowable<Boolean> putOrder(long storeId, long userId, StoreCustomerDo customerDo, OrderConfigBean configBean, boolean autoPut) {
        // getShopCarList also assigns discount info to the cart goods whose data is loaded before
        // the map is handed over.
        return OrderDaoUtils.putOrder(storeId, userId, customerDo, getShopCarList(), configBean, autoPut);
    }

    /**
     * 获得暂挂的订单
     */
    public Flowable<List<OrderInfoBean>> getOrderList() {
        // Held orders are looked up for the current store and user.
        return OrderDaoUtils.getOrderList(UserUtils.getCurrStoreId(), UserUtils.getUserId());
    }

    /**
     * 修改销售单
     */
    public LiveData<HttpResult<SaleDo>> updateSaleOrder(CreateSaleReq saleReq) {
        return RetrofitUtils.createOrderService(SaleService.class)
                .updateSaleOrder(saleReq);
    }

    public void reqCustomersUsers(LifecycleOwner owner,HttpSubscriber<List<MerchandiserUserDo>> subscriber){
        // The subscription is tied to the given owner's lifecycle through autoDispose.
        RetrofitUtils.createService(CustomerConnService.class)
                .selectMerchandiserByCustomerDeptId(UserUtils.getCurrStoreId(),null)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(owner))
                .subscribe(subscriber);
    }
}
