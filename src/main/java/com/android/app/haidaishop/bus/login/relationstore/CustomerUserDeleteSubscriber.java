/*
 * Handles the server reply after the current user leaves a store as staff. While the adapter still
 * lists more than one store, it asks the adapter's refresh listener to reload, passing the left
 * store's id; otherwise it opens the authentication selection screen and finishes the hosting
 * activity.
 */
package com.android.app.haidaishop.bus.login.relationstore;

import android.content.Context;
import android.content.Intent;

import com.android.app.haidaishop.bus.login.AuthenticationSelActivity;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;

class CustomerUserDeleteSubscriber extends HttpSubscriber<String> {
    final RvStoreStAdapter adapter;
    final CustomerDeptDo customerDeptDo;

    CustomerUserDeleteSubscriber(final RvStoreStAdapter adapter, Context context, final CustomerDeptDo customerDeptDo) {
        super(context);
        this.adapter=adapter;
        this.customerDeptDo = customerDeptDo;
    }

    @Override
    public void onNext(String data) {
        //删除了一个店铺
        if (adapter.getDatas().size() > 1) {
            // The list still holds the store just left, so a size above one means another store
            // remains.
            if (adapter.mCallBackRefreshListener != null)
                adapter.mCallBackRefreshListener.refresh(customerDeptDo.id);
        } else {
            //没有店铺了,跳转认证页
            adapter.act.startActivity(new Intent(adapter.act, AuthenticationSelActivity.class));
            adapter.act.finish();
        }
    }

}
