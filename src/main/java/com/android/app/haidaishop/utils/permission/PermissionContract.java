/*
 * Defines string keys for permission modules (workbenches) and for single feature permissions,
 * plus a numeric id for each of the four modules. Every string constant's value equals its own
 * name. PermissionHelper uses the module strings as the tag in server permission queries and,
 * prefixed with "permissions", as the local storage key for each module's cached permission set.
 * The feature strings are what the permission checks look up. Those checks search every cached
 * module set, so the module section a feature key is listed under here only groups it and does not
 * limit which module set can grant it. The values are sent to the server and stored on disk.
 * Renaming a value changes the query and leaves sets cached under the old key unread.
 */
package com.android.app.haidaishop.utils.permission;

/**
 * Holds only static constants and has no state or behaviour of its own. The section comments group
 * feature keys by module for readers, but nothing in the code enforces that grouping.
 */
public class PermissionContract {
    /*
     * 五个权限模块id
     * 1.管理模块--》MANAGEMENT_WORKBENCH
     * 2.门店模块--》STORE_WORKBENCH
     * 3.仓库模块--》WAREHOUSE_WORKBENCH
     * 4.PC端特有模块--》PC_WORKBENCH
     * 5.我用的功能就不需要判断了
     * */
    public final static String PC_WORKBENCH = "PC_WORKBENCH";
    /**
     * PC module tag. In PermissionHelper it is only part of the tag list sent by
     * updateAllPermission for the permission tree. The constructor and updateUserPermissions never
     * load or refresh it, so PC keys count in hasPermission only after a set is stored under this
     * tag through savePermissionByTag or updateUserPermissionsByTag.
     */
    public final static long ID_PC_WORKBENCH = 4L;
    /**
     * Warehouse module tag. Because it is not the management tag, PermissionHelper queries it with
     * the current store id as the department id, and it is one of the three tags restored from
     * local storage at startup.
     */
    public final static String WAREHOUSE_WORKBENCH = "WAREHOUSE_WORKBENCH";
    /**
     * Numeric id paired with the warehouse tag, matching item 3 of the module list above.
     */
    public final static long ID_WAREHOUSE_WORKBENCH = 3L;
    /**
     * Store module tag. Like the warehouse tag, it is queried with the current store id and
     * restored from local storage at startup. The section below lists the feature keys grouped
     * under it.
     */
    public final static String STORE_WORKBENCH = "STORE_WORKBENCH";
    /**
     * Numeric id paired with the store tag, matching item 2 of the module list.
     */
    public final static long ID_STORE_WORKBENCH = 2L;
    /**
     * Management module tag. It is the only tag for which PermissionHelper sends the parent
     * department id instead of the current store id. The choice is made by string equality with
     * this value, so any other tag falls into the store-id branch.
     */
    public final static String MANAGEMENT_WORKBENCH = "MANAGEMENT_WORKBENCH";
    /**
     * Numeric id paired with the management tag, matching item 1 of the module list.
     */
    public final static long ID_MANAGEMENT_WORKBENCH = 1L;


    /*管理模块*/
    //我的工作台
    public final static String MANAGEMENT_BI = "MANAGEMENT_BI";
    //营收数据
    public final static String MANAGEMENT_BI_REMIT = "MANAGEMENT_BI_REMIT";
    //每日门店销售额
    public final static String MANAGEMENT_BI_SALE = "MANAGEMENT_BI_SALE";
    //每门店客户销售额完成情况
    public final static String MANAGEMENT_BI_SALE_CUSTOMER = "MANAGEMENT_BI_SALE_CUSTOMER";
    //门店每员工销售额完成情况
    public final static String MANAGEMENT_BI_SALE_DEPT_USER = "MANAGEMENT_BI_SALE_DEPT_USER";
    //门店每商品销售额完成情况
    public final static String MANAGEMENT_BI_SALE_GOODS = "MANAGEMENT_BI_SALE_GOODS";
    //销售趋势
    public final static String MANAGEMENT_BI_SALE_TREND = "MANAGEMENT_BI_SALE_TREND";
    //每日库存数据
    public final static String MANAGEMENT_BI_STOCK = "MANAGEMENT_BI_STOCK";
    //门店管理
    public final static String MANAGEMENT_STORE = "MANAGEMENT_STORE";
    //添加和作废门店
    public final static String MANAGEMENT_ADD_AND_CANCELLED_STORE = "MANAGEMENT_ADD_AND_CANCELLED_STORE";
    //关联仓库
    public final static String MANAGEMENT_RELATED_WAREHOUSE = "MANAGEMENT_RELATED_WAREHOUSE";
    //商品管理
    public final static String MANAGEMENT_GOODS = "MANAGEMENT_GOODS";
    //新增和编辑商品检查首批次、厂家、供应商：编辑商品
    public final static String MANAGEMENT_ADD_AND_EDIT_GOODS = "MANAGEMENT_ADD_AND_EDIT_GOODS";
    //企业用户管理
    public final static String MANAGEMENT_COMPANY_USER = "MANAGEMENT_COMPANY_USER";
    //搜索当前企业用户列表
    public final static String MANAGEMENT_QUERY_COMPANY_USER = "MANAGEMENT_QUERY_COMPANY_USER";
    //编辑企业用户
    //编辑操作
    public final static String MANAGEMENT_EDIT_COMPANY_USER = "MANAGEMENT_EDIT_COMPANY_USER";
    //禁用/解封用户
    public final static String MANAGEMENT_DROP_COMPANY_USER = "MANAGEMENT_DROP_COMPANY_USER";

    //添加企业用户：新增用户按钮
    public final static String MANAGEMENT_ADD_COMPANY_USER = "MANAGEMENT_ADD_COMPANY_USER";
    //新增和编辑角色
    //添加和编辑角色
    public final static String MANAGEMENT_ADD_AND_EDIT_ROLE = "MANAGEMENT_ADD_AND_EDIT_ROLE";
    //编辑门店
    public final static String MANAGEMENT_EDIT_STORE = "MANAGEMENT_EDIT_STORE";
    //设置打印配置
    public final static String MANAGEMENT_EDIT_STORE_PRINT = "MANAGEMENT_EDIT_STORE_PRINT";
    //绑定商品码
    public final static String MANAGEMENT_EDIT_STORE_BOUND_LABEL = "MANAGEMENT_EDIT_STORE_BOUND_LABEL";
    //设置不良品标签
    public final static String MANAGEMENT_EDIT_STORE_SUBSTANDARD_LABEL = "MANAGEMENT_EDIT_STORE_SUBSTANDARD_LABEL";
    //编辑默认入门店和出门店
    public final static String MANAGEMENT_EDIT_STORE_DEFAULT = "MANAGEMENT_EDIT_STORE_DEFAULT";
    //编辑打款方式
    public final static String MANAGEMENT_EDIT_STORE_REMIT_METHOD = "MANAGEMENT_EDIT_STORE_REMIT_METHOD";
    //编辑停用门店
    public final static String MANAGEMENT_EDIT_AND_CANCEL_STORE = "MANAGEMENT_EDIT_AND_CANCEL_STORE";

    /*END 管理模块是结束*/

    /*仓库模块*/
    //标签管理
    public final static String WAREHOUSE_LABEL_MANAGEMENT = "WAREHOUSE_LABEL_MANAGEMENT";
    //绑定商品码
    public final static String WAREHOUSE_BOUND_LABEL = "WAREHOUSE_BOUND_LABEL";
    //设置不良品
    public final static String WAREHOUSE_SUBSTANDARD_LABEL = "WAREHOUSE_SUBSTANDARD_LABEL";
    //库存变化
    public final static String WAREHOUSE_VIEW_STOCK_CHANGES = "WAREHOUSE_VIEW_STOCK_CHANGES";
    //库存操作
    //操作绑定
    public final static String WAREHOUSE_OPERATION_BOUND = "WAREHOUSE_OPERATION_BOUND";
    //操作库存调仓/调拨
    public final static String WAREHOUSE_OPERATION_STOCK_ADJUSTMENT = "WAREHOUSE_OPERATION_STOCK_ADJUSTMENT";
    //操作不良品
    public final static String WAREHOUSE_OPERATION_SUBSTANDARD = "WAREHOUSE_OPERATION_SUBSTANDARD";
    //查看调仓调拨
    public final static String WAREHOUSE_TRANSFER_CENTER = "WAREHOUSE_TRANSFER_CENTER";
    //添加作废绑定和解绑
    public final static String WAREHOUSE_ADD_AND_EDIT_BOUND_LABEL = "WAREHOUSE_ADD_AND_EDIT_BOUND_LABEL";
    //查看不良品
    public final static String WAREHOUSE_VIEW_SUBSTANDARD_STOCK_CHANGES = "WAREHOUSE_VIEW_SUBSTANDARD_STOCK_CHANGES";
    //不良品采购
    public final static String WAREHOUSE_ADD_AND_EDIT_SUBSTANDARD_LABEL = "WAREHOUSE_ADD_AND_EDIT_SUBSTANDARD_LABEL";
    //库存及不良品BI
    public final static String WAREHOUSE_STOCK_AND_SUBSTANDARD = "WAREHOUSE_STOCK_AND_SUBSTANDARD";
    //盘库
    public final static String WAREHOUSE_INVENTORY = "WAREHOUSE_INVENTORY";
    //新增仓库盘库
    public final static String WAREHOUSE_ADD_INVENTORY = "WAREHOUSE_ADD_INVENTORY";
    //实时进度（库存变化条BI）
    public final static String WAREHOUSE_STOCK_CHANGES_BI = "WAREHOUSE_STOCK_CHANGES_BI";
    //进行中：作废盘库
    public final static String WAREHOUSE_CANCELED_INVENTORY = "WAREHOUSE_CANCELED_INVENTORY";
    //查看已完成商品码明细
    public final static String WAREHOUSE_FINISHED_INVENTORY = "WAREHOUSE_FINISHED_INVENTORY";
    //查看进行中添加盘库码和盘库码详情
    public final static String WAREHOUSE_ADD_INVENTORY_DATA = "WAREHOUSE_ADD_INVENTORY_DATA";
    //查看已完成添加盘库码和盘库码详情
    public final static String WAREHOUSE_FINISHED_ADD_INVENTORY_DATA = "WAREHOUSE_FINISHED_ADD_INVENTORY_DATA";
    //查看库存详情
    public final static String WAREHOUSE_CHECK_HIS_STORE_STOCK = "WAREHOUSE_CHECK_HIS_STORE_STOCK";
    /*END 仓库模块结束*/
    /*门店模块*/
    //我的商品:调价和库存变化
    public final static String STORE_GOODS_AND_STOCK = "STORE_GOODS_AND_STOCK";
    //查看商品详情
    public final static String STORE_GOODS_DETAIL = "STORE_GOODS_DETAIL";
    //查看商品成本价
    public final static String STORE_VIEW_GOODS_COST_PRICE = "STORE_VIEW_GOODS_COST_PRICE";
    //查看商品销售价
    public final static String STORE_VIEW_GOODS_SALE_PRICE = "STORE_VIEW_GOODS_SALE_PRICE";
    //查看商品库存变化
    public final static String STORE_VIEW_STOCK_CHANGES = "STORE_VIEW_STOCK_CHANGES";
    //查看其他部门商品
    public final static String STORE_VIEW_OTHER_DEPT_STOCK = "STORE_VIEW_OTHER_DEPT_STOCK";
    //查看不良品详情
    public final static String STORE_VIEW_DEFECTIVE_DETAIL = "STORE_VIEW_DEFECTIVE_DETAIL";
    //编辑商品成本价
    public final static String STORE_EDIT_GOODS_COST_PRICE = "STORE_EDIT_GOODS_COST_PRICE";
    //批量调价
    public final static String STORE_BATCH_UPDATE_PRICE = "STORE_BATCH_UPDATE_PRICE";
    //导入其他部门商品
    public final static String STORE_OTHER_DEPT_IMPORT_GOODS = "STORE_OTHER_DEPT_IMPORT_GOODS";
    //商品上下架
    public final static String STORE_GOODS_ON_AND_OFF = "STORE_GOODS_ON_AND_OFF";
    //拉取或下架商品
    public final static String STORE_GOODS_PULL_OR_OFF = "STORE_GOODS_PULL_OR_OFF";
    //商品详情修改
    public final static String STORE_UPDATE_GOODS_DETAIL = "STORE_UPDATE_GOODS_DETAIL";
    //折扣优惠
    public final static String STORE_DISCOUNT = "STORE_DISCOUNT";
    //添加编辑折扣
    public final static String STORE_ADD_AND_EDIT_DISCOUNT = "STORE_ADD_AND_EDIT_DISCOUNT";
    //客户管理
    public final static String STORE_CUSTOMER = "STORE_CUSTOMER";
    //更新客户信息
    public final static String STORE_EDIT_CUSTOMER = "STORE_EDIT_CUSTOMER";
    //新增客户
    public final static String STORE_ADD_CUSTOMER = "STORE_ADD_CUSTOMER";
    //客户仅限业务员
    public final static String STORE_CUSTOMER_ONLY_MERCHANDISER = "STORE_CUSTOMER_ONLY_MERCHANDISER";
    //销售发货中心
    public final static String STORE_DELIVERY_CENTER = "STORE_DELIVERY_CENTER";
    //发货和调拨
    public final static String STORE_DELIVERY_AND_TRANSFER = "STORE_DELIVERY_AND_TRANSFER";
    //修改销售单
    public final static String STORE_EDIT_SALE = "STORE_EDIT_SALE";
    //修改配送单
    public final static String STORE_EDIT_DELIVERY = "STORE_EDIT_DELIVERY";
    //作废销售单
    public final static String STORE_CANCELED_SALE = "STORE_CANCELED_SALE";
    //销售仅限业务员
    public final static String STORE_SALE_ONLY_MERCHANDISER = "STORE_SALE_ONLY_MERCHANDISER";
    //作废配送单
    public final static String STORE_CANCELED_DELIVERY = "STORE_CANCELED_DELIVERY";
    //对账
    public final static String STORE_SALE_WIPE_OFF = "STORE_SALE_WIPE_OFF";
    //打款记录
    public final static String STORE_SALE_ADD_REMIT = "STORE_SALE_ADD_REMIT";
    //作废打款
    public final static String STORE_CANCELED_REMIT = "STORE_CANCELED_REMIT";
    //作废退货
    public final static String STORE_CANCELED_RETURN_GOODS = "STORE_CANCELED_RETURN_GOODS";
    /*销售管理*/
    public final static String STORE_SALE = "STORE_SALE";
    //销售调拨中心
    public final static String STORE_TRANSFER_CENTER = "STORE_TRANSFER_CENTER";
    //我的BI数据
    //营收数据
    public final static String STORE_BI_REMIT = "STORE_BI_REMIT";
    //整体销售额
    public final static String STORE_BI_SALE = "STORE_BI_SALE";
    //每日客户销售额完成
    public final static String STORE_BI_SALE_CUSTOMER = "STORE_BI_SALE_CUSTOMER";
    //门店每商品销售额完成情况
    public final static String STORE_BI_SALE_GOODS = "STORE_BI_SALE_GOODS";
    //门店每员工销售额完成情况
    public final static String STORE_BI_SALE_DEPT_USER = "STORE_BI_SALE_DEPT_USER";
    //销售趋势
    public final static String STORE_BI_SALE_TREND = "STORE_BI_SALE_TREND";
    //操作绑定
    public final static String STORE_OPERATION_BOUND = "STORE_OPERATION_BOUND";
    //操作库存调仓/调拨
    public final static String STORE_OPERATION_STOCK_ADJUSTMENT = "STORE_OPERATION_STOCK_ADJUSTMENT";
    //操作不良品
    public final static String STORE_OPERATION_SUBSTANDARD = "STORE_OPERATION_SUBSTANDARD";
    /*END 门店模块结束*/
}
