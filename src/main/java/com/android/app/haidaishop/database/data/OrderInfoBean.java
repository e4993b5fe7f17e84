/*
 * Holds one order's data, namely owner, department, customer, chosen goods and config. createOrder
 * builds it by stamping the current time and adding up the selected quantity of every size of
 * every colour of every goods item into goodsCount.
 */
package com.android.app.haidaishop.database.data;

import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.SystemUtility;

import java.util.Calendar;
import java.util.List;

/**
 * 订单bean对象
 */
public class OrderInfoBean {

    /**
     * createOrder does not set this field, so it stays 0.
     */
    public long id;
    public Long userId;
    public Long deptId;
    public String putTime;
    public int goodsCount;
    public List<GoodsAndSkuBean> goodsList;
    public OrderConfigBean configBean;
    public boolean autoPut;

    public StoreCustomerDo customerDo;


    public static OrderInfoBean createOrder(long deptId, long userId, StoreCustomerDo customerDo, List<GoodsAndSkuBean> data, OrderConfigBean configBean, boolean autoPut) {

        OrderInfoBean orderInfoBean = new OrderInfoBean();

        orderInfoBean.userId = userId;
        orderInfoBean.deptId = deptId;
        // The timestamp string comes from SystemUtility.timeToString at the moment the order is
        // created.
        orderInfoBean.putTime = SystemUtility.timeToString(Calendar.getInstance());
        orderInfoBean.customerDo = customerDo;
        // The list is kept by reference, so later changes to it show in the order, while
        // goodsCount is computed only once below.
        orderInfoBean.goodsList = data;
        orderInfoBean.configBean = configBean;
        orderInfoBean.autoPut = autoPut;

        int goodsCount = 0;

        // 累计所有商品各颜色尺码的选中数量
        for (GoodsAndSkuBean goodsAndSkuBean : data) {
            // An empty data list leaves goodsCount at 0. Example: one item whose colours have
            // sizes with selectCount 2, 3 and 1 gives 6.
            for (ColorBean colorBean : goodsAndSkuBean.skuInfo.storeGoodsVos) {
                for (SizeBean sizeBean : colorBean.sizes) {
                    goodsCount += sizeBean.selectCount;
                }
            }
        }

        orderInfoBean.goodsCount = goodsCount;

        return orderInfoBean;
    }
}
