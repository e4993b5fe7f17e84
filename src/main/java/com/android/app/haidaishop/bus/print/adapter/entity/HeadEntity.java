/*
 * Holds the header row of the print information list: a title, a description and a drawable
 * resource id. The row reports itself to the adapter as the head item type.
 */
package com.android.app.haidaishop.bus.print.adapter.entity;

import com.android.app.haidaishop.bus.print.adapter.PrintInformationAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Header list item. Its public fields can be changed after construction.
 */
public class HeadEntity implements MultiItemEntity {

    public HeadEntity(String title, String desc, int drawableRes) {
        this.title = title;
        this.desc = desc;
        this.drawableRes = drawableRes;
    }

    public String title;
    public String desc;
    public int drawableRes;
    @Override
    public int getItemType() {
        // The adapter uses this constant to pick the header layout for this row.
        return PrintInformationAdapter.TYPE_HEAD;
    }
}
