/*
 * Lazily creates one process-wide AppDatabase file and hands out its DAOs through a singleton.
 * Double-checked locking makes concurrent first calls build the database only once.
 */
package com.android.app.haidaishop.database;

import androidx.room.Room;

import com.android.app.haidaishop.App;

public class RoomDBHelper {
    private static final String DB_NAME = "haidai_shop.db";
    private static AppDatabase sAppDatabase;
    private static volatile RoomDBHelper sInstance;

    public static RoomDBHelper getInstance() {
        if (sInstance == null) {
            synchronized (RoomDBHelper.class) {
                if (sInstance == null) {
                    // build the database before publishing the instance to other threads
                    buildDatabase();

                    sInstance = new RoomDBHelper();
                }
            }
        }

        return sInstance;

    }

    private static void buildDatabase() {
        sAppDatabase = Room.databaseBuilder(App.getInstance(), AppDatabase.class, DB_NAME).build();

    }

    /**
     * Reachable only through an instance from getInstance, which has already built the database,
     * so sAppDatabase is set by the time this runs.
     */
    public DeptDefaultConfigDao getDeptDefaultConfigDao() {
        return sAppDatabase.deptDefaultConfigDao();
    }

    public OrderDao getOrderDao() {
        return sAppDatabase.orderDao();
    }

}
