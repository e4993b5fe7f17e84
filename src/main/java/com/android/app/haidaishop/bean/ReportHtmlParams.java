/*
 * Gson-serialized parameters for a report page: path, department selection, the current user token
 * and the BI base URL.
 */
package com.android.app.haidaishop.bean;

import com.android.app.haidaishop.contract.Contract;
import com.android.app.haidaishop.utils.UserUtils;
import com.google.gson.annotations.SerializedName;

public class ReportHtmlParams {

    @SerializedName("topath")
    private final String topath;
    @SerializedName("isdept")
    private final int isdept;
    @SerializedName("deptid")
    private final Long deptid;
    @SerializedName("token")
    private final String token;
    @SerializedName("biUrl")
    private final String biUrl;

    public ReportHtmlParams(String topath, Long deptId) {
        this.topath = topath;
        //deptId为0时isdept为2且不传deptid，否则isdept为1
        this.isdept = deptId == 0 ? 2 : 1;
        // Example: deptId 35 gives isdept 1 and deptid 35.
        this.deptid = deptId == 0 ? null : deptId;
        // The token is read once here, so a later change to the user token is not seen by this
        // instance.
        this.token = UserUtils.getUserToken();
        this.biUrl = Contract.H5_BI_URL;
    }
}
