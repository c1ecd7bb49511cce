/*
 * Provides the Room database behind the log store, with two tables: log_event_data and
 * offering_log_config. createOpenHelper builds the SQLite open helper. Its delegate creates, drops
 * and checks both tables. When the database opens, it records the database, starts invalidation
 * tracking and then tells the registered callbacks. The check compares each table's actual schema
 * with the expected columns and stops at the first mismatch. clearAllTables empties both tables in
 * one transaction, then checkpoints and vacuums. The two DAO accessors each build one DAO on first
 * use, and both lock on this instance while doing so.
 */
package com.intuit.spc.authorization.handshake.internal.logs.store;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.intuit.spc.authorization.handshake.internal.logs.dao.LogEventDao;
import com.intuit.spc.authorization.handshake.internal.logs.dao.LogEventDao_Impl;
import com.intuit.spc.authorization.handshake.internal.logs.dao.OfferingLogConfigDao;
import com.intuit.spc.authorization.handshake.internal.logs.dao.OfferingLogConfigDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room-generated database with two tables, log_event_data and offering_log_config, at schema
 * version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogEventStore_Impl extends LogEventStore {
  // Cached DAO. It is volatile so that a reference set under the lock in logEventStoreDao is
  // visible to threads that read it without locking.
  private volatile LogEventDao _logEventDao;

  private volatile OfferingLogConfigDao _offeringLogConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. Room compares the first string after the delegate
    // with the value inserted into room_master_table in createAllTables whenever an existing
    // database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only primary key. All five columns are NOT NULL, which matches the notNull
        // flags that onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_event_data` (`log_object` TEXT NOT NULL, `id` TEXT NOT NULL, `log_object_size` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `database_version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // offering_id is the primary key, so the table holds at most one config row per offering
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offering_log_config` (`offering_id` TEXT NOT NULL, `last_synced_with_server` INTEGER NOT NULL, `log_upload_flag` INTEGER NOT NULL, `send_device_info_flag` INTEGER NOT NULL, `log_level` TEXT NOT NULL, `throttling_percentage` REAL NOT NULL, PRIMARY KEY(`offering_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running table creation again
        // overwrites that row instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d80fe2e65ee2da7e3e854746b280c3f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left in place. Callbacks
        // hear about the destructive migration only after both drops.
        _db.execSQL("DROP TABLE IF EXISTS `log_event_data`");
        _db.execSQL("DROP TABLE IF EXISTS `offering_log_config`");
        // mCallbacks is null when no callbacks were registered, so every callback loop in the
        // delegate checks for null first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker starts and before the callbacks
        // run, so both see an open database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column, the third argument is notNull and the fourth is the primary-key
        // position: 1 for id and 0 for the other columns. Any difference in name, type,
        // nullability or key position makes the equals check below fail.
        final HashMap<String, TableInfo.Column> _columnsLogEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsLogEvents.put("log_object", new TableInfo.Column("log_object", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEvents.put("log_object_size", new TableInfo.Column("log_object_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEvents.put("database_version", new TableInfo.Column("database_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogEvents = new TableInfo("log_event_data", _columnsLogEvents, _foreignKeysLogEvents, _indicesLogEvents);
        final TableInfo _existingLogEvents = TableInfo.read(_db, "log_event_data");
        // Returns at the first mismatch, so offering_log_config is not checked when log_event_data
        // already differs. The message carries both the expected and the found table info.
        if (!_infoLogEvents.equals(_existingLogEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "log_event_data(com.intuit.spc.authorization.handshake.internal.logs.entity.LogEvent).\n"
                  + " Expected:\n" + _infoLogEvents + "\n"
                  + " Found:\n" + _existingLogEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsOfferingLogConfigs = new HashMap<String, TableInfo.Column>(6);
        _columnsOfferingLogConfigs.put("offering_id", new TableInfo.Column("offering_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferingLogConfigs.put("last_synced_with_server", new TableInfo.Column("last_synced_with_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferingLogConfigs.put("log_upload_flag", new TableInfo.Column("log_upload_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferingLogConfigs.put("send_device_info_flag", new TableInfo.Column("send_device_info_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferingLogConfigs.put("log_level", new TableInfo.Column("log_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferingLogConfigs.put("throttling_percentage", new TableInfo.Column("throttling_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferingLogConfigs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferingLogConfigs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferingLogConfigs = new TableInfo("offering_log_config", _columnsOfferingLogConfigs, _foreignKeysOfferingLogConfigs, _indicesOfferingLogConfigs);
        final TableInfo _existingOfferingLogConfigs = TableInfo.read(_db, "offering_log_config");
        if (!_infoOfferingLogConfigs.equals(_existingOfferingLogConfigs)) {
          return new RoomOpenHelper.ValidationResult(false, "offering_log_config(com.intuit.spc.authorization.handshake.internal.logs.entity.OfferingLogConfig).\n"
                  + " Expected:\n" + _infoOfferingLogConfigs + "\n"
                  + " Found:\n" + _existingOfferingLogConfigs);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d80fe2e65ee2da7e3e854746b280c3f", "ce4216f81d2efd30406449907884113d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker observes only the two tables named directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "log_event_data","offering_log_config");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `log_event_data`");
      _db.execSQL("DELETE FROM `offering_log_config`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls back. The checkpoint and
      // VACUUM still run in that case, and then the exception propagates.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM compacts it.
      // The cursor is closed straight away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the VACUUM is skipped while an enclosing
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LogEventDao logEventStoreDao() {
    // Double-checked locking: the fast path reads without a lock. The re-check inside
    // synchronized(this) ensures that racing threads create only one DAO. The lock is the same
    // monitor that offeringLogConfigDao uses.
    if (_logEventDao != null) {
      return _logEventDao;
    } else {
      synchronized(this) {
        if(_logEventDao == null) {
          _logEventDao = new LogEventDao_Impl(this);
        }
        return _logEventDao;
      }
    }
  }

  @Override
  public OfferingLogConfigDao offeringLogConfigDao() {
    // Same double-checked pattern as logEventStoreDao, using the same monitor.
    if (_offeringLogConfigDao != null) {
      return _offeringLogConfigDao;
    } else {
      synchronized(this) {
        if(_offeringLogConfigDao == null) {
          _offeringLogConfigDao = new OfferingLogConfigDao_Impl(this);
        }
        return _offeringLogConfigDao;
      }
    }
  }
}
