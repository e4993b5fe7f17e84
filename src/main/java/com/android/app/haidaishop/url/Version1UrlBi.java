/*
 * Holds the host and relative paths for the reporting service: stock totals at several scopes, sum
 * rows for the sale and remit paged lists, and overall stock statistics.
 */
package com.android.app.haidaishop.url;

import com.android.app.haidaishop.contract.Contract;

public class Version1UrlBi {

    //测试服
    private static final String DEBUG_BASE_URL = "http://beta-staging.example/";
    //正式服
    private static final String RELEASE_BASE_URL = "https://beta.example/";
    /**
     * Chosen from Contract.isDebug once at class initialization, like the other URL classes.
     */
    public static final String BASE_URL = Contract.isDebug ? DEBUG_BASE_URL : RELEASE_BASE_URL;

    /**
     * The three stock totals share the bi/stock prefix and differ only in their last segment.
     */
    public static final String STOCK_TOTAL = "/bi/stock/total";
    public static final String STOCK_DEPT_TOTAL = "/bi/stock/deptTotal";
    public static final String STOCK_DEPT_TOTAL_BY_TYPE = "/bi/stock/deptTotalByType";
    //获取配货单价商品列表合计数据
    public static final String SALE_SELECT_SUM = "/bi/sale/selectSaleByPageSum";
    //获取零售流水单价商品列表合计数据
    public static final String REMIT_SELECT_SUM = "/bi/remit/selectRemitByPageSum";
    //统计数据
    public static final String STOCK_STATISTIC_TOTAL = "/bi/stock/biStockStatisticTotal";
}
