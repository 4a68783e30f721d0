/*
 * Defines the SQLite schema behind AppDatabase for four tables of airport and country data, checks
 * it on open, and hands out the DAO implementations that query it. createOpenHelper wraps a
 * RoomOpenHelper delegate in an open helper from the configured factory. The delegate creates the
 * tables on a fresh database, drops them on a destructive migration, and compares every table with
 * its expected layout before use. When the database opens, the delegate stores the handle and
 * starts the invalidation tracker, which watches the same four tables that clearAllTables empties.
 * The three DAO getters share lazy, double-checked creation locked on this instance.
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

import com.prinodex.mazu.core.database.dao.AirportDao;
import com.prinodex.mazu.core.database.dao.AirportDao_Impl;
import com.prinodex.mazu.core.database.dao.CountryCodeDao;
import com.prinodex.mazu.core.database.dao.CountryCodeDao_Impl;
import com.prinodex.mazu.core.database.dao.GlobalAirportDao;
import com.prinodex.mazu.core.database.dao.GlobalAirportDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked warnings are suppressed because the inherited mCallbacks list is walked as a raw List,
 * with a cast on each element.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled once by its getter; volatile lets the unlocked first
   * read in the getter see an instance that another thread finished constructing.
   */
  private volatile AirportDao _airportDao;

  private volatile CountryCodeDao _countryCodeDao;

  private volatile GlobalAirportDao _globalAirportDao;

  /**
   * Builds the helper for the file named in the configuration; schema creation, the migration
   * hooks and validation all reach it through the callback built here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 82. The two strings after the delegate are the identity
    // hash and the legacy hash that RoomOpenHelper checks against the hash stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(82) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Builds the schema from nothing, and IF NOT EXISTS lets it run over tables already
        // present. airport_table and all_airport_table share the same fourteen NOT NULL columns
        // keyed on airportCode, so a column change here must be mirrored in onValidateSchema or
        // opening fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `airport_table` (`locCity` TEXT NOT NULL, `engCity` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `locAirport` TEXT NOT NULL, `engAirport` TEXT NOT NULL, `airportCode` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `locCountry` TEXT NOT NULL, `engCountry` TEXT NOT NULL, `codeArea` TEXT NOT NULL, `locArea` TEXT NOT NULL, `engArea` TEXT NOT NULL, `availableAirportList` TEXT NOT NULL, `isOperatedByJX` INTEGER NOT NULL, PRIMARY KEY(`airportCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `all_airport_table` (`locCity` TEXT NOT NULL, `engCity` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `locAirport` TEXT NOT NULL, `engAirport` TEXT NOT NULL, `airportCode` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `locCountry` TEXT NOT NULL, `engCountry` TEXT NOT NULL, `codeArea` TEXT NOT NULL, `locArea` TEXT NOT NULL, `engArea` TEXT NOT NULL, `availableAirportList` TEXT NOT NULL, `isOperatedByJX` INTEGER NOT NULL, PRIMARY KEY(`airportCode`))");
        // uuid is an AUTOINCREMENT integer key, so a row inserted without a uuid gets a new id
        // from SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `country_code_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `callingCode` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `threeLetterCode` TEXT NOT NULL, `states` TEXT NOT NULL, `name` TEXT NOT NULL, `engName` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `all_global_airport_table` (`airportCode` TEXT NOT NULL, `airportName` TEXT NOT NULL, PRIMARY KEY(`airportCode`))");
        // The identity hash stored in this one-row table must equal the hash passed to
        // RoomOpenHelper below; INSERT OR REPLACE keeps a single row even when this method runs
        // again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5faa1b4ff77b8780b75d72abf9ed6086')");
      }

      // Removes the four entity tables but leaves room_master_table in place, then tells each
      // registered callback that a destructive migration happened so it can react to the lost
      // data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `airport_table`");
        db.execSQL("DROP TABLE IF EXISTS `all_airport_table`");
        db.execSQL("DROP TABLE IF EXISTS `country_code_table`");
        db.execSQL("DROP TABLE IF EXISTS `all_global_airport_table`");
        // mCallbacks is read once into a local; it may be null when no callbacks were registered,
        // which skips the loop.
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onDestructiveMigration(db);
          }
        }
      }

      // Only forwards the creation event; the tables themselves were already made in
      // createAllTables.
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

      // mDatabase is assigned and the invalidation tracker set up before any callback's onOpen
      // runs, so a callback that queries through this database finds both ready.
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

      // Removes FTS sync triggers before migrations run; this schema declares no FTS tables, as
      // the empty shadow-table map in createInvalidationTracker shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the four tables in a fixed order, building the expected TableInfo for each and
      // comparing it with TableInfo.read from the file. The first mismatch returns a failed
      // result, and later tables are not read.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity equals the column count. Each Column gives the name, SQL type, NOT NULL
        // flag, position in the primary key, and no default value.
        final HashMap<String, TableInfo.Column> _columnsAirportTable = new HashMap<String, TableInfo.Column>(14);
        _columnsAirportTable.put("locCity", new TableInfo.Column("locCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("engCity", new TableInfo.Column("engCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("cityCode", new TableInfo.Column("cityCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("locAirport", new TableInfo.Column("locAirport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("engAirport", new TableInfo.Column("engAirport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks airportCode as the first and only primary key column; 0 on the other
        // columns means they are not part of the key.
        _columnsAirportTable.put("airportCode", new TableInfo.Column("airportCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("locCountry", new TableInfo.Column("locCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("engCountry", new TableInfo.Column("engCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("codeArea", new TableInfo.Column("codeArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("locArea", new TableInfo.Column("locArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("engArea", new TableInfo.Column("engArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("availableAirportList", new TableInfo.Column("availableAirportList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportTable.put("isOperatedByJX", new TableInfo.Column("isOperatedByJX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that this table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirportTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAirportTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirportTable = new TableInfo("airport_table", _columnsAirportTable, _foreignKeysAirportTable, _indicesAirportTable);
        final TableInfo _existingAirportTable = TableInfo.read(db, "airport_table");
        // A failed result stops RoomOpenHelper from opening the database, and the message names
        // the table, its entity class and both layouts so the differing column can be spotted.
        if (!_infoAirportTable.equals(_existingAirportTable)) {
          return new RoomOpenHelper.ValidationResult(false, "airport_table(com.prinodex.mazu.core.database.model.AirportEntity).\n"
                  + " Expected:\n" + _infoAirportTable + "\n"
                  + " Found:\n" + _existingAirportTable);
        }
        // all_airport_table is expected to match airport_table column for column, with the same
        // airportCode key, but it is compared separately against its own entity.
        final HashMap<String, TableInfo.Column> _columnsAllAirportTable = new HashMap<String, TableInfo.Column>(14);
        _columnsAllAirportTable.put("locCity", new TableInfo.Column("locCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("engCity", new TableInfo.Column("engCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("cityCode", new TableInfo.Column("cityCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("locAirport", new TableInfo.Column("locAirport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("engAirport", new TableInfo.Column("engAirport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("airportCode", new TableInfo.Column("airportCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("locCountry", new TableInfo.Column("locCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("engCountry", new TableInfo.Column("engCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("codeArea", new TableInfo.Column("codeArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("locArea", new TableInfo.Column("locArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("engArea", new TableInfo.Column("engArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("availableAirportList", new TableInfo.Column("availableAirportList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAirportTable.put("isOperatedByJX", new TableInfo.Column("isOperatedByJX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllAirportTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllAirportTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllAirportTable = new TableInfo("all_airport_table", _columnsAllAirportTable, _foreignKeysAllAirportTable, _indicesAllAirportTable);
        final TableInfo _existingAllAirportTable = TableInfo.read(db, "all_airport_table");
        if (!_infoAllAirportTable.equals(_existingAllAirportTable)) {
          return new RoomOpenHelper.ValidationResult(false, "all_airport_table(com.prinodex.mazu.core.database.model.AllAirportEntity).\n"
                  + " Expected:\n" + _infoAllAirportTable + "\n"
                  + " Found:\n" + _existingAllAirportTable);
        }
        // Unlike the airport tables, the key here is the integer uuid column at position 1; the
        // other six columns are NOT NULL text.
        final HashMap<String, TableInfo.Column> _columnsCountryCodeTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCountryCodeTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCodeTable.put("callingCode", new TableInfo.Column("callingCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCodeTable.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCodeTable.put("threeLetterCode", new TableInfo.Column("threeLetterCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCodeTable.put("states", new TableInfo.Column("states", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCodeTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCodeTable.put("engName", new TableInfo.Column("engName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryCodeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryCodeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryCodeTable = new TableInfo("country_code_table", _columnsCountryCodeTable, _foreignKeysCountryCodeTable, _indicesCountryCodeTable);
        final TableInfo _existingCountryCodeTable = TableInfo.read(db, "country_code_table");
        if (!_infoCountryCodeTable.equals(_existingCountryCodeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "country_code_table(com.prinodex.mazu.core.database.model.CountryEntity).\n"
                  + " Expected:\n" + _infoCountryCodeTable + "\n"
                  + " Found:\n" + _existingCountryCodeTable);
        }
        // Only two columns, with airportCode again the single key column.
        final HashMap<String, TableInfo.Column> _columnsAllGlobalAirportTable = new HashMap<String, TableInfo.Column>(2);
        _columnsAllGlobalAirportTable.put("airportCode", new TableInfo.Column("airportCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllGlobalAirportTable.put("airportName", new TableInfo.Column("airportName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllGlobalAirportTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllGlobalAirportTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllGlobalAirportTable = new TableInfo("all_global_airport_table", _columnsAllGlobalAirportTable, _foreignKeysAllGlobalAirportTable, _indicesAllGlobalAirportTable);
        final TableInfo _existingAllGlobalAirportTable = TableInfo.read(db, "all_global_airport_table");
        if (!_infoAllGlobalAirportTable.equals(_existingAllGlobalAirportTable)) {
          return new RoomOpenHelper.ValidationResult(false, "all_global_airport_table(com.prinodex.mazu.core.database.model.GlobalAirportEntity).\n"
                  + " Expected:\n" + _infoAllGlobalAirportTable + "\n"
                  + " Found:\n" + _existingAllGlobalAirportTable);
        }
        // Reached only when all four tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5faa1b4ff77b8780b75d72abf9ed6086", "0bdf17cd7fa4f40bf21962cdad9e9868");
    // The file name comes from the configuration, and the callback ties the helper's create,
    // upgrade and open events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory held in the configuration decides which SQLite helper implementation is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the four table names for change tracking. No shadow tables or views exist, so both
   * maps are empty. A table added to the schema needs its name here too for observers to see its
   * changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "airport_table","all_airport_table","country_code_table","all_global_airport_table");
  }

  /**
   * Checks first that it is not on the main thread. All four tables are emptied in one
   * transaction; the finally block then ends the transaction, checkpoints the WAL and vacuums to
   * give back file space.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the RoomDatabase transaction calls so the four deletes commit together; if any delete
      // throws, setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `airport_table`");
      _db.execSQL("DELETE FROM `all_airport_table`");
      _db.execSQL("DELETE FROM `country_code_table`");
      _db.execSQL("DELETE FROM `all_global_airport_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint is run through query, and its cursor is closed at once because its result
      // rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when the caller still holds an outer
      // transaction the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, for RoomDatabase
   * to check against the converters supplied in the configuration.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AirportDao.class, AirportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryCodeDao.class, CountryCodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalAirportDao.class, GlobalAirportDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations are defined; the spec map argument is not used and an empty list is
   * returned.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked creation: the unlocked read returns an existing instance quickly, and the
   * second null check inside the lock stops two racing threads from each building an
   * AirportDao_Impl. All three getters lock on this same object.
   */
  @Override
  public AirportDao airportDao() {
    if (_airportDao != null) {
      return _airportDao;
    } else {
      synchronized(this) {
        if(_airportDao == null) {
          _airportDao = new AirportDao_Impl(this);
        }
        return _airportDao;
      }
    }
  }

  /**
   * Same double-checked pattern as airportDao, filling _countryCodeDao once.
   */
  @Override
  public CountryCodeDao countryCodeDao() {
    if (_countryCodeDao != null) {
      return _countryCodeDao;
    } else {
      synchronized(this) {
        if(_countryCodeDao == null) {
          _countryCodeDao = new CountryCodeDao_Impl(this);
        }
        return _countryCodeDao;
      }
    }
  }

  /**
   * Same pattern, filling _globalAirportDao once.
   */
  @Override
  public GlobalAirportDao globalAirportDao() {
    if (_globalAirportDao != null) {
      return _globalAirportDao;
    } else {
      synchronized(this) {
        if(_globalAirportDao == null) {
          _globalAirportDao = new GlobalAirportDao_Impl(this);
        }
        return _globalAirportDao;
      }
    }
  }
}
