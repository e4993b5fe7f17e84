/*
 * Gson-serialized parameters for the help page; biUrl is always Contract.H5_HELP_URL.
 */
package com.android.app.haidaishop.bean;

import com.android.app.haidaishop.contract.Contract;
import com.google.gson.annotations.SerializedName;

public class HelpHtmlParams {

    @SerializedName("biUrl")
    private final String biUrl = Contract.H5_HELP_URL;
    @SerializedName("serial")
    private String serial;
    @SerializedName("topath")
    private String topath;

    public HelpHtmlParams(String serial) {
        // A null serial sets topath to "index"; any other serial leaves topath null.
        if (serial == null) {
            topath = "index";
        }
        this.serial = serial;
    }
}
