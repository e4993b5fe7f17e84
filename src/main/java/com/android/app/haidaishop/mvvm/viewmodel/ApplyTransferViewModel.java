/*
 * Drives the screen that builds a transfer order. It pages store goods, either browsing or
 * searching, and turns them into GoodsNode trees kept by ApplyTransferRepository. It also tracks
 * which goods are in the shop car and their SKU quantities, and sends create, update and merge
 * requests to TransferService or StockService. Goods and car ids accumulate in the repository from
 * page loads, from existing orders through setOrderDetail, and from merges. updateShopCar must run
 * after quantities change to refresh shopCarData. Type 0 in the receipts data selects the
 * apply-transfer endpoints; any other type selects the direct-transfer ones.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bean.GoodsSortBean;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.bus.transfer.bean.ShopCarBean;
import com.android.app.haidaishop.bus.transfer.dialog.ReceiptsDialog;
import com.android.app.haidaishop.bus.transfer.factory.GoodsNodeFactory;
import com.android.app.haidaishop.bus.transfer.factory.TransferCreateRepFactory;
import com.android.app.haidaishop.mvvm.repository.ApplyTransferRepository;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsSkuVo;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.service.order.StockService;
import com.android.app.haidaishop.service.order.TransferService;
import com.android.app.haidaishop.service.req.MergeOrderStockSkuReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.StoreGoodsPageReq;
import com.android.app.haidaishop.service.req.TransferCreateRep;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApplyTransferViewModel extends ViewModel {
    private final ApplyTransferRepository repository;

    /**
     * Browsing request: carries the filter and sort settings and defaults to newest updatedTime
     * first.
     */
    private final PageReq<StoreGoodsPageReq> pageReq = new PageReq<>(
            new StoreGoodsPageReq(UserUtils.getCurrStoreId(), "BASIC_STATIC"));
    /**
     * Search request: only its goodsSerialName is set, copied from searchQuery on each fresh load;
     * filters and sort never touch it.
     */
    private final PageReq<StoreGoodsPageReq> searchPageReq = new PageReq<>(
            new StoreGoodsPageReq(UserUtils.getCurrStoreId(), "BASIC_STATIC"));

    public final MutableLiveData<Boolean> searchMode = new MutableLiveData<>();

    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();

    /**
     * Department and date taken from a loaded order by setOrderDetail; for an apply transfer the
     * department is the stock-out one, for a direct transfer the stock-in one.
     */
    public Long selectDeptId;
    public String date;

    public final MutableLiveData<ShopCarBean> shopCarData = new MutableLiveData<>();


    public ApplyTransferViewModel(ApplyTransferRepository repository) {
        this.repository = repository;
        this.searchMode.setValue(false);

        this.pageReq.param.orderBy = new StoreGoodsPageReq.OrderBy("updatedTime", "DESC");
    }

    public MutableLiveData<Boolean> getSearchMode() {
        return searchMode;
    }

    /**
     * Resets both requests and snapshots the current search text, so a query changed after this
     * call only takes effect on the next fresh load.
     */
    private void getCount() {
        pageReq.reset();
        searchPageReq.reset();
        searchPageReq.param.goodsSerialName = searchQuery.getValue();
    }

    public void getData(BaseActivity activity, boolean loadMore, HttpSubscriber<List<StoreGoodsListItemDo>> subscriber) {
        // On load-more both requests advance whatever the mode, and on refresh both reset, so they
        // stay in step; searchMode then picks which one is sent.
        if (loadMore) {
            searchPageReq.next();
            pageReq.next();
        } else {
            getCount();
        }
        repository.getData(activity, searchMode.getValue() ? searchPageReq : pageReq, subscriber);

    }

    public int getPageSize() {
        return pageReq.pageSize;
    }

    /**
     * Filters apply only to browsing, not to search, and take effect on the next getData call.
     */
    public void setFiltrateParams(List<Long> brands,
                                  List<Long> years,
                                  List<Long> seasons,
                                  List<Long> classifies,
                                  List<Long> labels) {
        pageReq.param.goodsBrands = brands;
        pageReq.param.goodsYears = years;
        pageReq.param.goodsSeasons = seasons;
        pageReq.param.goodsClassifies = classifies;
        pageReq.param.goodsLabels = labels;
    }

    public void setSortParams(GoodsSortBean goodsSortBean) {
        pageReq.param.orderBy = new StoreGoodsPageReq.OrderBy(goodsSortBean.sortType, goodsSortBean.sort);
    }

    public void getFiltrateData(BaseActivity activity, HttpSubscriber<Map<String, List<StoreDictDo>>> subscriber) {
        repository.getFiltrateData(activity, subscriber);
    }

    /**
     * Builds nodes with the apply or direct factory, stores them in the repository and returns the
     * same list, so the caller shows exactly the stored nodes.
     */
    public List<GoodsNode> addGoodsToRepository(List<StoreGoodsListItemDo> list, boolean isApplyTransfer) {
        List<GoodsNode> goodsNodeList;
        if (isApplyTransfer) {
            goodsNodeList = GoodsNodeFactory.createApplyGoods(list);
        } else {
            goodsNodeList = GoodsNodeFactory.createDirectGoods(list);
        }
        repository.addGoodsToRepository(goodsNodeList);
        return goodsNodeList;
    }

    public HttpLiveData<HttpResult<List<StoreGoodsSkuVo>>> getGoodsSku(Long goodsId, Long deptId) {
        return repository.getGoodsSku(goodsId, deptId);
    }

    /**
     * Counts over every stored goods, not only the car ids, and skips SKU nodes with isOne set.
     * Example: goods A with SKU quantities 2 and 3 and goods B with 0 give totalGoodsNum 5 and
     * selectGoodsNum 1.
     */
    public void updateShopCar() {
        int totalGoodsNum = 0, selectGoodsNum = 0;
        for (GoodsNode goodsNode : repository.getGoodsAllToRepository()) {
            List<BaseNode> childNode = goodsNode.getChildNode();
            if (childNode == null) continue;
            int total = 0;
            for (BaseNode baseNode : childNode) {
                if (!(baseNode instanceof GoodsSkuNode)) continue;
                GoodsSkuNode goodsSkuNode = (GoodsSkuNode) baseNode;
                if (goodsSkuNode.isOne) continue;
                total += goodsSkuNode.selectNum;
            }
            if (total > 0) selectGoodsNum++;
            totalGoodsNum += total;
        }
        ShopCarBean shopCarBean = new ShopCarBean(totalGoodsNum, selectGoodsNum);
        shopCarData.setValue(shopCarBean);
    }

    /**
     * Walks the car ids in their stored order and keeps a goods only if at least one SKU child has
     * selectNum above 0; unlike updateShopCar, isOne SKUs count here. Goods whose children are
     * null are left out.
     */
    public ArrayList<GoodsNode> getShopCarList() {
        ArrayList<GoodsNode> shopCarList = new ArrayList<>();
        List<Long> repositoryShopCarIds = repository.getShopCarList();
        for (Long shopCarId : repositoryShopCarIds) {
            GoodsNode goodsNode = repository.getGoodsToRepository(shopCarId);
            List<BaseNode> childNode = goodsNode.getChildNode();
            if (childNode == null) continue;
            for (BaseNode baseNode : childNode) {
                if (!(baseNode instanceof GoodsSkuNode)) continue;
                GoodsSkuNode goodsSkuNode = (GoodsSkuNode) baseNode;
                if (goodsSkuNode.selectNum > 0) {
                    shopCarList.add(goodsNode);
                    break;
                }
            }
        }

        return shopCarList;
    }

    public void clearShopCar() {
        repository.clearShopCar();
    }

    public void deleteGoods(long id) {
        repository.removeGoodsToRepository(id);
    }

    public GoodsNode getGoodsById(long id) {
        return repository.getGoodsToRepository(id);
    }

    public void getDeptList(BaseActivity activity, HttpSubscriber<List<CustomerDeptRelationDo>> subscriber) {
        repository.getDeptList(activity, subscriber);
    }

    /**
     * The request is built from the receipts data, the whole goods map and the car id list; type 0
     * posts an apply transfer, any other type a direct transfer. The subscription is tied to the
     * activity through DisposeUtils.autoDispose.
     */
    public void createOrder(BaseActivity activity, ReceiptsDialog.ReceiptsData receiptsData, HttpSubscriber<Long> subscriber) {

        TransferCreateRep createRep = TransferCreateRepFactory.createByType(
                receiptsData,
                repository.getGoodsMap(),
                repository.getShopCarList());

        (receiptsData.getType() == 0
                ? RetrofitUtils.createOrderService(TransferService.class).createApplyTransferOrder(createRep)
                : RetrofitUtils.createOrderService(TransferService.class).createDirectTransferOrder(createRep))
                .compose(HttpTransformer.with(activity))
                .as(DisposeUtils.autoDispose(activity))
                .subscribe(subscriber);
    }

    /**
     * Fetches the order detail for the current store with HttpTransformer.with(false) instead of
     * the activity-bound transformer used by the write calls.
     */
    public void loadOrderGoods(BaseActivity activity, long orderId, HttpSubscriber<TransferDo> subscriber) {
        RetrofitUtils.createOrderService(TransferService.class)
                .transferOrderDetail(orderId, UserUtils.getCurrStoreId(), true)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(activity))
                .subscribe(subscriber);
    }

    /**
     * 加商品数据装填
     */
    public void setOrderDetail(TransferDo transferDo, boolean isApplyTransfer) {
        // Car ids are registered, in the order's goods order, before the matching nodes are
        // stored, and updateShopCar then recomputes shopCarData from the stored nodes.
        if (isApplyTransfer) {
            selectDeptId = transferDo.stockOutDeptId;
            date = transferDo.customizeTime;
            for (TransferDo.Goods goods : transferDo.goods) {
                repository.addShopCar(goods.goodsId, false);
            }
            repository.addGoodsToRepository(GoodsNodeFactory.createOrderApplyGoods(transferDo.goods));
        } else {
            selectDeptId = transferDo.stockInDeptId;
            date = transferDo.customizeTime;
            for (TransferDo.Goods goods : transferDo.goods) {
                repository.addShopCar(goods.goodsId, false);
            }
            repository.addGoodsToRepository(GoodsNodeFactory.createOrderDirectGoods(transferDo.goods));
        }

        updateShopCar();
    }

    /**
     * Unlike createOrder, the update request is built from every stored goods node rather than the
     * car id list; type 0 updates an apply transfer, any other type a direct transfer.
     */
    public void updateOrder(long orderId, BaseActivity activity, ReceiptsDialog.ReceiptsData data, HttpSubscriber<String> subscriber) {

        (data.getType() == 0
                ? RetrofitUtils.createOrderService(TransferService.class)
                .updateTransferApply(TransferCreateRepFactory.createUpdateApplyIn(orderId, data, repository.getGoodsAllToRepository()))
                : RetrofitUtils.createOrderService(TransferService.class)
                .updateDirectTransferOrder(TransferCreateRepFactory.createUpdateDirectOut(orderId, data, repository.getGoodsAllToRepository())))
                .compose(HttpTransformer.with(activity))
                .as(DisposeUtils.autoDispose(activity))
                .subscribe(subscriber);
    }

    /**
     * Returns a new list, so adding or removing items does not change the repository's map, but
     * the nodes themselves are the stored ones.
     */
    public List<BaseNode> getGoodsList() {
        return new ArrayList<>(repository.getGoodsMap().values());
    }

    /**
     * The returned LiveData becomes true once the merged goods are added to the car and the totals
     * refreshed, or false after HttpSubscriber's own error handling; callers observe it instead of
     * passing a subscriber.
     */
    public MutableLiveData<Boolean> mergeOrder(BaseActivity activity, List<Long> orderId) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitUtils.createOrderService(StockService.class)
                .mergeOrder(new MergeOrderStockSkuReq(orderId))
                .compose(HttpTransformer.with(activity))
                .as(DisposeUtils.autoDispose(activity))
                .subscribe(new HttpSubscriber<TransferDo>(activity) {
                    @Override
                    public void onNext(TransferDo transferDo) {
                        for (TransferDo.Goods goods : transferDo.goods) {
                            repository.addShopCar(goods.goodsId, false);
                        }
                        repository.addGoodsToRepository(GoodsNodeFactory.createMergeOrderGoods(transferDo.goods));

                        updateShopCar();
                        liveData.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.setValue(false);
                    }
                });

        return liveData;
    }

    /**
     * Passes true, unlike the order-loading paths, which pass false.
     */
    public void addShopCar(Long goodsId) {
        repository.addShopCar(goodsId, true);
    }

    /**
     * Only the remark is copied onto the stored node with the same goodsId; every other field of
     * the argument is ignored.
     */
    public void updateGoods(GoodsNode goodsNode) {
        GoodsNode store = repository.getGoodsToRepository(goodsNode.goodsId);
        store.remark = goodsNode.remark;
    }
}
