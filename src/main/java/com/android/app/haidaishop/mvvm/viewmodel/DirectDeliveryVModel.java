/*
 * Keeps a delivery cart of selected goods, grouped by customer, then goods, then sale-order goods,
 * plus one CreateDeliveryReq per customer, and sends those requests to DirectDeliveryRepository to
 * check stock, create deliveries or update one. addGoods and removeGoods clone list nodes and post
 * the change to the main thread. There the build and update helpers adjust the tree, the per-goods
 * and per-customer sums, totalDeliveryNum and the request goods lists in one step. SKU selections
 * live in skuNodeMap and are copied into requests by saveSkuNode. convertDeliveryDetailData loads
 * an existing delivery, and clearDeliveryInfo resets everything after a successful submit.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.delivery.adapter.bean.BaseSelectedNode;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSkuNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSummaryNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.ShopCarEvent;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.mvvm.repository.DirectDeliveryRepository;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.service.data.DeliveryGoods;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.req.CreateDeliveryReq;
import com.android.app.haidaishop.utils.DateUtils;
import com.android.app.haidaishop.utils.thread.ThreadPool;
import com.chad.library.adapter.base.entity.node.BaseNode;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DirectDeliveryVModel extends SimpleViewModel {
  private final DirectDeliveryRepository mRepository;

  public final MutableLiveData<Integer> currentPageIndex = new MutableLiveData<>();

  public final MutableLiveData<Integer> groupByGoodsTitle = new MutableLiveData<>();
  public final MutableLiveData<Integer> groupBySaleOrderTitle = new MutableLiveData<>();
  public final MutableLiveData<Integer> groupByCustomerTitle = new MutableLiveData<>();

  public final MutableLiveData<SparseArray<Long>> searchCondition = new MutableLiveData<>();

  /**
   * SKU nodes the user edited, keyed by sale-order goods id, which is the key saveSkuNode receives
   * and the build helper looks up.
   */
  private final Map<Long, List<BaseNode>> skuNodeMap = new HashMap<>();
  public final MutableLiveData<String> selectedPicture = new MutableLiveData<>();

  public final ObservableField<String> totalDeliveryNumObservable =
      new ObservableField<>("");

  /**
   * Setting the count also rewrites totalDeliveryNumObservable from totalDeliveryNum. The total
   * text therefore refreshes only on this call, and totalDeliveryNum must already be updated when
   * it is made.
   */
  public final ObservableInt customerCount = new ObservableInt() {
    @Override public void set(int value) {
      super.set(value);
      totalDeliveryNumObservable.set(String.valueOf(totalDeliveryNum));
    }
  };
  /**
   * Sum of deliveryNum over every cart line. clearDeliveryInfo treats zero here as an empty cart.
   */
  public int totalDeliveryNum;

  /**
   * 已选送货商品，按客户ID分组
   */
  public final Map<Long, BaseNode> customerSelectedGoodsMap = new LinkedHashMap<>();
  /**
   * One request per customer id, kept in the order customers were first added, which is the order
   * createDeliveryReqHandle submits them.
   */
  public final Map<Long, CreateDeliveryReq> createDeliveryReqMap = new LinkedHashMap<>();
  /**
   * SKU nodes from a loaded delivery, keyed by sale-order goods id. They are used only when
   * skuNodeMap has no entry for that id.
   */
  public final Map<Long, List<BaseNode>> detailGoodsSkuNodeMap = new HashMap<>();
  public final MutableLiveData<ArrayList<Long>> createDeliveryResult = new MutableLiveData<>();
  public final MutableLiveData<Boolean> checkStockResult = new MutableLiveData<>();

  /**
   * A non-zero value makes createDeliveryReqHandle send the requests without touching their times
   * or images.
   */
  public long orderDeliveryId;

  public long orderSaleId;

  public DateSelDialog selDialog;

  public final MutableLiveData<ShopCarEvent> shopCarEventObserver = new MutableLiveData<>();

  public final MutableLiveData<Map<Long, BaseSelectedNode>> detailData = new MutableLiveData<>();

  public final MutableLiveData<Boolean> showShopCarDialog = new MutableLiveData<>();

  public DirectDeliveryVModel(
      DirectDeliveryRepository deliveryRepository) {
    groupByGoodsTitle.setValue(0);
    groupBySaleOrderTitle.setValue(0);
    groupByCustomerTitle.setValue(0);
    customerCount.set(0);
    mRepository = deliveryRepository;
  }

  public void batchCreateDeliveryStock() {

    // Loading is switched on inside createDeliveryReqHandle and switched off by doAfterTerminate
    // after either success or error.
    addDisposable(createDeliveryReqHandle()
            .flatMap(mRepository::batchCreateDeliveryStock)
            .doOnNext(checkStockResult::setValue)
            .doAfterTerminate(() -> showLoading.setValue(false))
            .subscribe(Functions.emptyConsumer(), this::toastError));
  }

  public void batchCreateDelivery() {
    addDisposable(createDeliveryReqHandle()
        .flatMap(mRepository::batchCreateDelivery)
        .doOnNext(deliveryIds -> {
          // On success the returned ids are published and the whole cart is emptied, so the next
          // delivery starts from nothing.
          createDeliveryResult.setValue(deliveryIds);
          clearDeliveryInfo();
        })
        .doAfterTerminate(() -> showLoading.setValue(false))
        .subscribe(Functions.emptyConsumer(), this::toastError));
  }

  public void updateDelivery(final long deliveryId) {
    // Flattens the request list so each request is sent on its own with its id set to deliveryId.
    // For every response, a one-element list holding the returned id is published and
    // clearDeliveryInfo runs.
    addDisposable(createDeliveryReqHandle()
        .flatMap(Flowable::fromIterable)
        .doOnNext(deliveryReq -> deliveryReq.id = deliveryId)
        .flatMap(mRepository::deliveryUpdateDelivery)
        .doOnNext(deliveryDetailDo -> {
          ArrayList<Long> result = new ArrayList<>();
          result.add(deliveryDetailDo.id);
          createDeliveryResult.setValue(result);
          clearDeliveryInfo();
        })

        .doAfterTerminate(() -> showLoading.setValue(false))
        .subscribe(Functions.emptyConsumer(), this::toastError));

  }

  private Flowable<ArrayList<CreateDeliveryReq>> createDeliveryReqHandle() {

    // Snapshot of the map's values at call time: later cart changes do not alter the list, though
    // the request objects are still shared with the map.
    ArrayList<CreateDeliveryReq> createDeliveryReqList = new ArrayList<>(createDeliveryReqMap.values());

    if (orderDeliveryId != 0) {
      return Flowable.just(createDeliveryReqList)
          .doOnSubscribe(subscription -> showLoading.setValue(true))
          .map(ArrayList::new);
    }

    // For a new delivery, each request is adjusted on an io thread and the result comes back on
    // the main thread. doOnSubscribe sits below subscribeOn, so it still runs on the subscribing
    // thread when it sets showLoading.
    return Observable.fromIterable(createDeliveryReqList)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(subscription -> showLoading.setValue(true))

        .doOnNext(deliveryReq -> {
          // A blank time, or one whose date part before the first space equals
          // DateUtils.ToDateStr(), is replaced by the current time to the second. For example, a
          // time picked for today becomes now, while a time on another day is kept. The match
          // relies on both using the same date format.
          if (TextUtils.isEmpty(deliveryReq.customizeTime)
              || deliveryReq.customizeTime.split(" ")[0].equals(DateUtils.ToDateStr())) {
            deliveryReq.customizeTime = DateUtils.stampToDateSecond(DateUtils.getCurrentTime());
          }

          deliveryReq.localConsigneeImg = null;
        })
        .toList()
        .map(ArrayList::new)
        .toFlowable()
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * skuNodeMap is emptied on every call, but the rest is reset only when totalDeliveryNum is
   * non-zero. totalDeliveryNum is zeroed before customerCount.set(0) so the total text reads 0.
   * With an empty cart, requests and detail SKUs from convertDeliveryDetailData stay.
   */
  public void clearDeliveryInfo() {
    skuNodeMap.clear();
    if (totalDeliveryNum == 0) { return; }
    totalDeliveryNum = 0;
    customerSelectedGoodsMap.clear();
    createDeliveryReqMap.clear();
    customerCount.set(0);
    detailGoodsSkuNodeMap.clear();
  }

  /**
   * Stores the list, takes the customer from its last node, and replaces the SKU list of each
   * DeliveryGoods in that customer's request whose orderSaleGoodsId equals goodsId. An empty list,
   * or a customer without a request, updates nothing. A last node that is not a
   * DeliveryGoodsSkuNodeBean ends in toastError.
   */
  public void saveSkuNode(final long goodsId, final List<BaseNode> skuNodeList) {
    skuNodeMap.put(goodsId, skuNodeList);
    // 设置到createDeliveryReq 中
    addDisposable(Observable.fromIterable(skuNodeList)
        .subscribeOn(AndroidSchedulers.mainThread())
        .lastElement()
        .map(baseNode -> (DeliveryGoodsSkuNodeBean) baseNode)
        .map(baseNode -> baseNode.orderGoodsSize.data.customerId)
        .map(customerId -> {
          CreateDeliveryReq deliveryReq = createDeliveryReqMap.get(customerId);
          if (deliveryReq == null) { return new ArrayList<DeliveryGoods>(); }
          return deliveryReq.deliveryGoodsList;
        })
        .toObservable()
        .flatMap(Observable::fromIterable)
        .filter(deliveryReq -> deliveryReq.orderSaleGoodsId == goodsId)
        .doOnNext(deliveryReq -> {
          // The previous SKU list object is emptied before the newly built one replaces it.
          if (deliveryReq.deliveryGoodsSkuList != null ) {
            deliveryReq.deliveryGoodsSkuList.clear();
          }
        })
        .doOnNext(deliveryReq -> deliveryReq.deliveryGoodsSkuList =
            CreateDeliveryReq.buildDeliveryGoodsSku(skuNodeList))
        .subscribe(Functions.emptyConsumer(), this::toastError));
  }

  public List<BaseNode> getSkuNode(long goodsId) {
    return skuNodeMap.get(goodsId);
  }

  /**
   * Returns the live map, so callers' changes act on this view model's state.
   */
  public Map<Long, List<BaseNode>> getSkuNodeMap() {
    return skuNodeMap;
  }

  /**
   * On an io thread, sets selectCount for each saved SKU whose size is not isOne: the full
   * shortage when isSelectAll is true, 0 otherwise. For example, a shortage of 5 gives 5 or 0.
   * Nothing happens when no list was saved for the id.
   */
  public void updateSkuData(long orderSaleOrderGoodsId, boolean isSelectAll) {

    List<BaseNode> skuNodeList = skuNodeMap.get(orderSaleOrderGoodsId);
    if (skuNodeList == null) { return; }

    addDisposable(Observable.fromIterable(skuNodeList)
        .subscribeOn(Schedulers.io())
        .map(baseNode -> (DeliveryGoodsSkuNodeBean) baseNode)
        .filter(baseNode -> !baseNode.orderGoodsSize.isOne)
        .doOnNext(baseNode -> {
          baseNode.orderGoodsSize.data.selectCount =
              isSelectAll ? baseNode.orderGoodsSize.data.shortageNum.intValue() : 0;
        }).subscribe(Functions.emptyConsumer(), this::toastError));
  }

  /**
   * Rebuilds the view for an existing delivery. Its request replaces any request for the same
   * customer, and every goods and sale-order line is marked selected with its delivered quantity.
   * Each SKU's selectCount is set to its delivered goodsNum so saved amounts show as chosen. The
   * cart itself is not filled here.
   */
  public void convertDeliveryDetailData(DeliveryDetailDo detailData) {
    CreateDeliveryReq deliveryReq = CreateDeliveryReq.buildCreateDeliveryReq(detailData);
    createDeliveryReqMap.put(detailData.customerId, deliveryReq);

    List<DeliveryDetailDo.StoreGoodsList> storeGoodsLists = detailData.storeGoodsList;
    Map<Long, BaseSelectedNode> goodsInfoNodeMap = new HashMap<>();

    for (DeliveryDetailDo.StoreGoodsList goodsList : storeGoodsLists) {
      List<DeliveryGoods> deliveryGoodsList = goodsList.deliveryGoodsList;
      GoodsInfoNodeBean goodsInfoNode = GoodsInfoNodeBean.buildData(goodsList);
      goodsInfoNode.deliveryNum = goodsList.goodsNum;

      for (DeliveryGoods deliveryGoods : deliveryGoodsList) {
        SaleOrderInfoNodeBean saleOrderInfoNode =
            SaleOrderInfoNodeBean.buildData(deliveryGoods, detailData.customer,detailData.customizeTime);
        saleOrderInfoNode.selected = true;

        saleOrderInfoNode.deliveryNum = deliveryGoods.goodsNum;
        goodsInfoNode.selectedChildren.put(deliveryGoods.orderSaleGoodsId, saleOrderInfoNode);

        List<BaseNode> skuNodeList = new ArrayList<>();
        for (OrderGoodsVo orderGoodsVo : deliveryGoods.orderGoodsVoList) {
          for (OrderGoodsVo.OrderGoodsSize orderGoodsSize : orderGoodsVo.sizes) {
            orderGoodsSize.data.selectCount = orderGoodsSize.data.goodsNum;
            DeliveryGoodsSkuNodeBean skuNode = new DeliveryGoodsSkuNodeBean(orderGoodsSize);
            skuNodeList.add(skuNode);
          }
        }
        // A line with no SKU sizes gets no entry, so the build helper adds SKU children for it
        // only from skuNodeMap.
        if (skuNodeList.size() > 0) {
          detailGoodsSkuNodeMap.put(deliveryGoods.orderSaleGoodsId, skuNodeList);
        }
      }
      // Keyed by goodsId, so a later store goods entry with the same goodsId replaces an earlier
      // one.
      goodsInfoNodeMap.put(goodsInfoNode.goodsId, goodsInfoNode);
    }

    this.detailData.setValue(goodsInfoNodeMap);
    currentPageIndex.setValue(0);
  }

  /**
   * The parent is either a goods node with a sale-order child or the reverse; any other type is
   * ignored. Both branches clone, so the cart holds its own copies apart from the list items.
   */
  public void addGoods(BaseSelectedNode parentNode, BaseSelectedNode childNode) {
    if (parentNode instanceof GoodsInfoNodeBean) {
      GoodsInfoNodeBean goodsInfoNode = (GoodsInfoNodeBean) parentNode;
      SaleOrderInfoNodeBean saleOrderInfoNodeBean = (SaleOrderInfoNodeBean) childNode;
      convertData((GoodsInfoNodeBean) goodsInfoNode.clone(),
          (SaleOrderInfoNodeBean) saleOrderInfoNodeBean.clone());
    } else if (parentNode instanceof SaleOrderInfoNodeBean) {
      GoodsInfoNodeBean goodsInfoNode = (GoodsInfoNodeBean) childNode;
      SaleOrderInfoNodeBean saleOrderInfoNodeBean = (SaleOrderInfoNodeBean) parentNode;
      goodsInfoNode = (GoodsInfoNodeBean) goodsInfoNode.clone();
      saleOrderInfoNodeBean = (SaleOrderInfoNodeBean) saleOrderInfoNodeBean.clone();
      // Quantities, prices and orderSaleGoodsId come from the goods child because the build helper
      // reads them from the sale-order node.
      saleOrderInfoNodeBean.price = goodsInfoNode.price;
      saleOrderInfoNodeBean.taxPrice = goodsInfoNode.taxPrice;
      saleOrderInfoNodeBean.deliveryNum = goodsInfoNode.deliveryNum;
      saleOrderInfoNodeBean.shortageNum = goodsInfoNode.shortageNum;
      saleOrderInfoNodeBean.orderSaleGoodsId = goodsInfoNode.orderSaleGoodsId;
      goodsInfoNode.clickable = false;
      saleOrderInfoNodeBean.clickable = true;
      convertData(goodsInfoNode, saleOrderInfoNodeBean);
    }
  }

  /**
   * Finding the cart line needs only customer id, goods id and orderSaleGoodsId, so this branch
   * passes the list nodes uncloned.
   */
  public void removeGoods(BaseSelectedNode parentNode, BaseSelectedNode childNode) {
    if (parentNode instanceof GoodsInfoNodeBean) {
      GoodsInfoNodeBean goodsInfoNode = (GoodsInfoNodeBean) parentNode;
      SaleOrderInfoNodeBean saleOrderInfoNodeBean = (SaleOrderInfoNodeBean) childNode;
      updateData(goodsInfoNode, saleOrderInfoNodeBean);
    } else if (parentNode instanceof SaleOrderInfoNodeBean) {
      GoodsInfoNodeBean goodsInfoNode = (GoodsInfoNodeBean) childNode;
      SaleOrderInfoNodeBean saleOrderInfoNodeBean = (SaleOrderInfoNodeBean) parentNode;
      goodsInfoNode = (GoodsInfoNodeBean) goodsInfoNode.clone();
      saleOrderInfoNodeBean = (SaleOrderInfoNodeBean) saleOrderInfoNodeBean.clone();
      // orderSaleGoodsId must come from the goods child because it is the key of the cart line to
      // remove.
      saleOrderInfoNodeBean.orderSaleGoodsId = goodsInfoNode.orderSaleGoodsId;
      saleOrderInfoNodeBean.price = goodsInfoNode.price;
      saleOrderInfoNodeBean.taxPrice = goodsInfoNode.taxPrice;
      saleOrderInfoNodeBean.deliveryNum = goodsInfoNode.deliveryNum;
      saleOrderInfoNodeBean.shortageNum = goodsInfoNode.shortageNum;

      updateData(goodsInfoNode, saleOrderInfoNodeBean);
    }
  }

  /**
   * 构建数据到购物车，并且保存reqData
   */
  private void convertData(final GoodsInfoNodeBean goodsInfoNode,
      final SaleOrderInfoNodeBean saleOrderInfoNodeBean) {
    // Adding and removing both run in order on the main thread, and both change the shared maps
    // and totals.
    AndroidSchedulers.mainThread()
        .scheduleDirect(() -> buildShopCarShowOffDataAndReq(goodsInfoNode, saleOrderInfoNodeBean));
  }

  private void updateData(final GoodsInfoNodeBean goodsInfoNode,
      final SaleOrderInfoNodeBean saleOrderInfoNodeBean) {
    // The change is posted rather than run at once, so the cart and totals still hold their old
    // values when removeGoods returns.
    AndroidSchedulers.mainThread()
        .scheduleDirect(
            () -> updateShopCarShowOffDataAndReq(goodsInfoNode, saleOrderInfoNodeBean));
  }

  /**
   * Adds one line. A new customer gets a customer node, and a new goods under a known customer
   * gets a goods node. A known goods either gains the line or has its existing line for that
   * orderSaleGoodsId replaced. totalDeliveryNum then grows by the new line's deliveryNum on every
   * path.
   */
  private void buildShopCarShowOffDataAndReq(final GoodsInfoNodeBean cloneGoodsNode,
      final SaleOrderInfoNodeBean cloneSaleOrderNode) {

    final long sOrderGoodsId = cloneSaleOrderNode.orderSaleGoodsId;
    final long customerId = cloneSaleOrderNode.customerId;
    final long goodsId = cloneGoodsNode.goodsId;
    // The clone starts with empty children so it carries only the SKU nodes added below.
    cloneSaleOrderNode.children = new ArrayList<>();
    cloneSaleOrderNode.selectedChildren = new HashMap<>();

    cloneGoodsNode.isShopCarItem = true;
    cloneSaleOrderNode.isShopCarItem = true;

    List<BaseNode> baseNodeList = skuNodeMap.get(sOrderGoodsId); // 获取规格数据
    List<BaseNode> detailNodeList = detailGoodsSkuNodeMap.get(sOrderGoodsId);

      // SKUs edited in this session win over SKUs from a loaded delivery; with neither, the line
      // has no children.
      if (baseNodeList != null) { // 添加规格数据
        cloneSaleOrderNode.children.addAll(baseNodeList);
      } else if (detailNodeList != null) {
        cloneSaleOrderNode.children.addAll(detailNodeList);
      }

    CreateDeliveryReq baseDeliveryReq = createDeliveryReqMap.get(customerId);
    // Created before addNewGoods runs, because addNewGoods appends DeliveryGoods only to an
    // existing request.
    if (baseDeliveryReq == null) {
      baseDeliveryReq = CreateDeliveryReq.buildDefaultReq(customerId);
      createDeliveryReqMap.put(customerId, baseDeliveryReq);
    }

    // 第一层，用 客户id 分组
    // 判断当前客户是否已经存在
    DeliveryGoodsSummaryNodeBean customerNode =
        (DeliveryGoodsSummaryNodeBean) customerSelectedGoodsMap.get(customerId);
    if (customerNode == null) {
      // 新增一个客户的数据
      customerNode = new DeliveryGoodsSummaryNodeBean();
      addNewGoods(customerNode, cloneGoodsNode, cloneSaleOrderNode);

      customerNode.customerName = cloneSaleOrderNode.customerName;
      customerSelectedGoodsMap.put(customerId, customerNode);
    } else {
      // 第二层，用 商品id 分组
      // 判断当前商品是否已经存在
      GoodsInfoNodeBean goodsNode = (GoodsInfoNodeBean) customerNode.selectedChildren.get(goodsId);
      if (goodsNode == null) {
        addNewGoods(customerNode, cloneGoodsNode, cloneSaleOrderNode);
      } else {
        // 第三层，用 订单商品id 分组
        // 判断当前订单商品是否已经存在
        SaleOrderInfoNodeBean cloneSaleOrderNode2 =
            (SaleOrderInfoNodeBean) goodsNode.selectedChildren.get(sOrderGoodsId);

        // The old line's amounts come off the goods, customer and global totals, its DeliveryGoods
        // is removed, and the new amounts are added below. Example at taxPrice 10: deliveryNum 3
        // re-added as 5 raises goods deliveryNum and totalDeliveryNum by 2 and customer totalPrice
        // by 20. The existing node stays and only its deliveryNum changes.
        if (cloneSaleOrderNode2 != null) { // 存在订单商品数据，先去重
          goodsNode.shortageNum -= cloneSaleOrderNode2.shortageNum;
          goodsNode.deliveryNum -= cloneSaleOrderNode2.deliveryNum;
          customerNode.deliveryNum -= cloneSaleOrderNode2.deliveryNum;
          customerNode.totalPrice -= cloneSaleOrderNode2.taxPrice * cloneSaleOrderNode2.deliveryNum;
          totalDeliveryNum -= cloneSaleOrderNode2.deliveryNum;
          cloneSaleOrderNode2.deliveryNum = cloneSaleOrderNode.deliveryNum;
          baseDeliveryReq.removeDeliveryGoods(cloneSaleOrderNode2);
        } else {
          goodsNode.children.add(cloneSaleOrderNode);
          goodsNode.selectedChildren.put(sOrderGoodsId, cloneSaleOrderNode);
          goodsNode.orderCount++;
        }
        goodsNode.deliveryNum += cloneSaleOrderNode.deliveryNum;
        goodsNode.shortageNum += cloneSaleOrderNode.shortageNum;
        customerNode.deliveryNum += cloneSaleOrderNode.deliveryNum;
        customerNode.totalPrice += cloneSaleOrderNode.taxPrice * cloneSaleOrderNode.deliveryNum;
        final DeliveryGoods deliveryGoods =
            CreateDeliveryReq.buildDeliveryGoods(goodsNode, cloneSaleOrderNode);

        baseDeliveryReq.deliveryGoodsList.add(deliveryGoods);
      }
    }

    totalDeliveryNum += cloneSaleOrderNode.deliveryNum;
    // Comes after totalDeliveryNum changes so the overridden set shows the new sum.
    customerCount.set(customerSelectedGoodsMap.size());
  }

  /**
   * Turns the cloned goods node into a fresh group holding just this line, with the line's
   * deliveryNum and shortageNum and orderCount 1. It replaces any node with the same goodsId under
   * the customer. The customer's totalPrice rises by taxPrice times quantity; for example, 4 at
   * 12.5 adds 50.
   */
  private void addNewGoods(DeliveryGoodsSummaryNodeBean customerNode,
      GoodsInfoNodeBean cloneGoodsNode, SaleOrderInfoNodeBean cloneSaleOrderNode) {

    cloneGoodsNode.deliveryNum = cloneSaleOrderNode.deliveryNum;
    cloneGoodsNode.shortageNum = cloneSaleOrderNode.shortageNum;
    cloneGoodsNode.selectedChildren = new HashMap<>();
    cloneGoodsNode.children = new ArrayList<>();
    cloneGoodsNode.orderCount = 1;
    cloneGoodsNode.selectedChildren.put(cloneSaleOrderNode.orderSaleGoodsId,
        cloneSaleOrderNode);
    cloneGoodsNode.children.add(cloneSaleOrderNode);
    customerNode.selectedChildren.put(cloneGoodsNode.goodsId, cloneGoodsNode);
    customerNode.deliveryNum += cloneSaleOrderNode.deliveryNum;
    customerNode.totalPrice += cloneSaleOrderNode.taxPrice * cloneSaleOrderNode.deliveryNum;

    CreateDeliveryReq baseDeliveryReq =
        createDeliveryReqMap.get(cloneSaleOrderNode.customerId);
    if (baseDeliveryReq != null) {
      final DeliveryGoods deliveryGoods =
          CreateDeliveryReq.buildDeliveryGoods(cloneGoodsNode, cloneSaleOrderNode);
      baseDeliveryReq.deliveryGoodsList.add(deliveryGoods);
    }
  }

  /**
   * Removes one line, undoing the amounts recorded for it. If the customer, goods or line is
   * missing it returns unchanged, so a repeated removal does nothing.
   */
  private void updateShopCarShowOffDataAndReq(final GoodsInfoNodeBean goodsInfoNode,
      final SaleOrderInfoNodeBean saleOrderInfoNodeBean) {
    final long sOrderGoodsId = saleOrderInfoNodeBean.orderSaleGoodsId;
    final long customerId = saleOrderInfoNodeBean.customerId;
    final long goodsId = goodsInfoNode.goodsId;
    // 第一层，用 客户id 分组
    // 判断当前客户是否已经存在
    DeliveryGoodsSummaryNodeBean customerNode =
        (DeliveryGoodsSummaryNodeBean) customerSelectedGoodsMap.get(customerId);
    if (customerNode == null) { return; }
    // 第二层，用 商品id 分组
    // 判断当前商品是否已经存在
    GoodsInfoNodeBean goodsNode =
        (GoodsInfoNodeBean) customerNode.selectedChildren.get(goodsId);
    if (goodsNode == null) { return; }
    // 第三层，用 订单商品id 分组
    // 判断当前订单商品是否已经存在
    SaleOrderInfoNodeBean saleOrderInfo =
        (SaleOrderInfoNodeBean) goodsNode.selectedChildren.get(sOrderGoodsId);
    if (saleOrderInfo == null) { return; }

    goodsNode.shortageNum -= saleOrderInfo.shortageNum;
    goodsNode.deliveryNum -= saleOrderInfo.deliveryNum;
    totalDeliveryNum -= saleOrderInfo.deliveryNum;
    goodsNode.selectedChildren.remove(sOrderGoodsId);
    goodsNode.children.remove(saleOrderInfo);
    goodsNode.orderCount--;
    customerNode.totalPrice -= saleOrderInfo.taxPrice * saleOrderInfo.deliveryNum;
    customerNode.deliveryNum -= saleOrderInfo.deliveryNum;

    CreateDeliveryReq baseDeliveryReq = createDeliveryReqMap.get(customerId);
    if (baseDeliveryReq != null) { baseDeliveryReq.removeDeliveryGoods(saleOrderInfo); }
    // Empty goods are pruned first so the check below sees the result. Removing a customer's only
    // line drops the goods, then the customer with its request, and customerCount falls by one.
    if (goodsNode.selectedChildren.size() == 0) { customerNode.selectedChildren.remove(goodsId); }

    if (customerNode.selectedChildren.size() == 0) {
      customerSelectedGoodsMap.remove(customerId);
      createDeliveryReqMap.remove(customerId);
    }

    customerCount.set(customerSelectedGoodsMap.size());
  }
}
