/*
 * Loads shortage data for direct delivery and turns it into adapter node lists, builds
 * stock-adjust orders, and creates, updates and lists delivery orders. Most methods share one
 * order-service proxy, run on the io scheduler and unwrap results through
 * HttpTransformer.with(false). Several of them switch back to the main thread before emitting. The
 * SKU-node path is the most involved: response groups are flattened, a leading "一手" row is
 * inserted per colour group, that row's shortage is derived from the sizes after it, and rows
 * matching earlier selections get their counts copied across. The helper steps must run in that
 * order.
 */
package com.android.app.haidaishop.mvvm.repository;

import android.util.SparseArray;

import com.android.app.haidaishop.bean.StockGoodsItem;
import com.android.app.haidaishop.bus.delivery.adapter.bean.BaseSelectedNode;
import com.android.app.haidaishop.bus.delivery.adapter.bean.CustomerInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSkuNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.service.data.DeliveryDo;
import com.android.app.haidaishop.service.data.OrderGoodsSize;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleGoodsSkuReq;
import com.android.app.haidaishop.service.data.SaleGoodsSumDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.order.DeliveryService;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.CreateDeliveryReq;
import com.android.app.haidaishop.service.req.DeliveryPageReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.SaleDistributionPageReq;
import com.android.app.haidaishop.service.req.SaleGoodsSkuDistributionReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.ResultException;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DirectDeliveryRepository extends BaseRepository {

    /**
     * A single proxy is created with the repository and reused by every method except getGoodsSku,
     * which needs the goods service instead.
     */
    private final DeliveryService mService = RetrofitUtils.createOrderService(DeliveryService.class);

    /**
     * 查询缺货数分组（按照goodsId）
     *
     * @param pageReq goodsId可空
     */
    public Single<List<BaseSelectedNode>> selectSaleGroupByGoodsByPage(PageReq<SaleDistributionPageReq> pageReq) {
        // When pageReq.param.goodsId is set, only groups for that goods are kept. For example,
        // goodsId 7 keeps only groups whose goodsId is 7, while null keeps all of them.
        return mService.selectSaleGroupByGoods(pageReq)
                .compose(HttpTransformer.with(false))
                .flatMap(Flowable::fromIterable)
                .filter(goodsDo -> pageReq.param.goodsId == null || pageReq.param.goodsId.longValue() == goodsDo.goodsId)
                .map(GoodsInfoNodeBean::buildData)
                .toList()
                .map(ArrayList::new);
    }

    /**
     * 按销售单查询缺货数
     */
    public Single<List<BaseSelectedNode>> selectSaleByPage(PageReq<SaleDistributionPageReq> pageReq) {
        // Each sale order in the page becomes one SaleOrderInfoNodeBean, in response order.
        return mService.selectSale(pageReq)
                .subscribeOn(Schedulers.io())
                .compose(HttpTransformer.with(false))
                .flatMap(Flowable::fromIterable)
                .map(SaleOrderInfoNodeBean::buildData)
                .toList()
                .map(ArrayList::new);
    }

    /**
     * 查询缺货数分组（按照goodsId和customerId）
     */
    public Single<List<BaseSelectedNode>> selectSaleGroupByCustomerAndGoodsByPage(PageReq<SaleDistributionPageReq> pageReq) {
        // Each customer-and-goods group becomes one CustomerInfoNodeBean. The ArrayList copy
        // widens the list type in the same way as the goods grouping does.
        return mService.selectSaleGroupByCustomerAndGoods(pageReq)
                .subscribeOn(Schedulers.io())
                .compose(HttpTransformer.with(false))
                .flatMap(Flowable::fromIterable)
                .map(CustomerInfoNodeBean::buildData)
                .toList()
                .map(ArrayList::new);
    }

    /**
     * 通过商品id查询该商品相关的单品缺货数总和
     */
    public Single<SaleGoodsSumDo> selectSaleGoodsNum(SaleDistributionPageReq req) {
        // This call does not use HttpTransformer, so the HttpResult is unwrapped here instead.
        return mService.selectSaleGoodsNum(req)
                .subscribeOn(Schedulers.io())
                .flatMap(result -> {
                    // Any error code other than HttpResult.SUCCESS becomes a ResultException that
                    // carries the server's code and message, so the Single fails instead of
                    // emitting data.
                    if (result.getErrorCode() != HttpResult.SUCCESS) {
                        return Single.error(new ResultException(result.getErrorCode(), result.getErrorMsg()));
                    }
                    return Single.just(result.getData());
                });
    }

    /**
     * 获取商品的所有sku
     */
    public Single<List<OrderGoodsSize>> getGoodsSku(long goodsId) {
        // The request goes to the goods service with the current store id and a fixed query flag,
        // and it yields colour groups whose sizes are flattened into one list.
        return RetrofitUtils.createGoodsService(DeliveryService.class).getGoodsSku(goodsId, UserUtils.getCurrStoreId(), "STOCK_AND_OWE_NUM")
                .subscribeOn(Schedulers.io())
                .compose(HttpTransformer.with(false))
                .flatMap(Flowable::fromIterable)
                .filter(orderGoodsVo -> orderGoodsVo.sizes != null && orderGoodsVo.sizes.size() > 0)
                .doOnNext(orderGoodsVo -> orderGoodsVo.sizes.get(0).goodsSize.colorName = orderGoodsVo.goodsColor.name)
                .flatMap(orderGoodsVo -> Flowable.fromIterable(orderGoodsVo.sizes))
                .toList()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建出入调单
     */
    public Flowable<Long> createStockOrder(SparseArray<OrderGoodsSize> selectedItem) {
        // The stock order is built from the current store, fixed type and status constants, and
        // the items converted from the selected sizes by StockGoodsItem.getStockGoodsItems. The
        // last argument is left null.
        BatchStockRep rep = new BatchStockRep(UserUtils.getCurrStoreId(),
                "EXCHANGE_ADJUST", "NORMAL",
                StockGoodsItem.getStockGoodsItems(selectedItem), "FINISH", null);
        return mService.createStockOrder(rep)
                .subscribeOn(Schedulers.io())
                .compose(HttpTransformer.with(false))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据sku查询缺货sku节点并标记选中的
     */
    public Single<List<BaseNode>> selectSaleGoodsSkuNode(long searchSkuId, boolean selected, final List<BaseNode> nodes, final long orderDeliveryId) {
        // Queries shortage SKUs for one SKU id in the current store. The given orderDeliveryId is
        // passed along in the request.
        final SaleGoodsSkuDistributionReq req = new SaleGoodsSkuDistributionReq(Long.valueOf(UserUtils.getCurrStoreId()),
                Long.valueOf(searchSkuId), "HIVE_SHORTAGE_NUM", orderDeliveryId);
        return mService.selectSaleGoodsSku(req)
                .subscribeOn(Schedulers.io())
                .compose(HttpTransformer.with(false))
                .flatMap(Flowable::fromIterable)
                .flatMap(distributionSaleGoodsSkuResp -> Flowable.fromIterable(distributionSaleGoodsSkuResp.orderGoodsVoList))
                .filter(orderGoodsVo -> orderGoodsVo.sizes != null && orderGoodsVo.sizes.size() > 0)
                .doOnNext(this::addOneHandSkuNode)
                .doOnNext(orderGoodsVo -> addOneHandShortageNum(orderGoodsVo.sizes))
                .flatMap(orderGoodsVo -> Flowable.fromIterable(orderGoodsVo.sizes))
                .map(orderGoodsSize -> new DeliveryGoodsSkuNodeBean(orderGoodsSize, selected))
                .doOnNext(orderGoodsSize -> setSkuSelectedCount(nodes, orderGoodsSize, selected))
                .toList()
                .<List<BaseNode>>map(ArrayList::new)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置选中数量
     */
    private void setSkuSelectedCount(final List<BaseNode> nodes, DeliveryGoodsSkuNodeBean bean, boolean selected) {
        // Does nothing unless nodes is non-null and selected is true. Every element of nodes must
        // be a DeliveryGoodsSkuNodeBean, otherwise the cast throws ClassCastException.
        if (nodes != null && selected) {
            for (BaseNode node : nodes) {
                DeliveryGoodsSkuNodeBean selectedBean = (DeliveryGoodsSkuNodeBean) node;
                // The inserted "一手" rows are skipped. For a real SKU, the previous node's goodsNum
                // becomes the new node's selectCount, so a SKU earlier chosen with 3 pieces shows
                // a selected count of 3 again.
                if (!bean.orderGoodsSize.isOne && bean.orderGoodsSize.data.skuId.equals(selectedBean.orderGoodsSize.data.skuId)) {
                    bean.orderGoodsSize.data.selectCount = selectedBean.orderGoodsSize.data.goodsNum;
                }
            }
        }
    }

    /**
     * 一手
     */
    private void addOneHandSkuNode(OrderGoodsVo orderGoodsVo) {
        // A colour with a single size gets no "一手" row. Its only size just receives the colour
        // name, when a colour is present.
        if (orderGoodsVo.sizes.size() == 1) {
            if (orderGoodsVo.goodsColor != null) {
                orderGoodsVo.sizes.get(0).goodsSize.colorName = orderGoodsVo.goodsColor.name;
            }
            return;
        }
        // The synthetic row is marked with isOne and given a style named "一手" and an empty
        // SaleGoodsSkuReq as its data, so later steps can treat it like any other size.
        OrderGoodsVo.OrderGoodsSize size = new OrderGoodsVo.OrderGoodsSize();
        StoreGoodsStyleDo sgsd = new StoreGoodsStyleDo();
        if (orderGoodsVo.goodsColor != null) {
            sgsd.colorName = orderGoodsVo.goodsColor.name;
        }
        sgsd.name = "一手";
        size.isOne = true;
        size.goodsSize = sgsd;
        size.data = new SaleGoodsSkuReq();
        // Inserting at index 0 places the row before the colour's real sizes, which is the
        // position that addOneHandShortageNum expects.
        orderGoodsVo.sizes.add(0, size);
    }

    /**
     * 一手的缺货数
     */
    private void addOneHandShortageNum(final List<OrderGoodsVo.OrderGoodsSize> list) {
        // 从后往前累计的非一手sku的最小缺货数
        int cruCircle = 0;
        // Walking backwards means each "一手" row is reached after all the sizes that follow it.
        // Zero marks the running minimum as empty. For example, [一手, 3, 5] gives cruCircle 5, then
        // min(5, 3) = 3, and then the "一手" row gets 3.
        for (int i = list.size() - 1; i >= 0; i--) {
            OrderGoodsVo.OrderGoodsSize size = list.get(i);
            // 一手则把缓存的赋值后把该缓存置空
            if (size.isOne) {
                size.data.shortageNum = cruCircle;
                // The minimum is reset after it is assigned, so sizes belonging to one "一手" row
                // never count toward an earlier one.
                cruCircle = 0;
            } else {
                if (cruCircle == 0) {
                    cruCircle = size.data.shortageNum;
                } else {
                    // 比较当前的最小值
                    cruCircle = Math.min(cruCircle, size.data.shortageNum);
                }
            }
        }
    }

    /**
     * 直接根据出入调单创建发货单
     */
    public Flowable<Boolean> batchCreateDeliveryStock(List<CreateDeliveryReq> reqs) {
        // Creates delivery orders directly from the given requests. The Boolean result is emitted
        // on the main thread.
        return mService.batchCreateDeliveryStock(reqs)
                .subscribeOn(Schedulers.io())
                .compose(HttpTransformer.with(false))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 批量创建草稿
     */
    public Flowable<ArrayList<Long>> batchCreateDelivery(List<CreateDeliveryReq> req) {
        // Creates draft deliveries in one batch. The emitted list holds the ids the server
        // returned.
        return mService.batchCreateDelivery(req)
                .subscribeOn(Schedulers.io())
                .compose(HttpTransformer.with(false))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发货单修改
     */
    public Flowable<DeliveryDetailDo> deliveryUpdateDelivery(CreateDeliveryReq req) {
        return mService.deliveryUpdateDelivery(req)
                .subscribeOn(Schedulers.io())
                .compose(HttpTransformer.with(false))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询ids内type状态发货单
     */
    public Flowable<ArrayList<DeliveryDo>> deliverySelectByPage(List<Long> ids, String type) {
        DeliveryPageReq req = new DeliveryPageReq();
        req.pageNo = 0;
        // Page 0 with a page size equal to ids.size() is meant to return every requested id in a
        // single page. An empty ids list asks for a page of size 0.
        req.pageSize = ids.size();
        DeliveryPageReq.Param param = new DeliveryPageReq.Param();
        param.type = type;
        param.orderDeliveryIds = ids;
        // The results are also restricted to the current store and to the given type.
        param.customerDeptId = UserUtils.getCurrStoreId();
        req.param = param;
        return mService.deliverySelectByPage(req)
                .subscribeOn(Schedulers.io())
                .compose(HttpTransformer.with(false))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
