/*
 * Carries one StoreDiscountTemplateDo as an event payload; the template can be read or replaced
 * after construction through the getter and setter.
 */
package com.android.app.haidaishop.bus.home.store.tool.entity;

import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;

/**
 * 优惠绑定模板部门
 */
public class DiscountTemplateEvent {

    private StoreDiscountTemplateDo templateDo;

    public DiscountTemplateEvent(StoreDiscountTemplateDo templateDo) {
        this.templateDo = templateDo;
    }

    public StoreDiscountTemplateDo getTemplateDo() {
        return templateDo;
    }

    public void setTemplateDo(StoreDiscountTemplateDo templateDo) {
        this.templateDo = templateDo;
    }
}
