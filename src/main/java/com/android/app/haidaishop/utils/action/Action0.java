package com.android.app.haidaishop.utils.action;

import io.reactivex.functions.Action;

/**
 * Represents a no-parameter no-return action. Action0是不带参数不带返回值的。
 * 描述: 封装rxjava的Action->Action0
 */
public interface Action0 extends Action {


    /**
     * 默认的call方法
     */
    default void call() {
        try {
            this.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
