/*
 * Stores and reads airport code and name pairs in all_global_airport_table through Room. The bulk
 * insert and the full delete run synchronously in a transaction on the caller's thread. The two
 * reads return RxJava Singles that query on subscription and map each row to a
 * GlobalAirportEntity. The insert adapter and delete statement are built once in the constructor
 * and reused against the same RoomDatabase.
 */
package com.prinodex.mazu.core.database.dao;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.rxjava3.core.Single;

import com.prinodex.mazu.core.database.model.GlobalAirportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;



import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class GlobalAirportDao_Impl implements GlobalAirportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GlobalAirportEntity> __insertionAdapterOfGlobalAirportEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeAllGlobalAirportTable;

  public GlobalAirportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalAirportEntity = new EntityInsertionAdapter<GlobalAirportEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique or primary key and
        // writes the new one. Reloading an airport therefore overwrites it instead of being
        // skipped.
        return "INSERT OR REPLACE INTO `all_global_airport_table` (`airportCode`,`airportName`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GlobalAirportEntity value) {
        // Positions 1 and 2 follow the column list in the INSERT text above.
        statement.bindString(1, value.getAirportCode());
        statement.bindString(2, value.getAirportName());
      }
    };
    this.__preparedStmtOfNukeAllGlobalAirportTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every airport row.
        final String _query = "DELETE FROM all_global_airport_table";
        return _query;
      }
    };
  }

  @Override
  public void insertAllGlobalAirport(final List<GlobalAirportEntity> globalAirportEntityList) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure partway rolls back every row inserted by
    // this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGlobalAirportEntity.insert(globalAirportEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeAllGlobalAirportTable() {
    __db.assertNotSuspendingTransaction();
    // Borrowed from the shared statement and released in the outer finally even if the delete or
    // commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeAllGlobalAirportTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeAllGlobalAirportTable.release(_stmt);
    }
  }

  @Override
  public Single<List<GlobalAirportEntity>> getAllGlobalAirports() {
    final String _sql = "SELECT * FROM all_global_airport_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only when the Single is subscribed, once per subscription, on the subscribing
    // thread.
    return Single.fromCallable(new Callable<List<GlobalAirportEntity>>() {
      @Override
      public List<GlobalAirportEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved by name and throws if the column is missing, so a renamed column fails here
          // at read time.
          final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airportCode");
          final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "airportName");
          final List<GlobalAirportEntity> _result = new ArrayList<GlobalAirportEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GlobalAirportEntity _item;
            final String _tmpAirportCode;
            _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            _item = new GlobalAirportEntity(_tmpAirportCode,_tmpAirportName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to Room's pool only when the callable is finalized, which
        // keeps it valid for resubscription.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<GlobalAirportEntity>> filterGlobalAirport(final String query) {
    // The same argument feeds both LIKE placeholders without added wildcards. "%ams%" matches
    // names or codes containing "ams", ignoring ASCII case, while "ams" alone matches only an
    // exact value.
    final String _sql = "Select * FROM all_global_airport_table where airportName LIKE ? or airportCode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    return Single.fromCallable(new Callable<List<GlobalAirportEntity>>() {
      @Override
      public List<GlobalAirportEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airportCode");
          final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "airportName");
          final List<GlobalAirportEntity> _result = new ArrayList<GlobalAirportEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GlobalAirportEntity _item;
            final String _tmpAirportCode;
            _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            _item = new GlobalAirportEntity(_tmpAirportCode,_tmpAirportName);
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

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: this DAO reports no converter classes as required.
    return Collections.emptyList();
  }
}
