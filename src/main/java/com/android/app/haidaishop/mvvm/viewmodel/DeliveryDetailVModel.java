/*
 * Loads one delivery's detail, turns it into the node list shown on screen, and sends cancel and
 * base-info updates for the same delivery. orderDeliveryId must be set before any request. The
 * updateDeliveryBase overloads read detailDo, which only a successful getDetail fills. Results
 * reach the view through data, finish and updateBaseInfo, and errors go to toastError.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.DeliveryCountInfoNode;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.OrderDeliveryInfoNode;
import com.android.app.haidaishop.bus.sale.adapter.bean.CustomerNodeBean;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.service.order.DeliveryService;
import com.android.app.haidaishop.service.req.CustomerStatiDo;
import com.android.app.haidaishop.service.req.DeliveryUpdateReq;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class DeliveryDetailVModel extends SimpleViewModel {
    public long orderDeliveryId;
    public MutableLiveData<List<BaseNode>> data = new MutableLiveData<>();
    public MutableLiveData<Boolean> finish = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateBaseInfo = new MutableLiveData<>();
    public DeliveryDetailDo detailDo;
    public boolean isCancel;

    public void getDetail() {
        this.getDetail(true);
    }

    /**
     * Passing false gives a silent refresh: the request still runs, but showLoading is left
     * unchanged before and after it.
     */
    public void getDetail(boolean needLoading) {
        addDisposable(RetrofitUtils.createOrderService(DeliveryService.class)
                .deliverySelectdetailbyid(orderDeliveryId)
                .compose(HttpTransformer.with(false))
                .doOnSubscribe(subscription -> {
                    if (needLoading) showLoading.setValue(true);
                })
                .doOnNext(this::conversionData)
                .doAfterTerminate(() -> {
                    if (needLoading) showLoading.setValue(false);
                })
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    /**
     * Nodes are added in a fixed order: customer, delivery info, count info, then the goods rows.
     * Before the customer is wrapped in its node, its owed amount is copied into a new
     * CustomerStatiDo attached to that customer.
     */
    private void conversionData(DeliveryDetailDo detail) {
        List<BaseNode> nodes = new ArrayList<>();

        CustomerStatiDo csd = new CustomerStatiDo();
        csd.oweAmount = detail.customer.ownAmount;
        detail.customer.customerStatisticDo = csd;

        nodes.add(new CustomerNodeBean(detail.customer, ""));
        nodes.add(new OrderDeliveryInfoNode(detail));
        nodes.add(new DeliveryCountInfoNode(detail));
        nodes.addAll(GoodsInfoNode.buildGoodsList(detail));

        // canceled must be non-null here. detailDo is assigned before data is set, so observers
        // triggered by setValue already see the new detail.
        isCancel = detail.canceled.equals(DeliveryDetailDo.CANCELED[1]);
        this.detailDo = detail;
        data.setValue(nodes);
    }

    public void deliveryCanceledDelivery() {
        // finish is set only after the server accepts the cancel; the detail is not reloaded here.
        addDisposable(RetrofitUtils.createOrderService(DeliveryService.class)
                .deliveryCanceledDelivery(orderDeliveryId)
                .compose(HttpTransformer.with(false))
                .doOnSubscribe(subscription -> showLoading.setValue(true))
                .doOnNext(result -> finish.setValue(true))
                .doAfterTerminate(() -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    /**
     * Keeps the stored remark and replaces the logistics fields and image; the id is boxed to fit
     * the private overload.
     */
    public void updateDeliveryBase(long logisticsCompanyId, String logisticsCompanyName, String logisticsNo, String consigneeImgUrl) {
        updateDeliveryBase(Long.valueOf(logisticsCompanyId), logisticsCompanyName, logisticsNo, consigneeImgUrl, detailDo.remark);
    }

    /**
     * Keeps the stored logistics fields and image and replaces only the remark.
     */
    public void updateDeliveryBase(String remark) {
        updateDeliveryBase(detailDo.logisticsCompanyId, detailDo.logisticsCompanyName, detailDo.logisticsNo, detailDo.consigneeImg, remark);
    }

    /**
     * Every field is sent on each request, so the public overloads fill the fields they leave
     * unchanged from detailDo. No loading indicator is shown for this request.
     */
    private void updateDeliveryBase(Long logisticsCompanyId, String logisticsCompanyName, String logisticsNo, String consigneeImgUrl, String remark) {
        DeliveryUpdateReq dur = new DeliveryUpdateReq();
        dur.orderDeliveryId = orderDeliveryId;
        dur.logisticsCompanyId = logisticsCompanyId;
        dur.logisticsCompanyName = logisticsCompanyName;
        dur.logisticsNo = logisticsNo;
        dur.consigneeImg = consigneeImgUrl;
        dur.remark = remark;
        addDisposable(RetrofitUtils.createOrderService(DeliveryService.class)
                .updateDeliveryBase(dur)
                .compose(HttpTransformer.with(false))
                .doOnNext(result -> {
                    // The local copy is updated from the request only after the server succeeds,
                    // so a later partial update sends these new values.
                    detailDo.logisticsCompanyId = dur.logisticsCompanyId;
                    detailDo.logisticsCompanyName = dur.logisticsCompanyName;
                    detailDo.logisticsNo = dur.logisticsNo;
                    detailDo.consigneeImg = dur.consigneeImg;
                    detailDo.remark = dur.remark;
                    updateBaseInfo.setValue(true);
                })
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }


}
