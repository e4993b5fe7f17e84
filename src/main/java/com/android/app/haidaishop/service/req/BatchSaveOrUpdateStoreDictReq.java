/*
 * A Gson body for one store dictionary entry. It holds the department and top department scope,
 * the name, type, sort order and status, plus id, parent and audit fields. The entry can be filled
 * through the empty constructor field by field, or all at once through the full constructor.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class BatchSaveOrUpdateStoreDictReq {
    /**
     * 创建人
     */
    @SerializedName("createdBy")
    public Integer createdBy;
    /**
     * 创建人姓名
     */
    @SerializedName("createdByName")
    public String createdByName;
    /**
     * 创建时间
     */
    @SerializedName("createdTime")
    public String createdTime;
    /**
     * 部门id
     */
    @SerializedName("deptId")
    public Long deptId;
    /**
     * 字典名字
     */
    @SerializedName("dictName")
    public String dictName;
    /**
     * 字典类型
     */
    @SerializedName("dictType")
    public String dictType;

    /**
     * id and parentId are boxed, so they can be left null. Whether a null is written depends on
     * the Gson setup in use.
     */
    @SerializedName("id")
    public Long id;
    @SerializedName("parentId")
    public Long parentId;
    /**
     * 排序
     */
    @SerializedName("sort")
    public Integer sort;
    /**
     * 字典状态
     */
    @SerializedName("status")
    public String status;
    /**
     * 最顶级部门Id
     */
    @SerializedName("topDeptId")
    public Long topDeptId;

    @SerializedName("updatedBy")
    public Integer updatedBy;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;

    /**
     * Leaves every field null, for callers that assign fields one at a time.
     */
    public BatchSaveOrUpdateStoreDictReq() {
    }

    /**
     * The parameter order differs from the field declaration order. Neighbouring parameters share
     * types: createdBy and updatedBy are Integer, createdTime and updatedTime are String, and
     * createdByName and updatedByName are String. Passing them in swapped order still compiles.
     * parentId is not a parameter, so it stays null unless assigned afterwards.
     */
    public BatchSaveOrUpdateStoreDictReq(Long deptId, Long topDeptId, String dictName, String dictType, Integer sort, String status, Long id, Integer createdBy, Integer updatedBy, String createdTime, String updatedTime, String createdByName, String updatedByName) {
        this.deptId = deptId;
        this.topDeptId = topDeptId;
        this.dictName = dictName;
        this.dictType = dictType;
        this.sort = sort;
        this.status = status;
        this.id = id;
        this.createdBy = createdBy;
        this.updatedBy = updatedBy;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.createdByName = createdByName;
        this.updatedByName = updatedByName;
    }
}
