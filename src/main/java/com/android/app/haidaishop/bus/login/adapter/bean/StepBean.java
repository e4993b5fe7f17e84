/*
 * Holds one row's description, its online flag and the step labels passed as varargs.
 */
package com.android.app.haidaishop.bus.login.adapter.bean;

public class StepBean {

    public String[] stepList;
    public String desc;
    public boolean isOnline;

    public StepBean(String desc, boolean isOnline, String... step) {
        this.desc = desc;
        this.isOnline = isOnline;
        this.stepList = step;
    }
}
