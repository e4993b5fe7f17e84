package com.android.app.haidaishop.bus.goods_md;

/**
 * A store's logo address and the id of that store, as the store switcher lists them.
 */
public class StoreLogoParam {
    private String url;
    private long id;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setId(long id) {
        this.id = id;
    }
}
