/*
 * Room DAO for saved orders in order_info: insert-or-replace, list by department and user, and
 * delete.
 */
package com.android.app.haidaishop.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.android.app.haidaishop.database.data.OrderInfoBean;

import java.util.List;

@Dao
public interface OrderDao {

    /**
     * Returns the row id Room reports for the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long putOrder(OrderInfoBean orderInfoBean);

    @Query("SELECT * FROM order_info WHERE deptId == :deptId AND userId = :userId")
    List<OrderInfoBean> getOrderList(long deptId, long userId);

    @Delete
    void hangOutOrder(OrderInfoBean orderInfoBean);

}
