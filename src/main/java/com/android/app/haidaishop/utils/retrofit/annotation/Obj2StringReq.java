/*
 * Marker annotation kept at runtime and allowed only on methods; it has no members, so only its
 * presence matters.
 */
package com.android.app.haidaishop.utils.retrofit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) // 需要用到运行时的时候
@Target(ElementType.METHOD) // 相当于 interface，作用域是方法而已
public  @interface Obj2StringReq {

}
