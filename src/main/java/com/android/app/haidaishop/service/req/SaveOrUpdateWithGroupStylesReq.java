/*
 * One style entry inside SaveOrUpdateWithGroupReq, with id, name, status, code, sort order and
 * type.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class SaveOrUpdateWithGroupStylesReq {

    @SerializedName(value = "id")
    public Long id;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "code")
    public String code;
    @SerializedName(value = "sort")
    public long sort;
    @SerializedName(value = "type")
    public int type;

    /**
     * The parameters run id, name, type, sort, code, status, which differs from the field order,
     * so callers must match this order.
     */
    public SaveOrUpdateWithGroupStylesReq(Long id, String name, int type, long sort, String code,String status) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.sort = sort;
        this.code = code;
        this.status = status;
    }
}
