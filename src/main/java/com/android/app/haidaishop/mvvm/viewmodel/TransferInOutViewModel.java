/*
 * Drives a transfer order screen in either direction, picked by the type given to setType.
 * orderToData must run first: it stores the TransferDo that getSelectDept, getDate, unDiffReq and
 * updateOrder read. It also turns the order's goods into GoodsNode trees kept in the repository,
 * and registers each one in the cart. updateShopCar then sums the selected SKU quantities into
 * shopCarData. Network calls use Retrofit services tied to the activity's lifecycle through
 * autoDispose, and results go to the caller's subscriber.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.bus.transfer.bean.ShopCarBean;
import com.android.app.haidaishop.bus.transfer.dialog.ReceiptsDialog;
import com.android.app.haidaishop.bus.transfer.factory.GoodsNodeFactory;
import com.android.app.haidaishop.bus.transfer.factory.TransferCreateRepFactory;
import com.android.app.haidaishop.mvvm.repository.TransferInOutRepository;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.order.TransferService;
import com.android.app.haidaishop.service.req.CheckGoodsImportedReq;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.service.req.TransferStockInReq;
import com.android.app.haidaishop.service.req.TransferStockOutReq;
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

public class TransferInOutViewModel extends ViewModel {
    /**
     * Holds the goods nodes and cart ids that every cart and goods method here reads and changes.
     */
    private final TransferInOutRepository repository;

    /**
     * Cart totals rebuilt by updateShopCar; the screen observes this value.
     */
    private final MutableLiveData<ShopCarBean> shopCarData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showShopCar = new MutableLiveData<>();

    /**
     * Until setType runs this is 0, so isIn and isApply are both false and the outbound branches
     * run.
     */
    private int type;
    /**
     * Set only by orderToData; the methods that read it need orderToData to have run first.
     */
    private TransferDo transferDo;

    public TransferInOutViewModel(TransferInOutRepository repository) {
        this.repository = repository;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MutableLiveData<ShopCarBean> getShopCarData() {
        return shopCarData;
    }

    public MutableLiveData<Boolean> getShowShopCar() {
        return showShopCar;
    }

    public void showShopCar() {
        showShopCar.setValue(true);
    }

    public void hideShopCar() {
        showShopCar.setValue(false);
    }

    public boolean isShowShopCar() {
        // Before the first showShopCar or hideShopCar the value is null, which is treated as
        // hidden.
        return showShopCar.getValue() == null ? false : showShopCar.getValue();
    }

    public HttpLiveData<HttpResult<TransferDo>> getOrderDetail(long id) {
        return repository.getOrderDetail(id);
    }

    private boolean isIn() {
        // Type 10 or 12 takes the inbound branches everywhere in this class.
        return type == 10 || type == 12;
    }

    private boolean isApply() {
        // Type 10 or 11 sets the apply flag passed to GoodsNodeFactory.createOrderInGoods.
        return type == 10 || type == 11;
    }

    public List<BaseNode> orderToData(TransferDo transferDo) {
        this.transferDo = transferDo;
        List<GoodsNode> goodsList;
        List<TransferDo.Goods> list = new ArrayList<>();
        // Inbound keeps only goods whose stockOutNum is nonzero, and outbound keeps only goods
        // whose applyNum is nonzero; for example, an inbound line with stockOutNum 0 gets no node.
        if (isIn()) {
            for (TransferDo.Goods po : transferDo.goods) {
                if (po.stockOutNum == 0) {
                    continue;
                }
                list.add(po);
            }
            goodsList = GoodsNodeFactory.createOrderInGoods(list, false, isApply());
        } else {
            for (TransferDo.Goods po : transferDo.goods) {
                if (po.applyNum == 0) {
                    continue;
                }
                list.add(po);
            }
            goodsList = GoodsNodeFactory.createOrderOutGoods(list);
        }
        for (GoodsNode node : goodsList) {
            // A node counts as selected exactly when the factory gave it a nonzero selectNum.
            node.select = node.selectNum != 0;
        }
        for (GoodsNode node : goodsList) {
            // Every node is put in the cart with the false flag and stored in the repository
            // before the totals are recomputed.
            repository.addShopCar(node.goodsId, false);
            repository.addGoodsToRepository(node);
        }
        updateShopCar();
        // Copied into a new list because a List of GoodsNode cannot be returned as a List of
        // BaseNode.
        return new ArrayList<>(goodsList);
    }

    /**
     * Adds up selectNum over each goods node's GoodsSkuNode children that are not isOne. A goods
     * counts once when its sum is above zero. For example, goods A with SKUs at 2 and 3 and goods
     * B with SKUs at 0 give shopCarNum 5 and goodsNum 1.
     */
    public void updateShopCar() {
        List<GoodsNode> nodes = repository.getGoodsAllToRepository();
        int shopCarNum = 0;
        int goodsNum = 0;
        for (GoodsNode node : nodes) {
            // A node without children adds nothing to either total.
            if (node.getChildNode() == null) {
                continue;
            }
            int skuNum = 0;
            for (BaseNode baseNode : node.getChildNode()) {
                if (!(baseNode instanceof GoodsSkuNode)) {
                    continue;
                }

                GoodsSkuNode skuNode = (GoodsSkuNode) baseNode;
                // SKUs flagged isOne are left out of every count here, in getShopCarList and in
                // fill.
                if (skuNode.isOne) {
                    continue;
                }

                skuNum += skuNode.selectNum;
            }

            if (skuNum > 0) {
                goodsNum += 1;
            }

            shopCarNum += skuNum;
        }

        ShopCarBean bean = new ShopCarBean(shopCarNum, goodsNum);
        shopCarData.setValue(bean);
    }


    public void clearShopCar() {
        repository.clearShopCar();
    }

    public GoodsNode getGoodsById(long goodsId) {
        return repository.getGoodsById(goodsId);
    }

    public void deleteGoods(long goodsId) {
        repository.removeGoodsToRepository(goodsId);
    }

    /**
     * Returns the cart goods that have at least one non-isOne SKU with selectNum above zero. The
     * break adds each goods only once. Each cart id must resolve to a stored node with children.
     */
    public ArrayList<GoodsNode> getShopCarList() {
        ArrayList<GoodsNode> list = new ArrayList<>();
        for (Long goodsId : repository.getShopCarIds()) {
            GoodsNode goodsNode = repository.getGoodsById(goodsId);
            for (BaseNode node : goodsNode.getChildNode()) {
                if (node instanceof GoodsSkuNode) {
                    GoodsSkuNode sku = (GoodsSkuNode) node;
                    if (!sku.isOne && sku.selectNum > 0) {
                        list.add(goodsNode);
                        break;
                    }
                }
            }
        }
        return list;
    }


    /**
     * Inbound shows the sending (stock-out) department and outbound the receiving (stock-in) one.
     */
    public CustomerDeptRelationDo getSelectDept() {
        CustomerDeptRelationDo deptPo = new CustomerDeptRelationDo();
        deptPo.name = isIn() ? transferDo.stockOutDeptName : transferDo.stockInDeptName;
        deptPo.relationDeptId = isIn() ? transferDo.stockOutDeptId : transferDo.stockInDeptId;
        return deptPo;
    }


    /**
     * Returns customizeTime only when the status equals STATUS[2] for inbound or STATUS[1] for
     * outbound; otherwise it returns null.
     */
    public String getDate() {
        String data = null;
        if (isIn()) {
            if (TransferDo.STATUS[2].equals(transferDo.status)) {
                data = transferDo.customizeTime;
            }
        } else {
            if (TransferDo.STATUS[1].equals(transferDo.status)) {
                data = transferDo.customizeTime;
            }
        }

        return data;
    }

    /**
     * Unlike orderToData, builds nodes from every goods line without filtering and passes true as
     * the second factory argument.
     */
    public List<GoodsNode> unDiffReq() {
        return GoodsNodeFactory.createOrderInGoods(transferDo.goods, true, isApply());
    }


    /**
     * Sets each stored goods and each of its non-isOne SKUs to its outNum, marks it selected and
     * puts it in the cart, then refreshes the totals. It reads childNode directly, so every stored
     * node needs a child list.
     */
    public void fill() {
        List<GoodsNode> nodes = repository.getGoodsAllToRepository();
        for (GoodsNode node : nodes) {
            node.selectNum = node.outNum;
            node.select = true;
            repository.addShopCar(node.goodsId, false);
            for (BaseNode baseNode : node.childNode) {
                if (!(baseNode instanceof GoodsSkuNode)) {
                    continue;
                }
                GoodsSkuNode skuNode = (GoodsSkuNode) baseNode;
                if (skuNode.isOne) {
                    continue;
                }
                skuNode.selectNum = skuNode.outNum;
            }
        }
        updateShopCar();
    }

    /**
     * The inbound request carries the add and isFinish flags; the outbound request uses only the
     * order id, receipt data and goods.
     */
    public void updateOrder(BaseActivity activity, ReceiptsDialog.ReceiptsData receiptsData, List<GoodsNode> list,
                            boolean add, boolean isFinish, HttpSubscriber<Long> subscriber
    ) {
        if (isIn()) {
            TransferStockInReq req = TransferCreateRepFactory.createUpdateIn(transferDo.id, receiptsData, list, add, isFinish);
            RetrofitUtils.createOrderService(TransferService.class)
                    .stockIn(req)
                    .compose(HttpTransformer.with(activity))
                    .as(DisposeUtils.autoDispose(activity))
                    .subscribe(subscriber);
        } else {
            TransferStockOutReq req = TransferCreateRepFactory.createUpdateOut(transferDo.id, receiptsData, list);
            RetrofitUtils.createOrderService(TransferService.class)
                    .stockOut(req)
                    .compose(HttpTransformer.with(activity))
                    .as(DisposeUtils.autoDispose(activity))
                    .subscribe(subscriber);
        }
    }

    public void getDictList(BaseActivity activity, HttpSubscriber<List<StoreDictDo>> subscriber) {
        // The dictionary category requested depends only on the direction.
        String type = isIn() ? "WARE_HOUSING" : "OUT_OF_STOCK_TAG";
        StoreDictReq req = new StoreDictReq(type, true);
        RetrofitUtils.createService(UpAwayService.class)
                .selectByCustomerDeptidAndType(req)
                .compose(HttpTransformer.with(activity))
                .as(DisposeUtils.autoDispose(activity))
                .subscribe(subscriber);
    }

    /**
     * Sends the ids of the given goods, in list order, together with the current store id.
     */
    public void checkGoodsImport(BaseActivity activity, List<GoodsNode> goodsNodeList, HttpSubscriber<Boolean> subscriber) {
        List<Long> list = new ArrayList<>();
        for (GoodsNode node : goodsNodeList) {
            list.add(node.goodsId);
        }
        CheckGoodsImportedReq p = new CheckGoodsImportedReq(list, UserUtils.getCurrStoreId());
        RetrofitUtils.createGoodsService(GoodsService.class)
                .goodsCheckImport(p)
                .compose(HttpTransformer.with(activity))
                .as(DisposeUtils.autoDispose(activity))
                .subscribe(subscriber);
    }

    /**
     * A fresh list, so adding or removing items does not change the repository's list; the nodes
     * themselves are shared.
     */
    public List<GoodsNode> getGoodsList() {
        return new ArrayList<>(repository.getGoodsAllToRepository());
    }

    public void addShopCar(Long goodsId) {
        // Passes true, while orderToData and fill add goods to the cart with false.
        repository.addShopCar(goodsId, true);
    }

    /**
     * Copies only the remark onto the stored node with the same goodsId, which must already exist.
     */
    public void updateGoods(GoodsNode node) {
        GoodsNode goodsNode = repository.getGoodsById(node.goodsId);
        goodsNode.remark = node.remark;
    }


}
