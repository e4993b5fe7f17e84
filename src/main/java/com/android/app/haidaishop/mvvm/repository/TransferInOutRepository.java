/*
 * Keeps the goods nodes for a transfer screen in memory, keyed by goods id, together with an
 * ordered list of goods ids that forms the shop car. Removing goods from the car resets the node's
 * selection state in place, so the node stays in the map afterwards. Order details are fetched
 * over the network for the current store.
 */
package com.android.app.haidaishop.mvvm.repository;

import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.service.order.TransferService;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TransferInOutRepository extends BaseRepository {
    /**
     * LinkedHashMap keeps first-insertion order, so getGoodsAllToRepository lists goods in the
     * order they were first added; putting the same goodsId again replaces the node but keeps its
     * position.
     */
    private final Map<Long, GoodsNode> goodsNodeMap = new LinkedHashMap<>();
    private final List<Long> shopCarIds = new ArrayList<>();

    public void addGoodsToRepository(GoodsNode goodsNode) {
        goodsNodeMap.put(goodsNode.goodsId, goodsNode);
    }

    public GoodsNode getGoodsById(long id) {
        return goodsNodeMap.get(id);
    }

    public HttpLiveData<HttpResult<TransferDo>> getOrderDetail(long id) {
        return RetrofitUtils.createOrderService(TransferService.class)
                .transferOrderInfo(id, UserUtils.getCurrStoreId(), false);
    }

    public List<GoodsNode> getGoodsAllToRepository() {
        return new ArrayList<>(goodsNodeMap.values());
    }

    public void clearShopCar() {
        for (GoodsNode goodsNode : getGoodsAllToRepository()) {
            deleteGoods(goodsNode);
        }
    }

    public void removeGoodsToRepository(long goodsId) {
        deleteGoods(goodsNodeMap.get(goodsId));
    }

    /**
     * Drops the id from the car, resets the node's selection, expansion and remark fields, and
     * zeroes selectNum on each SKU child; the node itself stays in goodsNodeMap.
     */
    private void deleteGoods(GoodsNode goodsNode) {
        shopCarIds.remove(goodsNode.goodsId);

        goodsNode.flex = false;
        goodsNode.setExpanded(false);
        goodsNode.selectNum = 0;
        goodsNode.select = false;
        goodsNode.remark = null;

        for (BaseNode childNode : goodsNode.getChildNode()) {
            if (childNode instanceof GoodsSkuNode) {
                ((GoodsSkuNode) childNode).selectNum = 0;
            }
        }
    }

    /**
     * An id already in the car is ignored and keeps its position; a new id goes to the front when
     * isFirst is true, otherwise to the end.
     */
    public void addShopCar(Long goodsId, boolean isFirst) {
        if (!shopCarIds.contains(goodsId)) {
            if (isFirst) {
                shopCarIds.remove(goodsId);
                shopCarIds.add(0, goodsId);
            } else {
                shopCarIds.add(goodsId);
            }
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller change the car.
     */
    public List<Long> getShopCarIds() {
        return shopCarIds;
    }

}
