/*
 * Holds the order module's server host and endpoint paths as string constants, grouped into sales
 * orders and remarks, delivery notes, transfer orders, stock orders and an inventory count. The
 * class has no methods and no instance state. BASE_URL picks the host, and every other public
 * constant is a path with no host part. Two stock-order paths contain an {id} placeholder that has
 * to be replaced before the path can be used.
 */
package com.android.app.haidaishop.url;

import com.android.app.haidaishop.contract.Contract;

/**
 * 订单模块
 */

public class Version1UrlOrder {
    //订单基础路径
    private static final String DEBUG_BASE_URL = "http://api-test.example/";
    /**
     * Host used when Contract.isDebug is false. It is private, so callers reach it only through
     * BASE_URL, and it uses HTTPS where the debug host uses plain HTTP.
     */
    private static final String RELEASE_BASE_URL = "https://api.example/";
    /**
     * Chosen once, when the class is initialized, from Contract.isDebug: true gives DEBUG_BASE_URL
     * and false gives RELEASE_BASE_URL. Because the field is static final, changing that flag
     * after this class has loaded does not switch the host.
     */
    public static final String BASE_URL = Contract.isDebug ? DEBUG_BASE_URL : RELEASE_BASE_URL;

    /**************************进单相关(start)*******************************/
    /**
     * 查询订单列表
     */
    public static final String SALE_SELECT_BYPAGE = "/order/sale/selectByPage";
    /**
     * 根据id，查询订单详情
     */
    public static final String SALE_ORDER_DETAIL = "/order/sale/selectDetailById";
    /**
     * 获取订单销售商品总数量接口（库存中心）
     */
    public static final String SELECT_SALE_GOODS_NUM = "/order/sale/selectSaleGoodsNum";
    /**
     * 计算销售单实付款接口
     */
    public static final String SALE_CALC_AMOUNT = "/order/sale/calculateSaleAmount";
    /**
     * 查询经销商订单销售记录接口（用于查询经销商订单）
     */
    public static final String SALE_SELECT_DISTRIBUTION = "/order/sale/selectDistributionSaleByPageCount";
    /**
     * 查询基础配置中收款方式
     */
    public static final String SELECT_BY_CUSTOMER_DEPT_ID = "/base/storeRemitMethod/selectByCustomerDeptId";
    /**
     * 修改已创建订单单独修改收款方式接口
     */
    public static final String UPDATE_REMIT_METHOD = "/order/remit/updateStoreRemitMethod";
    /**
     * 卖拼-查询销售订单类型
     */
    public static final String SELECT_SALE = "/order/sale/selectSale";
    /**
     * 根据订单Id ，采购类型，查询当前订单备注列表
     */
    public static final String SELECT_ORDER_REMARK = "/order/remark/selectByOrderIdAndOrderType";
    /**
     * 新增订单备注接口
     */
    public static final String ORDER_REMARK_SAVE = "/order/remark/save";
    /**
     * 批量删除订单备注接口
     */
    public static final String ORDER_REMARK_DELETE = "/order/remark/batchDelete";
    /**
     * 获取订单商品备注详情接口（卖拼）
     */
    public static final String ORDER_GOODS_REMARK_DETAIL = "/order/goods/remark/detail";
    /**
     * 保存订单商品备注接口（卖拼）
     */
    public static final String ORDER_GOODS_REMARK_SAVE = "/order/goods/remark/save";
    /**
     * 批量删除订单商品备注接口（卖拼）
     */
    public static final String DELETE_ORDER_GOODS_REMARK = "/order/goods/remark/batchDelete";

    /**
     * 根据客户部门查询仓库首页数据
     */
    public static final String SELECT_WAREHOUSE_INDEX_BY_CUSTOMER_DEPTID = "/order/biQuery/selectWarehouseIndexByCustomerDeptId";
    /**
     * 查询当前登录用户所在部门所有欠货数量
     */
    public static final String SELECT_SHORTAGE_NUM_BY_GOODS_ID = "/order/sale/selectShortageNumByGoodsId";
    /**
     * 获取订单商品列表下的欠货记录,计算出来欠货数量
     */
    public static final String SALE_OWE_DETAIL = "/order/sale/selectSaleGoodsSku";
    /**
     * 创建销售订单接口
     */
    public static final String SALE_CREATE_ORDER = "/order/sale/createSale";
    /**
     * 订单收款接口
     */
    public static final String CREATE_REMIT = "/order/remit/createRemit";
    /**
     * 查询经销商订单详情行为记录接口
     */
    public static final String SELECT_SALE_ACTION_DETAIL_BY_ID = "/order/sale/selectSaleActionDetailById";
    /**
     * 修改销售订单接口
     */
    public static final String UPDATE_SALE_ORDER = "/order/sale/updateSale";
    /**
     * 修改销售订单商品
     */
    public static final String UPDATE_SALE_GOODS = "/order/sale/updateSaleGoods";
    /**
     * 修改经销商收款相关信息
     */
    public static final String UPDATE_REMIT_BASE = "/order/remit/updateRemitBase";
    /**
     * 修改销售订单基础信息
     */
    public static final String UPDATE_SALE_BASE = "/order/sale/updateSaleBase";
    /**
     * 查找超出30天欠货的订单商品
     */
    public static final String SELECT_OVER_30DAY_SALENUM = "/order/sale/selectOver30DaySaleNum";
    /**
     * 取消组装
     */
    public static final String CHECK_CANCELED_SALE = "/order/sale/checkCanceledSale";
    /**
     * 取消组装最新接口
     */
    public static final String CANCELED_SALE = "/order/sale/canceledSale";
    /**
     * 查询经销商订单欠货单列表
     */
    public static final String SALE_ORDER_RETURN_OWE = "/order/sale/selectHaveShortageNumByPage";
    /**
     * 查询经销商订单欠货单列表，无分页
     */
    public static final String SALE_ORDER_RETURN_OWE_NEW = "/order/sale/selectHaveShortageNum";
    /**
     * C端根据订单主体获取当前订单信息
     */
    public static final String SALE_ORDER_BALANCE = "/order/sale/selectBalanceOrder";
    /**
     * C端根据订单主体修改c端余额订单信息
     */
    public static final String UPDATE_SALE_ORDER_BALANCE = "/order/sale/saveOrUpdateBalanceOrder";
    /**
     * 根据订单主体获取收退款记录列表
     */
    public static final String SELECT_CUSTOMER_BALANCE_CHANGE_LOG_BY_PAGE = "/order/remit/selectCustomerBalanceChangeLogByPage";
    /**
     * 根据Id查询单个余额增减记录详情
     */
    public static final String BALANCE_CHANGE_LOG_BY_ID = "/order/sale/selectStoreCustomerBalanceChangeLogById";
    /**
     * 取消收、退转账
     */
    public static final String CANCELED_STORE_CUSTOMER_BALANCE_CHANGE = "/order/sale/canceledStoreCustomerBalanceChange";
    /**
     * 取消收、退款
     */
    public static final String CANCELED_REMIT = "/order/remit/canceledRemit";
    /**
     * 卖拼-根据部门筛选销售单
     */
    public static final String SELECT_SALE_BY_PAGE = "/order/sale/selectSaleByPage";
    /**
     * 卖拼-根据商品分类或标签分组查询销售单（订货明细）
     */
    public static final String SELECT_SALE_GROUP_BY_GOODS = "/order/sale/selectSaleGroupByGoods";
    /**
     * 卖拼-根据商品分类或标签分组查询销售单（订货明细）分页
     */
    public static final String SELECT_SALE_GROUP_BY_GOODS_BY_PAGE = "/order/sale/selectSaleGroupByGoodsByPage";
    /**
     * 卖拼-根据客户分类或标签筛选销售单（订货明细）
     */
    public static final String SELECT_SALE_GROUP_BY_CUSTOMER_AND_GOODS = "/order/sale/selectSaleGroupByCustomerAndGoods";
    /**
     * 卖拼-根据客户分类或标签筛选销售单（订货明细）分页
     */
    public static final String SELECT_SALE_GROUP_BY_CUSTOMER_AND_GOODS_BY_PAGE = "/order/sale/selectSaleGroupByCustomerAndGoodsByPage";
    /**
     * 卖拼-根据客户分类或标签查询客户端和经销商首页
     */
    public static final String SELECT_DEPT_INDEX_BY_CUSTOMER_DEPTID = "/order/sale/selectStoreSaleByCustomerDeptId";
    /**************************进单相关(end)******************************/


    /*************************送货单相关(start)***************************/
    /**
     * 查询送货单列表
     */
    public static final String DELIVERY_SELECTBYPAGE = "/order/delivery/selectByPage";
    /**
     * 查询送货单详情
     */
    public static final String DELIVERY_SELECTDETAILBYID = "/order/delivery/selectDetailById";
    /**
     * 取消送货单
     */
    public static final String DELIVERY_CANCELEDDELIVERY = "/order/delivery/canceledDelivery";
    /**
     * 更新送货单信息
     */
    public static final String DELIVERY_UPDATEDELIVERY = "/order/delivery/updateDelivery";
    /**
     * 创建送货单接口
     */
    public static final String BATCH_CREATE_DELIVERY = "/order/delivery/batchCreateDelivery";
    /**
     * 批量校验送货单商品库存量是否满足送货条件
     */
    public static final String BATCH_CREATE_DELIVERY_STOCK = "/order/delivery/batchCheckDeliveryStock";
    /**
     * 单独修改送货单收、送货地址、送货日期、送货人、司机，专属工厂信息时调用
     */
    public static final String UPDATE_DELIVERY_BASE = "/order/delivery/updateDeliveryBase";
    /*************************送货单相关(end)**************************/


    /********************************调拨单(start)****************************/
    /**
     * 统计待确认记录条数
     */
    public static final String UNFINISHCOUNT = "/order/transfer/unFinishCount";
    /**
     * 调拨 - 创建申请调拨单
     */
    public static final String CREATE_APPLY_TRANSFER_ORDER = "/order/transfer/createApply";
    /**
     * 调拨 - 订单列表
     */
    public static final String ORDER_TRANSFER_PAGE = "/order/transfer/page";
    /**
     * 根据订单状态返回对应订单个数
     */
    public static final String TRANSFER_ORDER_COUNT = "/order/transfer/selectByPageCount";
    /**
     * 调拨 - 创建直接出库调拨单
     */
    public static final String CREATE_DIRECT_TRANSFER_ORDER = "/order/transfer/createDirectStockOut";
    /**
     * 调拨 - 修改申请调拨单
     */
    public static final String UPDATE_TRANSFER_APPLY = "/order/transfer/updateApply";
    /**
     * 调拨 - 修改直接出库调拨单
     */
    public static final String UPDATE_DIRECT_TRANSFER_ORDER = "/order/transfer/updateDirect";
    /**
     * 调拨 - 撤销调拨单
     */
    public static final String TRANSFER_CANCEL_ORDER = "/order/transfer/cancel";
    /**
     * 调拨 - 出库
     */
    public static final String STOCK_OUT = "/order/transfer/stock/out";
    /**
     *调拨 - 入库
     */
    public static final String STOCK_IN = "/order/transfer/stock/in";
    /**
     * 调拨 - 确认完成
     */
    public static final String TRANSFER_FINISH = "/order/transfer/finish";
    /**
     * 调拨 - 查询调拨单详情
     */
    public static final String TRANSFER_ORDER_DETAIL = "/order/transfer/detail";
    /**
     * 调拨 - 统计
     */
    public static final String TRANSFER_STATISTIC = "/order/transfer/statistic";
    /**
     * 调拨 - 操作记录
     */
    public static final String TRANSFER_ACTION = "/order/transfer/action";
    /**
     * 获取调拨单待进货单数
     */
    public static final String ORDER_TRANSFER_SELECTINCOUNT = "/order/transfer/selectInCount";
    /**
     * 获取调拨单待发货单数
     */
    public static final String ORDER_TRANSFER_SELECTOUTCOUNT = "/order/transfer/selectOutCount";


    /********************************进货单(start)****************************/

    public static final String QUERY_RECEIPTS_PAGE = "/order/stock/page";

    /**
     * The {id} segment is literal text in the string, as it is in RECEIPTS_CANCEL. The caller must
     * put the stock order id in its place, because nothing in this class does that substitution.
     */
    public static final String GET_RECEIPTS_INFO = "/order/stock/{id}";

    /**
     * 取消进货单
     */
    public static final String RECEIPTS_CANCEL = "/order/stock/cancel/{id}";

    /**
     * 修改进货单明细
     */
    public static final String UPDATE_STOCK_ORDER = "/order/stock/update";

    /**
     * 创建进货单
     */
    public static final String CREATE_STOCK_ORDER = "/order/stock/create";

    /**
     * 查询进货单列表（供应商下单）
     */
    public static final String REMIT_SELECT_BYPAGE = "/order/remit/selectByPage";
    /**
     * 供应商订单详情（供应商下单）
     */
    public static final String REMIT_SELECT_DETAIL_BY_ID = "/order/remit/selectDetailById";

    /**
     * 根据id修改采购单信息
     */
    public static final String UPDATE_STOCK_UPDATE_INFO = "/order/stock/updateInfo";
    /**
     * 汇总进货单商品规格
     */
    public static final String ORDER_STOCK_MERGE = "/order/stock/mergeOrderStockSku";

    /**
     * 进货单详情
     */
    public static final String STOCK_ORDER_DETAIL = "/order/stock/detail";


    /******************************************************************/
    /*****************************************盘点 (start)*******************************************/
    /**
     * 查询订单数量盘点接口
     */
    public static final String CHECK_INVENTORY_CENTER = "order/inventory/center";
    /*****************************************盘点 (end)*******************************************/


}
