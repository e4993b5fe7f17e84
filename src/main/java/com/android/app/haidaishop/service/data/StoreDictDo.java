/*
 * Holds one dictionary entry read from JSON by Gson. The SerializedName keys match the field
 * names. copy builds an independent entry with every field carried over, and toString shows only
 * the status.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 字典信息实体
 */
public class StoreDictDo implements Serializable{
    @SerializedName("createdBy")
    public Long createdBy;

    @SerializedName("createdTime")
    public String createdTime;

    @SerializedName("deptId")
    public Long deptId;

    @SerializedName("dictName")
    public String dictName;

    @SerializedName("dictType")
    public String dictType;

    @SerializedName("id")
    public Long id;

    @SerializedName("sort")
    public Long sort;

    @SerializedName("status")
    public String status;

    @SerializedName("topDeptId")
    public Long topDeptId;

    @SerializedName("updatedBy")
    public Long updatedBy;

    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;

    public StoreDictDo() {
    }

    /**
     * Copies all thirteen fields one by one. Each is a Long or a String, and neither can be
     * changed in place, so editing the copy never alters the original. A field added to the class
     * must also be added here, or copies leave it null.
     */
    public StoreDictDo copy(){
        StoreDictDo mStoreDictDo = new StoreDictDo();
        mStoreDictDo.deptId = this.deptId;
        mStoreDictDo.topDeptId = this.topDeptId;
        mStoreDictDo.dictName = this.dictName;
        mStoreDictDo.dictType = this.dictType;
        mStoreDictDo.sort = this.sort;
        mStoreDictDo.status = this.status;
        mStoreDictDo.id = this.id;
        mStoreDictDo.createdTime = this.createdTime;
        mStoreDictDo.updatedTime = this.updatedTime;
        mStoreDictDo.createdBy = this.createdBy;
        mStoreDictDo.updatedBy = this.updatedBy;
        mStoreDictDo.createdByName = this.createdByName;
        mStoreDictDo.updatedByName = this.updatedByName;
        return mStoreDictDo;
    }

    /**
     * Returns status alone, so anywhere this object is printed shows its status. It returns null
     * when status is unset.
     */
    @Override
    public String toString() {
        return this.status;
    }
}
