/*
 * Holds the process-wide storage client and its domain settings in static fields. initOss fetches
 * the settings, keeps them in memory and in preferences under "domain", then builds the client.
 * getDomainResp reloads from preferences when memory is empty, and getOss builds the client on
 * first use, so both depend on the settings having been stored once. The put, get and download
 * factories return fresh helpers that share this state.
 */
package com.android.app.haidaishop.utils.oss;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.android.app.haidaishop.App;
import com.android.app.haidaishop.service.AliyunService;
import com.android.app.haidaishop.service.data.OssDomainResp;
import com.android.app.haidaishop.url.Version1UrlBase;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.UUID;

public class OssHelper {

    private static final String DOMAIN = "domain";
    private static OssDomainResp domainResp;
    private static OSS oss;

    public static String getGoodPath() {
        // Each call yields a new folder name: parent dept id, "/", random UUID.
        String gPath = UserUtils.getParentDeptId() + "/" + UUID.randomUUID();
        return gPath;
    }

    public static Disposable initOss(Action action, Consumer<Throwable> errorConsumer) {
        return RetrofitUtils.createService(AliyunService.class)
                .getOssDomain()
                .compose(HttpTransformer.with(false))
                .doOnNext(resp -> domainResp = resp)
                .doOnNext(resp -> SPUtil.put(DOMAIN, new Gson().toJson(resp)))
                .doOnComplete(() -> {
                    createOss();
                }).subscribe(Functions.emptyConsumer(), errorConsumer, action);
    }

    private static void createOss() {
        String s = OssHelper.getDomainResp().endpoint;
        // Credentials are fetched from the app's STS endpoint through the provider rather than
        // stored in the client.
        String stsServer = Version1UrlBase.BASE_URL + "base/aliyunOss/getNewSts?roleSessionName=android";
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsServer);
        oss = new OSSClient(App.getInstance(), s, credentialProvider);
    }

    static OSS getOss() {
        if (oss == null) {
            createOss();
        }
        return oss;
    }

    static OssDomainResp getDomainResp() {
        if (domainResp == null) {
            // Reads the JSON cached by initOss.
            String json = (String) SPUtil.get(DOMAIN, "");
            domainResp = new Gson().fromJson(json, new TypeToken<OssDomainResp>() {
            }.getType());
        }
        return domainResp;
    }

    public static OssPutHelper put(){
        OssPutHelper helper = new OssPutHelper();
        return helper;
    }

    public static OssGetHelper get(){
        OssGetHelper helper = new OssGetHelper();
        return helper;
    }

    public static OssDownloadHelper download(){
        OssDownloadHelper helper = new OssDownloadHelper();
        return helper;
    }

}
