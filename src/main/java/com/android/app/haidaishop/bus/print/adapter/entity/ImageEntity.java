/*
 * Adapts a print config's image bean for the image row of the print information list. The title
 * and image accessors read and write the bean's TEXT and VALUE fields directly. getConfigDo passes
 * that bean to setConfigDate before returning the config.
 */
package com.android.app.haidaishop.bus.print.adapter.entity;

import com.android.app.haidaishop.bus.print.adapter.PrintInformationAdapter;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Image list item whose title and image read and write the config's image bean directly.
 */
public class ImageEntity implements MultiItemEntity {

    private final DeptPrintConfigDo.ImageInfoBean imageInfoBean;
    private final DeptPrintConfigDo configDo;

    public ImageEntity(DeptPrintConfigDo configDo) {
        this.configDo = configDo;
        // The bean is fetched once, so later edits through the setters all land on this one bean
        // object.
        imageInfoBean = configDo.getImageInfoBean();
    }

    public String getTitle() {
        return imageInfoBean.TEXT;
    }

    public void setTitle(String title) {
        imageInfoBean.TEXT = title;
    }

    public String getImage() {
        return imageInfoBean.VALUE;
    }

    public void setImage(String img) {
        imageInfoBean.VALUE = img;
    }

    public DeptPrintConfigDo getConfigDo() {
        // Runs on every call, so the config is handed the bean with its current TEXT and VALUE
        // each time it is requested.
        configDo.setConfigDate(imageInfoBean);
        return configDo;
    }

    @Override
    public int getItemType() {
        return PrintInformationAdapter.TYPE_IMG;
    }
}
