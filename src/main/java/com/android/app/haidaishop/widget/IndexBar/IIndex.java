/*
 * Supplies the string that IndexSideBar.setIIndexList reads for each item's label.
 */
package com.android.app.haidaishop.widget.IndexBar;

/**
 * 提供索引字符串
 */
public interface IIndex {
    String getIndex();
}
