/*
 * Builds the home-screen tool lists for a store and for a warehouse from fixed title and icon
 * arrays. Entries the current user lacks PermissionHelper permission for are dropped. Each method
 * returns a SparseArray keyed 0, 1, 2 … in array order, so the kept entries stay dense with no
 * gaps where tools were skipped.
 */
package com.android.app.haidaishop.bus.home.store.tool.entity;

import android.util.SparseArray;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.utils.permission.PermissionHelper;

/**
 * 首页工具管理
 */
public class ToolsManageConstant {

    /**
     * Titles and icons are parallel arrays, so an entry added or moved in one must be matched at
     * the same index in the other.
     */
    public static SparseArray<ToolsParam> assembleStoreTools() {
        SparseArray<ToolsParam> datas = new SparseArray<>();
        String[] titles = {"发货", "发货单", "打印", "盘点", "调拨", "员工", "优惠", "收款", "默认", "调序"};
        int[] iconIds = {R.mipmap.icon_home_fuction_delivery, R.mipmap.icon_home_fuction_inv, R.mipmap.icon_home_fuction_print, R.mipmap.icon_home_fuction_inven,
                R.mipmap.icon_home_fuction_trans, R.mipmap.icon_home_fuction_emplo, R.mipmap.icon_home_fuction_pre, R.mipmap.icon_home_fuction_colle,
                R.mipmap.icon_home_fuction_default, R.mipmap.icon_home_fuction_sort};
        // Each permission is looked up once per call, before the loop.
        boolean deliveryCenter = PermissionHelper.getInstance().hasPermission("STORE_DELIVERY_CENTER");
        boolean transferCenter = PermissionHelper.getInstance().hasPermission("STORE_TRANSFER_CENTER");
        boolean storeDiscount = PermissionHelper.getInstance().hasPermission("STORE_DISCOUNT");
        int i =0;
        for (int j = 0; j < titles.length; j++) {
            // "调序" and "盘点" are skipped for every user, whatever their permissions.
            if("调序".equals(titles[j])||"盘点".equals(titles[j])){
                continue;
            }
            if(!deliveryCenter &&("发货".equals(titles[j])||"发货单".equals(titles[j]))){
                continue;
            }
            if(!transferCenter &&"调拨".equals(titles[j])){
                continue;
            }
            if(!storeDiscount &&"优惠".equals(titles[j])){
                continue;
            }
            ToolsParam tools = new ToolsParam();
            tools.setName(titles[j]);
            tools.setImageId(iconIds[j]);
            // i advances only when an entry is added, so keys stay contiguous. With all three
            // permissions, eight entries come back at keys 0–7; with none, only "打印", "员工", "收款"
            // and "默认" remain, at keys 0–3.
            datas.put(i,tools);
            i++;
        }
        return datas;
    }

    public static SparseArray<ToolsParam> assembleWarehouseTools() {
        SparseArray<ToolsParam> datas = new SparseArray<>();
        String[] titles = {"库存", "次品仓", "报表", "调拨", "盘点", "配货", "默认", "打印", "出入库", "次品", "调序"};
        int[] iconIds = {R.mipmap.icon_home_fuction_inventory, R.mipmap.icon_home_fuction_iqc, R.mipmap.icon_home_fuction_report, R.mipmap.icon_home_fuction_trans,
                R.mipmap.icon_home_fuction_inven, R.mipmap.icon_home_distribution, R.mipmap.icon_home_fuction_default,
                R.mipmap.icon_home_fuction_print, R.mipmap.icon_home_fuction_io, R.mipmap.icon_home_fuction_iq, R.mipmap.icon_home_fuction_sort};

        //出入库 次品
        boolean wareHouseBoundLabel = PermissionHelper.getInstance().hasPermission("WAREHOUSE_BOUND_LABEL");
        boolean wareHouseSubStandardLabel = PermissionHelper.getInstance().hasPermission("WAREHOUSE_SUBSTANDARD_LABEL");
        boolean wareInTransfer = PermissionHelper.getInstance().hasPermission("WAREHOUSE_TRANSFER_CENTER");
        boolean wareStockBI = PermissionHelper.getInstance().hasPermission("WAREHOUSE_STOCK_CHANGES_BI");
        boolean wareStockAndSubStandard = PermissionHelper.getInstance().hasPermission("WAREHOUSE_STOCK_AND_SUBSTANDARD");
        boolean wareInventoryCenter = PermissionHelper.getInstance().hasPermission("WAREHOUSE_INVENTORY");
        int i = 0;
        for (int j = 0; j < titles.length; j++) {
            // Here only "调序" is always skipped; "盘点" depends on WAREHOUSE_INVENTORY below.
            if("调序".equals(titles[j]) ){
                continue;
            }
            if(!wareHouseBoundLabel &&"出入库".equals(titles[j])){
                continue;
            }
            if(!wareHouseSubStandardLabel &&"次品".equals(titles[j])){
                continue;
            }
            // One permission covers both stock tools, just as WAREHOUSE_TRANSFER_CENTER below
            // covers both "调拨" and "配货".
            if(!wareStockAndSubStandard &&("库存".equals(titles[j])||"次品仓".equals(titles[j]))){
                continue;
            }
            if(!wareStockBI &&"报表".equals(titles[j])){
                continue;
            }
            if(!wareInTransfer &&("调拨".equals(titles[j])||"配货".equals(titles[j]))){
                continue;
            }
            if(!wareInventoryCenter &&"盘点".equals(titles[j])){
                continue;
            }

            ToolsParam tools = new ToolsParam();
            tools.setName(titles[j]);
            tools.setImageId(iconIds[j]);
            // With every permission, ten entries come back at keys 0–9; with none, only "默认" and
            // "打印" remain, at keys 0 and 1.
            datas.put(i,tools);
            i++;
        }

        return datas;
    }

}
