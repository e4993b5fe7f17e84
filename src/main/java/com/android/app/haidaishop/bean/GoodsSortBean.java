/*
 * Sort option holding a sort type, a display name, a direction string (SORT_DESC or SORT_ASC), an
 * alias, and a color that the constructor leaves at 0.
 */
package com.android.app.haidaishop.bean;

public class GoodsSortBean {
    public String sortType;
    public String sortName;
    public String sort;
    public String alias;
    public int color;
    public final static String SORT_DESC = "DESC";
    public final static String SORT_ASC = "ASC";

    public GoodsSortBean(String type, String sortName, String sort, String alias) {
        this.sortType = type;
        this.sortName = sortName;
        this.sort = sort;
        this.alias = alias;
    }
}
