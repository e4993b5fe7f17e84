/*
 * Expiry outcomes, each carrying the int code passed to ExperienceDueDialog; the codes do not
 * follow declaration order.
 */
package com.android.app.haidaishop.utils.experience;

/**
 * 当用户体验到期的时候的展示
 */

public enum DueType {
    NONE(3),//没有到期
    STAFF(1),//员工没有选择
    MODULE(2),//模块到期
    DEPT(0);//档口到期
    private final int type;

    DueType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
