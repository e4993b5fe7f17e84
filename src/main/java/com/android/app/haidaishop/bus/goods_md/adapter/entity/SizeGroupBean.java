/*
 * Pairs one style group record with its list of size records, so a group and its sizes travel as
 * one object. The name getter returns an empty string when no group is set, and getEnableSizes
 * filters the stored sizes.
 */
package com.android.app.haidaishop.bus.goods_md.adapter.entity;

import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleGroupDo;

import java.util.ArrayList;
import java.util.List;

public class SizeGroupBean {
    private StoreGoodsStyleGroupDo groupDo;
    private ArrayList<StoreGoodsStyleDo> sizes;

    public StoreGoodsStyleGroupDo getGroupDo() {
        return groupDo;
    }

    public void setGroupDo(StoreGoodsStyleGroupDo groupDo) {
        this.groupDo = groupDo;
    }

    public String getSizeGroupName() {
        return groupDo == null ? "" : groupDo.groupName;
    }

    public ArrayList<StoreGoodsStyleDo> getSizes() {
        return sizes;
    }

    /**
     * Builds a new list of only the sizes whose status equals "ENABLE", in their stored order, and
     * leaves the stored list unchanged. setSizes must have been called first, because the loop
     * iterates sizes directly.
     */
    public List<StoreGoodsStyleDo> getEnableSizes() {
        List<StoreGoodsStyleDo> list = new ArrayList<>();
        for (StoreGoodsStyleDo sgsd : sizes) {
            if ("ENABLE".equals(sgsd.status)) {
                list.add(sgsd);
            }
        }
        return list;
    }

    public void setSizes(ArrayList<StoreGoodsStyleDo> sizes) {
        this.sizes = sizes;
    }
}
