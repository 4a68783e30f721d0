/*
 * Writes API call logs into api_log_table in one transaction per batch and reads back the most
 * recent ones, newest first, as a blocking call. Inserts replace conflicting rows. A uuid of 0 is
 * turned into NULL by nullif, so 0 itself is never written to that column.
 */
package com.prinodex.mazu.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.prinodex.mazu.core.database.model.ApiLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ApiDao_Impl implements ApiDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfApiLog;

  public ApiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApiLog = new EntityInsertionAdapter<ApiLog>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound 0 into NULL and passes any other uuid through, so 0 becomes
        // NULL while 42 is stored as 42. With OR REPLACE, an incoming row that clashes with a
        // stored one on a unique or key column replaces it.
        return "INSERT OR REPLACE INTO `api_log_table` (`uuid`,`url`,`method`,`resp`,`body`,`connection`,`headers`,`timestamp`,`time`,`gitHash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ApiLog entity) {
        // Placeholder 1 feeds the nullif above; the timestamp bound at 8 as a long is the sort key
        // used by getApiLog.
        statement.bindLong(1, entity.getUuid());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getMethod());
        statement.bindString(4, entity.getResp());
        statement.bindString(5, entity.getBody());
        statement.bindString(6, entity.getConnection());
        statement.bindString(7, entity.getHeaders());
        statement.bindLong(8, entity.getTimestamp());
        statement.bindString(9, entity.getTime());
        statement.bindString(10, entity.getGitHash());
      }
    };
  }

  @Override
  public void insertApiData(final List<ApiLog> apiLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Logs are inserted in list order; an exception skips setTransactionSuccessful, so nothing
      // from the batch is kept.
      __insertionAdapterOfApiLog.insert((Iterable)apiLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ApiLog> getApiLog(final int count) {
    // Rows are sorted newest first by timestamp and capped at count: 20 returns at most the 20
    // latest, 0 returns an empty list, and a negative count removes the cap in SQLite.
    final String _sql = "Select * FROM api_log_table ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    // Blocking read on the calling thread; this assertion rejects a call made inside a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResp = CursorUtil.getColumnIndexOrThrow(_cursor, "resp");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "connection");
      final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfGitHash = CursorUtil.getColumnIndexOrThrow(_cursor, "gitHash");
      final List<ApiLog> _result = new ArrayList<ApiLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ApiLog _item;
        final int _tmpUuid;
        _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
        final String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResp = _cursor.getString(_cursorIndexOfResp);
        final String _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final String _tmpConnection = _cursor.getString(_cursorIndexOfConnection);
        final String _tmpHeaders = _cursor.getString(_cursorIndexOfHeaders);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpGitHash = _cursor.getString(_cursorIndexOfGitHash);
        _item = new ApiLog(_tmpUuid,_tmpUrl,_tmpMethod,_tmpResp,_tmpBody,_tmpConnection,_tmpHeaders,_tmpTimestamp,_tmpTime,_tmpGitHash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released in the same finally as the cursor because this query runs
      // exactly once.
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so this DAO needs no type converter supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
