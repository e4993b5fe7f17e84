/*
 * Filter for paging the stock orders of one dept by order types, creators, goods, time range,
 * goods type and cancelled state. The private copy flag is read only by setOrderTypes.
 * setCopy(true) must therefore come before setOrderTypes for the copy type list to be filled in.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.bean.BusinessTypeBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderStockPageReq {

    //单据类型
    @SerializedName("orderTypes")
    public List<String> orderTypes;

    /**
     * When copy is true and the argument is null, builds a new list from the type of each
     * BusinessTypeBean.createCopyTypeList entry, keeping their order. In every other case it
     * stores the argument as given, including null when copy is false.
     */
    public void setOrderTypes(List<String> orderTypes) {
        if (copy){
            if (orderTypes==null){
                this.orderTypes=new ArrayList<>();
                List<BusinessTypeBean> copyTypeList = BusinessTypeBean.createCopyTypeList();
                for (BusinessTypeBean bean:copyTypeList){
                    this.orderTypes.add(bean.getType());
                }
            }else {
                this.orderTypes = orderTypes;
            }

        }else {
            this.orderTypes = orderTypes;
        }
    }

    /**
     * Affects only later setOrderTypes calls; an orderTypes list already stored is not rebuilt.
     */
    public void setCopy(boolean copy) {
        this.copy = copy;
    }

    public boolean isCopy() {
        return copy;
    }

    private boolean copy;

    //创建人ID
    @SerializedName("createdBy")
    public Long createdBy;

    //创建人ID集合
    @SerializedName("createdBys")
    public List<Long> createdBys;

    //商户部门Id
    @SerializedName("deptId")
    public long deptId;

    //商品id
    @SerializedName("goodsId")
    public Long goodsId;

    //开始时间
    @SerializedName("startTime")
    public String startTime;

    //结束时间
    @SerializedName("endTime")
    public String endTime;

    /**
     * Sets only deptId. copy starts false, and the remaining filters start null.
     */
    public OrderStockPageReq(long deptId) {
        this.deptId = deptId;
    }

    //货品类型
    @SerializedName("orderGoodsType")
    public String orderGoodsType;

    //是否作废
    @SerializedName("canceled")
    public String canceled;

}
