/*
 * Serializable holder for one workbench tool: its display name, the drawable resource id of its
 * icon and a code string.
 */
package com.android.app.haidaishop.bus.home.store.tool.entity;

import java.io.Serializable;

/**
 * 工作台工具：名称、图标；顺序保存为 JSON，分页时作为 Serializable 参数传给工具页
 */
public class ToolsParam implements Serializable {
    private String name;
    /**
     * A drawable resource id, not image data; it is resolved against the app's resources when
     * shown.
     */
    private int imageId;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
