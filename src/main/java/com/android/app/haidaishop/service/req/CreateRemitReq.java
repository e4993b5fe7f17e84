/*
 * A Gson body for a remittance record, such as a payment or refund. It carries totals and optional
 * order and customer ids, plus three kinds of detail list: payment methods with amounts, refund
 * payees, and per-customer amounts. The nested classes are the element types of those lists.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateRemitReq {
    /**
     * The five type codes in order, so TYPE[0] is "PAYMENT" and TYPE[4] is "OTHER_OUTLAY". The
     * array is public, and its elements can be reassigned by any caller.
     */
    public static final String[] TYPE = {"PAYMENT", "REFUND", "WRITE_OFF", "OTHER_REVENUE", "OTHER_OUTLAY"};

    /**
     * One per-customer amount line. amount is a Long here, while the two method lists use Integer
     * amounts.
     */
    public static class ReqList {

        /*对应的客户ID*/
        @SerializedName("customerId")
        public Long customerId;

        /*金额*/
        @SerializedName("amount")
        public Long amount;

        /*退款时传的订单ID*/
        @SerializedName("orderSaleId")
        public Long orderSaleId;
    }

    /**
     * One payment method line, linking an amount to a remit method id.
     */
    public static class RemitRecordMethodDoList {

        /*金额*/
        @SerializedName("amount")
        public Integer amount;

        /*对应的支付方式ID*/
        @SerializedName("remitMethodId")
        public Long remitMethodId;

    }

    /**
     * One refund destination: an amount with the payee's name, account number and platform.
     */
    public static class RemitRefundMethodList {
        /*对应的退款金额*/
        @SerializedName("amount")
        public Integer amount;

        /* 表示收款方姓名*/
        @SerializedName("payeeName")
        public String payeeName;

        /*表示收款方银行卡号或者支付宝卡号*/
        @SerializedName("payeeNo")
        public String payeeNo;

        /*表示收款的平台标识,如银行卡或支付宝*/
        @SerializedName("payeePlatform")
        public String payeePlatform;

    }


    /**
     * A custom time string, sent as given. This class does not check its format.
     */
    @SerializedName("customizeTime")
    public String customizeTime;

    /*表示部门Id*/
    @SerializedName("deptId")
    public Long deptId;

    /*表示客户ID*/
    @SerializedName("customerId")
    public Long customerId;

    /*表示订单Id, 在退款时要传的*/
    @SerializedName("orderSaleId")
    public Long orderSaleId;

    /*表示单据备注*/
    @SerializedName("remark")
    public String remark;

    /*表示收款总金额*/
    @SerializedName("remitAmount")
    public Long remitAmount;

    /* 表示收款方式列表*/

    @SerializedName("remitRecordMethodDoList")
    public List<RemitRecordMethodDoList> remitRecordMethodDoList;

    /* 表示退款方式列表*/
    @SerializedName("remitRefundMethodList")
    public List<RemitRefundMethodList> remitRefundMethodList;

    /* 表示各客户的金额明细列表*/
    @SerializedName("reqList")
    public List<ReqList> reqList;

    /*单据类型 收款：PAYMENT,   退款：REFUND*/
    @SerializedName("type")
    public String type;
    //收款:PAYMENT 退款: REFUND, 销账:WRITE_OFF, 其他收入:OTHER_REVENUE,其他支出:OTHER_OUTLAY

}
