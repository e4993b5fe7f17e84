/*
 * Wraps RxJava's Consumer so that call(t) runs accept(t) and prints any Exception it raises
 * instead of throwing it.
 */
package com.android.app.haidaishop.utils.action;

import io.reactivex.functions.Consumer;

/**
 * 这个实际上就是创建了一个回调,参数是T,T泛型.两个都可以使用时通过默认的方法名进行调用的.
 * 实际上就是创建了一个回调
 */
public interface Action1<T> extends Consumer<T> {

    /**
     * 默认的call方法
     */
    default void call(T t) {
        try {
            this.accept(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
