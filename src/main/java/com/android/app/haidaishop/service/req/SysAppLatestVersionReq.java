/*
 * Gson body for a latest app version query: it names the app and fixes the client type.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.service.data.SysAppVersionDo;
import com.google.gson.annotations.SerializedName;

/**
 * 获取当前的APP版本参数
 */

public class SysAppLatestVersionReq {

    @SerializedName("app")
    public String app;
    @SerializedName("clientType")
    public String clientType;


    public SysAppLatestVersionReq(String app){
        this.app = app;
        // Always uses the first entry of SysAppVersionDo.CLIENT_TYPE, so callers cannot choose
        // another client type through this constructor.
        this.clientType= SysAppVersionDo.CLIENT_TYPE[0];
    }
}
