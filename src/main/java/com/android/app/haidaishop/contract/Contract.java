package com.android.app.haidaishop.contract;

import android.text.TextUtils;

import com.android.app.haidaishop.url.Version1UrlBase;
import com.android.app.haidaishop.url.Version1UrlBi;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.UserUtils;

import java.io.File;

/**
 * 构建环境与 H5 地址
 */
public class Contract {
    /**
     * Debug build: url/Version1Url* use their debug hosts, and requests are logged.
     */
    public static final boolean isDebug = true;
    /**
     * Profile (体验版) build: logging and the mini-program type as in debug.
     */
    public static final boolean isProfile = false;

    //H5 测试服
    private static final String DEBUG_H5_URL = "http://h5-staging.example/";
    //H5 正式服
    private static final String RELEASE_H5_URL = "https://h5.example/";
    private static final String H5_URL = isDebug ? DEBUG_H5_URL : RELEASE_H5_URL;

    /**
     * API hosts handed to the H5 pages as their "biUrl" parameter.
     */
    public static final String H5_HELP_URL = Version1UrlBase.BASE_URL;
    public static final String H5_BI_URL = Version1UrlBi.BASE_URL;

    /**
     * The H5 page with this serial (10000001 help, 10000002 report, 10000003 customer protocol,
     * 10000004 privacy protocol): from the package H5Helper downloaded when it holds the page,
     * otherwise from the H5 host.
     */
    public static String getH5Url(String id) {
        String path = (String) SPUtil.get("h5_filepath", "");
        if (!TextUtils.isEmpty(path) && new File(path, id + "/index.html").exists()) {
            return "file://" + path + "/" + id + "/index.html";
        }
        return H5_URL + id + "/index.html";
    }

    /**
     * Preference key of the price shown in the goods list, one per store.
     */
    public static String spGoodsPriceType() {
        return "goods_price_type_" + UserUtils.getCurrStoreId();
    }
}
