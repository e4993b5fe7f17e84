/*
 * Describes an app release from JSON, with string arrays listing the flag values for each field;
 * isForce reads the mandatory-update flag.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SysAppVersionDo {

    public static String[] APP = {"HTKD"};

    public static String[] CLIENT_TYPE = {"ANDROID", "IOS"};

    public static String[] MANDATORY_UPDATE = {"NO", "YES"};

    public static String[] LATEST_VERSION = {"NO", "YES"};

    @SerializedName("app")
    public String app;
    @SerializedName("appDownloadUrl")
    public String appDownloadUrl;
    @SerializedName("appVersion")
    public String appVersion;
    @SerializedName("clientType")
    public String clientType;
    @SerializedName("latestVersion")
    public String latestVersion;
    @SerializedName("mandatoryUpdate")
    public String mandatoryUpdate;
    @SerializedName("updateContent")
    public List<String> updateContent;


    /**
     * Index 1 of MANDATORY_UPDATE is "YES", so only that exact string returns true; "NO", any
     * other value, or null returns false.
     */
    public boolean isForce() {
        return MANDATORY_UPDATE[1].equals(mandatoryUpdate);
    }

}
