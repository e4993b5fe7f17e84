/*
 * Drives a stock-change screen: a basket of goods with per-size counts, and submission as a new or
 * edited stock order. The type code, set by setType, selects the dictionary to load, the extra
 * info sent, the success message, and whether add and minus counts are tracked (isChange). Goods
 * nodes live in the repository keyed by goods id, so repeated merges reuse the same node and its
 * counts, and notifyShopCar summarises the basket into notifyShopCar. Submission runs checkImport,
 * then, if the server reports false, the import mode cached per store, then createOrder or
 * updateOrder. setFragment must be called before any network call, because the context and
 * auto-dispose come from that fragment.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bean.ExtraInfo;
import com.android.app.haidaishop.bean.OrderEditInfo;
import com.android.app.haidaishop.bean.StockGoodsItem;
import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsSkuBarNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsSkuNode;
import com.android.app.haidaishop.bus.repertory.bean.StorageShopCarBean;
import com.android.app.haidaishop.bus.repertory.dialog.ImportTipDialog;
import com.android.app.haidaishop.bus.repertory.observer.Observer;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.mvvm.repository.StorageRepository;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.OrderGoodsSize;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsSkuVo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.order.StockService;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.CheckGoodsImportedReq;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StorageViewModel extends ViewModel {

    private final StorageRepository repository;
    private final MutableLiveData<StorageShopCarBean> notifyShopCar = new MutableLiveData<>();
    /**
     * Operation code from 1001 to 1007; the success toasts in createOrder show which operation
     * each code is.
     */
    private int type;
    /**
     * Non-null means the screen edits an existing order, so submission goes to updateOrder instead
     * of createOrder.
     */
    private OrderEditInfo editInfo;
    private BaseFragment fragment;

    public StorageViewModel(StorageRepository repository) {
        this.repository = repository;
    }

    /**
     * Totals are recomputed at once, because the add and minus totals depend on the type.
     */
    public void setType(int type) {
        this.type = type;
        notifyShopCar();
    }

    /**
     * In edit mode, goods saved under the "receiptsData" preference as a JSON map from id to goods
     * are merged back and marked selected.
     */
    public void setEditInfo(OrderEditInfo editInfo) {
        this.editInfo = editInfo;
        if (editInfo != null) {
            String receiptsData = (String) SPUtil.get("receiptsData", "");
            Map<Long, StoreGoodsListItemDo> dataMap = new Gson().fromJson(receiptsData, new TypeToken<Map<Long, StoreGoodsListItemDo>>() {
            }.getType());
            mergeGoodsList(new ArrayList<>(dataMap.values()), true);
            notifyShopCar();
        }

    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public MutableLiveData<StorageShopCarBean> getNotifyShopCar() {
        return notifyShopCar;
    }

    /**
     * Types 1003 and 1007 have no dictionary and get null instead of LiveData. The request uses
     * the fragment for context and disposal, so setFragment must come first.
     */
    public LiveData<ArrayList<StoreDictDo>> initDictList() {
        String dictType = "";
        switch (type) {
            case 1001:
                dictType = "WARE_HOUSING";
                break;
            case 1002:
                dictType = "OUT_OF_STOCK_TAG";
                break;
            case 1003:
            case 1007:
                return null;
            case 1004:
            case 1006:
                dictType = "SUBSTANDARD_GOODS";
                break;
            case 1005:
                dictType = "SUBSTANDARD_OUT_OF_STOCK_TAG";
                break;
        }
        MutableLiveData<ArrayList<StoreDictDo>> liveData = new MutableLiveData<>();
        StoreDictReq req = new StoreDictReq(dictType);
        RetrofitUtils.createService(UpAwayService.class).selectByCustomerDeptidAndType(req)
                .compose(HttpTransformer.with(false)).as(DisposeUtils.autoDispose(fragment))
                .subscribe(new HttpSubscriber<ArrayList<StoreDictDo>>(fragment.requireContext()) {
                    @Override
                    public void onNext(ArrayList<StoreDictDo> dictDos) {
                        // The repository copy is what getDictList returns later.
                        repository.setStoreDictList(dictDos);
                        liveData.setValue(dictDos);
                    }
                });
        return liveData;
    }


    public List<BaseNode> mergeGoodsList(List<StoreGoodsListItemDo> goodsListDo) {
        return mergeGoodsList(goodsListDo, false);
    }

    /**
     * Goods already in the repository keep their node, so selections and counts survive a reload,
     * and only the goods data is replaced. isOrder marks every merged node selected. The result is
     * a new list typed as BaseNode for the adapter.
     */
    public List<BaseNode> mergeGoodsList(List<StoreGoodsListItemDo> goodsListDo, boolean isOrder) {
        if (goodsListDo == null) return new ArrayList<>();
        List<StorageGoodsNode> data = new ArrayList<>();
        for (StoreGoodsListItemDo goods : goodsListDo) {
            StorageGoodsNode node = repository.getGoods(goods.id);
            if (node == null) {
                node = new StorageGoodsNode(goods, type);
                repository.addGoods(node);
            } else {
                node.setGoods(goods);
            }
            // SKU children are built once per node; a node that already has children keeps them.
            if (node.getChildNode() == null && goods.goodsSkuVos != null) {
                node.setSkuList(createSkuList(goods.goodsSkuVos));
            }
            if (isOrder) node.setSelect(true);
            data.add(node);
        }
        return new ArrayList<>(data);
    }

    public HttpLiveData<HttpResult<List<StoreGoodsSkuVo>>> getSkuList(Long goodsId) {
        return RetrofitUtils.createGoodsService(GoodsService.class)
                .goodsSkuListV2(goodsId, UserUtils.getCurrStoreId());

    }

    /**
     * Builds a flat list: a bar header, then for each color either a head node followed by its
     * sizes (when there is more than one size) or the single size node carrying the color name.
     * Example: red with S and M, blue with L gives [bar, redHead, S, M, L].
     */
    public List<BaseNode> createSkuList(List<StoreGoodsSkuVo> colorBeans) {
        List<BaseNode> skuList = new ArrayList<>();
        skuList.add(new StorageGoodsSkuBarNode());
        List<Observer<StorageGoodsSkuNode>> skuListTmp = new ArrayList<>();
        for (StoreGoodsSkuVo item : colorBeans) {
            StorageGoodsSkuNode one = null;
            List<OrderGoodsSize> sizes = item.sizes;
            int sizeCount = sizes.size();
            if (sizeCount > 1) {
                one = StorageGoodsSkuNode.createOne(item.goodsColor.name, isChange());
                skuListTmp.add(one);
                skuList.add(one);
            }
            for (int j = 0; j < sizeCount; j++) {
                // The first argument marks the last size of a color.
                StorageGoodsSkuNode child = new StorageGoodsSkuNode(sizeCount - 1 == j, sizes.get(j), isChange(), type);
                if (one != null) {
                    // The head observes its own sizes, so a change to the head can reach each of
                    // them.
                    one.addObserver(child);
                } else {
                    child.setColorName(item.goodsColor.name);
                }
                skuList.add(child);
            }
        }
        // Each non-head size node, including single-size colors, then observes every head. In the
        // example, S, M and L each observe redHead.
        if (skuListTmp.size() > 0) {
            for (BaseNode node : skuList) {
                if (node instanceof StorageGoodsSkuNode) {
                    StorageGoodsSkuNode one = (StorageGoodsSkuNode) node;
                    if (!one.isOne()) {
                        one.addAllObserver(skuListTmp);
                    }
                }
            }
        }
        return skuList;
    }


    /**
     * Example: goods with select counts 3 and -2 give countAll 2 and countTotal 5, because the
     * absolute value is added. Add and minus totals are summed only for types 1003 and 1007.
     * postValue lets this run off the main thread.
     */
    public void notifyShopCar() {
        int countAll = 0;
        int countTotal = 0;
        int addTotal = 0;
        int minusTotal = 0;
        for (StorageGoodsNode node : repository.getShopCarGoods()) {
            if (isChange()) {
                addTotal += node.getAddCount();
                minusTotal += node.getMinusCount();
            }
            countTotal += Math.abs(node.getSelectCount());
            countAll += 1;
        }
        StorageShopCarBean shopCarBean = new StorageShopCarBean(type, countAll, countTotal, addTotal, minusTotal);
        notifyShopCar.postValue(shopCarBean);
    }

    public void clearShopCar() {
        repository.clearShopCar();
        notifyShopCar();
    }

    public List<StorageGoodsNode> getShopCarGoods() {
        return repository.getShopCarGoods();
    }

    public ArrayList<StoreDictDo> getDictList() {
        return new ArrayList<>(repository.getStoreDictList());
    }

    /**
     * Types 1003 and 1007 send no tag; all other types include tagId.
     */
    private ExtraInfo initExtra(String remarkTxt, Long tagId, String timeStr) {
        ExtraInfo extra;
        if (type == 1007
                || type == 1003) {
            extra = new ExtraInfo(timeStr, remarkTxt);
        } else {
            extra = new ExtraInfo(timeStr, remarkTxt, tagId);
        }
        return extra;
    }

    /**
     * The basket is turned into order items and distinct goods ids before the server check, and
     * both are reused by whichever submit path follows.
     */
    public void checkImport(String remarkTxt, Long tagId, String timeStr) {
        ExtraInfo extra = initExtra(remarkTxt, tagId, timeStr);
        List<StorageGoodsNode> shopCarGoods = repository.getShopCarGoods();
        List<StockGoodsItem> data = StockGoodsItem.createStockGoodsItems(shopCarGoods);
        List<Long> goodsIds = new ArrayList<>();
        // Keeps first-seen order while dropping repeated ids, since several nodes can share one
        // goods id.
        for (StorageGoodsNode node : shopCarGoods) {
            if (!goodsIds.contains(node.getGoodsId())) goodsIds.add(node.getGoodsId());
        }
        RetrofitUtils.createGoodsService(GoodsService.class).goodsCheckImport(new CheckGoodsImportedReq(goodsIds, UserUtils.getCurrStoreId()))
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(fragment))
                .subscribe(new HttpSubscriber<Boolean>(fragment.requireContext()) {
                    @Override
                    public void onNext(Boolean b) {
                        // A false answer means the store's import mode decides; true submits
                        // directly with importUnSaleGoods false.
                        if (!b) {
                            showImportTipDialog(extra, data);
                        } else {
                            extra.importUnSaleGoods = false;
                            createOrUpdateOrder(extra, data);
                        }
                    }
                });
    }

    private void createOrUpdateOrder(ExtraInfo extra, List<StockGoodsItem> data) {
        if (editInfo != null) updateOrder(extra, data);
        else createOrder(extra, data);
    }

    /**
     * CONFIG_STOCK_1_0 asks the user through a dialog and submits only from its listener. The
     * other two modes set importUnSaleGoods to true or false and submit at once.
     */
    private void showImportTipDialog(ExtraInfo extra, List<StockGoodsItem> data) {
        StoreConfigDataEnum stockModel = StoreConfigDaoUtil.getStockModel(UserUtils.getCurrStoreId());
        switch (stockModel) {
            case CONFIG_STOCK_1_0:
                ImportTipDialog importTipDialog = ImportTipDialog.newInstance();
                importTipDialog.setOnImportTypeListener(importUnSaleGoods -> {
                    extra.importUnSaleGoods = importUnSaleGoods;
                    createOrUpdateOrder(extra, data);
                });
                importTipDialog.show(fragment.getChildFragmentManager(), importTipDialog.getClass().getSimpleName());
                break;
            case CONFIG_STOCK_1_1:
                extra.importUnSaleGoods = true;
                createOrUpdateOrder(extra, data);
                break;
            case CONFIG_STOCK_1_2:
                extra.importUnSaleGoods = false;
                createOrUpdateOrder(extra, data);
                break;
        }
    }

    private void updateOrder(ExtraInfo extra, List<StockGoodsItem> data) {
        String changeType = BatchStockRep.getStockChangeType(type);
        String changeTag = "NORMAL";
        // Change types containing "SUBSTANDARD" are tagged SUBSTANDARD; all others are tagged
        // NORMAL. The order is sent with status "FINISH".
        if (changeType.contains("SUBSTANDARD")) changeTag = "SUBSTANDARD";
        BatchStockRep rep = new BatchStockRep(editInfo.orderId, UserUtils.getCurrStoreId(), changeType, changeTag, data, "FINISH", extra);
        RetrofitUtils.createOrderService(StockService.class).updateStockOrder(rep).
                compose(HttpTransformer.with(fragment))
                .as(DisposeUtils.autoDispose(fragment))
                .subscribe(new HttpSubscriber<Long>(fragment.requireContext()) {
                    @Override
                    public void onNext(Long orderId) {
                        ToastUtils.show("编辑成功");
                        // The result is set before finish so the caller receives RESULT_OK. The
                        // stock detail for the returned order id is opened from the activity
                        // before it closes.
                        fragment.requireActivity().setResult(Activity.RESULT_OK);
                        FlutterUtils.startStockDetail(fragment.requireActivity(), orderId);
                        fragment.requireActivity().finish();
                    }
                });
    }

    private void createOrder(ExtraInfo extra, List<StockGoodsItem> data) {
        String changeType = BatchStockRep.getStockChangeType(type);
        String changeTag = "NORMAL";
        if (changeType.contains("SUBSTANDARD")) changeTag = "SUBSTANDARD";
        BatchStockRep rep = new BatchStockRep(UserUtils.getCurrStoreId(), changeType, changeTag, data, "FINISH", extra);
        RetrofitUtils.createOrderService(StockService.class)
                .createStockOrder(rep).compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(fragment))
                .subscribe(new HttpSubscriber<Long>(fragment.requireContext()) {
                    @Override
                    public void onNext(Long orderId) {
                        // Types outside 1001–1007 show no toast but still finish the same way.
                        switch (type) {
                            case 1001:
                                ToastUtils.show("入库成功");
                                break;
                            case 1002:
                                ToastUtils.show("出库成功");
                                break;
                            case 1003:
                                ToastUtils.show("调整成功");
                                break;
                            case 1004:
                                ToastUtils.show("次品记录成功");
                                break;
                            case 1005:
                                ToastUtils.show("次品出库成功");
                                break;
                            case 1006:
                                ToastUtils.show("次品复原成功");
                                break;
                            case 1007:
                                ToastUtils.show("次品调整成功");
                                break;
                        }
                        fragment.requireActivity().setResult(Activity.RESULT_OK);
                        FlutterUtils.startStockDetail(fragment.requireActivity(), orderId);
                        fragment.requireActivity().finish();
                    }
                });
    }


    /**
     * Types 1003 and 1007 work on add and minus adjustments instead of plain counts; this decides
     * SKU node mode, totals, extra info and dictionary loading.
     */
    public boolean isChange() {
        return type == 1007
                || type == 1003;
    }

    /**
     * Returns null when the goods id has not been merged into the repository.
     */
    public StorageGoodsNode getGoodsById(long id) {
        return repository.getGoods(id);
    }
}
