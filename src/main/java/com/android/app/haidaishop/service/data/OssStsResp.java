/*
 * Holds a security token, key pair, endpoint, expiration and bucket name. Gson fills it from
 * camel-case keys, or the constructor copies it from a map whose keys are capitalized.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Description: 阿里云OSS配置参数
 */
public class OssStsResp {
    /**
     * Copies five capitalized keys into the matching fields. A key missing from the map leaves its
     * field null. bucketName is never set here.
     */
    public OssStsResp(Map<String, String> map) {
        securityToken = map.get("SecurityToken");
        accessKeySecret = map.get("AccessKeySecret");
        accessKeyId = map.get("AccessKeyId");
        endpoint = map.get("Endpoint");
        expiration = map.get("Expiration");
    }

    @SerializedName("securityToken")
    public String securityToken;
    @SerializedName("accessKeySecret")
    public String accessKeySecret;
    @SerializedName("accessKeyId")
    public String accessKeyId;
    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("expiration")
    public String expiration;
    @SerializedName("bucketName")
    public String bucketName;
}
