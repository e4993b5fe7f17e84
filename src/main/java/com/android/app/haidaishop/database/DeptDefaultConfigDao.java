/*
 * Room DAO for department default configs. Inserts replace conflicting rows and updates abort on
 * conflict. Reads return either an Observable list per department or a single row matched by
 * department and type.
 */
package com.android.app.haidaishop.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;

import io.reactivex.Observable;

import java.util.List;

@Dao
public interface DeptDefaultConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConfig(DeptDefaultConfigDo configDo);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateConfig(DeptDefaultConfigDo configDo);

    @Query("SELECT * FROM DeptDefaultConfigDo WHERE deptid=(:deptId)")
    Observable<List<DeptDefaultConfigDo>> loadConfigByDeptId(long deptId);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM DeptDefaultConfigDo WHERE deptId=(:deptId) AND type=(:type)")
    DeptDefaultConfigDo loadConfigByType(long deptId, String type);

}
