/*
 * Describes one node of a dictionary tree read by Gson. storeDictTreeDoList holds child nodes of
 * the same type, so the tree can nest to any depth.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreDictTreeDo implements Serializable{
    @SerializedName("parentId")
    public Long parentId;
    @SerializedName("id")
    public Long id;

    @SerializedName("dictName")
    public String dictName;
    @SerializedName("sort")
    public Integer sort;
    @SerializedName("status")
    public String status;
    /**
     * Null when the JSON has no children key. hasChild is a separate flag and is not derived from
     * this list.
     */
    @SerializedName("storeDictTreeDoList")
    public ArrayList<StoreDictTreeDo> storeDictTreeDoList;

    @SerializedName("dictType")
    public String dictType;

    @SerializedName("topDeptId")
    public Long topDeptId;
    @SerializedName("deptId")
    public Long deptId;

    /**
     * 是否可展开
     */
    @SerializedName("hasChild")
    public Boolean hasChild;

    /**
     * Has no SerializedName, so Gson reads and writes it under its own field name.
     */
    public Boolean sel;

    @SerializedName("useNum")
    public Integer useNum;
}
