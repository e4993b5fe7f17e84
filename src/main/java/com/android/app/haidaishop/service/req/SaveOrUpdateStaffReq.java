/*
 * Request to save or update a staff member, holding the user id, bound phone and the user's role
 * in each store. CustomerDeptUser.buildList turns a map from store id to role id into the list
 * stored here.
 */
package com.android.app.haidaishop.service.req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SaveOrUpdateStaffReq {
    public Long customerUserId;
    public String bindPhone;
    public List<CustomerDeptUser> customerDeptUserList;


    public static class CustomerDeptUser {
        /**
         * Left null by both the constructor and buildList.
         */
        public Long id;
        public long customerDeptId;
        public long roleId;

        public CustomerDeptUser(long customerDeptId, long roleId) {
            this.customerDeptId = customerDeptId;
            this.roleId = roleId;
        }

        /**
         * Builds one entry per map entry, with the key as the store id and the value as the role
         * id. For example {5=9} gives one entry for store 5 with role 9; an empty map gives an
         * empty list. The order follows the map's own iteration order, and a null key or value
         * throws on unboxing into the long parameters.
         */
        public static List<CustomerDeptUser> buildList(Map<Long, Long> saveMap) {
            List<CustomerDeptUser> list = new ArrayList<>();
            for (Map.Entry<Long, Long> longLongEntry : saveMap.entrySet()) {
                list.add(new CustomerDeptUser(longLongEntry.getKey(), longLongEntry.getValue()));
            }
            return list;

        }
    }

    public SaveOrUpdateStaffReq(Long customerUserId, String bindPhone, List<CustomerDeptUser> customerDeptUserList) {
        this.customerUserId = customerUserId;
        this.bindPhone = bindPhone;
        this.customerDeptUserList = customerDeptUserList;
    }

}
