/*
 * Declares the Room database for the department default-config and order tables at schema version
 * 1, with EnumConverter handling enum columns; RoomDBHelper builds it and hands out its DAOs.
 */
package com.android.app.haidaishop.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.android.app.haidaishop.database.data.OrderInfoBean;
import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;

@Database(entities = {DeptDefaultConfigDo.class, OrderInfoBean.class}, version = 1, exportSchema = false)
@TypeConverters(EnumConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DeptDefaultConfigDao deptDefaultConfigDao();
    public abstract OrderDao orderDao();
}
