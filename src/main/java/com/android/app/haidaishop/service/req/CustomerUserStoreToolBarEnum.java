/*
 * Holder with a single public name field and no behaviour of its own.
 */
package com.android.app.haidaishop.service.req;

public  class CustomerUserStoreToolBarEnum {
    public String name;
}
