/*
 * Holds a code and the list of RegionBean entries under it.
 */
package com.android.app.haidaishop.bean;

import java.util.List;

public class AreaBean {
    public String code;
    public List<RegionBean> list;
}
