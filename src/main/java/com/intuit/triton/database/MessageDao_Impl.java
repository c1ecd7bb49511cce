/*
 * Stores and reads chat messages in the Messages table of a Room database, converting each Message
 * object to a row of 21 columns and back. Writes run as suspend calls through
 * CoroutinesRoom.execute, each wrapped in its own transaction. getAll returns a Flow that re-runs
 * its query whenever the Messages table changes. The two lookups by id or deliveryId run at once
 * on the caller's thread. Four enum types are stored as their constant names, using private
 * converters in both directions that the insert, update and read paths share.
 */
package com.intuit.triton.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.intuit.triton.model.EventType;
import com.intuit.triton.model.Message;
import com.intuit.triton.model.MessageStatus;
import com.intuit.triton.model.MessageType;
import com.intuit.triton.model.ReadStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Keeps one RoomDatabase plus a reusable insert adapter, a delete adapter and five shared
 * statements, all built once in the constructor. Every method reaches the database through __db.
 * The column order in the insert query, the bind indices in the adapters and the constructor
 * arguments used when rebuilding a Message must all agree.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
  /**
   * Database every statement runs against; also opens and closes the transactions that wrap each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Message rows with INSERT OR REPLACE; used by insert and insertAll.
   */
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  /**
   * Deletes one row matched only on its id column; used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  /**
   * Reused statement that rewrites id, createDate, content and deliveryStatus of the row found by
   * messageId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Like __preparedStmtOfUpdate but also sets piiContent, so it has six placeholders, not five.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExtensionMessage;

  /**
   * Reused statement that sets readStatus on rows matched by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatusFlag;

  /**
   * Reused statement with no parameters that clears isLastItem on every row where it is set.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOtherLastFlagToFalse;

  /**
   * Reused statement with no parameters that empties the Messages table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement objects. Each one compiles its SQL from createQuery when it is first
   * acquired or used, so an error in a query string shows up only at the first call that uses it.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Lists the columns in the order that bind fills the 21 placeholders. Because of OR
        // REPLACE, a new row that clashes with an existing row on a unique key replaces the old
        // row and does not throw. Adding a column means changing this list, the placeholder count,
        // bind and every read path together.
        return "INSERT OR REPLACE INTO `Messages` (`messageId`,`id`,`deliveryId`,`content`,`createDate`,`deliveryStatus`,`senderName`,`abbreviatedName`,`readStatus`,`messageType`,`piiContent`,`isLastItem`,`eventType`,`frf`,`primaryPhoto`,`fromHistory`,`yearsOfExperience`,`transactionId`,`extensionData`,`extensionId`,`srfErrorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders by position, from 1 to 21. Each nullable reference is bound as SQL
      // NULL when missing, so a null field never throws here. Primitive fields (createDate and the
      // two booleans) are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getDeliveryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeliveryId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        // createDate is a primitive long, so it needs no null check. It is also the sort key for
        // getAll.
        stmt.bindLong(5, value.getCreateDate());
        if (value.getDeliveryStatus() == null) {
          stmt.bindNull(6);
        } else {
          // Stores the enum as its constant name, for example DELIVERED becomes the text
          // "DELIVERED". The read path turns that text back into the enum.
          final String _tmp = __MessageStatus_enumToString(value.getDeliveryStatus());
          stmt.bindString(6, _tmp);
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderName());
        }
        if (value.getAbbreviatedName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAbbreviatedName());
        }
        if (value.getReadStatus() == null) {
          stmt.bindNull(9);
        } else {
          final String _tmp_1 = __ReadStatus_enumToString(value.getReadStatus());
          stmt.bindString(9, _tmp_1);
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(10);
        } else {
          final String _tmp_2 = __MessageType_enumToString(value.getMessageType());
          stmt.bindString(10, _tmp_2);
        }
        if (value.getPiiContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPiiContent());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads treat any
        // non-zero value as true.
        final int _tmp_3 = value.isLastItem() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getEventType() == null) {
          stmt.bindNull(13);
        } else {
          final String _tmp_4 = __EventType_enumToString(value.getEventType());
          stmt.bindString(13, _tmp_4);
        }
        if (value.getFrf() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFrf());
        }
        if (value.getPrimaryPhoto() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrimaryPhoto());
        }
        // Same 1 or 0 encoding as isLastItem, here for fromHistory.
        final int _tmp_5 = value.getFromHistory() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        // yearsOfExperience is a boxed Integer, so null is kept as NULL instead of 0. bindLong
        // widens the int value.
        if (value.getYearsOfExperience() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getYearsOfExperience());
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTransactionId());
        }
        if (value.getExtensionData() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExtensionData());
        }
        if (value.getExtensionId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtensionId());
        }
        if (value.getSrfErrorMessage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSrfErrorMessage());
        }
      }
    };
    // Removes rows using only the entity's id. No other field of the Message passed in has any
    // effect on which row goes.
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // If id is null the bound value is NULL, and in SQL "id = NULL" is never true, so no row
        // is deleted.
        return "DELETE FROM `Messages` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Placeholder order here is id, createDate, content, deliveryStatus, then messageId in the
    // WHERE clause. update binds indices 1 to 5 in exactly that order.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Messages set id=?, createDate =?, content =?, deliveryStatus =? WHERE messageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExtensionMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 are the new values, in the same order updateExtensionMessage binds
        // them. Placeholder 6 is the messageId that picks the row.
        final String _query = "UPDATE Messages set id=?, createDate =?, content =?, piiContent =?, deliveryStatus =? WHERE messageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadStatusFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new readStatus is placeholder 1 and the id filter is placeholder 2. That is the
        // reverse of the order of updateReadStatusFlag's parameters.
        final String _query = "UPDATE Messages set readStatus =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOtherLastFlagToFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every row that currently has the flag, not just one. Any row inserted with
        // isLastItem set before this runs is cleared as well, so it has to run before the new last
        // row is written.
        final String _query = "UPDATE Messages set isLastItem = 0 WHERE isLastItem == 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every message row at once.
        final String _query = "DELETE FROM Messages";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list as one transaction, so either every message is written or, if one
   * fails, none are. The true passed to execute asks Room to run the work as a transaction, and
   * the result is delivered through the continuation.
   */
  @Override
  public Object insertAll(final List<Message> messages, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction must be paired with endTransaction in finally. Otherwise a failing
        // insert would leave the transaction open on this connection.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(messages);
          // Marks the work for commit. If insert throws, this line is skipped and endTransaction
          // rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-message form of insertAll. Because of INSERT OR REPLACE, an existing row with the same
   * key is replaced.
   */
  @Override
  public Object insert(final Message message, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the id-based delete inside its own transaction. A message with no matching row leaves the
   * table as it was and does not fail.
   */
  @Override
  public Object delete(final Message message, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMessage.handle(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Changes the stored fields of the row whose messageId matches and leaves the other 17 columns
   * alone. If no row has that messageId, nothing changes and no error is raised.
   */
  @Override
  public Object update(final String id, final long createDate, final String content,
      final MessageStatus messageStatus, final String messageId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one if the shared one is in
        // use. It has to be given back with release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, createDate);
        _argIndex = 3;
        if (content == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, content);
        }
        _argIndex = 4;
        if (messageStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp = __MessageStatus_enumToString(messageStatus);
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 5;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        // Binding is done before the transaction opens. Only the execution itself is inside the
        // begin/commit pair.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and sits in finally, so the statement is returned
          // even when the update throws.
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same flow as update, with piiContent as an extra column. A null piiContent or content is
   * written as NULL and clears the stored value.
   */
  @Override
  public Object updateExtensionMessage(final String id, final long createDate, final String content,
      final String piiContent, final MessageStatus messageStatus, final String messageId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Six placeholders are bound below. Index 6 must be the messageId, because it is the WHERE
        // value.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExtensionMessage.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, createDate);
        _argIndex = 3;
        if (content == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, content);
        }
        _argIndex = 4;
        if (piiContent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, piiContent);
        }
        _argIndex = 5;
        if (messageStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp = __MessageStatus_enumToString(messageStatus);
          _stmt.bindString(_argIndex, _tmp);
        }
        // A null messageId binds NULL, which matches no row, so the update changes nothing.
        _argIndex = 6;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateExtensionMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets readStatus on every row whose id matches; there is no uniqueness check on id here. A null
   * readStatus stores NULL, which reads back as a null ReadStatus.
   */
  @Override
  public Object updateReadStatusFlag(final String id, final ReadStatus readStatus,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatusFlag.acquire();
        int _argIndex = 1;
        // readStatus goes into index 1 and id into index 2, following the SQL and not the
        // parameter order.
        if (readStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp = __ReadStatus_enumToString(readStatus);
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReadStatusFlag.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears the last-item flag on all rows in one transaction. Running it again is harmless, since
   * the second run finds no rows with the flag.
   */
  @Override
  public Object updateOtherLastFlagToFalse(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This statement has no parameters, so it goes straight from acquire to execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOtherLastFlagToFalse.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOtherLastFlagToFalse.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties the table in one transaction. Any getAll flow that is open then emits an empty list.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a cold Flow. Collecting it runs the query, and it runs again each time Room sees a
   * write to the Messages table, emitting a fresh list each time.
   */
  @Override
  public Flow<List<Message>> getAll() {
    // Rows come back oldest first by createDate. SQLite does not guarantee the order of rows that
    // share a createDate.
    final String _sql = "SELECT * FROM Messages ORDER BY createDate ASC";
    // The query has 0 bind arguments. The same RoomSQLiteQuery is reused for each re-run of the
    // flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means the query is not wrapped in a transaction. The table name array is what Room
    // watches for changes that trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Messages"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // Opens a new cursor each time the flow re-runs. It is closed in finally even if building
        // a Message throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row. A missing
          // column throws here, before any row is read.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfAbbreviatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviatedName");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfPiiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "piiContent");
          final int _cursorIndexOfIsLastItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastItem");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfFrf = CursorUtil.getColumnIndexOrThrow(_cursor, "frf");
          final int _cursorIndexOfPrimaryPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhoto");
          final int _cursorIndexOfFromHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "fromHistory");
          final int _cursorIndexOfYearsOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfExperience");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfExtensionData = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionData");
          final int _cursorIndexOfExtensionId = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionId");
          final int _cursorIndexOfSrfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "srfErrorMessage");
          // The list capacity is set from the row count. A table with no rows gives an empty list,
          // not null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final String _tmpMessageId;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java
            // null and not some other value.
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDeliveryId;
            if (_cursor.isNull(_cursorIndexOfDeliveryId)) {
              _tmpDeliveryId = null;
            } else {
              _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpCreateDate;
            // Read with no null check. This matches the primitive long that bind always writes.
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final MessageStatus _tmpDeliveryStatus;
            final String _tmp;
            // Read with no isNull check. The converter returns null for a null string, and throws
            // for text that is not a known constant name, which fails the whole query.
            _tmp = _cursor.getString(_cursorIndexOfDeliveryStatus);
            _tmpDeliveryStatus = __MessageStatus_stringToEnum(_tmp);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpAbbreviatedName;
            if (_cursor.isNull(_cursorIndexOfAbbreviatedName)) {
              _tmpAbbreviatedName = null;
            } else {
              _tmpAbbreviatedName = _cursor.getString(_cursorIndexOfAbbreviatedName);
            }
            final ReadStatus _tmpReadStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfReadStatus);
            _tmpReadStatus = __ReadStatus_stringToEnum(_tmp_1);
            final MessageType _tmpMessageType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfMessageType);
            _tmpMessageType = __MessageType_stringToEnum(_tmp_2);
            final String _tmpPiiContent;
            if (_cursor.isNull(_cursorIndexOfPiiContent)) {
              _tmpPiiContent = null;
            } else {
              _tmpPiiContent = _cursor.getString(_cursorIndexOfPiiContent);
            }
            final boolean _tmpIsLastItem;
            final int _tmp_3;
            // Turns the stored integer back into a boolean: 1 gives true, 0 gives false, and any
            // other non-zero value also gives true.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLastItem);
            _tmpIsLastItem = _tmp_3 != 0;
            final EventType _tmpEventType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEventType);
            _tmpEventType = __EventType_stringToEnum(_tmp_4);
            final String _tmpFrf;
            if (_cursor.isNull(_cursorIndexOfFrf)) {
              _tmpFrf = null;
            } else {
              _tmpFrf = _cursor.getString(_cursorIndexOfFrf);
            }
            final String _tmpPrimaryPhoto;
            if (_cursor.isNull(_cursorIndexOfPrimaryPhoto)) {
              _tmpPrimaryPhoto = null;
            } else {
              _tmpPrimaryPhoto = _cursor.getString(_cursorIndexOfPrimaryPhoto);
            }
            final boolean _tmpFromHistory;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromHistory);
            _tmpFromHistory = _tmp_5 != 0;
            // Boxed so that a NULL column stays null. The else branch autoboxes the int.
            final Integer _tmpYearsOfExperience;
            if (_cursor.isNull(_cursorIndexOfYearsOfExperience)) {
              _tmpYearsOfExperience = null;
            } else {
              _tmpYearsOfExperience = _cursor.getInt(_cursorIndexOfYearsOfExperience);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final String _tmpExtensionData;
            if (_cursor.isNull(_cursorIndexOfExtensionData)) {
              _tmpExtensionData = null;
            } else {
              _tmpExtensionData = _cursor.getString(_cursorIndexOfExtensionData);
            }
            final String _tmpExtensionId;
            if (_cursor.isNull(_cursorIndexOfExtensionId)) {
              _tmpExtensionId = null;
            } else {
              _tmpExtensionId = _cursor.getString(_cursorIndexOfExtensionId);
            }
            final String _tmpSrfErrorMessage;
            if (_cursor.isNull(_cursorIndexOfSrfErrorMessage)) {
              _tmpSrfErrorMessage = null;
            } else {
              _tmpSrfErrorMessage = _cursor.getString(_cursorIndexOfSrfErrorMessage);
            }
            // Constructor arguments are positional and follow the column order of the insert
            // query. Reordering Message's fields means changing this call and the two matching
            // calls in the lookups.
            _item = new Message(_tmpMessageId,_tmpId,_tmpDeliveryId,_tmpContent,_tmpCreateDate,_tmpDeliveryStatus,_tmpSenderName,_tmpAbbreviatedName,_tmpReadStatus,_tmpMessageType,_tmpPiiContent,_tmpIsLastItem,_tmpEventType,_tmpFrf,_tmpPrimaryPhoto,_tmpFromHistory,_tmpYearsOfExperience,_tmpTransactionId,_tmpExtensionData,_tmpExtensionId,_tmpSrfErrorMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The shared query object is kept for later re-runs of
          // the flow.
          _cursor.close();
        }
      }

      // Releases the query object back to Room's pool only when this callable is
      // garbage-collected, because the flow may run it many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup that returns the first row whose deliveryId matches, or null if none does. If
   * several rows match, only the first one the cursor returns is used and the rest are ignored.
   */
  @Override
  public Message getMessageByDeliveryId(final String deliveryId) {
    final String _sql = "SELECT * FROM Messages WHERE deliveryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null deliveryId binds NULL. Since "= NULL" never matches in SQL, the method then returns
    // null.
    int _argIndex = 1;
    if (deliveryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deliveryId);
    }
    // Throws if called from inside a suspending Room transaction on this thread, because this
    // blocking read could deadlock there.
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is not copied into a separate window; rows are read straight from
    // this cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfAbbreviatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviatedName");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfPiiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "piiContent");
      final int _cursorIndexOfIsLastItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastItem");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfFrf = CursorUtil.getColumnIndexOrThrow(_cursor, "frf");
      final int _cursorIndexOfPrimaryPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhoto");
      final int _cursorIndexOfFromHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "fromHistory");
      final int _cursorIndexOfYearsOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfExperience");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfExtensionData = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionData");
      final int _cursorIndexOfExtensionId = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionId");
      final int _cursorIndexOfSrfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "srfErrorMessage");
      final Message _result;
      // moveToFirst is false when there are no rows, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDeliveryId;
        if (_cursor.isNull(_cursorIndexOfDeliveryId)) {
          _tmpDeliveryId = null;
        } else {
          _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final MessageStatus _tmpDeliveryStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDeliveryStatus);
        _tmpDeliveryStatus = __MessageStatus_stringToEnum(_tmp);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final String _tmpAbbreviatedName;
        if (_cursor.isNull(_cursorIndexOfAbbreviatedName)) {
          _tmpAbbreviatedName = null;
        } else {
          _tmpAbbreviatedName = _cursor.getString(_cursorIndexOfAbbreviatedName);
        }
        final ReadStatus _tmpReadStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfReadStatus);
        _tmpReadStatus = __ReadStatus_stringToEnum(_tmp_1);
        final MessageType _tmpMessageType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = __MessageType_stringToEnum(_tmp_2);
        final String _tmpPiiContent;
        if (_cursor.isNull(_cursorIndexOfPiiContent)) {
          _tmpPiiContent = null;
        } else {
          _tmpPiiContent = _cursor.getString(_cursorIndexOfPiiContent);
        }
        final boolean _tmpIsLastItem;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLastItem);
        _tmpIsLastItem = _tmp_3 != 0;
        final EventType _tmpEventType;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfEventType);
        _tmpEventType = __EventType_stringToEnum(_tmp_4);
        final String _tmpFrf;
        if (_cursor.isNull(_cursorIndexOfFrf)) {
          _tmpFrf = null;
        } else {
          _tmpFrf = _cursor.getString(_cursorIndexOfFrf);
        }
        final String _tmpPrimaryPhoto;
        if (_cursor.isNull(_cursorIndexOfPrimaryPhoto)) {
          _tmpPrimaryPhoto = null;
        } else {
          _tmpPrimaryPhoto = _cursor.getString(_cursorIndexOfPrimaryPhoto);
        }
        final boolean _tmpFromHistory;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFromHistory);
        _tmpFromHistory = _tmp_5 != 0;
        final Integer _tmpYearsOfExperience;
        if (_cursor.isNull(_cursorIndexOfYearsOfExperience)) {
          _tmpYearsOfExperience = null;
        } else {
          _tmpYearsOfExperience = _cursor.getInt(_cursorIndexOfYearsOfExperience);
        }
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        final String _tmpExtensionData;
        if (_cursor.isNull(_cursorIndexOfExtensionData)) {
          _tmpExtensionData = null;
        } else {
          _tmpExtensionData = _cursor.getString(_cursorIndexOfExtensionData);
        }
        final String _tmpExtensionId;
        if (_cursor.isNull(_cursorIndexOfExtensionId)) {
          _tmpExtensionId = null;
        } else {
          _tmpExtensionId = _cursor.getString(_cursorIndexOfExtensionId);
        }
        final String _tmpSrfErrorMessage;
        if (_cursor.isNull(_cursorIndexOfSrfErrorMessage)) {
          _tmpSrfErrorMessage = null;
        } else {
          _tmpSrfErrorMessage = _cursor.getString(_cursorIndexOfSrfErrorMessage);
        }
        _result = new Message(_tmpMessageId,_tmpId,_tmpDeliveryId,_tmpContent,_tmpCreateDate,_tmpDeliveryStatus,_tmpSenderName,_tmpAbbreviatedName,_tmpReadStatus,_tmpMessageType,_tmpPiiContent,_tmpIsLastItem,_tmpEventType,_tmpFrf,_tmpPrimaryPhoto,_tmpFromHistory,_tmpYearsOfExperience,_tmpTransactionId,_tmpExtensionData,_tmpExtensionId,_tmpSrfErrorMessage);
      } else {
        // No matching row is reported as null, not as an exception, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      // Unlike getAll, this query is used once, so the cursor and the query object are both
      // released together here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same steps as getMessageByDeliveryId but filters on id. It returns the first matching row, or
   * null when no row matches or id is null.
   */
  @Override
  public Message getMessageById(final String id) {
    // Like deliveryId, id is not shown to be unique in this table, so more than one row can match.
    // Only the first row is mapped.
    final String _sql = "SELECT * FROM Messages WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfAbbreviatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviatedName");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfPiiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "piiContent");
      final int _cursorIndexOfIsLastItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastItem");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfFrf = CursorUtil.getColumnIndexOrThrow(_cursor, "frf");
      final int _cursorIndexOfPrimaryPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhoto");
      final int _cursorIndexOfFromHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "fromHistory");
      final int _cursorIndexOfYearsOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfExperience");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfExtensionData = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionData");
      final int _cursorIndexOfExtensionId = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionId");
      final int _cursorIndexOfSrfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "srfErrorMessage");
      final Message _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDeliveryId;
        if (_cursor.isNull(_cursorIndexOfDeliveryId)) {
          _tmpDeliveryId = null;
        } else {
          _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final MessageStatus _tmpDeliveryStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDeliveryStatus);
        _tmpDeliveryStatus = __MessageStatus_stringToEnum(_tmp);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final String _tmpAbbreviatedName;
        if (_cursor.isNull(_cursorIndexOfAbbreviatedName)) {
          _tmpAbbreviatedName = null;
        } else {
          _tmpAbbreviatedName = _cursor.getString(_cursorIndexOfAbbreviatedName);
        }
        final ReadStatus _tmpReadStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfReadStatus);
        _tmpReadStatus = __ReadStatus_stringToEnum(_tmp_1);
        final MessageType _tmpMessageType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = __MessageType_stringToEnum(_tmp_2);
        final String _tmpPiiContent;
        if (_cursor.isNull(_cursorIndexOfPiiContent)) {
          _tmpPiiContent = null;
        } else {
          _tmpPiiContent = _cursor.getString(_cursorIndexOfPiiContent);
        }
        final boolean _tmpIsLastItem;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLastItem);
        _tmpIsLastItem = _tmp_3 != 0;
        final EventType _tmpEventType;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfEventType);
        _tmpEventType = __EventType_stringToEnum(_tmp_4);
        final String _tmpFrf;
        if (_cursor.isNull(_cursorIndexOfFrf)) {
          _tmpFrf = null;
        } else {
          _tmpFrf = _cursor.getString(_cursorIndexOfFrf);
        }
        final String _tmpPrimaryPhoto;
        if (_cursor.isNull(_cursorIndexOfPrimaryPhoto)) {
          _tmpPrimaryPhoto = null;
        } else {
          _tmpPrimaryPhoto = _cursor.getString(_cursorIndexOfPrimaryPhoto);
        }
        final boolean _tmpFromHistory;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFromHistory);
        _tmpFromHistory = _tmp_5 != 0;
        final Integer _tmpYearsOfExperience;
        if (_cursor.isNull(_cursorIndexOfYearsOfExperience)) {
          _tmpYearsOfExperience = null;
        } else {
          _tmpYearsOfExperience = _cursor.getInt(_cursorIndexOfYearsOfExperience);
        }
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        final String _tmpExtensionData;
        if (_cursor.isNull(_cursorIndexOfExtensionData)) {
          _tmpExtensionData = null;
        } else {
          _tmpExtensionData = _cursor.getString(_cursorIndexOfExtensionData);
        }
        final String _tmpExtensionId;
        if (_cursor.isNull(_cursorIndexOfExtensionId)) {
          _tmpExtensionId = null;
        } else {
          _tmpExtensionId = _cursor.getString(_cursorIndexOfExtensionId);
        }
        final String _tmpSrfErrorMessage;
        if (_cursor.isNull(_cursorIndexOfSrfErrorMessage)) {
          _tmpSrfErrorMessage = null;
        } else {
          _tmpSrfErrorMessage = _cursor.getString(_cursorIndexOfSrfErrorMessage);
        }
        _result = new Message(_tmpMessageId,_tmpId,_tmpDeliveryId,_tmpContent,_tmpCreateDate,_tmpDeliveryStatus,_tmpSenderName,_tmpAbbreviatedName,_tmpReadStatus,_tmpMessageType,_tmpPiiContent,_tmpIsLastItem,_tmpEventType,_tmpFrf,_tmpPrimaryPhoto,_tmpFromHistory,_tmpYearsOfExperience,_tmpTransactionId,_tmpExtensionData,_tmpExtensionId,_tmpSrfErrorMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every enum is converted by the private methods below, so no outside
   * type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each MessageStatus constant to its exact name, for example FAIL_SENT becomes "FAIL_SENT".
   * Null maps to null, which callers bind as NULL.
   */
  private String __MessageStatus_enumToString(final MessageStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case SENDING: return "SENDING";
      case FAIL_SENT: return "FAIL_SENT";
      case SENT: return "SENT";
      case NO_ACKNOWLEDGEMENT: return "NO_ACKNOWLEDGEMENT";
      case JUST_DELIVERED: return "JUST_DELIVERED";
      case DELIVERED: return "DELIVERED";
      case NOT_DELIVERED: return "NOT_DELIVERED";
      case BLOCKED_SRF: return "BLOCKED_SRF";
      // Reached only by a constant that has no case above. The write then fails with
      // IllegalArgumentException before anything is stored.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Uses the lower-case constant names as stored text, for example read becomes "read". These
   * strings must match __ReadStatus_stringToEnum exactly.
   */
  private String __ReadStatus_enumToString(final ReadStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case unread: return "unread";
      case read: return "read";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Four constants, each stored under its own name. A new MessageType constant needs a case here
   * and in __MessageType_stringToEnum.
   */
  private String __MessageType_enumToString(final MessageType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case USER: return "USER";
      case OTHER: return "OTHER";
      case SYSTEM: return "SYSTEM";
      case BOT: return "BOT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Stores each EventType constant under its lower-case name, for example typing_start becomes
   * "typing_start". Rows already stored depend on these exact strings, so renaming a constant
   * breaks reading them back.
   */
  private String __EventType_enumToString(final EventType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case message_add: return "message_add";
      case message_delete: return "message_delete";
      case message_edit: return "message_edit";
      case message_read: return "message_read";
      case reaction_add: return "reaction_add";
      case reaction_delete: return "reaction_delete";
      case reaction_edit: return "reaction_edit";
      case typing_start: return "typing_start";
      case typing_end: return "typing_end";
      case client_ready: return "client_ready";
      case assert_resolve: return "assert_resolve";
      case confirm_resolve: return "confirm_resolve";
      case accept_resolve: return "accept_resolve";
      case decline_resolve: return "decline_resolve";
      case session_end_requested: return "session_end_requested";
      case session_ended: return "session_ended";
      case member_joined: return "member_joined";
      case member_left: return "member_left";
      case welcome: return "welcome";
      case enhanced_welcome: return "enhanced_welcome";
      case pii_detected: return "pii_detected";
      case pii_requested: return "pii_requested";
      case pii_submitted: return "pii_submitted";
      case expert_transfer_requested: return "expert_transfer_requested";
      case error: return "error";
      case extensions: return "extensions";
      // Any EventType with no case above stops the write with IllegalArgumentException.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverses __MessageStatus_enumToString with an exact, case-sensitive match. "SENT" gives SENT,
   * but "sent" reaches the default branch and throws.
   */
  private MessageStatus __MessageStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "SENDING": return MessageStatus.SENDING;
      case "FAIL_SENT": return MessageStatus.FAIL_SENT;
      case "SENT": return MessageStatus.SENT;
      case "NO_ACKNOWLEDGEMENT": return MessageStatus.NO_ACKNOWLEDGEMENT;
      case "JUST_DELIVERED": return MessageStatus.JUST_DELIVERED;
      case "DELIVERED": return MessageStatus.DELIVERED;
      case "NOT_DELIVERED": return MessageStatus.NOT_DELIVERED;
      case "BLOCKED_SRF": return MessageStatus.BLOCKED_SRF;
      // Text stored under a name that has no case here throws. That failure passes up through
      // whichever read method is building the Message.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Case-sensitive inverse of __ReadStatus_enumToString. A null column value becomes a null
   * ReadStatus, with no default.
   */
  private ReadStatus __ReadStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "unread": return ReadStatus.unread;
      case "read": return ReadStatus.read;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Inverse of __MessageType_enumToString. Only the four upper-case names are accepted; any other
   * text throws.
   */
  private MessageType __MessageType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "USER": return MessageType.USER;
      case "OTHER": return MessageType.OTHER;
      case "SYSTEM": return MessageType.SYSTEM;
      case "BOT": return MessageType.BOT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Matches the stored text against each EventType name exactly. Null passes through as null, and
   * unknown text such as a renamed constant throws.
   */
  private EventType __EventType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "message_add": return EventType.message_add;
      case "message_delete": return EventType.message_delete;
      case "message_edit": return EventType.message_edit;
      case "message_read": return EventType.message_read;
      case "reaction_add": return EventType.reaction_add;
      case "reaction_delete": return EventType.reaction_delete;
      case "reaction_edit": return EventType.reaction_edit;
      case "typing_start": return EventType.typing_start;
      case "typing_end": return EventType.typing_end;
      case "client_ready": return EventType.client_ready;
      case "assert_resolve": return EventType.assert_resolve;
      case "confirm_resolve": return EventType.confirm_resolve;
      case "accept_resolve": return EventType.accept_resolve;
      case "decline_resolve": return EventType.decline_resolve;
      case "session_end_requested": return EventType.session_end_requested;
      case "session_ended": return EventType.session_ended;
      case "member_joined": return EventType.member_joined;
      case "member_left": return EventType.member_left;
      case "welcome": return EventType.welcome;
      case "enhanced_welcome": return EventType.enhanced_welcome;
      case "pii_detected": return EventType.pii_detected;
      case "pii_requested": return EventType.pii_requested;
      case "pii_submitted": return EventType.pii_submitted;
      case "expert_transfer_requested": return EventType.expert_transfer_requested;
      case "error": return EventType.error;
      case "extensions": return EventType.extensions;
      // A single unknown eventType string makes the whole getAll query throw, not just that one
      // row.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
