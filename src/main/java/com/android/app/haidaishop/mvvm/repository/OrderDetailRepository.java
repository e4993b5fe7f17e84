/*
 * Wraps the sale-order endpoints behind an order detail screen: loading a sale, changing its
 * merchandiser, checking and performing cancellation, editing a goods line's remark, and listing
 * balance change logs. Most methods return the service's HttpLiveData unchanged, so threading and
 * delivery are left to that adapter. Only the balance-log query is an Rx chain that builds list
 * nodes here.
 */
package com.android.app.haidaishop.mvvm.repository;

import com.android.app.haidaishop.bus.sale.adapter.bean.BalanceChangeLogNode;
import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.data.CheckCanceledSaleDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.req.SaleGoodsUpdateReq;
import com.android.app.haidaishop.service.req.UpdateSaleBaseReq;
import com.android.app.haidaishop.utils.retrofit.HttpException;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailRepository extends BaseRepository{

    private SaleService mService;

    public OrderDetailRepository() {
        // Built from createOrderService, the factory the print and remit repositories also use for
        // order endpoints.
        mService = RetrofitUtils.createOrderService(SaleService.class);
    }

    public HttpLiveData<HttpResult<SaleDetailDo>> saleOrderDetail(long OrderId) {
        return mService.saleOrderDetail(OrderId);
    }

    public HttpLiveData<HttpResult<Boolean>> updateSaleBase(long OrderId, long merchandiserId) {
        // Only the sale id and merchandiser id are set; other request fields keep their defaults.
        UpdateSaleBaseReq req = new UpdateSaleBaseReq();
        req.orderSaleId = OrderId;
        req.merchandiserId = merchandiserId;
        return mService.updateSaleBase(req);
    }

    public HttpLiveData<HttpResult<CheckCanceledSaleDo>> checkCanceledSale(long OrderId) {
        return mService.checkCanceledSale(OrderId);
    }

    public HttpLiveData<HttpResult<Boolean>> canceledSale(long OrderId) {
        return mService.canceledSale(OrderId);
    }

    public HttpLiveData<HttpResult<Boolean>> updateSaleGoods(long goodsId, String remark) {
        SaleGoodsUpdateReq req = new SaleGoodsUpdateReq();
        req.orderSaleGoodsId = goodsId;
        req.remark = remark;
        return mService.updateSaleGoods(req);
    }

    public Single<List<BaseNode>> selectStoreCustomerBalanceChangeLogById(long orderSaleId) {
        // The server list arrives as one item, is flattened, and each entry is converted by
        // BalanceChangeLogNode.buildNodeBean before being collected again. Copying into a new
        // ArrayList widens the element type to BaseNode. An empty server list yields an empty
        // list. On failure a toast shows the HTTP error message, and the error still reaches the
        // subscriber because doOnError does not consume it.
        return mService.selectStoreCustomerBalanceChangeLogById(orderSaleId)
                .subscribeOn(Schedulers.io())
                .compose(HttpTransformer.with(false))
                .flatMap(Flowable::fromIterable)
                .map(BalanceChangeLogNode::buildNodeBean)
                .toList()
                .<List<BaseNode>>map(ArrayList::new)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> ToastUtils.show(new HttpException(throwable).getErrorMsg()));
    }
}
