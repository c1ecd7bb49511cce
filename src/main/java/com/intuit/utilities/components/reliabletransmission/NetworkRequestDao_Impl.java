/*
 * Persists queued network requests in the NetworkRequestStore table and reads back those ready to
 * be sent. Insert, update and delete each bind a NetworkRequest column by column in the same
 * twelve-column order, turning the header and query-parameter maps into JSON text and the
 * in-progress flag into 0 or 1 through one shared converter; the read path reverses those
 * conversions. Every write runs inside its own transaction, so a failure rolls back only that
 * call. Deleting the oldest row removes one row per call, so a caller can trim storage by calling
 * it repeatedly.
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
import java.util.Map;

public final class NetworkRequestDao_Impl implements NetworkRequestDao {
  /**
   * Room database that owns the connection and the transactions; every statement below is prepared
   * against it.
   */
  private final RoomDatabase db;

  /**
   * One converter instance serves all bind code and the read path, so stored text and flags are
   * parsed by the same rules that wrote them.
   */
  private final NetworkRequestTypeConverter networkRequestTypeConverter = new NetworkRequestTypeConverter();

  /**
   * Writes a whole row; Room compiles the statement once and reuses it across calls.
   */
  private final EntityInsertionAdapter<NetworkRequest> __insertionAdapterOfNetworkRequest;

  private final EntityDeletionOrUpdateAdapter<NetworkRequest> __deletionAdapterOfNetworkRequest;

  private final EntityDeletionOrUpdateAdapter<NetworkRequest> __updateAdapterOfNetworkRequest;

  /**
   * Reusable trimming statement; each acquire must be paired with a release after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestNetworkRequest;

  public NetworkRequestDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNetworkRequest = new EntityInsertionAdapter<NetworkRequest>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a request whose id already exists overwrites that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `NetworkRequestStore` (`id`,`url`,`method`,`payload`,`headers`,`queryParams`,`retryCount`,`dispatchInProgress`,`timestamp`,`objectSize`,`retryTime`,`itemCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkRequest value) {
        // Placeholder order follows the column list above: 1 id, 2 url, 3 method, 4 payload, 5
        // headers, 6 queryParams, 7 retryCount, 8 dispatchInProgress, 9 timestamp, 10 objectSize,
        // 11 retryTime, 12 itemCount. Changing the query without changing these indexes puts
        // values in the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        stmt.bindLong(3, value.getMethod());
        if (value.getPayload() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getPayload());
        }
        final String _tmp;
        // Headers are stored as JSON text; for example a map with key Accept and value text/plain
        // is written as {"Accept":"text/plain"}.
        _tmp = networkRequestTypeConverter.toString(value.getHeaders());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = networkRequestTypeConverter.toString(value.getQueryParams());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        stmt.bindLong(7, value.getRetryCount());
        final int _tmp_2;
        // The boolean flag becomes 1 or 0, and the dispatchInProgress = 0 filter in
        // getRequestsNotInProgress depends on that encoding.
        _tmp_2 = networkRequestTypeConverter.toInt(value.getDispatchInProgress());
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.getTimestamp());
        stmt.bindLong(10, value.getObjectSize());
        stmt.bindLong(11, value.getRetryTime());
        stmt.bindLong(12, value.getItemCount());
      }
    };
    this.__deletionAdapterOfNetworkRequest = new EntityDeletionOrUpdateAdapter<NetworkRequest>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; a request with a null id binds NULL, and id = NULL matches
        // no row, so nothing is deleted for it.
        return "DELETE FROM `NetworkRequestStore` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkRequest value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNetworkRequest = new EntityDeletionOrUpdateAdapter<NetworkRequest>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, for example setting id to one
        // that another row already has. Placeholders 1 to 12 set the columns and 13 selects the
        // row.
        return "UPDATE OR ABORT `NetworkRequestStore` SET `id` = ?,`url` = ?,`method` = ?,`payload` = ?,`headers` = ?,`queryParams` = ?,`retryCount` = ?,`dispatchInProgress` = ?,`timestamp` = ?,`objectSize` = ?,`retryTime` = ?,`itemCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkRequest value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        stmt.bindLong(3, value.getMethod());
        if (value.getPayload() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getPayload());
        }
        final String _tmp;
        _tmp = networkRequestTypeConverter.toString(value.getHeaders());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = networkRequestTypeConverter.toString(value.getQueryParams());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        stmt.bindLong(7, value.getRetryCount());
        final int _tmp_2;
        _tmp_2 = networkRequestTypeConverter.toInt(value.getDispatchInProgress());
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.getTimestamp());
        stmt.bindLong(10, value.getObjectSize());
        stmt.bindLong(11, value.getRetryTime());
        stmt.bindLong(12, value.getItemCount());
        // The WHERE id comes from the same getter as the SET id, so an update keeps the row's id.
        // A null id matches nothing and updates zero rows.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteOldestNetworkRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the one row with the smallest timestamp; timeStamp resolves to the timestamp
        // column because SQLite column names are case-insensitive. When several rows share that
        // timestamp, the query does not fix which one is removed.
        final String _query = "DELETE From NetworkRequestStore WHERE id IN (SELECT id FROM NetworkRequestStore ORDER BY timeStamp LIMIT 1)";
        return _query;
      }
    };
  }

  @Override
  public void insertNetworkRequest(final NetworkRequest networkRequest) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfNetworkRequest.insert(networkRequest);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteNetworkRequests(final NetworkRequest... networkRequest) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the delete once per argument and sums the affected rows, so ids not in
      // the table add 0, and no arguments gives 0.
      _total +=__deletionAdapterOfNetworkRequest.handleMultiple(networkRequest);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateNetworkRequest(final NetworkRequest networkRequest) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfNetworkRequest.handle(networkRequest);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteOldestNetworkRequest() {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestNetworkRequest.acquire();
    db.beginTransaction();
    try {
      // Returns 1 when a row was removed and 0 when the table was empty.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteOldestNetworkRequest.release(_stmt);
    }
  }

  @Override
  public NetworkRequest[] getRequestsNotInProgress(final int minimumRetryTime) {
    // Only requests not marked in progress whose retryTime is below the given value are returned.
    final String _sql = "SELECT * FROM NetworkRequestStore WHERE dispatchInProgress = 0 AND retryTime < ?";
    // One bound argument, for example 5000: a row with retryTime 4999 is returned and one with
    // 5000 is not, and rows marked in progress are skipped whatever their retryTime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minimumRetryTime);
    db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal; the cursor and the pooled query object are both freed in
    // finally.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each column is looked up by name once, before the loop; a missing column throws rather
      // than reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
      final int _cursorIndexOfQueryParams = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfDispatchInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchInProgress");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfObjectSize = CursorUtil.getColumnIndexOrThrow(_cursor, "objectSize");
      final int _cursorIndexOfRetryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTime");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      // The array is sized from the row count up front and filled in cursor order, so an empty
      // result gives a zero-length array rather than null.
      final NetworkRequest[] _result = new NetworkRequest[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpMethod;
        _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        final byte[] _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getBlob(_cursorIndexOfPayload);
        }
        final Map<String, String> _tmpHeaders;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHeaders)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHeaders);
        }
        // Gson returns null both for a NULL column and for the stored text null, so the map can be
        // null.
        _tmpHeaders = networkRequestTypeConverter.toMap(_tmp);
        final Map<String, String> _tmpQueryParams;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfQueryParams)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
        }
        _tmpQueryParams = networkRequestTypeConverter.toMap(_tmp_1);
        final NetworkRequest _item;
        // Only url, method, payload and the two maps go through the constructor. The other stored
        // fields are applied with setters below, so the returned object carries the row's values
        // for them whatever the constructor assigns.
        _item = new NetworkRequest(_tmpUrl,_tmpMethod,_tmpPayload,_tmpHeaders,_tmpQueryParams);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item.setRetryCount(_tmpRetryCount);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDispatchInProgress);
        final boolean _tmpDispatchInProgress;
        // Any nonzero stored value reads as true; for example, 2 reads as true.
        _tmpDispatchInProgress = networkRequestTypeConverter.toBoolean(_tmp_2);
        _item.setDispatchInProgress(_tmpDispatchInProgress);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpObjectSize;
        _tmpObjectSize = _cursor.getInt(_cursorIndexOfObjectSize);
        _item.setObjectSize(_tmpObjectSize);
        final long _tmpRetryTime;
        _tmpRetryTime = _cursor.getLong(_cursorIndexOfRetryTime);
        _item.setRetryTime(_tmpRetryTime);
        final long _tmpItemCount;
        _tmpItemCount = _cursor.getLong(_cursorIndexOfItemCount);
        _item.setItemCount(_tmpItemCount);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Needs no converters supplied from outside; the one converter this class uses is created in its
   * own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
