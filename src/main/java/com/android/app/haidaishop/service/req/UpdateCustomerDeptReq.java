/*
 * Gson request body for saving a customer department: type, status, name and a
 * CustomerDeptDetailDo detail object, plus an id and audit fields.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.service.data.CustomerDeptDetailDo;
import com.google.gson.annotations.SerializedName;

public class UpdateCustomerDeptReq {
    @SerializedName("deptType")
    public String deptType;
    @SerializedName("status")
    public String status;
    @SerializedName("name")
    public String name;
    @SerializedName("customerDeptDetailDo")
    public CustomerDeptDetailDo customerDeptDetailDo;
    @SerializedName("id")
    public Long id;
    /**
     * Neither constructor sets the four audit fields, so they stay null unless a caller assigns
     * them directly.
     */
    @SerializedName("createdBy")
    public Long createdBy;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("updatedBy")
    public Long updatedBy;
    @SerializedName("updatedTime")
    public String updatedTime;

    /**
     * This constructor leaves id null, so the body carries no id. The second constructor sets the
     * id from a primitive long, which is autoboxed into the Long field.
     */
    public UpdateCustomerDeptReq(String deptType, String status, String name, CustomerDeptDetailDo customerDeptDetailDo) {
        this.deptType = deptType;
        this.status = status;
        this.name = name;
        this.customerDeptDetailDo = customerDeptDetailDo;
    }

    public UpdateCustomerDeptReq(long id, String deptType, String status, String name, CustomerDeptDetailDo customerDeptDetailDo) {
        this.id = id;
        this.deptType = deptType;
        this.status = status;
        this.name = name;
        this.customerDeptDetailDo = customerDeptDetailDo;
    }
}
