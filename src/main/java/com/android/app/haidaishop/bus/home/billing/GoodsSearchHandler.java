/*
 * Abstract callback that receives an int type for the goods search.
 */
package com.android.app.haidaishop.bus.home.billing;

public abstract class GoodsSearchHandler {
    public abstract void onChangeType(int type);
}
