/*
 * Serves a sale order detail screen. Most methods forward to the injected repository or to a
 * Retrofit service built on each call, and return an HttpLiveData that the caller observes, so the
 * view model keeps no request state of its own. getData turns a loaded SaleDetailDo into the flat
 * node list used by a tree adapter. The list holds a customer node, order info and price totals,
 * then up to three goods sections, each led by a header node and added only when it has lines.
 * Saving and deleting remarks go through the order service rather than the repository.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.bus.sale.adapter.bean.ChangeBackOrderNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.CustomerNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsTotalNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.OrderInfoNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.PriceTotalNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsBarNodeBean;
import com.android.app.haidaishop.mvvm.repository.OrderDetailRepository;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.CheckCanceledSaleDo;
import com.android.app.haidaishop.service.data.RemarkDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.order.RemarkService;
import com.android.app.haidaishop.service.req.CustomerStatiDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class SaleOrderViewModel extends ViewModel {

    /**
     * Set once by the constructor; it handles the order detail, salesperson update, cancel check,
     * goods remark edit and cancel, while customer and remark calls go around it.
     */
    private final OrderDetailRepository mRepository;

    public SaleOrderViewModel(OrderDetailRepository repository) {
        this.mRepository = repository;
    }


    /* 获取销售单详情 */
    public HttpLiveData<HttpResult<SaleDetailDo>> getOrderDetail(long orderId) {
        return mRepository.saleOrderDetail(orderId);
    }

    /* 获取客户详情 */
    public HttpLiveData<HttpResult<StoreCustomerDo>> getCustomerDetail(long customerId) {
        // A fresh service proxy is made on every call; the customer lookup and its statistics are
        // separate requests the caller can observe independently.
        return RetrofitUtils.createService(CustomerConnService.class).getCustomer(customerId);
    }

    /* 获取客户账单信息 */
    public HttpLiveData<HttpResult<CustomerStatiDo>> customerStatistic(long customerId) {
        return RetrofitUtils.createService(CustomerConnService.class).getCustomerStatistic(customerId);
    }

    /* 更新订单业务员 */
    public HttpLiveData<HttpResult<Boolean>> updateSaleBase(long sBaseId, long merchandiserId) {
        return mRepository.updateSaleBase(sBaseId, merchandiserId);
    }

    /**
     * Forwards to the repository; the CheckCanceledSaleDo result is handed to the observer without
     * being inspected here.
     */
    public HttpLiveData<HttpResult<CheckCanceledSaleDo>> checkCanceledSale(long orderBaseId) {
        return mRepository.checkCanceledSale(orderBaseId);
    }

    /**
     * 编辑销售基础
     *
     * @param sGoodsId 销售商品ID
     * @param remark   备注
     */
    public HttpLiveData<HttpResult<Boolean>> updateSaleGoods(long sGoodsId, String remark) {
        return mRepository.updateSaleGoods(sGoodsId, remark);
    }


    /* 删除订单 */
    public HttpLiveData<HttpResult<Boolean>> canceledSale(long sBaseId) {
        return mRepository.canceledSale(sBaseId);
    }

    /**
     * Nodes are appended in fixed display order, and the first three are added even when the order
     * has no goods. For example, two normal sale lines and one return line give customer, order
     * info, price total, goods total, two goods nodes, return bar and one goods node, which is
     * eight nodes, with no exchange section because its list is empty.
     */
    public List<BaseNode> getData(SaleDetailDo saleDetail) {
        List<BaseNode> data = new ArrayList<>();

        data.add(new CustomerNodeBean(saleDetail.storeCustomerDo, saleDetail.canceled));

        /* 订单信息Bean */
        OrderInfoNodeBean orderInfo = OrderInfoNodeBean.buildToData(saleDetail);
        data.add(orderInfo);

        // 销售合计Bean
        PriceTotalNodeBean saleTotal = PriceTotalNodeBean.buildToData(saleDetail);
        data.add(saleTotal);

        // 销售商品
        List<GoodsInfoNodeBean> sVal = GoodsInfoNodeBean.buildListToData(saleDetail, "NORMAL_SALE");
        // The goods total header is built only when at least one normal line exists, and it goes
        // before its lines so it sits above them in the adapter; without the size check an empty
        // section would still get a header.
        if (sVal.size() > 0) {
            GoodsTotalNodeBean totalBean = GoodsTotalNodeBean.buildToData(saleDetail);
            data.add(totalBean);
            data.addAll(sVal);
        }

        // 换货商品

        List<GoodsInfoNodeBean> cBOVal = GoodsInfoNodeBean.buildListToData(saleDetail, "CHANGE_BACK_ORDER");
        if (cBOVal.size() > 0) {
            // Unlike the goods total, the exchange and return headers are built from the detail
            // together with the line list already built for them.
            ChangeBackOrderNodeBean back = ChangeBackOrderNodeBean.buildListToData(saleDetail, cBOVal);
            data.add(back);
            data.addAll(cBOVal);
        }


        // 退货商品
        List<GoodsInfoNodeBean> rVal = GoodsInfoNodeBean.buildListToData(saleDetail, "RETURN_GOODS");
        if (rVal.size() > 0) {
            ReturnGoodsBarNodeBean returnGoods = ReturnGoodsBarNodeBean.buildListToData(saleDetail, rVal);
            data.add(returnGoods);
            data.addAll(rVal);
        }

        return data;
    }


    /**
     * 保存备注
     */
    public HttpLiveData<HttpResult<String>> saveRemark(long orderId, String orderType, String content) {
        // The three arguments become one request body; orderType is passed through as given and is
        // not checked here.
        RemarkDo rd = new RemarkDo(orderId, orderType, content);
        return RetrofitUtils.createOrderService(RemarkService.class).saveRemark(rd);
    }

    /**
     * 删除备注
     */
    public HttpLiveData<HttpResult<String>> deleteOrderRemark(List<Long> orderRemarkIds) {
        // All ids go in a single request, so several remarks can be removed at once.
        return RetrofitUtils.createOrderService(RemarkService.class).deleteOrderRemark(orderRemarkIds);
    }


}
