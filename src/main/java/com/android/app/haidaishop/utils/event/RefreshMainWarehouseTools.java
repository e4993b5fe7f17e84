/*
 * Same shape as the store-toolbar event, but for the warehouse toolbar: it wraps a ToolsParam list
 * and keeps and returns it by reference.
 */
package com.android.app.haidaishop.utils.event;

import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsParam;

import java.util.ArrayList;

/**
 * 主页面的工具栏刷新,仓库
 */

public class RefreshMainWarehouseTools {
    private ArrayList<ToolsParam> toolsParams;

    public RefreshMainWarehouseTools(ArrayList<ToolsParam> toolsParams) {
        this.toolsParams = toolsParams;
    }

    public ArrayList<ToolsParam> getToolsParams() {
        return toolsParams;
    }
}
