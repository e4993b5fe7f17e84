/*
 * Wraps each OrderDao call in a one-item Flowable that does the database work on the io scheduler
 * and delivers the result on the Android main thread. Nothing touches the database until the
 * Flowable is subscribed, and each new subscription repeats the work.
 */
package com.android.app.haidaishop.database;

import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.database.data.OrderInfoBean;
import com.android.app.haidaishop.service.data.StoreCustomerDo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderDaoUtils {

    public static Flowable<Boolean> putOrder(long deptId, long userId, StoreCustomerDo customerDo,
                                             Map<Long, GoodsAndSkuBean> shopCarDo, OrderConfigBean configBean,
                                             boolean autoPut) {
        return Flowable.just(shopCarDo)
                .subscribeOn(Schedulers.io())
                .map(longGoodsAndSkuBeanMap -> {
                    // The map's values become the order's item list in the map's iteration order;
                    // the keys are dropped.
                    OrderInfoBean orderInfoBean = OrderInfoBean.createOrder(deptId, userId, customerDo,
                            new ArrayList<>(longGoodsAndSkuBeanMap.values()), configBean, autoPut);

                    // Reports true when the insert returned a row id above 0.
                    return RoomDBHelper.getInstance().getOrderDao().putOrder(orderInfoBean) > 0;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Flowable<List<OrderInfoBean>> getOrderList(long deptId, long userId) {
        // The empty string only starts the chain; the query ignores it.
        return Flowable.just("")
                .subscribeOn(Schedulers.io())
                .map(s -> RoomDBHelper.getInstance().getOrderDao().getOrderList(deptId, userId))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Flowable<OrderInfoBean> hangOutOrder(OrderInfoBean orderInfoBean) {
        return Flowable.just(orderInfoBean)
                .subscribeOn(Schedulers.io())
                .map(orderInfoBean1 -> {
                    RoomDBHelper.getInstance().getOrderDao().hangOutOrder(orderInfoBean1);
                    // Returns the same object after its row is deleted, so the subscriber still
                    // has the order's data.
                    return orderInfoBean1;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
