/*
 * Stores and reads the country rows of country_code_table through Room, turning each row into a
 * CountryEntity and back. The bulk insert and the full-table delete run synchronously inside a
 * transaction on the caller's thread. Reads are either wrapped in RxJava Singles that query on
 * subscription, or handed to Room's coroutine executor with a Kotlin continuation. Every path
 * works against the one RoomDatabase given to the constructor, and the insert and every read share
 * one StringListConverter that packs the states list into a single text column. Two queries rank
 * countries by looking up airport country codes in all_airport_table.
 */
package com.prinodex.mazu.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.rxjava3.core.Single;

import com.prinodex.mazu.core.database.model.CountryEntity;
import com.prinodex.mazu.core.database.utils.StringListConverter;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;



import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds the database plus one insert adapter and one delete statement, both built once in the
 * constructor, bound to that database and reused on every call.
 */
public final class CountryCodeDao_Impl implements CountryCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountryEntity> __insertionAdapterOfCountryEntity;

  /**
   * Used to flatten a CountryEntity's states list into the string bound at insert position 5, and
   * to rebuild the list from the states column on every read, so the two directions must stay
   * symmetric.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CountryCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE skips a row that hits a uniqueness or key conflict instead of failing
        // the batch. nullif(?, 0) turns a bound uuid of 0 into NULL, so an entity whose uuid is
        // still 0 is not written with the literal value 0.
        return "INSERT OR IGNORE INTO `country_code_table` (`uuid`,`callingCode`,`languageCode`,`threeLetterCode`,`states`,`name`,`engName`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CountryEntity value) {
        // Bind positions 1 to 7 follow the column list in the INSERT text above; reordering either
        // side without the other writes values into the wrong columns.
        statement.bindLong(1, value.getUuid());
        statement.bindString(2, value.getCallingCode());
        statement.bindString(3, value.getLanguageCode());
        statement.bindString(4, value.getThreeLetterCode());
        final String _tmp = __stringListConverter.fromArrayList(value.getStates());
        statement.bindString(5, _tmp);
        statement.bindString(6, value.getName());
        statement.bindString(7, value.getEngName());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every country row.
        final String _query = "DELETE FROM country_code_table";
        return _query;
      }
    };
  }

  @Override
  public void insertAllCountry(final List<CountryEntity> countryCodes) {
    // Guards against this blocking call being made from inside a suspending, coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole batch in one transaction makes it all-or-nothing: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryEntity.insert(countryCodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is borrowed here and handed back in the outer finally, so it
    // is returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected-row count this returns is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public Single<List<CountryEntity>> getAllCountry() {
    final String _sql = "SELECT * FROM country_code_table";
    // Acquired with zero bind arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and runs it on the subscribing thread. Each
    // new subscription runs the query again on the same statement.
    return Single.fromCallable(new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name and the call throws if one is absent, so SELECT * keeps
          // working if the table's column order changes, but not if a column is renamed or
          // dropped.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCallingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "callingCode");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfThreeLetterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "threeLetterCode");
          final int _cursorIndexOfStates = CursorUtil.getColumnIndexOrThrow(_cursor, "states");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "engName");
          // Presizing to the cursor's row count avoids growing the list while rows are copied.
          final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryEntity _item;
            final int _tmpUuid;
            _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
            final String _tmpCallingCode;
            _tmpCallingCode = _cursor.getString(_cursorIndexOfCallingCode);
            final String _tmpLanguageCode;
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            final String _tmpThreeLetterCode;
            _tmpThreeLetterCode = _cursor.getString(_cursorIndexOfThreeLetterCode);
            final List<String> _tmpStates;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStates);
            // The stored text is converted back into the list form that CountryEntity holds.
            _tmpStates = __stringListConverter.fromString(_tmp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEngName;
            _tmpEngName = _cursor.getString(_cursorIndexOfEngName);
            // The constructor takes threeLetterCode and states before name and engName, which is
            // not the order the values are read from the cursor.
            _item = new CountryEntity(_tmpUuid,_tmpCallingCode,_tmpLanguageCode,_tmpThreeLetterCode,_tmpStates,_tmpName,_tmpEngName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returning the statement to Room's pool only when this callable is finalized keeps it
        // usable for every resubscription of the Single. The trade-off is that release waits for
        // garbage collection.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CountryEntity>> filterCountryCallingCode(final String query) {
    // The same argument is bound to all four LIKE placeholders, and no wildcards are added. For
    // example, "tai" matches only a column equal to "tai", ignoring ASCII case, while "%tai%"
    // matches any value containing it. A row matching several columns is still returned once.
    final String _sql = "SELECT * FROM country_code_table where engName LIKE ? or name LIKE ? or callingCode LIKE ? or languageCode LIKE ?";
    // Four bind slots, one per LIKE placeholder, filled in order at positions 1 to 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    _argIndex = 4;
    _statement.bindString(_argIndex, query);
    return Single.fromCallable(new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCallingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "callingCode");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfThreeLetterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "threeLetterCode");
          final int _cursorIndexOfStates = CursorUtil.getColumnIndexOrThrow(_cursor, "states");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "engName");
          final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryEntity _item;
            final int _tmpUuid;
            _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
            final String _tmpCallingCode;
            _tmpCallingCode = _cursor.getString(_cursorIndexOfCallingCode);
            final String _tmpLanguageCode;
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            final String _tmpThreeLetterCode;
            _tmpThreeLetterCode = _cursor.getString(_cursorIndexOfThreeLetterCode);
            final List<String> _tmpStates;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStates);
            _tmpStates = __stringListConverter.fromString(_tmp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEngName;
            _tmpEngName = _cursor.getString(_cursorIndexOfEngName);
            _item = new CountryEntity(_tmpUuid,_tmpCallingCode,_tmpLanguageCode,_tmpThreeLetterCode,_tmpStates,_tmpName,_tmpEngName);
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
  public Object getBaseCountryCode(final String languageCode,
      final Continuation<? super List<CountryEntity>> $completion) {
    // Rows whose languageCode equals the argument get 0, and all others get NULL. SQLite sorts
    // NULL below any value, so DESC puts the matches first. For example, with "JP" the JP row(s)
    // lead and every other country follows in no defined order.
    final String _sql = "SELECT * FROM country_code_table ORDER BY CASE languageCode WHEN ? THEN 0 END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, languageCode);
    // Lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction. As a suspend entry point, the returned
    // Object is either the finished list or the suspension marker, with the result later delivered
    // through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCallingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "callingCode");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfThreeLetterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "threeLetterCode");
          final int _cursorIndexOfStates = CursorUtil.getColumnIndexOrThrow(_cursor, "states");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "engName");
          final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryEntity _item;
            final int _tmpUuid;
            _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
            final String _tmpCallingCode;
            _tmpCallingCode = _cursor.getString(_cursorIndexOfCallingCode);
            final String _tmpLanguageCode;
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            final String _tmpThreeLetterCode;
            _tmpThreeLetterCode = _cursor.getString(_cursorIndexOfThreeLetterCode);
            final List<String> _tmpStates;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStates);
            _tmpStates = __stringListConverter.fromString(_tmp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEngName;
            _tmpEngName = _cursor.getString(_cursorIndexOfEngName);
            _item = new CountryEntity(_tmpUuid,_tmpCallingCode,_tmpLanguageCode,_tmpThreeLetterCode,_tmpStates,_tmpName,_tmpEngName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The callable runs once per call here, so the statement is released right after the
          // cursor instead of waiting for finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBaseCountryCodeByAirport(final String defaultAirportCode,
      final String fromAirportCode, final String toAirportCode,
      final Continuation<? super List<CountryEntity>> $completion) {
    // Each subquery maps an airport code to its country code. The from-airport's country ranks 2,
    // the to-airport's 1 and the default airport's 0, while unmatched countries get NULL and sort
    // last under DESC. CASE takes the first WHEN that matches, so if to and from share a country
    // it ranks 1. A subquery that finds no airport yields NULL and matches nothing.
    final String _sql = "SELECT c.uuid, c.callingCode, c.languageCode, c.name, c.engName, c.threeLetterCode, c.states FROM country_code_table c ORDER BY CASE c.languageCode WHEN (SELECT countryCode FROM all_airport_table WHERE airportCode == ?) THEN 1 WHEN (SELECT countryCode FROM all_airport_table WHERE airportCode == ?) THEN 2 WHEN (SELECT countryCode FROM all_airport_table WHERE airportCode == ?) THEN 0 END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind order must follow the WHEN order: position 1 is toAirportCode (rank 1), 2 is
    // fromAirportCode (rank 2) and 3 is defaultAirportCode (rank 0), which differs from the
    // parameter order.
    _statement.bindString(_argIndex, toAirportCode);
    _argIndex = 2;
    _statement.bindString(_argIndex, fromAirportCode);
    _argIndex = 3;
    _statement.bindString(_argIndex, defaultAirportCode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position rather than by name, because the SELECT list fixes them
          // explicitly.
          final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryEntity _item;
            final int _tmpUuid;
            // Positions 0 to 6 follow the SELECT list, where name is 3, engName 4, threeLetterCode
            // 5 and states 6. Editing that list means updating every index below.
            _tmpUuid = _cursor.getInt(0);
            final String _tmpCallingCode;
            _tmpCallingCode = _cursor.getString(1);
            final String _tmpLanguageCode;
            _tmpLanguageCode = _cursor.getString(2);
            final String _tmpName;
            _tmpName = _cursor.getString(3);
            final String _tmpEngName;
            _tmpEngName = _cursor.getString(4);
            final String _tmpThreeLetterCode;
            _tmpThreeLetterCode = _cursor.getString(5);
            final List<String> _tmpStates;
            final String _tmp;
            _tmp = _cursor.getString(6);
            _tmpStates = __stringListConverter.fromString(_tmp);
            // Values are passed in constructor order, not in the read order above.
            _item = new CountryEntity(_tmpUuid,_tmpCallingCode,_tmpLanguageCode,_tmpThreeLetterCode,_tmpStates,_tmpName,_tmpEngName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Single<List<CountryEntity>> getBookingCountryCode(final String defaultAirportCode,
      final String fromAirportCode, final String toAirportCode) {
    // Uses the same ranking SQL and bind order as getBaseCountryCodeByAirport, but returns a
    // deferred RxJava Single instead of suspending.
    final String _sql = "SELECT c.uuid, c.callingCode, c.languageCode, c.name, c.engName, c.threeLetterCode, c.states FROM country_code_table c ORDER BY CASE c.languageCode WHEN (SELECT countryCode FROM all_airport_table WHERE airportCode == ?) THEN 1 WHEN (SELECT countryCode FROM all_airport_table WHERE airportCode == ?) THEN 2 WHEN (SELECT countryCode FROM all_airport_table WHERE airportCode == ?) THEN 0 END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, toAirportCode);
    _argIndex = 2;
    _statement.bindString(_argIndex, fromAirportCode);
    _argIndex = 3;
    _statement.bindString(_argIndex, defaultAirportCode);
    return Single.fromCallable(new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryEntity _item;
            final int _tmpUuid;
            _tmpUuid = _cursor.getInt(0);
            final String _tmpCallingCode;
            _tmpCallingCode = _cursor.getString(1);
            final String _tmpLanguageCode;
            _tmpLanguageCode = _cursor.getString(2);
            final String _tmpName;
            _tmpName = _cursor.getString(3);
            final String _tmpEngName;
            _tmpEngName = _cursor.getString(4);
            final String _tmpThreeLetterCode;
            _tmpThreeLetterCode = _cursor.getString(5);
            final List<String> _tmpStates;
            final String _tmp;
            _tmp = _cursor.getString(6);
            _tmpStates = __stringListConverter.fromString(_tmp);
            _item = new CountryEntity(_tmpUuid,_tmpCallingCode,_tmpLanguageCode,_tmpThreeLetterCode,_tmpStates,_tmpName,_tmpEngName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Deferred for the same reason as the other Singles: the bound statement must outlive any
        // resubscription.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converter classes are reported as required by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
