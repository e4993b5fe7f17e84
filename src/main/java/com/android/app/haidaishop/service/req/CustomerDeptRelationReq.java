/*
 * Request body naming one shop or warehouse and the full set of depts to link to it. The
 * constructor stores both values as given, without checking or copying the list.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerDeptRelationReq {

    //商铺或仓库ID
    @SerializedName("customerDeptId")
    public Long customerDeptId;
    //关联的仓库或商铺ID,解除全部关联,传空集合
    @SerializedName("relationDeptIds")
    public List<Long> relationDeptIds;

    public CustomerDeptRelationReq(Long customerDeptId, List<Long> relationDeptIds) {
        this.customerDeptId = customerDeptId;
        this.relationDeptIds = relationDeptIds;
    }
}
