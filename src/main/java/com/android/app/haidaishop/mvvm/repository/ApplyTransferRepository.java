/*
 * Holds the state of a transfer request screen and issues its network calls. goodsMap keeps one
 * GoodsNode per goods id and merges a reloaded node with the selections of the node it replaces.
 * shopCarList keeps the ordered ids of goods added to the cart. Deleting goods resets a node's
 * selection fields and drops its id from the cart list, but the node stays in the map. The
 * subscriber-based requests tie their Rx subscriptions to the given activity through autoDispose,
 * while getGoodsSku returns an HttpLiveData.
 */
package com.android.app.haidaishop.mvvm.repository;

import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.base.StoreDictService;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsSkuVo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.StoreGoodsPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调拨数据仓库层
 */
public class ApplyTransferRepository extends BaseRepository {
    /**
     * key  goodsId
     */
    private final Map<Long, GoodsNode> goodsMap = new HashMap<>();
    /**
     * Cart ids are kept unique, and order matters because addShopCar can put an id at the front.
     */
    private final List<Long> shopCarList = new ArrayList<>();

    /**
     * 获得调拨数据
     */
    public void getData(BaseActivity activity, PageReq<StoreGoodsPageReq> pageReq, HttpSubscriber<List<StoreGoodsListItemDo>> subscriber) {
        // The subscription is bound to the activity's lifecycle through autoDispose.
        RetrofitUtils.createGoodsService(GoodsService.class)
                .goodsList(pageReq)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(activity))
                .subscribe(subscriber);
    }

    /**
     * 获得调拨筛选数据
     */
    public void getFiltrateData(BaseActivity activity, HttpSubscriber<Map<String, List<StoreDictDo>>> subscriber) {
        RetrofitUtils.createService(StoreDictService.class)
                .selectByCustomerDeptId(UserUtils.getCurrStoreId(), false)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(activity))
                .subscribe(subscriber);
    }

    /**
     * 添加商品数据到仓库
     */
    public void addGoodsToRepository(List<GoodsNode> goodsNodes) {
        for (GoodsNode n : goodsNodes) {
            addGoodsToRepository(n);
        }
    }

    /**
     * 添加商品数据到仓库
     */
    public void addGoodsToRepository(GoodsNode goodsNode) {
        // When a node for the same goods id is already stored, its user-entered state (remark,
        // count, children, order goods id, selection, sku data) is copied onto the new node before
        // the new node replaces it. This keeps cart edits across a page reload; flex and expanded
        // state are not carried over.
        GoodsNode r = goodsMap.get(goodsNode.goodsId);
        if (r != null) {
            goodsNode.remark = r.remark;
            goodsNode.selectNum = r.selectNum;
            goodsNode.childNode = r.childNode;
            goodsNode.orderGoodsId = r.orderGoodsId;
            goodsNode.select = r.select;
            goodsNode.skuToNet = r.skuToNet;
        }
        goodsMap.put(goodsNode.goodsId, goodsNode);
    }

    /**
     * 获取对应商品id的商品
     */
    public GoodsNode getGoodsToRepository(long goodsIs) {
        // Returns null when no node was added for the id.
        return goodsMap.get(goodsIs);
    }

    public Collection<GoodsNode> getGoodsAllToRepository() {
        // This is the map's live values view, so it reflects later additions.
        return goodsMap.values();
    }

    public Map<Long, GoodsNode> getGoodsMap() {
        return goodsMap;
    }

    /**
     * 获得指定商品sku数据
     */
    public HttpLiveData<HttpResult<List<StoreGoodsSkuVo>>> getGoodsSku(Long goodsId, Long deptId) {
        return RetrofitUtils.createGoodsService(GoodsService.class)
                .goodsSkuListV2(goodsId,deptId);
    }

    /**
     * 清空购物车
     */
    public void clearShopCar() {
        // Each node is reset and its id removed from shopCarList, but the nodes stay in goodsMap.
        for (GoodsNode n : goodsMap.values()) {
            deleteGoods(n);
        }
    }

    /**
     * 删除对应商品id的商品
     */
    public void removeGoodsToRepository(long goodsIs) {
        GoodsNode goodsNode = goodsMap.get(goodsIs);
        if (goodsNode != null) {
            deleteGoods(goodsNode);
        }
    }

    private void deleteGoods(GoodsNode goodsNode) {
        // goodsId is passed as a boxed Long, so the id is removed by value, not by index.
        shopCarList.remove(goodsNode.goodsId);
        goodsNode.childNode = null;
        goodsNode.flex = false;
        goodsNode.setExpanded(false);
        goodsNode.selectNum = 0;
        goodsNode.select = false;
        goodsNode.remark = null;
    }

    public void getDeptList(BaseActivity activity, HttpSubscriber<List<CustomerDeptRelationDo>> subscriber) {
        RetrofitUtils.createService(CustomerUserService.class)
                .selectDeptById(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(activity))
                .subscribe(subscriber);
    }

    public void addShopCar(Long goodsId, boolean top) {
        // Duplicates are ignored even when top is true, so an id already in the cart keeps its
        // place. For example, [4,9] with addShopCar(2,true) becomes [2,4,9], and a later
        // addShopCar(9,true) leaves it unchanged.
        if (!shopCarList.contains(goodsId)) {
            if (top) {
                shopCarList.add(0, goodsId);
            } else {
                shopCarList.add(goodsId);
            }
        }
    }

    public List<Long> getShopCarList() {
        // Returns the live list, so changes made by callers alter the cart.
        return shopCarList;
    }
}
