package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped style entry: a size or a colour within a style group. It is Serializable, so any
 * field added here must itself be serializable or marked transient.
 */
public class StoreGoodsStyleDo implements Serializable {

    //     "id": Long  //款式ID
//     "deptId": Long  //部门ID
//     "topDeptId": Long  //顶级部门ID
//     "styleGroupId": Long  //款式组ID
//     "name": String  //名称
//     "code": String  //项目号
//     "type": String    // SIZE 尺寸 COLOUR 颜色
//     "sort": Long  //排序
//     "status": String  //状态 （ENABLE:启用,DISABLE:禁用）
//     "createdTime": String  //创建时间
//     "createdBy": Long  //创建人ID
//     "updatedTime": String  //更新时间

    public static final String TYPE_COLOUR = "COLOUR";
    public static final String TYPE_SIZE = "SIZE";

    @SerializedName("id")
    public long id;
    @SerializedName("deptId")
    public long deptId;
    @SerializedName("topDeptId")
    public long topDeptId;
    @SerializedName("styleGroupId")
    public long styleGroupId;

    @SerializedName("name")
    public String name;
    @SerializedName("code")
    public String code;

    @SerializedName("type")
    public String type;
    @SerializedName("sort")
    public long sort;
    @SerializedName("status")
    public String status;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("createdBy")
    public long createdBy;

    @SerializedName("updatedTime")
    public String updatedTime;

    public String colorName;

    /**
     * Returns "" instead of null, so callers can display or concatenate the result without a null
     * check.
     */
    public String getColorName() {
        if (TextUtils.isEmpty(colorName)) {
            return "";
        }

        return colorName;
    }
}
