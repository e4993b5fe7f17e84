/*
 * Gson body naming a remit order and a merchandiser; both primitive ids default to 0.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class UpdateRemitBaseReq {
    @SerializedName("orderRemitId")
    public long orderRemitId;
    @SerializedName("merchandiserId")
    public long merchandiserId;
}
