/*
 * Generic paging wrapper: pageNo and pageSize pick the page, and param carries a typed filter.
 * Callers start at page 1 with 15 rows, call next to move forward, and call reset to return to the
 * first page.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class PageReq<T> {
    /**
     * 当前页
     */
    @SerializedName("pageNo")
    public int pageNo;
    /**
     * 页长
     */
    @SerializedName("pageSize")
    public int pageSize;

    /**
     * 筛查条件
     */
    @SerializedName("param")
    public T param;

    /**
     * Starts at page 1 with 15 rows per page. The delegated constructor takes pageSize before
     * pageNo.
     */
    public PageReq(T param) {
        this(15, 1, param);
    }

    /**
     * Leaves pageNo and pageSize at 0 and param null, so isFirst is false until reset is called.
     */
    public PageReq() {

    }

    public PageReq(int pageSize, int pageNo, T param) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.param = param;
    }

    /**
     * Has no upper bound, so the caller decides when the last page has been reached.
     */
    public void next() {
        pageNo += 1;
    }

    public void reset() {
        reset(15, 1);
    }

    /**
     * The second argument becomes pageNo, so reset(20, 1) gives page 1 with 20 rows.
     */
    public void reset(int pageSize, int pageIndex) {
        this.pageSize = pageSize;
        this.pageNo = pageIndex;
    }

    /**
     * True only while pageNo is exactly 1.
     */
    public boolean isFirst() {
        return pageNo == 1;
    }

}
