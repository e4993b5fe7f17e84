/*
 * Holds one index tag string through a plain getter and setter; it is null until assigned.
 */
package com.android.app.haidaishop.widget.IndexBar.bean;

/**
 * IndexBar数据实体基类
 */
public class BaseIndexTagBean {
    /**
     * 索引值
     */
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
