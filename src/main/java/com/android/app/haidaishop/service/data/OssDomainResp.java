/*
 * Gson-mapped settings for an object-storage domain: endpoint, bucket name, domain and a cname
 * flag. A toString override renders all four fields as text.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class OssDomainResp {

    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("bucketName")
    public String bucketName;
    @SerializedName("domain")
    public String domain;
    /**
     * A primitive boolean, so it reads false when the JSON leaves the key out.
     */
    @SerializedName("cname")
    public boolean cname;

    @Override
    public String toString() {
        return "OssDomainResp{" +
                "endpoint='" + endpoint + '\'' +
                ", bucketName='" + bucketName + '\'' +
                ", domain='" + domain + '\'' +
                ", cname='" + cname + '\'' +
                '}';
    }
}
