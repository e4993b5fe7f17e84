/*
 * Implements DeptDefaultConfigDao on SQLite through Room. Two adapters are built once in the
 * constructor and turn a DeptDefaultConfigDo into INSERT OR REPLACE and UPDATE OR ABORT
 * statements; the two query methods map cursor rows back into objects. Enum fields pass through
 * the shared EnumConverter as their constant names in both directions. Writes run in a transaction
 * that commits only if the statement finishes without throwing. The Observable query reruns
 * whenever Room reports the table changed, while the type lookup runs once on the calling thread.
 */
package com.android.app.haidaishop.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DeptDefaultConfigDao_Impl implements DeptDefaultConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeptDefaultConfigDo> __insertionAdapterOfDeptDefaultConfigDo;

  /**
   * One converter instance is shared by both adapters and both read paths; it has no fields, so
   * sharing it carries no state.
   */
  private final EnumConverter __enumConverter = new EnumConverter();

  private final EntityDeletionOrUpdateAdapter<DeptDefaultConfigDo> __updateAdapterOfDeptDefaultConfigDo;

  public DeptDefaultConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled once and reused for every insert; bind fills the seven placeholders in the column
    // order of the SQL.
    this.__insertionAdapterOfDeptDefaultConfigDo = new EntityInsertionAdapter<DeptDefaultConfigDo>(__db) {
      @Override
      public String createQuery() {
        // nullif writes a configId of 0 as NULL, so SQLite assigns a fresh value when configId is
        // the table's integer primary key. Any other configId replaces the row already holding it,
        // because OR REPLACE deletes the conflicting row first.
        return "INSERT OR REPLACE INTO `DeptDefaultConfigDo` (`id`,`deptId`,`groupType`,`type`,`configDate`,`configDateType`,`configId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeptDefaultConfigDo value) {
        // A null boxed id is bound as SQL NULL rather than unboxed, which would throw.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.deptId);
        final String _tmp;
        _tmp = __enumConverter.storeConfigGroupEnum(value.groupType);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __enumConverter.storeConfigTypeEnum(value.type);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.configDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.configDate);
        }
        if (value.configDateType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.configDateType);
        }
        // Bound as a plain long; the nullif in the SQL then turns 0 into NULL.
        stmt.bindLong(7, value.configId);
      }
    };
    this.__updateAdapterOfDeptDefaultConfigDo = new EntityDeletionOrUpdateAdapter<DeptDefaultConfigDo>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose configId matches. OR ABORT makes a constraint
        // conflict throw, so the surrounding transaction ends without committing.
        return "UPDATE OR ABORT `DeptDefaultConfigDo` SET `id` = ?,`deptId` = ?,`groupType` = ?,`type` = ?,`configDate` = ?,`configDateType` = ?,`configId` = ? WHERE `configId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeptDefaultConfigDo value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.deptId);
        final String _tmp;
        _tmp = __enumConverter.storeConfigGroupEnum(value.groupType);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __enumConverter.storeConfigTypeEnum(value.type);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.configDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.configDate);
        }
        if (value.configDateType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.configDateType);
        }
        // Parameter 7 sets configId to its current value and parameter 8 selects the row by it, so
        // an update never moves a row to another configId. An object whose configId is not in the
        // table changes nothing.
        stmt.bindLong(7, value.configId);
        stmt.bindLong(8, value.configId);
      }
    };
  }

  @Override
  public void insertConfig(final DeptDefaultConfigDo configDo) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeptDefaultConfigDo.insert(configDo);
      // Marks the transaction for commit only after insert returned; if insert throws,
      // endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConfig(final DeptDefaultConfigDo configDo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE; the affected-row count it returns is dropped.
      __updateAdapterOfDeptDefaultConfigDo.handle(configDo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<DeptDefaultConfigDo>> loadConfigByDeptId(final long deptId) {
    final String _sql = "SELECT * FROM DeptDefaultConfigDo WHERE deptid=(?)";
    // The statement comes from Room's pool with room for one argument. It is bound once here and
    // reused by every rerun of the query below, so it is released only in the callable's finalize,
    // not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deptId);
    // Emits a fresh list on subscribe and again whenever the DeptDefaultConfigDo table is
    // invalidated by a write through this database. false means the query is not wrapped in a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"DeptDefaultConfigDo"}, new Callable<List<DeptDefaultConfigDo>>() {
      @Override
      public List<DeptDefaultConfigDo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfConfigDate = CursorUtil.getColumnIndexOrThrow(_cursor, "configDate");
          final int _cursorIndexOfConfigDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "configDateType");
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          // Sized to the row count, so a department with no rows yields an empty list, not null.
          final List<DeptDefaultConfigDo> _result = new ArrayList<DeptDefaultConfigDo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeptDefaultConfigDo _item;
            _item = new DeptDefaultConfigDo();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getLong(_cursorIndexOfId);
            }
            _item.deptId = _cursor.getLong(_cursorIndexOfDeptId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfGroupType);
            // Text columns go back through the converter's valueOf, so a stored name that matches
            // no constant fails the whole query.
            _item.groupType = __enumConverter.storeConfigGroupEnum(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _item.type = __enumConverter.storeConfigTypeEnum(_tmp_1);
            _item.configDate = _cursor.getString(_cursorIndexOfConfigDate);
            _item.configDateType = _cursor.getString(_cursorIndexOfConfigDateType);
            _item.configId = _cursor.getLong(_cursorIndexOfConfigId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DeptDefaultConfigDo loadConfigByType(final long deptId, final String type) {
    final String _sql = "SELECT * FROM DeptDefaultConfigDo WHERE deptId=(?) AND type=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deptId);
    _argIndex = 2;
    // A null type binds SQL NULL, and a comparison with NULL using = is never true, so the query
    // then matches no row and the method returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Runs once, synchronously, on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConfigDate = CursorUtil.getColumnIndexOrThrow(_cursor, "configDate");
      final int _cursorIndexOfConfigDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "configDateType");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final DeptDefaultConfigDo _result;
      // Only the first row is read. If several rows share this deptId and type, the rest are
      // ignored; with no row the result is null.
      if(_cursor.moveToFirst()) {
        _result = new DeptDefaultConfigDo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.deptId = _cursor.getLong(_cursorIndexOfDeptId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGroupType);
        _result.groupType = __enumConverter.storeConfigGroupEnum(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _result.type = __enumConverter.storeConfigTypeEnum(_tmp_1);
        _result.configDate = _cursor.getString(_cursorIndexOfConfigDate);
        _result.configDateType = _cursor.getString(_cursorIndexOfConfigDateType);
        _result.configId = _cursor.getLong(_cursorIndexOfConfigId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used only once here, unlike in the Observable query, so it goes back to
      // the pool right after the cursor closes.
      _statement.release();
    }
  }
}
