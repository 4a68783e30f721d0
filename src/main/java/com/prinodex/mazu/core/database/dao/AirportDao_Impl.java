/*
 * Stores and reads airport rows through Room in two SQLite tables that share the same fourteen
 * columns. all_airport_table is filled with INSERT OR ABORT and read back whole, while
 * airport_table is filled with INSERT OR REPLACE and searched with LIKE. Every write runs inside a
 * transaction that commits only when every statement in it succeeds, and the two DELETE statements
 * are built once in the constructor and shared between calls. Both entity types map the same way:
 * twelve text columns as strings, availableAirportList folded into one string by the shared
 * StringListConverter, and isOperatedByJX stored as 1 or 0. Writes are blocking calls plus one
 * suspending delete; reads are one suspending call and lazy RxJava Singles that query only when
 * subscribed.
 */
package com.prinodex.mazu.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.rxjava3.core.Single;
import androidx.room.SharedSQLiteStatement;

import com.prinodex.mazu.core.database.model.AirportEntity;
import com.prinodex.mazu.core.database.model.AllAirportEntity;
import com.prinodex.mazu.core.database.utils.StringListConverter;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;



import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class AirportDao_Impl implements AirportDao {
  private final RoomDatabase __db;

  /**
   * Batch inserter for all_airport_table; its SQL and binding are defined in the anonymous adapter
   * set up in the constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAllAirportEntity;

  /**
   * One converter instance serves both insertion adapters and all three read paths, so every list
   * written here is encoded and decoded by the same object.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final EntityInsertionAdapter __insertionAdapterOfAirportEntity;

  /**
   * Both delete statements are handed out through acquire and release; a caller that never
   * releases leaves the shared statement locked, and later acquires then compile a fresh one each
   * time.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeFilterTable;

  private final SharedSQLiteStatement __preparedStmtOfNukeAllAirportTable;

  /**
   * Builds all four write statements up front; none of them touches the database until it is first
   * acquired.
   */
  public AirportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAllAirportEntity = new EntityInsertionAdapter<AllAirportEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint conflict on any row raises an exception; insertAllAirport
        // then never marks its transaction successful, so rows already inserted from the same
        // batch are rolled back as well.
        return "INSERT OR ABORT INTO `all_airport_table` (`locCity`,`engCity`,`cityCode`,`locAirport`,`engAirport`,`airportCode`,`countryCode`,`locCountry`,`engCountry`,`codeArea`,`locArea`,`engArea`,`availableAirportList`,`isOperatedByJX`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AllAirportEntity entity) {
        // Placeholders are 1-based and follow the column list in createQuery; adding or reordering
        // a column needs the same change here, in the AirportEntity adapter and in every cursor
        // reader below.
        statement.bindString(1, entity.getLocCity());
        statement.bindString(2, entity.getEngCity());
        statement.bindString(3, entity.getCityCode());
        statement.bindString(4, entity.getLocAirport());
        statement.bindString(5, entity.getEngAirport());
        statement.bindString(6, entity.getAirportCode());
        statement.bindString(7, entity.getCountryCode());
        statement.bindString(8, entity.getLocCountry());
        statement.bindString(9, entity.getEngCountry());
        statement.bindString(10, entity.getCodeArea());
        statement.bindString(11, entity.getLocArea());
        statement.bindString(12, entity.getEngArea());
        // The list column is stored as one string produced by the converter; the read paths turn
        // it back into a list with fromString.
        final String _tmp = __stringListConverter.fromArrayList(entity.getAvailableAirportList());
        statement.bindString(13, _tmp);
        // SQLite has no boolean type, so the flag is written as 1 for true and 0 for false; the
        // readers treat any nonzero value as true.
        final int _tmp_1 = entity.isOperatedByJX() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
      }
    };
    this.__insertionAdapterOfAirportEntity = new EntityInsertionAdapter<AirportEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or key constraint
        // deletes the old row and inserts the new one, so loading the same airports again
        // overwrites them instead of failing.
        return "INSERT OR REPLACE INTO `airport_table` (`locCity`,`engCity`,`cityCode`,`locAirport`,`engAirport`,`airportCode`,`countryCode`,`locCountry`,`engCountry`,`codeArea`,`locArea`,`engArea`,`availableAirportList`,`isOperatedByJX`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AirportEntity entity) {
        // Same binding order as the all_airport_table adapter; both must stay aligned with their
        // column lists because the two tables share one column layout.
        statement.bindString(1, entity.getLocCity());
        statement.bindString(2, entity.getEngCity());
        statement.bindString(3, entity.getCityCode());
        statement.bindString(4, entity.getLocAirport());
        statement.bindString(5, entity.getEngAirport());
        statement.bindString(6, entity.getAirportCode());
        statement.bindString(7, entity.getCountryCode());
        statement.bindString(8, entity.getLocCountry());
        statement.bindString(9, entity.getEngCountry());
        statement.bindString(10, entity.getCodeArea());
        statement.bindString(11, entity.getLocArea());
        statement.bindString(12, entity.getEngArea());
        final String _tmp = __stringListConverter.fromArrayList(entity.getAvailableAirportList());
        statement.bindString(13, _tmp);
        final int _tmp_1 = entity.isOperatedByJX() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
      }
    };
    // The SQL text is compiled when first acquired and reused by later acquires while it is not in
    // use.
    this.__preparedStmtOfNukeFilterTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM airport_table";
        return _query;
      }
    };
    this.__preparedStmtOfNukeAllAirportTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM all_airport_table";
        return _query;
      }
    };
  }

  @Override
  public void insertAllAirport(final List<AllAirportEntity> airport) {
    // Blocking write: this assertion rejects a call made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The compiled INSERT runs once per element; an empty list inserts nothing and commits an
      // empty transaction.
      __insertionAdapterOfAllAirportEntity.insert((Iterable)airport);
      // Reached only if every row was inserted; an exception skips it, so endTransaction rolls
      // back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFilterAirport(final List<AirportEntity> airport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting rows are replaced instead of aborting the batch; any other exception skips
      // setTransactionSuccessful and rolls back every row in the list.
      __insertionAdapterOfAirportEntity.insert((Iterable)airport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeFilterTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared slot whether the delete commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeFilterTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // DELETE without WHERE empties airport_table; the returned row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeFilterTable.release(_stmt);
    }
  }

  @Override
  public void nukeAllAirportTable() {
    // Same acquire, transaction and release order as nukeFilterTable, applied to
    // all_airport_table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeAllAirportTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeAllAirportTable.release(_stmt);
    }
  }

  @Override
  public Object nukeAllAirportToDB(final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor, and the callable also opens
    // its own transaction, which nests inside that one; the coroutine resumes with Unit once the
    // delete has committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeAllAirportTable.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Returning inside the try still runs both finally blocks, so the transaction ends and
            // the statement is released before the value reaches the coroutine.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfNukeAllAirportTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Single<List<AirportEntity>> filterAirport(final String code) {
    // The same argument is bound to all nine placeholders, so a row matches when any one of the
    // nine text columns is LIKE it. No wildcards are added here: "abc" matches only columns equal
    // to abc ignoring ASCII case, while "%abc%" matches any of those columns containing abc.
    final String _sql = "Select * FROM airport_table where locCity LIKE ? or engCity LIKE ? or locAirport LIKE ? or engAirport LIKE ? or locCountry LIKE ? or engCountry LIKE ? or airportCode LIKE ? or cityCode LIKE ? or countryCode LIKE ?";
    // The second argument is the placeholder count and must equal the number of ? in the SQL, here
    // 9.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    _argIndex = 2;
    _statement.bindString(_argIndex, code);
    _argIndex = 3;
    _statement.bindString(_argIndex, code);
    _argIndex = 4;
    _statement.bindString(_argIndex, code);
    _argIndex = 5;
    _statement.bindString(_argIndex, code);
    _argIndex = 6;
    _statement.bindString(_argIndex, code);
    _argIndex = 7;
    _statement.bindString(_argIndex, code);
    _argIndex = 8;
    _statement.bindString(_argIndex, code);
    _argIndex = 9;
    _statement.bindString(_argIndex, code);
    // Single.fromCallable defers the query until subscription and runs it again on each
    // subscription with the same bound statement. For that reason the statement is released only
    // in finalize, when the callable itself is collected, and not after the first run.
    return Single.fromCallable(new Callable<List<AirportEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AirportEntity> call() throws Exception {
        // Runs on whichever thread subscribes; Room rejects the main thread here unless the
        // database was built to allow main-thread queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query because SELECT * gives no fixed
          // order; a missing column throws before any row is read.
          final int _cursorIndexOfLocCity = CursorUtil.getColumnIndexOrThrow(_cursor, "locCity");
          final int _cursorIndexOfEngCity = CursorUtil.getColumnIndexOrThrow(_cursor, "engCity");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfLocAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "locAirport");
          final int _cursorIndexOfEngAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "engAirport");
          final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airportCode");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLocCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "locCountry");
          final int _cursorIndexOfEngCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "engCountry");
          final int _cursorIndexOfCodeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "codeArea");
          final int _cursorIndexOfLocArea = CursorUtil.getColumnIndexOrThrow(_cursor, "locArea");
          final int _cursorIndexOfEngArea = CursorUtil.getColumnIndexOrThrow(_cursor, "engArea");
          final int _cursorIndexOfAvailableAirportList = CursorUtil.getColumnIndexOrThrow(_cursor, "availableAirportList");
          final int _cursorIndexOfIsOperatedByJX = CursorUtil.getColumnIndexOrThrow(_cursor, "isOperatedByJX");
          // getCount presizes the list; when nothing matches, the result is an empty list rather
          // than null.
          final List<AirportEntity> _result = new ArrayList<AirportEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AirportEntity _item;
            final String _tmpLocCity = _cursor.getString(_cursorIndexOfLocCity);
            final String _tmpEngCity = _cursor.getString(_cursorIndexOfEngCity);
            final String _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpLocAirport = _cursor.getString(_cursorIndexOfLocAirport);
            final String _tmpEngAirport = _cursor.getString(_cursorIndexOfEngAirport);
            final String _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
            final String _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpLocCountry = _cursor.getString(_cursorIndexOfLocCountry);
            final String _tmpEngCountry = _cursor.getString(_cursorIndexOfEngCountry);
            final String _tmpCodeArea = _cursor.getString(_cursorIndexOfCodeArea);
            final String _tmpLocArea = _cursor.getString(_cursorIndexOfLocArea);
            final String _tmpEngArea = _cursor.getString(_cursorIndexOfEngArea);
            final List<String> _tmpAvailableAirportList;
            final String _tmp = _cursor.getString(_cursorIndexOfAvailableAirportList);
            // Decodes the string that fromArrayList wrote in the insertion adapter.
            _tmpAvailableAirportList = __stringListConverter.fromString(_tmp);
            final boolean _tmpIsOperatedByJX;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOperatedByJX);
            // Any nonzero stored value maps to true: 1 gives true and 0 gives false.
            _tmpIsOperatedByJX = _tmp_1 != 0;
            _item = new AirportEntity(_tmpLocCity,_tmpEngCity,_tmpCityCode,_tmpLocAirport,_tmpEngAirport,_tmpAirportCode,_tmpCountryCode,_tmpLocCountry,_tmpEngCountry,_tmpCodeArea,_tmpLocArea,_tmpEngArea,_tmpAvailableAirportList,_tmpIsOperatedByJX);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired for later subscriptions.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object getAllAirports(final Continuation<? super List<AllAirportEntity>> continuation) {
    final String _sql = "SELECT * FROM all_airport_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction: the read runs on Room's query dispatcher, and the coroutine
    // resumes with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AllAirportEntity>>() {
      @Override
      public List<AllAirportEntity> call() throws Exception {
        // Column lookup, list decoding and flag handling match filterAirport, but each row builds
        // an AllAirportEntity.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocCity = CursorUtil.getColumnIndexOrThrow(_cursor, "locCity");
          final int _cursorIndexOfEngCity = CursorUtil.getColumnIndexOrThrow(_cursor, "engCity");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfLocAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "locAirport");
          final int _cursorIndexOfEngAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "engAirport");
          final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airportCode");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLocCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "locCountry");
          final int _cursorIndexOfEngCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "engCountry");
          final int _cursorIndexOfCodeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "codeArea");
          final int _cursorIndexOfLocArea = CursorUtil.getColumnIndexOrThrow(_cursor, "locArea");
          final int _cursorIndexOfEngArea = CursorUtil.getColumnIndexOrThrow(_cursor, "engArea");
          final int _cursorIndexOfAvailableAirportList = CursorUtil.getColumnIndexOrThrow(_cursor, "availableAirportList");
          final int _cursorIndexOfIsOperatedByJX = CursorUtil.getColumnIndexOrThrow(_cursor, "isOperatedByJX");
          final List<AllAirportEntity> _result = new ArrayList<AllAirportEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AllAirportEntity _item;
            final String _tmpLocCity = _cursor.getString(_cursorIndexOfLocCity);
            final String _tmpEngCity = _cursor.getString(_cursorIndexOfEngCity);
            final String _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpLocAirport = _cursor.getString(_cursorIndexOfLocAirport);
            final String _tmpEngAirport = _cursor.getString(_cursorIndexOfEngAirport);
            final String _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
            final String _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpLocCountry = _cursor.getString(_cursorIndexOfLocCountry);
            final String _tmpEngCountry = _cursor.getString(_cursorIndexOfEngCountry);
            final String _tmpCodeArea = _cursor.getString(_cursorIndexOfCodeArea);
            final String _tmpLocArea = _cursor.getString(_cursorIndexOfLocArea);
            final String _tmpEngArea = _cursor.getString(_cursorIndexOfEngArea);
            final List<String> _tmpAvailableAirportList;
            final String _tmp = _cursor.getString(_cursorIndexOfAvailableAirportList);
            _tmpAvailableAirportList = __stringListConverter.fromString(_tmp);
            final boolean _tmpIsOperatedByJX;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOperatedByJX);
            _tmpIsOperatedByJX = _tmp_1 != 0;
            // Constructor arguments follow the order of the column lookups above; AllAirportEntity
            // and AirportEntity take the same fourteen values.
            _item = new AllAirportEntity(_tmpLocCity,_tmpEngCity,_tmpCityCode,_tmpLocAirport,_tmpEngAirport,_tmpAirportCode,_tmpCountryCode,_tmpLocCountry,_tmpEngCountry,_tmpCodeArea,_tmpLocArea,_tmpEngArea,_tmpAvailableAirportList,_tmpIsOperatedByJX);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Single-based reads, this callable runs only once, so the statement is
          // released right after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Single<List<AllAirportEntity>> getAllAirportRX() {
    final String _sql = "SELECT * FROM all_airport_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lazy like filterAirport: each subscription re-reads the whole all_airport_table with the
    // same statement, which is released only in finalize.
    return Single.fromCallable(new Callable<List<AllAirportEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AllAirportEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocCity = CursorUtil.getColumnIndexOrThrow(_cursor, "locCity");
          final int _cursorIndexOfEngCity = CursorUtil.getColumnIndexOrThrow(_cursor, "engCity");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfLocAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "locAirport");
          final int _cursorIndexOfEngAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "engAirport");
          final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airportCode");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLocCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "locCountry");
          final int _cursorIndexOfEngCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "engCountry");
          final int _cursorIndexOfCodeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "codeArea");
          final int _cursorIndexOfLocArea = CursorUtil.getColumnIndexOrThrow(_cursor, "locArea");
          final int _cursorIndexOfEngArea = CursorUtil.getColumnIndexOrThrow(_cursor, "engArea");
          final int _cursorIndexOfAvailableAirportList = CursorUtil.getColumnIndexOrThrow(_cursor, "availableAirportList");
          final int _cursorIndexOfIsOperatedByJX = CursorUtil.getColumnIndexOrThrow(_cursor, "isOperatedByJX");
          final List<AllAirportEntity> _result = new ArrayList<AllAirportEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AllAirportEntity _item;
            final String _tmpLocCity = _cursor.getString(_cursorIndexOfLocCity);
            final String _tmpEngCity = _cursor.getString(_cursorIndexOfEngCity);
            final String _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpLocAirport = _cursor.getString(_cursorIndexOfLocAirport);
            final String _tmpEngAirport = _cursor.getString(_cursorIndexOfEngAirport);
            final String _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
            final String _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpLocCountry = _cursor.getString(_cursorIndexOfLocCountry);
            final String _tmpEngCountry = _cursor.getString(_cursorIndexOfEngCountry);
            final String _tmpCodeArea = _cursor.getString(_cursorIndexOfCodeArea);
            final String _tmpLocArea = _cursor.getString(_cursorIndexOfLocArea);
            final String _tmpEngArea = _cursor.getString(_cursorIndexOfEngArea);
            final List<String> _tmpAvailableAirportList;
            final String _tmp = _cursor.getString(_cursorIndexOfAvailableAirportList);
            _tmpAvailableAirportList = __stringListConverter.fromString(_tmp);
            final boolean _tmpIsOperatedByJX;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOperatedByJX);
            _tmpIsOperatedByJX = _tmp_1 != 0;
            _item = new AllAirportEntity(_tmpLocCity,_tmpEngCity,_tmpCityCode,_tmpLocAirport,_tmpEngAirport,_tmpAirportCode,_tmpCountryCode,_tmpLocCountry,_tmpEngCountry,_tmpCodeArea,_tmpLocArea,_tmpEngArea,_tmpAvailableAirportList,_tmpIsOperatedByJX);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here so that a later subscription can run it again.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns no converter classes, so nothing has to be supplied to the database for this DAO;
   * StringListConverter is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
