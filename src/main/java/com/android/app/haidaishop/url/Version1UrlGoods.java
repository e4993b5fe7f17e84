/*
 * Holds the host and relative paths for the goods service. These cover listing, create and update,
 * import and import checks, shelf status, details, SKUs with and without customer prices, styles,
 * images, and stock and sales statistics. Host choice follows Contract.isDebug, as in the other
 * URL classes.
 */
package com.android.app.haidaishop.url;

import com.android.app.haidaishop.contract.Contract;

public class Version1UrlGoods {
    //测试服
    private static final String DEBUG_BASE_URL = "http://gamma-staging.example/";
    //正式服
    private static final String RELEASE_BASE_URL = "https://gamma.example/";
    /**
     * Fixed once at class initialization, like the other hosts.
     */
    public static final String BASE_URL = Contract.isDebug ? DEBUG_BASE_URL : RELEASE_BASE_URL;

    public static final String GOODS_LIST = "goods/goods/page";
    public static final String GOODS_GOODS_CREATE = "goods/goods/create";
    public static final String GET_COUNT_NUM = "goods/statistic/goodsNum";
    public static final String GET_STOCK_NUM = "goods/statistic/stockNum";
    public static final String OTHER_IMPORT_GOODS = "goods/goods/import";
    public static final String GOODS_CHECK_IMPORT = "goods/goods/checkIsImported";
    public static final String PULL_OR_OFF = "goods/goods/pullOrOff";
    /**
     * GOODS_DETAILS below holds this same string, so either name reaches the same path.
     */
    public static final String GOODS_GOODS_DETAIL = "goods/goods/detail";
    public static final String MULTI_PRICE = "goods/goods/modifyMultiPrice";
    public static final String GOODS_GOODS_UPDATE = "/goods/goods/update";
    public static final String GOODS_STYLE_LIST = "goods/style/list";
    public static final String GOODS_STYLE_GROUP_LIST = "goods/style/group/list";
    public static final String GOODS_STOCK_COUNT = "goods/statistic/getOneGoodsStock";
    public static final String GOOD_OTHERS_STOCK_COUNT = "goods/statistic/getOtherStoreGoodsStock";
    public static final String GOODS_SALES_INFO = "goods/statistic/getStoreGoodsSale";
    public static final String GOODS_DETAILS = "goods/goods/detail";
    public static final String GOODS_SKU = "goods/goods/sku";
    /**
     * GOODS_V2_SKU differs from this only by a leading slash.
     */
    public static final String GOODS_SKU_V2 = "goods/goods/v2/sku";
    public static final String GOODS_V2_SKU = "/goods/goods/v2/sku";
    /**
     * Same string as GOODS_SKU_WITH_PRICE_WITH_CUSTOMER further down.
     */
    public static final String GOODS_SKU_WITH_PRICE = "goods/goods/skuWithCustomerPrice";
    public static final String GET_CUSTOMER_BUY_PRICE_BUY_GOODSID = "/goods/goods/getCustomerBuyPriceBuyGoodsId";
    public static final String SAVE_OR_UPDATE_WITH_GROUP = "goods/style/saveOrUpdateWithGroup";
    /**
     * Uses the base/storeDict route, not a goods route, though it is kept in this class.
     */
    public static final String SELECT_STORE_DICT = "base/storeDict/selectByCustomerDeptId";
    public static final String GOODS_SKU_WITH_PRICE_WITH_CUSTOMER = "goods/goods/skuWithCustomerPrice";
    public static final String GOODS_CHECK_EXIST = "/goods/goods/checkGoodsIsExist";
    public static final String GET_STORE_TOTAL_STOCK = "/goods/statistic/getStoreTotalStock";
    /**
     * Old variants of GOODS_SALES_INFO and GOODS_STOCK_COUNT, told apart only by the extra old
     * segment.
     */
    public static final String GOODS_SALES_INFO_OLD = "goods/statistic/old/getStoreGoodsSale";
    public static final String GOODS_STOCK_COUNT_OLD = "goods/statistic/old/getOneGoodsStock";

    public static final String GOODS_IMGS = "/goods/goods/imgs";

}
