/*
 * Models a sale request in the app's own form: amounts as Integer, sale type and substandard flag
 * as strings, and customizeTime as "yyyy-MM-dd HH:mm:ss" text, each field under a Gson key. A
 * request is built in one of three ways: through the public constructor, via the calculateReq,
 * calculateReturnReq and calculateOweReq factories, which zero every amount and read the
 * department's price settings from StoreConfigDaoUtil; through createEmpty; or from a
 * com.zalranex.dto.CreateSaleReq via calculateSaleReq. createReq converts back to that DTO,
 * mapping strings to enums and parsing the time text. Goods items convert in each direction
 * through SaleGoodsReq.createGoods and SaleGoodsReq.createReq.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.utils.PriceUtils;
import com.google.gson.annotations.SerializedName;
import com.zalranex.enums.CustomerDeptConfigDataEnum;
import com.zalranex.enums.SaleSubstandardEnum;
import com.zalranex.enums.SaleTypeEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A sale request in string/Integer form that converts to and from com.zalranex.dto.CreateSaleReq. Type
 * and substandard are kept as plain strings here.
 */
public class CreateSaleReq {

    /**
     * These are the strings stored in substandard. createReq treats exactly "NO" as
     * SaleSubstandardEnum.NO and every other value, null included, as YES.
     */
    public static final String TAG_YES = "YES";
    public static final String TAG_NO = "NO";

    @SerializedName(value = "id")
    public Long id;

    @SerializedName(value = "deptId")
    public Long deptId;

    @SerializedName(value = "customerId")
    public Long customerId;

    /**
     * 交易种类
     */
    @SerializedName(value = "type")
    public String type;

    /**
     * 含税率
     */
    @SerializedName(value = "tax")
    public Integer tax;

    /**
     * 交易原价
     */
    @SerializedName(value = "originalAmount")
    public Integer originalAmount;

    /**
     * 交易原价(含税）
     */
    @SerializedName(value = "taxOriginalAmount")
    public Integer taxOriginalAmount;

    /**
     * 出货价(不含税)
     */
    @SerializedName(value = "receivableAmount")
    public Integer receivableAmount;

    /**
     * 出货价(含税)
     */
    @SerializedName(value = "taxAmount")
    public Integer taxAmount;

    /**
     * 优惠价
     */
    @SerializedName(value = "discountAmount")
    public Integer discountAmount;

    /**
     * 应收金额(含税)
     */
    @SerializedName(value = "taxReceivableAmount")
    public Integer taxReceivableAmount;

    /**
     * 交易前余额
     */
    @SerializedName(value = "balanceAmount")
    public Integer balanceAmount;

    /**
     * 商品被核销额
     */
    @SerializedName(value = "wipeOffAmount")
    public Integer wipeOffAmount;

    @SerializedName(value = "customerAddress")
    public String customerAddress;

    @SerializedName(value = "delivery")
    public Boolean delivery;

    @SerializedName(value = "goodsList")
    public List<SaleGoodsReq> goodsList;

    @SerializedName(value = "remark")
    public String remark;

    @SerializedName(value = "substandard")
    public String substandard;

    @SerializedName(value = "amountTamper")
    public String amountTamper;

    @SerializedName(value = "customizeTime")
    public String customizeTime;

    @SerializedName(value = "incrementNum")
    public Integer incrementNum;

    @SerializedName(value = "decrementNum")
    public Integer decrementNum;

    @SerializedName(value = "incrementAmount")
    public Integer incrementAmount;

    @SerializedName(value = "decrementAmount")
    public Integer decrementAmount;

    @SerializedName(value = "incrementTaxAmount")
    public Integer incrementTaxAmount;

    @SerializedName(value = "decrementTaxAmount")
    public Integer decrementTaxAmount;

    @SerializedName(value = "configNormalSalePrice")
    public String configNormalSalePrice;

    @SerializedName(value = "configReturnGoodsPrice")
    public String configReturnGoodsPrice;

    /**
     * Leaves id, customerId, customerAddress, delivery, remark, substandard, amountTamper and
     * customizeTime null; only the parameters and the two price config fields are set.
     */
    public CreateSaleReq(Long deptId, String type, Integer tax, Integer originalAmount, Integer taxOriginalAmount, Integer receivableAmount, Integer taxAmount,
                         Integer discountAmount, Integer taxReceivableAmount, Integer balanceAmount, Integer wipeOffAmount, List<SaleGoodsReq> goodsList,
                         Integer incrementNum, Integer incrementAmount, Integer decrementAmount, Integer incrementTaxAmount, Integer decrementTaxAmount, Integer decrementNum ) {
        this.deptId = deptId;
        this.type = type;
        this.tax = tax;
        this.originalAmount = originalAmount;
        this.taxOriginalAmount = taxOriginalAmount;
        this.receivableAmount = receivableAmount;
        this.taxAmount = taxAmount;
        this.discountAmount = discountAmount;
        this.taxReceivableAmount = taxReceivableAmount;
        this.balanceAmount = balanceAmount;
        this.wipeOffAmount = wipeOffAmount;
        this.goodsList = goodsList;
        this.incrementNum = incrementNum;
        this.decrementNum = decrementNum;
        this.incrementAmount = incrementAmount;
        this.decrementAmount = decrementAmount;
        this.incrementTaxAmount = incrementTaxAmount;
        this.decrementTaxAmount = decrementTaxAmount;
        // The department's selling and return price settings are read at construction and stored
        // by enum constant name. createReq turns these names back with
        // CustomerDeptConfigDataEnum.valueOf, so they must match constants of that enum.
        this.configNormalSalePrice = StoreConfigDaoUtil.getPriceSellingSetting(deptId).name();
        this.configReturnGoodsPrice = StoreConfigDaoUtil.getPriceReturnGoodsSetting(deptId).name();
    }

    /**
     * Starts a NORMAL_SALE with every amount and count at 0 and substandard set to NO.
     */
    public static CreateSaleReq calculateReq(Long deptId, List<SaleGoodsReq> saleGoodsReqs) {
        CreateSaleReq req = new CreateSaleReq(deptId, "NORMAL_SALE", 0, 0, 0,
                0, 0, 0, 0, 0, 0, saleGoodsReqs, 0, 0, 0, 0,0, 0);
        req.substandard=TAG_NO;
        return req;
    }

    /**
     * Starts from the same zeroed values as calculateReq but with type RETURN_GOODS. substandard
     * stays null here, which createReq maps to SaleSubstandardEnum.YES.
     */
    public static CreateSaleReq calculateReturnReq(Long deptId, List<SaleGoodsReq> saleGoodsReqs) {
        CreateSaleReq req = new CreateSaleReq(deptId, "RETURN_GOODS", 0, 0, 0,
                0, 0, 0, 0, 0, 0, saleGoodsReqs, 0, 0, 0, 0,0, 0);
        return req;
    }

    /**
     * Starts a zeroed CHANGE_BACK_ORDER request with substandard set to NO.
     */
    public static CreateSaleReq calculateOweReq(Long deptId, List<SaleGoodsReq> goodsList) {
        CreateSaleReq req = new CreateSaleReq(deptId, "CHANGE_BACK_ORDER", 0, 0, 0,
                0, 0, 0, 0, 0, 0, goodsList,0, 0, 0, 0,0, 0);
        req.substandard=TAG_NO;
        return req;
    }

    /**
     * Used by createEmpty and calculateSaleReq. Unlike the public constructor, it reads no price
     * settings, so both config fields stay null until assigned.
     */
    private CreateSaleReq() {
    }

    /**
     * Sets the amount, count and tax fields to 0 so they can be unboxed without a
     * NullPointerException. type, goodsList, substandard, customizeTime and both price configs
     * stay null.
     */
    public static CreateSaleReq createEmpty() {
        CreateSaleReq req = new CreateSaleReq();
        req.incrementAmount = 0;
        req.incrementNum = 0;
        req.discountAmount = 0;
        req.decrementAmount = 0;
        req.decrementNum = 0;
        req.taxReceivableAmount = 0;
        req.wipeOffAmount = 0;
        req.balanceAmount = 0;
        req.incrementTaxAmount = 0;
        req.decrementTaxAmount = 0;
        req.tax = 0;
        return req;
    }

    /**
     * Returns 100 plus the tax, or 0 when tax is null or 0. For example, tax 6 gives 106, and tax
     * null gives 0.
     */
    public int getShowTax() {
        return tax == null || tax == 0 ? 0 : 100 + tax;
    }

    /**
     * 获取税点
     */
    public Integer getTax() {
        return tax;
    }

    /**
     * 设置税点
     */
    public void setTax(Integer tax) {
        this.tax = tax;
    }

    /**
     * Copies every field from the DTO. Enum fields become strings: type goes through getSaleType,
     * substandard becomes "NO" only for SaleSubstandardEnum.NO, and both price configs become
     * name() strings. This requires the DTO's price configs and goods list to be non-null. A null
     * customizeTime leaves the text null.
     */
    public static CreateSaleReq calculateSaleReq(com.zalranex.dto.CreateSaleReq req) {
        CreateSaleReq oldReq = new CreateSaleReq();
        oldReq.amountTamper=req.getAmountTamper();
        oldReq.balanceAmount=req.getBalanceAmount();
        oldReq.customerAddress=req.getCustomerAddress();
        oldReq.customerId=req.getCustomerId();
        oldReq.decrementAmount=req.getDecrementAmount();
        oldReq.decrementNum=req.getDecrementNum();
        oldReq.delivery=req.getDelivery();
        oldReq.deptId=req.getDeptId();
        oldReq.discountAmount=req.getDiscountAmount();
        oldReq.id=req.getId();
        oldReq.incrementAmount=req.getIncrementAmount();
        oldReq.incrementNum=req.getIncrementNum();
        oldReq.incrementTaxAmount=req.getIncrementTaxAmount();
        oldReq.decrementTaxAmount=req.getDecrementTaxAmount();
        oldReq.originalAmount=req.getOriginalAmount();
        oldReq.receivableAmount=req.getReceivableAmount();
        oldReq.remark=req.getRemark();
        oldReq.tax=req.getTax();
        oldReq.taxAmount=req.getTaxAmount();
        oldReq.taxOriginalAmount=req.getTaxOriginalAmount();
        oldReq.taxReceivableAmount=req.getTaxReceivableAmount();
        oldReq.wipeOffAmount=req.getWipeOffAmount();
        oldReq.goodsList=getSaleGoodsList(req.getGoodsList());
        oldReq.type = getSaleType(req.getType());
        oldReq.substandard = SaleSubstandardEnum.NO==req.getSubstandard()?TAG_NO:TAG_YES;
        oldReq.configNormalSalePrice=req.getConfigNormalSalePrice().name();
        oldReq.configReturnGoodsPrice=req.getConfigReturnGoodsPrice().name();
        if (req.getCustomizeTime() != null) {
            // Formats as year-month-day, a space, then 24-hour time, in the device's default
            // locale. This is the same layout that getReqTime splits apart.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            oldReq.customizeTime = sdf.format(req.getCustomizeTime());
        }
        return oldReq;
    }

    /**
     * Converts each DTO goods item with SaleGoodsReq.createGoods, keeping the original order. The
     * input list must be non-null because it is iterated directly.
     */
    private static List<SaleGoodsReq> getSaleGoodsList(List<com.zalranex.dto.CreateSaleReq.SaleGoodsReq> list) {
        List<SaleGoodsReq> goodsReqList=new ArrayList<>();
        for (com.zalranex.dto.CreateSaleReq.SaleGoodsReq req : list) {
            goodsReqList.add(SaleGoodsReq.createGoods(req));
        }
        return goodsReqList;
    }

    /**
     * Any type other than CHANGE_BACK_ORDER and RETURN_GOODS, including null, maps to
     * "NORMAL_SALE".
     */
    private static String getSaleType(SaleTypeEnum type) {
        if(type==SaleTypeEnum.CHANGE_BACK_ORDER){
            return "CHANGE_BACK_ORDER";
        }else if(type==SaleTypeEnum.RETURN_GOODS){
            return "RETURN_GOODS";
        }else {
            return "NORMAL_SALE";
        }
    }

    /**
     * Builds the DTO field by field, reversing calculateSaleReq. goodsList, type and both price
     * config names must be non-null: getReqGoodsList iterates the list, getReqType switches on the
     * string, and valueOf throws for null or for a name that is not a constant.
     */
    public com.zalranex.dto.CreateSaleReq createReq(){
        com.zalranex.dto.CreateSaleReq req = new com.zalranex.dto.CreateSaleReq();
        req.setAmountTamper(this.amountTamper);
        req.setBalanceAmount(this.balanceAmount);
        req.setCustomerAddress(this.customerAddress);
        req.setCustomerId(this.customerId);
        req.setDecrementAmount(this.decrementAmount);
        req.setDecrementNum(this.decrementNum);
        req.setDelivery(this.delivery);
        req.setDeptId(this.deptId);
        req.setDiscountAmount(this.discountAmount);
        req.setId(this.id);
        req.setIncrementAmount(this.incrementAmount);
        req.setIncrementNum(this.incrementNum);
        req.setOriginalAmount(this.originalAmount);
        req.setReceivableAmount(this.receivableAmount);
        req.setRemark(this.remark);
        req.setTax(this.getTax());
        req.setIncrementTaxAmount(this.incrementTaxAmount);
        req.setDecrementTaxAmount(this.decrementTaxAmount);
        req.setTaxAmount(this.taxAmount);
        req.setTaxOriginalAmount(this.taxOriginalAmount);
        req.setTaxReceivableAmount(this.taxReceivableAmount);
        req.setWipeOffAmount(this.wipeOffAmount);
        req.setGoodsList(getReqGoodsList());
        req.setType(getReqType());
        req.setSubstandard(TAG_NO.equals(this.substandard)?SaleSubstandardEnum.NO:SaleSubstandardEnum.YES);
        req.setConfigNormalSalePrice(CustomerDeptConfigDataEnum.valueOf(this.configNormalSalePrice));
        req.setConfigReturnGoodsPrice(CustomerDeptConfigDataEnum.valueOf(this.configReturnGoodsPrice));
        req.setCustomizeTime(getReqTime());
        return req;
    }

    /**
     * Converts each goods item with its own createReq, in list order.
     */
    private List<com.zalranex.dto.CreateSaleReq.SaleGoodsReq> getReqGoodsList() {
        List<com.zalranex.dto.CreateSaleReq.SaleGoodsReq> list = new ArrayList<>();
        for (SaleGoodsReq goods : this.goodsList) {
            list.add(goods.createReq());
        }
        return list;
    }

    /**
     * Parses customizeTime by hand. It splits on the space, then splits the date on "-" and the
     * time on ":". Null or empty text gives null.
     */
    private Date getReqTime() {
        if(TextUtils.isEmpty(this.customizeTime)){
            return null;
        }
        // Calendar.getInstance starts at the current moment in the default time zone. The calls
        // below overwrite the date, hour, minute and second, but the milliseconds of the current
        // moment remain.
        Calendar calendar =Calendar.getInstance();
        String[] times = this.customizeTime.split(" ");
        // Text not in the "yyyy-MM-dd HH:mm:ss" layout fails in this block with an array index or
        // number format exception.
        String[] dates = times[0].split("-");
        String[] secondTime=times[1].split(":");
        // The text month is 1-based and Calendar months are 0-based, so a "-03-" month becomes
        // index 2.
        calendar.set(Integer.parseInt(dates[0]),Integer.parseInt(dates[1])-1,Integer.parseInt(dates[2]));
        calendar.set(Calendar.HOUR_OF_DAY,Integer.parseInt(secondTime[0]));
        calendar.set(Calendar.MINUTE,Integer.parseInt(secondTime[1]));
        calendar.set(Calendar.SECOND,Integer.parseInt(secondTime[2]));
        return calendar.getTime();
    }

    /**
     * Strings other than the two listed map to NORMAL_SALE. A null type throws
     * NullPointerException, because switching on a null String does.
     */
    private SaleTypeEnum getReqType() {
        switch (this.type){
            case "CHANGE_BACK_ORDER":return SaleTypeEnum.CHANGE_BACK_ORDER;
            case "RETURN_GOODS":return SaleTypeEnum.RETURN_GOODS;
            default:return SaleTypeEnum.NORMAL_SALE;
        }
    }

    /**
     * Formats discountAmount through PriceUtils.intToFloatToString. If the text contains "-",
     * every "-" is removed and the sign is placed after 优惠, giving 优惠-¥ followed by the digits;
     * otherwise the result is 优惠¥ followed by the text.
     */
    public String getDiscountAmountText() {
        String text = PriceUtils.intToFloatToString(discountAmount);
        if (text.contains("-")) {
            return "优惠-¥" + text.replace("-", "");
        } else {
            return "优惠¥" + text;
        }
    }
}
