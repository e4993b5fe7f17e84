package com.android.app.haidaishop.bus.home.connection.adapter.entity;

import com.android.app.haidaishop.bus.home.connection.adapter.CustomerSortAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Index header row of the customer lists; tag is the letter (or "☆" for starred customers) shown.
 * Its item type is CustomerSortAdapter.TYPE_HEAD_BAR.
 */
public class HeadBarEntity implements MultiItemEntity {

    private final String tag;

    public HeadBarEntity(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int getItemType() {
        return CustomerSortAdapter.TYPE_HEAD_BAR;
    }
}
