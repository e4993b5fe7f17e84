/*
 * Holds parallel lookup tables for the home tool grids: display labels, icon resource ids and the
 * activity classes to launch. A tool's position is the same index in each array of a group.
 * Callers read the arrays directly, and nothing here checks that related arrays keep matching
 * lengths.
 */
package com.android.app.haidaishop.bus.home.fragment;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.BrandActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.ColorsManagerActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.CustomTagActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.SeasonActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.SizeManageActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.StoreClassifyActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.YearActivity;
import com.android.app.haidaishop.bus.staff.ui.CompanyStaffActivity;

/**
 * 常用的工具数
 */
public class ToolsConstant {


    /**
     * Ten labels for the general tools row; this file has no icon or class array paired with them
     * by index.
     */
    public static final String[] TOOLS_NAME = {"查库存", "货品属性", "员工管理", "库存管理", "报表", "发货中心", "优惠中心", "调拨中心", "打印中心", "全部工具",};

    /**
     * Store attribute tools: the icon at index i goes with the name at index i in
     * STORE_TOOLS_NAMES and the class at index i in STORE_INSTANCES, so reordering one array means
     * reordering all three.
     */
    public static final int[] STORE_TOOLS_IMAGES = {
            R.mipmap.icon_tools_color_m,
            R.mipmap.icon_tools_size_m,
            R.mipmap.icon_tools_store_m,
            R.mipmap.icon_tools_year_m,
            R.mipmap.icon_tools_season_m,
            R.mipmap.icon_tools_common_tag,
            R.mipmap.icon_tools_brand_m,
    };

    public static final String[] STORE_TOOLS_NAMES = {
            "颜色管理",
            "尺码管理",
            "货品分类",
            "年份",
            "季节",
            "自定义标签",
            "品牌",
    };
    public static final Class<?>[] STORE_INSTANCES = {
            ColorsManagerActivity.class,
            SizeManageActivity.class,
            StoreClassifyActivity.class,
            YearActivity.class,
            SeasonActivity.class,
            CustomTagActivity.class,
            BrandActivity.class,
            null
    };

    /**
     * These three arrays are also matched by index and must stay the same order. Both tools open
     * CompanyStaffActivity, whose two tabs are 员工管理 and 职位权限.
     */
    public static final int[] EMP_M_TOOLS_IMAGES = {R.mipmap.icon_tools_emp_m, R.mipmap.icon_tools_post_power,};
    public static final String[] EMP_M__TOOLS_NAMES = {"员工管理", "职位权限",};
    public static final Class<?>[] EMP_M_INSTANCES = {CompanyStaffActivity.class, CompanyStaffActivity.class};

}
