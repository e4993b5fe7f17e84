package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One node of the permission tree. Children sit in sysPermissionDetailDoList, and parentId refers
 * back to the parent node.
 */
public class SysPermissionDetailDo {

//    "id": Long  //权限ID
//    "permissionName": String  //名字
//    "perms": String  //权限
//    "aliasName": String  //别名
//    "sort": Integer  //排序，升序排列
//    "workBench": String  //所属工作台
//    "type": String  //权限类型 （MENU:菜单 BUTTON:按钮）
//    "parentId": Long  //父级id
//    "hasCheck": Boolean  //是否选中
//    "hasChild": Boolean  //是否有子节点 选了该父节点，所有子节点都会被选上
//    "sysPermissionDetailDoList": List<SysPermissionDetailDo>

    @SerializedName("id")
    public Long id;
    @SerializedName("permissionName")
    public String permissionName;
    @SerializedName("perms")
    public String perms;
    @SerializedName("aliasName")
    public String aliasName;
    @SerializedName("sort")
    public Integer sort;
    @SerializedName("workBench")
    public String workBench;
    @SerializedName("type")
    public String type;
    @SerializedName("parentId")
    public Long parentId;
    /**
     * hasCheck and hasChild are boxed and may be null. Unbox them only after a null check.
     */
    @SerializedName("hasCheck")
    public Boolean hasCheck;
    @SerializedName("hasChild")
    public Boolean hasChild;
    /**
     * Not annotated, so Gson sets it only from a "select" key; otherwise it stays false. It is
     * kept separate from the server's hasCheck.
     */
    public boolean select;
    @SerializedName("sysPermissionDetailDoList")
    public List<SysPermissionDetailDo> sysPermissionDetailDoList;
}
