/*
 * Stores, removes and lists order records in the SQLite table order_info through Room. putOrder
 * inserts or replaces one row, and hangOutOrder deletes one row by id. Each of these runs in its
 * own transaction, which rolls back if the statement throws. getOrderList selects rows by
 * department and user and rebuilds each bean from the cursor. Both adapters are built once in the
 * constructor over the shared RoomDatabase. One Gson instance turns configBean and customerDo into
 * JSON text on write and back into objects on read.
 */
package com.android.app.haidaishop.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.database.converter.GoodsListConverter;
import com.android.app.haidaishop.database.data.OrderInfoBean;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for OrderInfoBean in table order_info (hung-up orders). goodsList is stored as JSON text
 * through GoodsListConverter; configBean and customerDo are stored as JSON text the same way.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Shared by both adapters and the query; every method first checks that no suspending
  // transaction is open on it.
  private final RoomDatabase __db;

  // Compiled once and reused; because of OR REPLACE, an insert whose id matches an existing row
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<OrderInfoBean> __insertionAdapterOfOrderInfoBean;

  // Matches on the primary key only, so no other field of the bean affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<OrderInfoBean> __deletionAdapterOfOrderInfoBean;

  // The same instance writes in bind and reads in getOrderList, so both sides use the same default
  // Gson rules.
  private final Gson __gson = new Gson();

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding indexes 1 to 9 follow the column order in the INSERT text.
    this.__insertionAdapterOfOrderInfoBean = new EntityInsertionAdapter<OrderInfoBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 (a new order) into NULL, so SQLite assigns a fresh key.
        return "INSERT OR REPLACE INTO `order_info` (`id`,`userId`,`deptId`,`putTime`,`goodsCount`,`goodsList`,`configBean`,`autoPut`,`customerDo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderInfoBean value) {
        // Because of nullif, id 0 inserts a new row, while a bean with id 7 replaces row 7 if that
        // row exists.
        stmt.bindLong(1, value.id);
        // A null Long is bound as SQL NULL rather than unboxed, which would throw.
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.userId);
        }
        if (value.deptId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.deptId);
        }
        if (value.putTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.putTime);
        }
        stmt.bindLong(5, value.goodsCount);
        final String _tmp;
        _tmp = GoodsListConverter.listToString(value.goodsList);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        // Gson writes a null configBean as the text null rather than returning null, and fromJson
        // later reads that text back as null.
        _tmp_1 = __gson.toJson(value.configBean);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getOrderList reads
        // any nonzero value as true.
        _tmp_2 = value.autoPut ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __gson.toJson(value.customerDo);
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfOrderInfoBean = new EntityDeletionOrUpdateAdapter<OrderInfoBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `order_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderInfoBean value) {
        // Only the id is bound; a bean whose id has no row deletes nothing.
        stmt.bindLong(1, value.id);
      }
    };
  }

  // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
  // the write back.
  @Override
  public Long putOrder(final OrderInfoBean orderInfoBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 if the insert failed.
      long _result = __insertionAdapterOfOrderInfoBean.insertAndReturnId(orderInfoBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the bean's id; the count that handle returns is dropped, so a missing row
  // is not reported to the caller.
  @Override
  public void hangOutOrder(final OrderInfoBean orderInfoBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderInfoBean.handle(orderInfoBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, never null, when nothing matches; rows whose deptId or userId is NULL
  // never match, since comparing with NULL is never true.
  @Override
  public List<OrderInfoBean> getOrderList(final long deptId, final long userId) {
    final String _sql = "SELECT * FROM order_info WHERE deptId == ? AND userId = ?";
    // Taken from Room's statement pool with room for two arguments; the finally block releases it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deptId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfPutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "putTime");
      final int _cursorIndexOfGoodsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCount");
      final int _cursorIndexOfGoodsList = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsList");
      final int _cursorIndexOfConfigBean = CursorUtil.getColumnIndexOrThrow(_cursor, "configBean");
      final int _cursorIndexOfAutoPut = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPut");
      final int _cursorIndexOfCustomerDo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerDo");
      final List<OrderInfoBean> _result = new ArrayList<OrderInfoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderInfoBean _item;
        _item = new OrderInfoBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _item.deptId = null;
        } else {
          _item.deptId = _cursor.getLong(_cursorIndexOfDeptId);
        }
        _item.putTime = _cursor.getString(_cursorIndexOfPutTime);
        _item.goodsCount = _cursor.getInt(_cursorIndexOfGoodsCount);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGoodsList);
        _item.goodsList = GoodsListConverter.stringToList(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfConfigBean);
        _item.configBean = __gson.fromJson(_tmp_1, OrderConfigBean.class);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoPut);
        _item.autoPut = _tmp_2 != 0;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCustomerDo);
        _item.customerDo = __gson.fromJson(_tmp_3, StoreCustomerDo.class);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when decoding a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
