package com.prinodex.mazu.core.database.dao;

import android.database.Cursor;

import androidx.room.c0_2;
import androidx.room.j_2;
import androidx.room.v_2;
import androidx.room.y_2;
import androidx.room.z_2;

import com.prinodex.mazu.core.database.model.GlobalAirportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import om.o_2;

import t3.a_2;
import t3.b_2;

import w3.k_2;

/**
 * Reads and writes all_global_airport_table, which has only the airportCode and airportName
 * columns.
 */
public final class GlobalAirportDao_Impl implements GlobalAirportDao {
  private final v_2 __db;

  private final j_2<GlobalAirportEntity> __insertionAdapterOfGlobalAirportEntity;

  private final c0_2 __preparedStmtOfNukeAllGlobalAirportTable;

  public GlobalAirportDao_Impl(v_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalAirportEntity = new j_2<GlobalAirportEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a key with the incoming values. This
        // differs from the country table, which keeps its existing row.
        return "INSERT OR REPLACE INTO `all_global_airport_table` (`airportCode`,`airportName`) VALUES (?,?)";
      }

      @Override
      protected void bind(k_2 statement, GlobalAirportEntity value) {
        statement.s(1, value.getAirportCode());
        statement.s(2, value.getAirportName());
      }
    };
    this.__preparedStmtOfNukeAllGlobalAirportTable = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM all_global_airport_table";
        return _query;
      }
    };
  }

  @Override
  public void insertAllGlobalAirport(final List<GlobalAirportEntity> globalAirportEntityList) {
    __db.assertNotSuspendingTransaction();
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
    // The statement is released in the outer finally even if the delete or the commit fails.
    final k_2 _stmt = __preparedStmtOfNukeAllGlobalAirportTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.u();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeAllGlobalAirportTable.release(_stmt);
    }
  }

  @Override
  public o_2<List<GlobalAirportEntity>> getAllGlobalAirports() {
    final String _sql = "SELECT * FROM all_global_airport_table";
    final y_2 _statement = y_2.l(_sql, 0);
    // The statement is released only in finalize, so repeated runs of this Callable reuse the same
    // statement.
    return z_2.a(new Callable<List<GlobalAirportEntity>>() {
      @Override
      public List<GlobalAirportEntity> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAirportCode = a_2.e(_cursor, "airportCode");
          final int _cursorIndexOfAirportName = a_2.e(_cursor, "airportName");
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
        _statement.I();
      }
    });
  }

  @Override
  public o_2<List<GlobalAirportEntity>> filterGlobalAirport(final String query) {
    // One query string fills both placeholders. The caller supplies any % wildcards, e.g. "%TPE%".
    // Without them only whole-value matches return, ignoring ASCII case.
    final String _sql = "Select * FROM all_global_airport_table where airportName LIKE ? or airportCode LIKE ?";
    final y_2 _statement = y_2.l(_sql, 2);
    int _argIndex = 1;
    _statement.s(_argIndex, query);
    _argIndex = 2;
    _statement.s(_argIndex, query);
    return z_2.a(new Callable<List<GlobalAirportEntity>>() {
      @Override
      public List<GlobalAirportEntity> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAirportCode = a_2.e(_cursor, "airportCode");
          final int _cursorIndexOfAirportName = a_2.e(_cursor, "airportName");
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
          // The cursor is closed on every path. An empty result returns an empty list.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.I();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
