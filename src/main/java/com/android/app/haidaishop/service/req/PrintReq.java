/*
 * Builds the request body for printing a store order, filling in the current store, user and
 * printer paper width. Each static factory goes through the single constructor, so every request
 * reads the logged-in store and user through UserUtils and the connected printer's page width
 * through BluetoothUtil at creation time. A factory then sets just one order id for the kind of
 * order being printed and leaves the other order ids null. The sale and remittance factories also
 * carry which printed copy is wanted and drop the print-item list for the store and finance
 * copies.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.bus.print.util.BluetoothUtil;
import com.android.app.haidaishop.utils.UserUtils;

import java.util.List;

public class PrintReq {

    /**
     * Copy names compared against printTypeName by the sale and remittance factories; only
     * DEPT_UNION and FINANCE_UNION change what is sent.
     */
    public static final String CUSTOMER_UNION = "客户联";
    public static final String DEPT_UNION = "店铺联";
    public static final String FINANCE_UNION = "财务联";


    /**
     * Set only by the sale and remittance factories; null for every other kind of print.
     */
    public String printTypeName;
    public Long orderSaleId;
    public Long orderRemitId;
    public Long orderDeliveryId;
    public Long orderStockId;
    public String orderType;
    /**
     * Primitive, so it is always sent, taken from UserUtils.getCurrStoreId() in the constructor.
     */
    public long customerDeptId;
    /**
     * Holds a width name produced by getPageWidthEnum, not the raw number from the printer.
     */
    public String pageWidth;

    public Long orderInventoryId;
    public String isInventory;
    public String orderStockGoodsType;
    public Long orderTransferId;

    /**
     * Null for the store and finance copies, and for the paste-package and distribution prints.
     */
    public List<StoreConfigTypeEnum> customerDeptConfigTypeList;
    public String deptName;
    public String userName;
    public String userPhone;


    /**
     * Every factory calls this, so each request asks the Bluetooth printer for its page width when
     * it is built.
     */
    public PrintReq(List<StoreConfigTypeEnum> customerDeptConfigTypeList) {
        customerDeptId = UserUtils.getCurrStoreId();
        pageWidth = getPageWidthEnum(BluetoothUtil.getInstance().getPrinter().getPageWidth());
        this.customerDeptConfigTypeList = customerDeptConfigTypeList;
        deptName = UserUtils.getCurrStoreNam();
        userName = UserUtils.getUserName();
        userPhone = UserUtils.getUserPhone();
    }

    //    打印销售单
    public static PrintReq createPrintSleOrderReq(long orderSaleId, List<StoreConfigTypeEnum> customerDeptConfigTypeList, String printTypeName) {
        // Only these two copy names clear the list; CUSTOMER_UNION or any other name keeps the
        // caller's list.
        if (DEPT_UNION.equals(printTypeName) || FINANCE_UNION.equals(printTypeName)) {
            //店铺联和财务联 不传打印项列表
            customerDeptConfigTypeList = null;
        }
        PrintReq req = new PrintReq(customerDeptConfigTypeList);
        req.orderSaleId = orderSaleId;
        req.printTypeName = printTypeName;
        return req;
    }

    //    打印收款单
    public static PrintReq createPrintRemitOrderReq(long orderRemitId, List<StoreConfigTypeEnum> customerDeptConfigTypeList, String printTypeName) {
        if (DEPT_UNION.equals(printTypeName) || FINANCE_UNION.equals(printTypeName)) {
            //店铺联和财务联 不传打印项列表
            customerDeptConfigTypeList = null;
        }
        PrintReq req = new PrintReq(customerDeptConfigTypeList);
        req.orderRemitId = orderRemitId;
        req.printTypeName = printTypeName;
        return req;
    }

    //打印送货单
    public static PrintReq createDeliveryOrderReq(long orderDeliveryId, List<StoreConfigTypeEnum> customerDeptConfigTypeList) {
        PrintReq req = new PrintReq(customerDeptConfigTypeList);
        req.orderDeliveryId = orderDeliveryId;
        return req;
    }

    public static PrintReq createStockOrderReq(long orderStockId, List<StoreConfigTypeEnum> customerDeptConfigTypeList, String typeEnum) {
        PrintReq req = new PrintReq(customerDeptConfigTypeList);
        req.orderStockId = orderStockId;
        // The caller's type string goes straight into orderType; this factory does not set
        // printTypeName.
        req.orderType = typeEnum;
        return req;
    }

    public static PrintReq createTransferOrderReq(long orderTransferId, List<StoreConfigTypeEnum> customerDeptConfigTypeList) {
        PrintReq req = new PrintReq(customerDeptConfigTypeList);
        req.orderTransferId = orderTransferId;
        return req;
    }

    public static PrintReq createInventoryOrderReq(long orderInventoryId, List<StoreConfigTypeEnum> customerDeptConfigTypeList,
                                                   String isInventory, String orderStockGoodsType) {
        PrintReq req = new PrintReq(customerDeptConfigTypeList);
        req.orderInventoryId = orderInventoryId;
        req.isInventory = isInventory;
        req.orderStockGoodsType = orderStockGoodsType;
        return req;
    }

    /**
     * Reuses orderDeliveryId for the given order id and sends no print-item list.
     */
    public static PrintReq createPastePackage(long orderId) {
        PrintReq req = new PrintReq(null);
        req.orderDeliveryId = orderId;
        return req;
    }

    /**
     * Reuses orderSaleId for the given order id and sends no print-item list.
     */
    public static PrintReq createDistribution(long orderId) {
        PrintReq req = new PrintReq(null);
        req.orderSaleId = orderId;
        return req;
    }

    /**
     * Maps the printer's paper width to a name for the request, with FIFTY_EIGHT for any width
     * without a case.
     */
    private String getPageWidthEnum(int pageWidth) {
        String printwidth = "FIFTY_EIGHT";
        // Only 210, 110, 100, 80 and 58 have cases; for example a width of 76 matches none and
        // stays FIFTY_EIGHT.
        switch (pageWidth) {
            case 210:
                printwidth = "TWO_HUNDRED_AND_TEN";
                break;
            case 110:
                printwidth = "ONE_HUNDRED_AND_TEN";
                break;
            case 100:
                printwidth = "ONE_HUNDRED";
                break;
            case 80:
                printwidth = "EIGHTY";
                break;
            case 58:
                printwidth = "FIFTY_EIGHT";
                break;
        }
        return printwidth;
    }
}
