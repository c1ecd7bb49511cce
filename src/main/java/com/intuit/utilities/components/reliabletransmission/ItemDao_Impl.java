/*
 * Implements ItemDao on a RoomDatabase by building each query with Room's statement helpers. Each
 * write runs in a transaction that is marked successful only after the statement completes, so an
 * exception leaves endTransaction to roll it back. Reads open a cursor, map each row into a fresh
 * Item column by column, and close the cursor and release the query in finally. The object column
 * passes through ItemTypeConverter in both directions.
 */
package com.intuit.utilities.components.reliabletransmission;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDao_Impl implements ItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  private final EntityDeletionOrUpdateAdapter<Item> __deletionAdapterOfItem;

  private final SharedSQLiteStatement __preparedStmtOfPurgeAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestItem;

  // Shared by the insert binder and both readers to turn the object column to and from text.
  private final ItemTypeConverter itemTypeConverter = new ItemTypeConverter();

  public ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order differs from the field order: object is 1, uniqueId 2, timeStamp
        // 3, objectSize 4 and serialNumber 5, and bind below must follow it.
        return "INSERT OR REPLACE INTO `ItemStore` (`object`,`uniqueId`,`timeStamp`,`objectSize`,`serialNumber`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // If the converter returns null, the column is stored as SQL NULL.
        final String converted = itemTypeConverter.toString(value.getObject());
        if (converted == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, converted);
        }
        if (value.getUniqueId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUniqueId());
        }
        stmt.bindLong(3, value.getTimestamp());
        // The size kept in the Item is stored as is and is not recomputed here.
        stmt.bindLong(4, value.getObjectSize());
        stmt.bindLong(5, value.getSerialNumber());
      }
    };
    // Deletes match only on the primary key, so any Item carrying the right uniqueId removes the
    // row even if its other fields differ.
    this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ItemStore` WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
      }
    };
    // Shared statements are handed out by acquire and returned by release, so the same SQL can be
    // reused across calls.
    this.__preparedStmtOfPurgeAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemStore";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldestItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From ItemStore WHERE uniqueId IN (SELECT uniqueId FROM ItemStore ORDER BY timeStamp LIMIT 1)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Item item) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(item);
      // Reached only when the insert did not throw. Without it, endTransaction would roll the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteItems(final Item... item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item in turn and adds up the rows changed. For example, three items of which
      // one is no longer stored give 2, and an empty array gives 0.
      _total +=__deletionAdapterOfItem.handleMultiple(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int purgeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeAll.acquire();
    __db.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement goes back even when
      // executeUpdateDelete throws.
      __preparedStmtOfPurgeAll.release(_stmt);
    }
  }

  @Override
  public int deleteOldestItem() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestItem.acquire();
    __db.beginTransaction();
    try {
      // Nothing matches on an empty table, so the result is 0.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldestItem.release(_stmt);
    }
  }

  @Override
  public int getOverallItemCount() {
    final String _sql = "SELECT COUNT(uniqueId) FROM ItemStore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT yields one row, so the else branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Item[] getAllItems(final int limit) {
    final String _sql = "SELECT * FROM ItemStore ORDER BY timeStamp ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit fills the single placeholder. SQLite treats a negative limit as no limit.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfObjectSize = CursorUtil.getColumnIndexOrThrow(_cursor, "objectSize");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      // The array is sized from the row count before iterating, so it holds one Item per row in
      // ascending timeStamp order. No rows gives an empty array.
      Item[] _result = new Item[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        Item _item;
        // Starts with a random id and the current time, both replaced from the columns below.
        _item = new Item();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfObject)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfObject);
        }
        // setObject recomputes objectSize from the decoded payload. The stored size set afterwards
        // overwrites it, so the column value wins.
        _item.setObject(itemTypeConverter.toObject(_tmp));
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpObjectSize;
        _tmpObjectSize = _cursor.getInt(_cursorIndexOfObjectSize);
        // This must come after setObject, or the recomputed size would replace the stored one.
        _item.setObjectSize(_tmpObjectSize);
        final long _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getLong(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so the cursor is closed and the query released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Item[] getAllItems() {
    final String _sql = "SELECT * FROM ItemStore ORDER BY timeStamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfObjectSize = CursorUtil.getColumnIndexOrThrow(_cursor, "objectSize");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      // Same row mapping as the limited reader but with no LIMIT clause, so every row is loaded at
      // once.
      Item[] _result = new Item[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        Item _item;
        _item = new Item();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfObject)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfObject);
        }
        _item.setObject(itemTypeConverter.toObject(_tmp));
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpObjectSize;
        _tmpObjectSize = _cursor.getInt(_cursorIndexOfObjectSize);
        _item.setObjectSize(_tmpObjectSize);
        final long _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getLong(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list of converters Room must supply from outside is empty, because the converter here is
  // created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
