/*
 * Request to save or update a group of styles for a department, carrying the group's id and name
 * and its style list.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaveOrUpdateWithGroupReq {
    @SerializedName(value = "deptId")
    public long deptId;
    @SerializedName(value = "groupId")
    public Long groupId;
    @SerializedName(value = "groupName")
    public String groupName;
    @SerializedName(value = "styles")
    public ArrayList<SaveOrUpdateWithGroupStylesReq> styles;

    /**
     * Keeps the caller's style list itself rather than a copy, so later changes to that list
     * change this request.
     */
    public SaveOrUpdateWithGroupReq(long deptId, Long groupId, String groupName, ArrayList<SaveOrUpdateWithGroupStylesReq> styles) {
        this.deptId = deptId;
        this.groupId = groupId;
        this.groupName = groupName;
        this.styles = styles;
    }
}
