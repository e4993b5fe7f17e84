/*
 * Loads paged delivery rows in one of three groupings and keeps the user's selections across pages
 * and reloads. Each load copies the public filter fields into the shared request, zips the page
 * query with a totals query, restores saved selection and expansion onto the new nodes, and
 * publishes either the first page with totals or a further page through LiveData. Saved selections
 * are keyed by BaseSelectedNode.getKey with the current type, and come from the screen or from
 * fromDetail. resetPageReq must run before reloading from the first page.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.delivery.adapter.bean.BaseSelectedNode;
import com.android.app.haidaishop.mvvm.repository.DirectDeliveryRepository;
import com.android.app.haidaishop.service.data.SaleGoodsSumDo;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.SaleDistributionPageReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupPageVModel extends SimpleViewModel {

    /**
     * Filters are copied into the request by updateReqParam before each load, so a change takes
     * effect on the next request.
     */
    public Long goodsId, customerId;//过滤条件
    /**
     * -1 is also the value clearSelectedNodeData restores.
     */
    public long orderDeliveryId = -1;
    public boolean isFromDetail;//是否来自详情
    public int type;

    /**
     * Stays true while the last page came back full, and is set to true again by resetPageReq.
     */
    public boolean isMoreData = true;

    public final MutableLiveData<SaleGoodsSumDo> sumLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<BaseNode>> pageLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<BaseNode>> loadMoreLiveData = new MutableLiveData<>();
    public final MutableLiveData<Throwable> requestError = new MutableLiveData<>();

    private final DirectDeliveryRepository mRepository;
    private final Map<Long, BaseSelectedNode> mSelectedNodeData = new HashMap<>();//保存选中部分
    /**
     * Built once during field setup, when goodsId and customerId are still null; the real filters
     * are written in by updateReqParam.
     */
    private final SaleDistributionPageReq mReq = SaleDistributionPageReq.buildReqByHiveShortageNum(UserUtils.getCurrStoreId(),
            UserUtils.getCurrStoreId(), goodsId, customerId, orderDeliveryId);
    private final PageReq<SaleDistributionPageReq> mPageReq = new PageReq<>(mReq);

    public GroupPageVModel(DirectDeliveryRepository repository) {
        mRepository = repository;
    }

    public void selectSaleGroupByGoodsByPage(boolean showLoading) {
        updateReqParam();
        commonResultHandle(mRepository.selectSaleGroupByGoodsByPage(mPageReq), showLoading);
    }

    public void selectSaleByPage(boolean showLoading) {
        updateReqParam();
        commonResultHandle(mRepository.selectSaleByPage(mPageReq), showLoading);
    }

    public void selectSaleGroupByCustomerAndGoodsByPage(boolean showLoading) {
        updateReqParam();
        commonResultHandle(mRepository.selectSaleGroupByCustomerAndGoodsByPage(mPageReq), showLoading);
    }

    private void updateReqParam() {
        mReq.goodsId = goodsId;
        mReq.customerId = customerId;
        mReq.orderDeliveryId = orderDeliveryId;
    }

    private SaleGoodsSumDo mSaleGoodsSumDo;

    private void commonResultHandle(Single<List<BaseSelectedNode>> single, boolean isShowLoading) {
        // zip waits for both the page and the totals; the totals are kept in a field so
        // doOnSuccess can publish them with the first page.
        addDisposable(Single.zip(single, requestSum(), (baseSelectedNodes, saleGoodsSumDo) -> {
            mSaleGoodsSumDo = saleGoodsSumDo;
            return baseSelectedNodes;
        }).map(this::setSelected)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (isShowLoading) showLoading.setValue(true);
                })
                .doOnSuccess(nodes -> {
                    // With a page size of 20, a page of 20 nodes means more may follow, while 15
                    // means the end.
                    isMoreData = nodes.size() >= mPageReq.pageSize;
                    if (mPageReq.isFirst()) {
                        pageLiveData.setValue(nodes);
                        sumLiveData.setValue(mSaleGoodsSumDo);
                    } else {
                        loadMoreLiveData.setValue(nodes);
                    }
                    // The page only advances after success, so a failed request is retried on the
                    // same page.
                    mPageReq.next();
                }).doFinally(() -> {
                    if (isShowLoading) showLoading.setValue(false);
                }).doOnError(requestError::setValue).subscribe(Functions.emptyConsumer(), this::toastError));
    }

    private Single<SaleGoodsSumDo> requestSum() {
        // Totals are fetched only for the first page; later pages reuse the totals from that first
        // fetch.
        if (mPageReq.isFirst()) return mRepository.selectSaleGoodsNum(mReq);
        return Single.just(mSaleGoodsSumDo);
    }

    //恢复已保存的选中状态
    private List<BaseNode> setSelected(List<BaseSelectedNode> data) {
        List<BaseNode> nodes = new ArrayList<>();
        // With nothing saved, the nodes pass through unchanged.
        if (mSelectedNodeData.size() > 0) {
            for (BaseSelectedNode baseSelectedNode : data) {
                long key = BaseSelectedNode.getKey(baseSelectedNode, type);
                BaseSelectedNode hasSaved = mSelectedNodeData.get(key);
                if (null != hasSaved) {
                    // When coming from the detail view, every saved node shows as selected,
                    // whatever its saved flag says.
                    if (isFromDetail) {
                        baseSelectedNode.selected = true;
                    } else {
                        baseSelectedNode.selected = hasSaved.selected;
                    }
                    baseSelectedNode.setExpanded(hasSaved.isExpanded());
                    setChildSelected(baseSelectedNode, hasSaved);
                    // The saved entry is replaced by the new node, so later changes on the
                    // displayed node are what the map holds.
                    mSelectedNodeData.put(key, baseSelectedNode);
                }
                nodes.add(baseSelectedNode);
            }
        } else {
            nodes.addAll(data);
        }
        return nodes;
    }

    private void setChildSelected(BaseSelectedNode baseSelectedNode, BaseSelectedNode hasSaved) {
        List<BaseNode> baseNodes = baseSelectedNode.getChildNode();
        if (null != baseNodes && baseNodes.size() > 0) {
            for (BaseNode baseNode : baseNodes) {
                long key = BaseSelectedNode.getKey(baseNode, type);
                // Children are matched in the saved node's selectedChildren with the same key
                // scheme.
                BaseSelectedNode s = hasSaved.selectedChildren.get(key);
                BaseSelectedNode selectedNode = (BaseSelectedNode) baseNode;
                if (null != s) {
                    selectedNode.selected = s.selected;
                    selectedNode.deliveryNum = s.deliveryNum;
                    ((BaseSelectedNode) baseNode).setExpanded(s.isExpanded());
                    baseSelectedNode.selectedChildren.put(key, selectedNode);
                    // A top-level row, built with no count, sums its restored children's counts.
                    // A lower row's own restored count already holds its children's, so it is not
                    // added to again. The method recurses for deeper levels.
                    if (baseSelectedNode.isMainBody) baseSelectedNode.deliveryNum += selectedNode.deliveryNum;
                    setChildSelected(selectedNode, s);
                }
            }
        }
    }

    public void clearSelectedNodeData() {
        // Dropping saved selections, the detail flag and the delivery filter leaves nothing to
        // restore on the next load.
        mSelectedNodeData.clear();
        isFromDetail = false;
        orderDeliveryId = -1;
    }

    public void resetPageReq() {
        isMoreData = true;
        // The next load becomes the first page again, which replaces the list and fetches the
        // totals again.
        mPageReq.reset();
    }

    public boolean isFirstPage() {
        return mPageReq.isFirst();
    }

    public void resetFilterCondition(SparseArray<Long> id) {
        // Key 0 holds the goods filter and key 1 the customer filter; a missing key leaves that
        // filter null.
        goodsId = id.get(0);
        customerId = id.get(1);
    }

    public void addSelectedNode(long key, BaseSelectedNode node) {
        //先移除再添加
        mSelectedNodeData.remove(key);
        mSelectedNodeData.put(key, node);
    }

    public void removeSelectedNode(long key) {
        mSelectedNodeData.remove(key);
    }

    public Map<Long, BaseSelectedNode> getSelectedNode() {
        // Returns the map itself, not a copy, so changes made by the caller affect what later
        // loads restore.
        return mSelectedNodeData;
    }

    public void fromDetail(Map<Long, BaseSelectedNode> data) {
        // Merges the saved nodes, then sets the flag so the next setSelected marks every matching
        // node as selected.
        mSelectedNodeData.putAll(data);
        isFromDetail = true;
    }
}
