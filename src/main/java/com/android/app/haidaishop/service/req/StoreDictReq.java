/*
 * Query for store dictionary entries of one type, scoped to the department returned by
 * UserUtils.getParentDeptId(). The one-argument constructor leaves status and parentId null, while
 * the two-argument one also sets status from a flag.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.utils.UserUtils;

public class StoreDictReq {

    public Long customerDeptId;
    public String dictType;
    public Long parentId;
    public String status;


    public StoreDictReq(String storedictOfimplementSize) {
        // Uses the parent department id, not the current store id that PrintReq reads.
        customerDeptId = UserUtils.getParentDeptId();
        this.dictType = storedictOfimplementSize;
    }

    public StoreDictReq(String storedictOfimplementSizeDimension, boolean isEnable) {
        this(storedictOfimplementSizeDimension);
        // true gives "ENABLE" and false gives "DISABLE"; parentId is still left null.
        this.status = isEnable ? "ENABLE" : "DISABLE";
    }

}
