/*
 * Room DAO that writes one department print config row, replacing any existing row whose key
 * conflicts.
 */
package com.android.app.haidaishop.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.android.app.haidaishop.service.data.DeptPrintConfigDo;

@Dao
public interface CustomerDeptConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConfig(DeptPrintConfigDo deptPrintConfigDo);

}
