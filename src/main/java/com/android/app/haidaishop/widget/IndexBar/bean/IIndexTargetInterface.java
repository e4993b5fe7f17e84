/*
 * Contract with one method that returns an entity's target string.
 */
package com.android.app.haidaishop.widget.IndexBar.bean;

/**
 * 数据实体需要实现@link{IIndexTargetInterface}
 */
public interface IIndexTargetInterface {
    String getTarget();
}
