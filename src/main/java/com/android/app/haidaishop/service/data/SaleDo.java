/*
 * Holds one sale document as Gson maps it from JSON by the @SerializedName keys, plus read-only
 * helpers for display. Amount fields arrive as Integer, Long or int, and the *Double getters pass
 * them to GoodsSettingHelper for conversion. The customer getters read the nested storeCustomer
 * and fall back to "--" or 0 when it or its field is missing. getOrderType, isCancel and
 * getSimpleOrder read the string code and serial fields against the constants declared at the top.
 * The isPass flag is set from outside through setPass and is not computed from any other field
 * here.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 销售单
 */

public class SaleDo implements Serializable {

    /**
     * The three codes for the type field; getOrderType compares against exactly these strings, so
     * any other value shows as an empty label.
     */
    public static final String NORMAL_SALE = "NORMAL_SALE";
    public static final String CHANGE_BACK_ORDER = "CHANGE_BACK_ORDER";
    public static final String RETURN_GOODS = "RETURN_GOODS";

    /**
     * Same order as the constants above: index 0 normal sale, 1 change back order, 2 return goods.
     */
    public static final String[] TYPE = new String[]{NORMAL_SALE, CHANGE_BACK_ORDER, RETURN_GOODS};

    /**
     * Index 0 means valid and index 1 means voided; isCancel reads index 1, so swapping the
     * entries would invert it.
     */
    public static final String[] CANCELED = new String[]{"ENABLE", "CANCELED"};
    //销售单类型
    @SerializedName("type")
    public String type;
    //制单人ID
    @SerializedName("createdBy")
    public Long createdBy;
    //制单人名字
    @SerializedName("createdByName")
    public String createdByName;
    //客户ID
    @SerializedName("customerId")
    public Long customerId;
    //部门ID
    @SerializedName("deptId")
    public Long deptId;
    //id
    @SerializedName("id")
    public Long id;
    //订单状态
    @SerializedName("status")
    public String status;

    //创建销售单创建人ID
    @SerializedName("createUserId")
    public Long createUserId;
    //创建销售单创建人名称
    @SerializedName("createUserName")
    public String createUserName;
    //创建销售单销售支持人ID
    @SerializedName("merchandiserId")
    public Long merchandiserId;
    //创建销售单销售支持人名称
    @SerializedName("merchandiserName")
    public String merchandiserName;

    //顶级部门
    @SerializedName("topDeptId")
    public Long topDeptId;
    //单据创建时间
    @SerializedName("createdTime")
    public String createdTime;
    //基础单据业务时间
    @SerializedName("customizeTime")
    public String customizeTime;
    //单据修改人ID
    @SerializedName("updatedBy")
    public Long updatedBy;
    //单据修改人名字
    @SerializedName("updatedByName")
    public String updatedByName;
    //单据修改时间
    @SerializedName("updatedTime")
    public String updatedTime;
    //    客户付款流水号
    @SerializedName("orderRemitSerial")
    public String orderRemitSerial;
    //    客户余额
    @SerializedName("balanceAmount")
    public Long balanceAmount;
    //    是否作废：ENABLE:有效，CANCELED:作废
    @SerializedName("canceled")
    public String canceled;
    //    作废时间
    @SerializedName("canceledTime")
    public String canceledTime;
    //    作废人ID
    @SerializedName("canceledUserId")
    public Integer canceledUserId;
    //    作废人名称
    @SerializedName("canceledUserName")
    public String canceledUserName;
    /**
     * A primitive int, so when the key is missing from the JSON it stays 0 instead of null, unlike
     * the Integer amount fields around it.
     */
    @SerializedName("decrementTaxAmount")
    public int decrementTaxAmount;
    @SerializedName("returnGoodsTaxAmount")
    public Integer returnGoodsTaxAmount;
    @SerializedName("changeBackOrderGoodsTaxAmount")
    public Integer changeBackOrderGoodsTaxAmount;
    @SerializedName("normalSaleTaxAmount")
    public Integer normalSaleTaxAmount;
    //    本单少货商品总数量
    @SerializedName("shortageNum")
    public Integer shortageNum;
    //    退实物商品款式
    @SerializedName("returnGoodsStyleNum")
    public Integer returnGoodsStyleNum;
    //    退欠货商品款式
    @SerializedName("changeBackOrderGoodsStyleNum")
    public Integer changeBackOrderGoodsStyleNum;
    //    正常出库商品款式
    @SerializedName("normalSaleStyleNum")
    public Integer normalSaleStyleNum;
    //    优惠金额总额，商品优惠+本单优惠
    @SerializedName("discountAmount")
    public Integer discountAmount;
    /*
    审核金额
     */
    @SerializedName("checkAmount")
    public Long checkAmount;
    //    入库时审核金额
    @SerializedName("checkSaleAmount")
    public Integer checkSaleAmount;
    //    退实物商品总金额
    @SerializedName("returnGoodsAmount")
    public Integer returnGoodsAmount;
    //    退欠货商品总金额
    @SerializedName("changeBackOrderGoodsAmount")
    public Integer changeBackOrderGoodsAmount;
    //    正常出库商品总金额
    @SerializedName("normalSaleAmount")
    public Integer normalSaleAmount;
    //    退实物商品总数量
    @SerializedName("returnGoodsNum")
    public Integer returnGoodsNum;
    //    退欠货商品总数量
    @SerializedName("changeBackOrderGoodsNum")
    public Integer changeBackOrderGoodsNum;
    //    正常出库商品总数量
    @SerializedName("normalSaleNum")
    public Integer normalSaleNum;
    //    商品欠货总数量
    @SerializedName("deliveryNum")
    public Integer deliveryNum;
    //    商品已经派发数量
    @SerializedName("distributionNum")
    public Integer distributionNum;
    /**
     * Boxed like most counts here, so it is null when the JSON omits it; nothing in this class
     * gives it a default.
     */
    @SerializedName("canceledNum")
    public Integer canceledNum;
    //    商品增加数量
    @SerializedName("incrementNum")
    public Integer incrementNum;
    /**
     * Primitive like decrementTaxAmount, so it defaults to 0 and getIncrementTaxAmountDouble never
     * receives null.
     */
    @SerializedName("incrementTaxAmount")
    public int incrementTaxAmount;
    //    商品本单减少数量
    @SerializedName("decrementNum")
    public Integer decrementNum;
    //    商品增加金额
    @SerializedName("incrementAmount")
    public Integer incrementAmount;
    //    商品本单减少金额
    @SerializedName("decrementAmount")
    public Integer decrementAmount;
    //    收款账户收款总额
    @SerializedName("receivableAmount")
    public Integer receivableAmount;
    /**
     * getTaxReceivableAmountDouble reads this field.
     */
    @SerializedName("taxReceivableAmount")
    public Integer taxReceivableAmount;
    //    商品已经消账金额
    @SerializedName("wipeOffAmount")
    public Integer wipeOffAmount;

    /**
     * The boxed value, null included, goes straight to the helper; there is no local 0 default as
     * in getReceiptsAmount.
     */
    public double getTaxReceivableAmountDouble() {
        return GoodsSettingHelper.intToDouble(taxReceivableAmount);
    }

    public double getIncrementTaxAmountDouble() {
        return GoodsSettingHelper.intToDouble(incrementTaxAmount);
    }

    //    商品已经收款
    @SerializedName("receiptsAmount")
    public Integer receiptsAmount;
    //    实付金额
    @SerializedName("remitAmount")
    public Integer remitAmount;

    /**
     * Plain accessor pair for the public isPass field; both read and write the same field, so
     * callers can use either.
     */
    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    //    分页查询到的结果根据是否可以支付来筛选value=true是可以支付的,false表示不能支付
    public boolean isPass = false;
    /**
     * Unboxing a null Integer would throw NullPointerException, so null is turned into 0 first.
     * getWipeOffAmount below does the same.
     */
    public int getReceiptsAmount(){
        return receiptsAmount==null?0:receiptsAmount;
    }
    public int getWipeOffAmount(){
        return wipeOffAmount==null?0:wipeOffAmount;
    }
    //客户详情
    @SerializedName("storeCustomer")
    public StoreCustomerDo storeCustomer;

    /**
     * Returns "--" both when there is no customer object and when its name is null or empty, so
     * the display never shows a blank.
     */
    public String getCustomerName() {
        if (storeCustomer == null) {
            return "--";
        } else if (!TextUtils.isEmpty(storeCustomer.customerName)) {
            return storeCustomer.customerName;
        }
        return "--";
    }

    /**
     * The constant is the receiver of equals, so a null canceled gives false rather than an
     * exception.
     */
    public boolean isCancel() {
        return CANCELED[1].equals(canceled);
    }

    /**
     * Maps the type code to a Chinese display label; a null or unknown code yields "".
     */
    public String getOrderType() {
        if (NORMAL_SALE.equals(type)) {
            return "销售单";
        }
        if (CHANGE_BACK_ORDER.equals(type)) {
            return "退欠货单";
        }
        if (RETURN_GOODS.equals(type)) {
            return "退实物单";
        }
        return "";
    }

    /**
     * Drops the first six characters and parses the rest as an int to strip leading zeros. For
     * example, "ABCDEF000123" gives "000123", then 123, then "#123". If the rest is not numeric,
     * such as "12X", it is shown unchanged as "#12X". orderSaleSerial must be non-null and at
     * least six characters long, because the substring call runs before the try.
     */
    public String getSimpleOrder() {
        String s = orderSaleSerial.substring(6);
        try {
            int i = Integer.parseInt(s);
            return "#" + i;
        } catch (Exception e) {
            return "#" + s;
        }
    }

    //销售单ID
    @SerializedName("orderSaleId")
    public Long orderSaleId;
    //销售单号，一定包含年份位数，示例：202001500001,2020,表示年份，015，表示第15种类型代码，00001，表示流水号
    @SerializedName("orderSaleSerial")
    public String orderSaleSerial;
    //单据备注信息
    @SerializedName("remarkList")
    public List<RemarkDo> remarkList;

    @SerializedName("customerAddress")
    public String customerAddress;

    @SerializedName("remitDo")
    public RemitDo remitDo;

    @SerializedName("substandard")
    public String substandard;

    /**
     * balanceAmount is a Long, so it uses the long variant of the helper.
     */
    public double getOrderBalanceDouble(){
                                        return GoodsSettingHelper.longToDouble(balanceAmount);
                                                                                             }

    public double getWipeOffAmountDouble(){
        return GoodsSettingHelper.intToDouble(wipeOffAmount);
    }

      public double getCheckAmountDouble(){
        return GoodsSettingHelper.longToDouble(checkAmount);
    }

    /**
     * Returns 0 unless both storeCustomer and its ownAmount are present.
     */
    public double getOweAmount(){
        if(storeCustomer!=null&&storeCustomer.ownAmount!=null){
            return GoodsSettingHelper.longToDouble(storeCustomer.ownAmount);
        }
        return 0;
    }
    /**
     * Same guard as getOweAmount, but balance goes through the int variant of the helper.
     */
    public double getCustomerBalance(){
        if(storeCustomer!=null&&storeCustomer.balance!=null){
            return GoodsSettingHelper.intToDouble(storeCustomer.balance);
        }
        return 0;
    }
    public Boolean tag;

    /**
     * Drops the first five characters of customizeTime; the field must be non-null and at least
     * five characters long, or substring throws.
     */
    public String getSimpleTime() {
        return customizeTime.substring(5);
    }

    /**
     * decrementTaxAmount is primitive, so the helper always gets a value, 0 when the JSON omits
     * it.
     */
    public double getDecrementTaxAmountDouble(){
        return GoodsSettingHelper.intToDouble(decrementTaxAmount);
    }

}
