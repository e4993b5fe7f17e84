/*
 * Date header row for the grouped list in IaeFragment: it holds a day string and reports the
 * header item type to the multi-type adapter.
 */
package com.android.app.haidaishop.bus.home.store.entity;

import com.android.app.haidaishop.bus.home.store.adapter.IaeAdapter;
import com.android.app.haidaishop.service.data.RemitDo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class DtSort implements MultiItemEntity {

    /**
     * Day text, which IaeFragment sets to the first 10 characters of a record's customizeTime.
     */
    private String dt;

    private ArrayList<RemitDo> remitDos;

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public ArrayList<RemitDo> getRemitDos() {
        return remitDos;
    }

    public void setRemitDos(ArrayList<RemitDo> remitDos) {
        this.remitDos = remitDos;
    }

    @Override
    public int getItemType() {
        // Every instance reports IaeAdapter.TIME, which the adapter uses to choose this row's
        // layout.
        return IaeAdapter.TIME;
    }
}
