/*
 * Order header row for the sale detail screen. buildToData copies the creator, times, status,
 * merchandiser, address and remarks from a SaleDetailDo, and builds a display serial prefixed by a
 * label chosen from the sale type.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.service.data.RemarkDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class OrderInfoNodeBean extends BaseExpandNode {

    public String createUserName;
    public String customizeTime;
    public String orderSaleSerial;
    public String status;
    public String substandard;
    public String merchandiserName;
    public String customerAddress;
    public List<RemarkDo> remarkDos;
    public boolean isCanceled;
    public Long canceledUserId;
    public String canceledUserName;
    public String canceledTime;
    public String canceled;
    public long merchandiserId;
    public String createTime;


    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }


    public static OrderInfoNodeBean buildToData(SaleDetailDo saleDetailDo){
        OrderInfoNodeBean nodeBean=new OrderInfoNodeBean();
        nodeBean.createUserName=saleDetailDo.createUserName;
        nodeBean.customizeTime=saleDetailDo.customizeTime;
        String type_name="";
        // NORMAL_SALE and CHANGE_BACK_ORDER each get their own label; any other type, including
        // null, gets the return-goods label.
        if("NORMAL_SALE".equals(saleDetailDo.type)) {
            type_name="销售单号";
        }else if("CHANGE_BACK_ORDER".equals(saleDetailDo.type)){
            type_name="退欠货单号";
        }else{
            type_name="退实物单号";
        }
        // Label and serial are joined with no separator, and a null serial appends the text null.
        type_name+=saleDetailDo.orderSaleSerial;
        nodeBean.orderSaleSerial=type_name;
        nodeBean.status=saleDetailDo.status;
        nodeBean.substandard=saleDetailDo.substandard;
        nodeBean.merchandiserName=saleDetailDo.merchandiserName;
        nodeBean.customerAddress=saleDetailDo.customerAddress;
        nodeBean.remarkDos=saleDetailDo.remarkList;
        nodeBean.isCanceled=saleDetailDo.isCanceled();
        // merchandiserId is unboxed, so a null value throws; intValue also narrows it to int
        // before it widens back to long.
        nodeBean.merchandiserId=saleDetailDo.merchandiserId.intValue();
        // canceledUserId, canceledUserName, canceledTime and canceled are not filled here and keep
        // their defaults.
        nodeBean.createTime=saleDetailDo.createdTime;
        return  nodeBean;
    }

}
