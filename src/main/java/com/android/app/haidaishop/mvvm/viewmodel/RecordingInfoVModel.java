/*
 * Supplies the remittance record screen with data. Remit detail, the salesperson change,
 * cancelling a remit or balance records, and remit methods go through the repository. Customer
 * detail, customer statistics and order remarks call Retrofit services directly. Each method
 * returns a LiveData for the caller to observe, and the class keeps no state besides the
 * repository. getData flattens a remit detail into the node list the screen shows.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.bus.bill_settle.adapter.bean.BalanceChangeInfoNodeBean;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.BalanceChangeNodeBean;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.PriceInfoBean;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.RecordingInfoNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.CustomerNodeBean;
import com.android.app.haidaishop.mvvm.repository.RecordingInfoRepository;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.RemarkDo;
import com.android.app.haidaishop.service.data.RemitDetailDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.order.RemarkService;
import com.android.app.haidaishop.service.req.CustomerStatiDo;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class RecordingInfoVModel extends ViewModel {

    private RecordingInfoRepository mRepository;


    public RecordingInfoVModel(RecordingInfoRepository recordingInfoRepository) {
        this.mRepository = recordingInfoRepository;
    }


    /**
     * Goes straight to the customer service rather than the repository, and this class caches
     * nothing between calls.
     */
    public HttpLiveData<HttpResult<StoreCustomerDo>> getCustomerDetail(long customerId) {
        return RetrofitUtils.createService(CustomerConnService.class).getCustomer(customerId);
    }


    public HttpLiveData<HttpResult<CustomerStatiDo>> customerStatistic(long customerId) {
        return RetrofitUtils.createService(CustomerConnService.class).getCustomerStatistic(customerId);
    }

    /**
     * 变更业务员
     * @param remitId
     * @param merchandiserId
     * @return
     */
    public LiveData<HttpResult<Boolean>> updateRemitBase(long remitId, Long merchandiserId) {
        // The salesperson id is a boxed Long handed through unchanged, so a null reaches the
        // repository as is.
        return mRepository.updateRemitBase(remitId, merchandiserId);
    }

    /**
     * 查询收款信息
     * @param remitId
     * @return
     */
    public HttpLiveData<HttpResult<RemitDetailDo>> selectRemitDetailById(long remitId) {
        return  mRepository.selectRemitDetailById(remitId);
    }


    /**
     * 作废账户流水
     * @return
     */
    public HttpLiveData<HttpResult<Boolean>> canceledStoreCustomerBalanceChange(List<Long> ids) {
        // Takes a list so several balance records are passed to the repository in one call.
        return mRepository.canceledStoreCustomerBalanceChange(ids);
    }

    /**
     * 作废收款
     * @param orderRemitId
     * @return
     */
    public HttpLiveData<HttpResult<Boolean>> canceledRemit(long orderRemitId) {
        return  mRepository.canceledRemit(orderRemitId);
    }

    /**
     * 获取收款方式
     * @return
     */
    public HttpLiveData<HttpResult<List<StoreRemitMethodDo>>> getStoreRemitMethod() {
        return  mRepository.getStoreRemitMethod();
    }

    /**
     * 获取收款详情列表
     * @param detailDo
     * @return
     */
    public List<BaseNode> getData(RemitDetailDo detailDo) {
        // Builds the nodes in a fixed order. First come the customer node, with an empty second
        // argument, and the record info. Next is the price info, only when its builder returns
        // non-null. Then come the balance-change header and every balance-change entry.
        List<BaseNode> list = new ArrayList<>();

        list.add(new CustomerNodeBean(detailDo.storeCustomer, ""));
        list.add(RecordingInfoNodeBean.buildToData(detailDo));
        PriceInfoBean priceInfoBean = PriceInfoBean.buildToData(detailDo);

        if (priceInfoBean != null) {
            list.add(priceInfoBean);
        }
       list.add(BalanceChangeNodeBean.buildToData(detailDo));
       list.addAll(BalanceChangeInfoNodeBean.buildToData(detailDo));

        return list;
    }

    /**
     * 保存订单备注
     * @param orderId
     * @param orderType
     * @param remark
     * @return
     */
    public HttpLiveData<HttpResult<String>> saveRemark(long orderId, String orderType, String remark) {
        // Wraps the order id, order type and text in one RemarkDo body for the order service.
        RemarkDo remarkDo = new RemarkDo(orderId, orderType, remark);
        return RetrofitUtils.createOrderService(RemarkService.class).saveRemark(remarkDo);
    }

    /**
     * 删除订单备注
     * @param remarkIds
     * @return
     */
    public HttpLiveData<HttpResult<String>> deleteOrderRemark(List<Long> remarkIds) {
        // Takes a list so several remarks are removed with one call.
        return RetrofitUtils.createOrderService(RemarkService.class).deleteOrderRemark(remarkIds);
    }
}
