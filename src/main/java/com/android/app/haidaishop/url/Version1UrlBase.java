/*
 * Holds the host and the relative endpoint paths for the base service. These cover login and
 * registration, departments and their relations, customers, staff, roles and permissions, store
 * dictionaries, discount templates, remit methods, toolbars, system config, app version checks,
 * and print jobs under the order/print prefix. BASE_URL picks a test or production host from
 * Contract.isDebug, and every other member is a static final path string with no host. Some paths
 * start with a slash and some do not. CUSTOMER carries an {id} placeholder that has to be filled
 * in before a request can use it.
 */
package com.android.app.haidaishop.url;

import com.android.app.haidaishop.contract.Contract;

public class Version1UrlBase {

	//测试服
	private static final String DEBUG_BASE_URL = "http://alpha-staging.example/";
	//正式服
	private static final String RELEASE_BASE_URL = "https://alpha.example/";
	/**
	 * Evaluated once when the class is initialized, so the chosen host stays fixed from then on.
	 * Contract.isDebug must hold its final value before this class is first touched.
	 */
	public static final String BASE_URL = Contract.isDebug ? DEBUG_BASE_URL : RELEASE_BASE_URL;

	//店面字典
	public static final String SELECT_BY_CUSTOMER_DEPTID_AND_TYPE = "base/storeDict/selectByParam";
	/**
	 * Single-record and batch saves of store dictionary entries share the storeDict prefix with
	 * the parameter query above.
	 */
	public static final String SAVE_OR_UPDATE_STORE_DICT = "base/storeDict/saveOrUpdateStoreDict";
	public static final String BATCH_SAVE_OR_UPDATE_STORE_DICT = "base/storeDict/batchSaveOrUpdateStoreDict";

	/**
	 * Batch disable and batch enable are two separate paths, not one toggle with a flag.
	 */
	public static final String BATCH_DISABLE = "base/customerDept/batchDisable";
	public static final String CUSTOMERDEPT_BATCHENABLE = "base/customerDept/batchEnable";
	//修改部门
	public static final String SELECT_DEPT_BY_ID = "base/customerDept/selectRelationByCustomerDeptId";
	/**
	 * Relation deletes and saves sit beside SELECT_DEPT_BY_ID, which reads relations by customer
	 * department id. CUSTOMER_DEPT_BY_ID reads the department itself.
	 */
	public static final String DELETE_DEPT_RELATION = "base/customerDept/deleteDeptRelation";
	public static final String CUSTOMER_DEPT_BY_ID = "base/customerDept/selectCustomerDeptByDeptId";
	public static final String SAVE_OR_UPDATE_DEPT_RELATION = "base/customerDept/saveOrUpdateDeptRelation";
	/**
	 * Saves the department record itself, distinct from the relation save just above.
	 */
	public static final String SAVE_OR_UPDATE = "base/customerDept/saveOrUpdate";
	/**
	 * Holds the same route as CUSTOMER_USER_DELETE further down, but without the leading slash.
	 * The two constants are different strings, so they behave the same only if the request code
	 * resolves both forms alike.
	 */
	public static final String CUSTOMERUSER_DELETE = "base/customerUser/delete";
	//根据部门ID查询企业老板手机号
	public static final String SELECT_BOSS_PHONE_BY_DEPTID = "base/customerDept/selectBossPhoneByDeptId";
	//根据登录用户查询部门
	public static final String SELECT_BY_LOGIN_CUSTOMERUSER = "base/customerDept/selectByLoginCustomerUser";


	//折扣模板
	public static final String BATCH_SAVE_OR_UPDATE_STORE_DISCOUNT = "/base/storeDiscountTemplate/batchSaveOrUpdateStoreDict";
	/**
	 * Read counterpart of the discount template batch save above. That save's last segment is
	 * named batchSaveOrUpdateStoreDict even though its prefix is storeDiscountTemplate.
	 */
	public static final String SELECT_BY_STORE_DISCOUNT_TEMPLATE_REQ = "/base/storeDiscountTemplate/selectByStoreDiscountTemplateReq";
	//菜单
	public static final String SYS_PERMISSION_TREE = "/base/sysPermission/selectAllTreeByWorkBench";




	//用户
	//注册
	public static final String SEND_CODE_BY_PHONE = "base/login/sendCodeByPhone";
	public static final String FOR_GET_PASSWORD = "base/login/forgetPassword";
	public static final String REGISTER_CUSTOMER_USER = "base/login/registerCustomerUser";
	/**
	 * Code check, sign-up and password reset share the base/login prefix. This path and the
	 * experience login start with a slash, while the others do not.
	 */
	public static final String CHECK_CODE_BY_PHONE = "/base/login/checkCodeByPhone";
	public static final String LOGIN_BY_PASSWORD = "base/login/loginByPassword";
	//体验登录
	public static final String LOGIN_BY_EXPERIENCE_ACCOUNT = "/base/login/loginByExperienceAccount";
	//获取用户信息
	public static final String GET_USER_INFO = "base/login/getUser";
	public static final String SELECT_CUSTOMER_USER_ID_BY_TOP_DEPT_ID_AND_BIND_PHONE = "/base/customerUser/selectCustomerUserIdByTopDeptIdAndBindPhone";
	//退出登录
	public static final String LOGIN_LOGOUT = "base/login/logout";


	//市场
	public static final String SELECT_MARKET_BY_ID = "base/sysMarket/selectBySysMarketId";
	public static final String SAVE_OR_UPDATE_MARKET = "base/sysMarket/saveOrUpdate";
	/**
	 * Despite its generic name, this is the market query under sysMarket, not a general parameter
	 * search.
	 */
	public static final String SELECT_BY_PARAM = "base/sysMarket/selectByParam";



	//客户用户表
	//通过客户用户ID获取客户用户信息
	public static final String SELECT_BY_CUSTOMER_USER_ID = "/base/customerUser/selectByCustomerUserId";
	//根据客户部门ID获取该部门员工
	public static final String SELECT_BY_CUSTOMER_DEPT_ID = "/base/customerUser/selectByCustomerDeptId";
	public static final String UPDATE_USER_INFO = "base/customerUser/updateCustomerUser";
	//根据客户部门ID获取该部门配货员
	public static final String SELECT_MERCHANDISER_BY_CUSTOMER_DEPT_ID = "/base/customerUser/selectMerchandiserByCustomerDeptId";
	//根据客户部门角色ID获取角色对应的员工列表
	public static final String SELECT_CUSTOMER_BY_ROLE_ID = "/base/customerUser/selectByCustomerRoleId";
	//根据客户用户ID获取员工权限集合
	public static final String SELECT_USER_PERMISSIONS_BY_USER_ID = "/base/customerUser/selectSysPermissionByCustomerUserId";
	//新增或修改客户用户
	public static final String SAVE_OR_UPDATE_STAFF = "/base/customerUser/saveOrUpdate";
	//删除客户用户
	public static final String CUSTOMER_USER_DELETE = "/base/customerUser/delete";


	//客户部门表
	//零售系统客户列表
	public static final String RETAIL_CUSTOMER = "/base/customer/getRetailStoreCustomer";
	//根据上级部门ID查询下级部门
	public static final String SELECT_CHILD_BY_PARENT_DEPT_ID = "/base/customerDept/selectChildByParentDeptId";
	//客户详情
	public static final String CUSTOMER = "/base/customer/{id}";
	//保存店面配置
	public static final String SAVE_STORE_CONFIG = "/base/customerDept/saveStoreConfig";
	//获取当前登录员工拥有的企业
	public static final String SELECT_COMPANY_BY_LOGIN_CUSTOMER_USER = "/base/customerDept/selectCompanyByLoginCustomerUser";
	//查询店面配置
	public static final String SELECT_STORE_CONFIG_BY_DEPTID = "/base/customerDept/selectStoreConfigByDeptId";
	/**
	 * Batch save of remit method usage and its query by remit method id. Both sit under
	 * storeRemitMethod with the paths listed further down.
	 */
	public static final String BATCH_SAVE_OR_UPDATE_STORE_REMIT_METHOD_USE = "/base/storeRemitMethod/batchSaveOrUpdateStoreRemitMethodUse";
	public static final String SELECT_STORE_REMIT_METHOD_USEBY_STORE_REMIT_METHODID = "/base/storeRemitMethod/selectStoreRemitMethodUseByStoreRemitMethodId";
	//修改客户
	public static final String CUSTOMER_UPDATE = "/base/customer/update";
	//获取客户统计数据
	public static final String CUSTOMER_STATISTIC = "/base/customer/getCustomerStatistic";
	//删除客户地址
	public static final String DELETE_CUSTOMER_ADDRESS = "/base/customer/delAddress";
	//创建客户
	public static final String CUSTOMER_CREATE = "/base/customer/create";
	//客户分页
	public static final String CUSTOMER_PAGE = "/base/customer/page";
	/**
	 * This count endpoint is separate from CUSTOMER_PAGE, so a paged customer screen that shows a
	 * total needs both requests.
	 */
	public static final String CUSTOMER_PAGE_COUNT = "/base/customer/pageCount";
	//查询和批量保存部门配置
	public static final String SELECT_CUSTOMER_DEPT_CONFIG_BY_DEPT_ID = "/base/customerDept/selectCustomerDeptConfigByDeptId";
	/**
	 * Batch save paired with the department config query above.
	 */
	public static final String BATCH_SAVE_CUSTOMER_DEPT_CONFIG = "/base/customerDept/batchSaveCustomerDeptConfig";

	//部门角色表
	public static final String SAVE_OR_UPDATE_ROLE = "/base/customerDeptRole/saveOrUpdate";
	//分配角色权限
	public static final String SAVE_OR_UPDATE_ROLE_PERMISSION = "/base/customerDeptRole/saveOrUpdateRoleSysPermission";
	//根据角色ID获取角色权限
	public static final String SELECT_PERMISSION_BY_ROLE_ID = "/base/customerDeptRole/selectSysPermissionByCustomerDeptRoleId";
	//根据部门ID获取角色列表
	public static final String SELECT_ROLE_BY_CUSTOMER_DEPT_ID = "/base/customerDeptRole/selectByCustomerDeptId";
	/**
	 * Despite its name, this points at the paged role query, and SELECT_ROLE_COUNT_BY_DEPT_ID is
	 * its count companion. The plain list by department is SELECT_ROLE_BY_CUSTOMER_DEPT_ID.
	 */
	public static final String SELECT_ROLE_BY_DEPT_ID = "/base/customerDeptRole/selectByPage";
	public static final String SELECT_ROLE_COUNT_BY_DEPT_ID = "/base/customerDeptRole/selectByPageCount";
	/**
	 * Batch delete route, though the name reads as a single delete by id.
	 */
	public static final String DELETE_ROLE_BY_ID = "/base/customerDeptRole/batchDelete";

	//商品字典表
	public static final String SELECT_GOODSCLASSIFY_TREE_BY_CUSTOMERDEPTID = "/base/storeDict/selectGoodsClassifyTreeByCustomerDeptId";

	//店面收款方式
	public static final String STOREREMITMETHOD_SELECT_BY_CUSTOMER_DEPTID = "/base/storeRemitMethod/selectByCustomerDeptId";
	/**
	 * This path ends in batchSaveOrUpdateStoreDict, like BATCH_SAVE_OR_UPDATE_STORE_DICT, but its
	 * storeRemitMethod prefix makes it a different endpoint. Copy whole paths, not just the last
	 * segment.
	 */
	public static final String STOREREMITMETHOD_BATCH_SAVE_OR_UPDATE_STORE_DICT = "/base/storeRemitMethod/batchSaveOrUpdateStoreDict";

	//工具栏
	//店面工具栏修改
	public static final String SAVE_OR_UPDATE_STORE_TOOL_BAR = "/base/customerUserToolBar/saveOrUpdateStoreToolBar";
	//仓库工具栏查看
	public static final String SELECT_WAREHOUSE_TOOLBAR = "/base/customerUserToolBar/selectWarehouseToolBar";
	//仓库工具栏修改
	public static final String SAVE_OR_UPDATE_WAREHOUSE_TOOLBAR = "/base/customerUserToolBar/saveOrUpdateWarehouseToolBar";
	//店面工具栏查看
	public static final String SELECT_STORE_TOOLBAR = "/base/customerUserToolBar/selectStoreToolBar";

	//系统配置
	//根据标签查询系统配置
	public static final String SYS_CONFIG_SELECT_BY_TAG = "/base/sysConfig/selectByTag";

	//打印店面货品库存
	public static final String PRINT_STORE_GOODS_INVENTORY = "/order/print/printStoreGoodsInventory";

	//查询系统角色
	//查询系统角色列表
	public static final String SELECT_SYS_ROLE_BY_DEPT_ID = "/base/sysCustomerRole/selectByStatus";
	//查询系统角色权限
	public static final String SELECT_SYS_ROLE_PERMISSION_BY_ROLE_ID = "/base/sysCustomerRole/selectBySysCustomerRoleId";

	//APP升级
	public static final String SYS_APP_LATEST_VERSION = "/base/sysAppVersion/selectSysAppLatestVersion";

	//打印配置
	//调拨单
	public static final String PRINT_ORDER_TRANSFER = "/order/print/printOrderTransfer";
	//配货单
	public static final String PRINT_ORDER_DELIVERY = "/order/print/printOrderDelivery";
	//配货单标签打印
	public static final String PRINT_TAG_ORDER_DELIVERY = "/order/print/tagPrintOrderDelivery";
	//盘点单
	public static final String PRINT_ORDER_INVENTORY = "/order/print/printOrderInventory";
	/**
	 * Stock order print, alongside the other order/print routes.
	 */
	public static final String PRINT_ORDER_STOCK = "/order/print/printOrderStock";
	//零售退款收款
	public static final String PRINT_ORDER_REMIT = "/order/print/printOrderRemit";
	/**
	 * Sale order print; the distributor variant follows with its own route.
	 */
	public static final String PRINT_ORDER_SALE = "/order/print/printOrderSale";
	//分销商配货单
	public static final String PRINT_TAG_ORDER_DISTRIBUTION = "/order/print/printOrderSaleDistribution";
}
