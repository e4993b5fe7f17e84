/*
 * Implements AppDatabase for Room. createOpenHelper supplies a delegate that creates, drops and
 * validates the two tables, and installs the open database and its invalidation tracker. On first
 * open, createAllTables writes both tables plus room_master_table with the identity hash. On later
 * opens, onValidateSchema compares each table's live columns with the expected ones and rejects
 * any mismatch with an Expected/Found message. The DAO getters each build one instance on first
 * use, using double-checked locking over volatile fields, and clearAllTables empties both tables
 * in a single transaction.
 */
package com.android.app.haidaishop.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database for AppDatabase (version 1), loaded by Room.databaseBuilder through reflection.
 * Tables: DeptDefaultConfigDo (key configId) and order_info (OrderInfoBean, key id). The identity
 * hash is the MD5 of the two CREATE TABLE statements; a file whose stored hash differs is refused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so a DAO built on one thread is fully visible to others on the lock-free fast path.
  private volatile DeptDefaultConfigDao _deptDefaultConfigDao;

  private volatile OrderDao _orderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper calls this delegate when the file is created, opened or migrated, and
    // compares the stored hash with the two hash strings passed after it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The nullability and key of each column here must equal the TableInfo.Column flags in
        // onValidateSchema, or validation fails on every later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeptDefaultConfigDo` (`id` INTEGER, `deptId` INTEGER NOT NULL, `groupType` TEXT, `type` TEXT, `configDate` TEXT, `configDateType` TEXT, `configId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER, `deptId` INTEGER, `putTime` TEXT, `goodsCount` INTEGER NOT NULL, `goodsList` TEXT, `configBean` TEXT, `autoPut` INTEGER NOT NULL, `customerDo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the strings passed to RoomOpenHelper below; otherwise Room
        // refuses to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c044947560f93a2da2436c0fa58d8972')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the app tables are dropped; room_master_table stays and is rewritten when the
        // tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `DeptDefaultConfigDo`");
        _db.execSQL("DROP TABLE IF EXISTS `order_info`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the user callbacks run, so both see the open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration; these tables declare no FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDeptDefaultConfigDo = new HashMap<String, TableInfo.Column>(7);
        // The arguments are name, SQL type, not-null, primary-key position (0 for none, 1 for the
        // first key column) and default value; configId is this table's only key column.
        _columnsDeptDefaultConfigDo.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptDefaultConfigDo.put("deptId", new TableInfo.Column("deptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptDefaultConfigDo.put("groupType", new TableInfo.Column("groupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptDefaultConfigDo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptDefaultConfigDo.put("configDate", new TableInfo.Column("configDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptDefaultConfigDo.put("configDateType", new TableInfo.Column("configDateType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptDefaultConfigDo.put("configId", new TableInfo.Column("configId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeptDefaultConfigDo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeptDefaultConfigDo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeptDefaultConfigDo = new TableInfo("DeptDefaultConfigDo", _columnsDeptDefaultConfigDo, _foreignKeysDeptDefaultConfigDo, _indicesDeptDefaultConfigDo);
        // TableInfo.read takes the live schema from the file; equals compares its columns, foreign
        // keys and indices.
        final TableInfo _existingDeptDefaultConfigDo = TableInfo.read(_db, "DeptDefaultConfigDo");
        if (! _infoDeptDefaultConfigDo.equals(_existingDeptDefaultConfigDo)) {
          return new RoomOpenHelper.ValidationResult(false, "DeptDefaultConfigDo(com.android.app.haidaishop.service.data.DeptDefaultConfigDo).\n"
                  + " Expected:\n" + _infoDeptDefaultConfigDo + "\n"
                  + " Found:\n" + _existingDeptDefaultConfigDo);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsOrderInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderInfo.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderInfo.put("deptId", new TableInfo.Column("deptId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderInfo.put("putTime", new TableInfo.Column("putTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderInfo.put("goodsCount", new TableInfo.Column("goodsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderInfo.put("goodsList", new TableInfo.Column("goodsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderInfo.put("configBean", new TableInfo.Column("configBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderInfo.put("autoPut", new TableInfo.Column("autoPut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderInfo.put("customerDo", new TableInfo.Column("customerDo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderInfo = new TableInfo("order_info", _columnsOrderInfo, _foreignKeysOrderInfo, _indicesOrderInfo);
        final TableInfo _existingOrderInfo = TableInfo.read(_db, "order_info");
        if (! _infoOrderInfo.equals(_existingOrderInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "order_info(com.android.app.haidaishop.database.data.OrderInfoBean).\n"
                  + " Expected:\n" + _infoOrderInfo + "\n"
                  + " Found:\n" + _existingOrderInfo);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c044947560f93a2da2436c0fa58d8972", "c044947560f93a2da2436c0fa58d8972");
    // A null configuration.name makes SupportSQLiteOpenHelper open an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables so that observers are told when rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeptDefaultConfigDo","order_info");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DeptDefaultConfigDo`");
      _db.execSQL("DELETE FROM `order_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies the write-ahead log back into the main file once the transaction has
      // ended. VACUUM then shrinks the file, but it cannot run inside a transaction, hence the
      // check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DeptDefaultConfigDao deptDefaultConfigDao() {
    // The fast path skips the lock; the second null check inside synchronized stops two threads
    // from both building a DAO.
    if (_deptDefaultConfigDao != null) {
      return _deptDefaultConfigDao;
    } else {
      synchronized(this) {
        if(_deptDefaultConfigDao == null) {
          _deptDefaultConfigDao = new DeptDefaultConfigDao_Impl(this);
        }
        return _deptDefaultConfigDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }
}
