/*
 * Request body that changes the remittance method on a record, pairing the record id with the new
 * method id.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class RemitMethodUpdateReq {

    @SerializedName(value = "id")
    public long id;
    @SerializedName(value = "remitMethodId")
    public long remitMethodId;

    public RemitMethodUpdateReq(long id, long remitMethodId) {
        this.id = id;
        this.remitMethodId = remitMethodId;
    }
}
