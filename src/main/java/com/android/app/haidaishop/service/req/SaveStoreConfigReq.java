/*
 * Request that saves a store's configuration entries for one store id.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.service.data.StoreConfigListBean;

import java.util.List;

public class SaveStoreConfigReq {

    public long customerDeptId;
    public List<StoreConfigListBean> storeConfigList;

}
