package com.android.app.haidaishop.bus.home.connection.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Index header row of the customer lists; tag is the letter (or "☆" for starred customers) shown.
 * Its item type 1001 is CustomerSortAdapter.TYPE_HEAD_BAR.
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
        return 1001;
    }
}
