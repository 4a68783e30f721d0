/*
 * Defines the one-table SQLite schema behind LogDatabase, checks it on open, and lazily creates
 * the ApiDao implementation. The table holds rows with url, method, response, body, header and
 * time columns. createOpenHelper wraps a RoomOpenHelper delegate at schema version 2 in an open
 * helper from the configured factory. The delegate creates api_log_table on a new file, drops it
 * on a destructive migration, and validates its ten columns on open. On open the handle is stored
 * and the invalidation tracker started for api_log_table, the same table clearAllTables empties.
 */
package com.prinodex.mazu.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.prinodex.mazu.core.database.dao.ApiDao;
import com.prinodex.mazu.core.database.dao.ApiDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked warnings are suppressed because mCallbacks is iterated as a raw List.
 */
@SuppressWarnings("unchecked")
public final class LogDatabase_Impl extends LogDatabase {
  /**
   * Null until apiDao() first runs; volatile so the unlocked check in apiDao sees a fully built
   * instance.
   */
  private volatile ApiDao _apiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2. The identity hash written in createAllTables must equal the first string
    // after this delegate, or RoomOpenHelper reports a mismatch on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // uuid is the autoincrement key, and every other column is NOT NULL, so inserts must
        // supply all nine other values. timestamp is stored as INTEGER while time is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `api_log_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `method` TEXT NOT NULL, `resp` TEXT NOT NULL, `body` TEXT NOT NULL, `connection` TEXT NOT NULL, `headers` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `time` TEXT NOT NULL, `gitHash` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ab59ea93d3a30a245386beeb36c5d13')");
      }

      // Drops only api_log_table, then reports the destructive migration to each registered
      // callback; a null mCallbacks skips the loop.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `api_log_table`");
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onCreate(db);
          }
        }
      }

      // The handle is stored and the tracker initialized before user callbacks run, so those
      // callbacks can query through this database.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected layout of api_log_table and compares it with the table read from the
      // file. Any difference fails the open with a message naming the ApiLog entity and both
      // layouts.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsApiLogTable = new HashMap<String, TableInfo.Column>(10);
        // Position 1 makes uuid the sole primary key column; 0 on the rest leaves them out of the
        // key.
        _columnsApiLogTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiLogTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiLogTable.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiLogTable.put("resp", new TableInfo.Column("resp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiLogTable.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiLogTable.put("connection", new TableInfo.Column("connection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiLogTable.put("headers", new TableInfo.Column("headers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiLogTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiLogTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiLogTable.put("gitHash", new TableInfo.Column("gitHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiLogTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiLogTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiLogTable = new TableInfo("api_log_table", _columnsApiLogTable, _foreignKeysApiLogTable, _indicesApiLogTable);
        final TableInfo _existingApiLogTable = TableInfo.read(db, "api_log_table");
        if (!_infoApiLogTable.equals(_existingApiLogTable)) {
          return new RoomOpenHelper.ValidationResult(false, "api_log_table(com.prinodex.mazu.core.database.model.ApiLog).\n"
                  + " Expected:\n" + _infoApiLogTable + "\n"
                  + " Found:\n" + _existingApiLogTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ab59ea93d3a30a245386beeb36c5d13", "85840e5b5dfd08d6fa507df6bc2ada62");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Only api_log_table is tracked; no shadow tables or views exist, so both maps are empty.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "api_log_table");
  }

  /**
   * Asserts it is not on the main thread. The delete runs in a transaction, and afterwards a full
   * WAL checkpoint runs, followed by a VACUUM when no outer transaction is open.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `api_log_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint cursor is closed at once because its rows are unused.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while a caller's transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Reports the converter classes ApiDao_Impl needs, so RoomDatabase can check them against the
   * configured ones.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ApiDao.class, ApiDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs or auto-migrations are defined; this method and getAutoMigrations both
   * return empty collections.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked creation: the second null check under the lock keeps two racing threads from
   * each building an ApiDao_Impl.
   */
  @Override
  public ApiDao apiDao() {
    if (_apiDao != null) {
      return _apiDao;
    } else {
      synchronized(this) {
        if(_apiDao == null) {
          _apiDao = new ApiDao_Impl(this);
        }
        return _apiDao;
      }
    }
  }
}
