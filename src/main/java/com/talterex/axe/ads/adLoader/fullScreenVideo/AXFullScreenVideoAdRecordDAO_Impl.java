/*
 * Manages the ax_full_screen_video_ad_record table, where each row holds an ad code id, an ad
 * config stored as a string, a sort number and a show count. insertRecords writes a batch with
 * INSERT OR REPLACE. getAllRecords and getRecord read rows back and rebuild the records. addTimes
 * raises one record's show count, resetTimes zeroes every count, and removeAllRecords empties the
 * table. All methods share one RoomDatabase and one adGsonConverter, and the counter updates
 * change only rows that an earlier insert stored.
 */
package com.talterex.axe.ads.adLoader.fullScreenVideo;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talterex.axe.ads.AXAdConfig;
import com.talterex.axe.ads.database.AXAdGSONConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for ax_full_screen_video_ad_record. Each write runs in its own transaction, and each
 * shared statement or cursor is handed back in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AXFullScreenVideoAdRecordDAO_Impl implements AXFullScreenVideoAdRecordDAO {
  private final RoomDatabase __db;

  // Used in both directions: adConfig2String in the insert binding and string2AdConfig in both
  // reads. A record reads back with the same config only if these two conversions undo each other.
  private final AXAdGSONConverter adGsonConverter = new AXAdGSONConverter();

  // Binds one record to the four placeholders in column order, and a batch insert reuses it for
  // every element of the list.
  private final EntityInsertionAdapter<AXFullScreenVideoAdRecord> __insertionAdapterOfAXFullScreenVideoAdRecord;

  // A SharedSQLiteStatement compiles its query on the first acquire and hands the same compiled
  // statement to later calls once it has been released.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllRecords;

  private final SharedSQLiteStatement __preparedStmtOfAddTimes;

  private final SharedSQLiteStatement __preparedStmtOfResetTimes;

  public AXFullScreenVideoAdRecordDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAXFullScreenVideoAdRecord = new EntityInsertionAdapter<AXFullScreenVideoAdRecord>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique key deletes
        // that row first. Re-inserting a record therefore overwrites its config, sort number and
        // show count instead of failing.
        return "INSERT OR REPLACE INTO `ax_full_screen_video_ad_record` (`ad_code_id`,`ad_config`,`sort_number`,`show_times`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AXFullScreenVideoAdRecord value) {
        if (value.getAdCodeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdCodeId());
        }
        // A null converter result is stored as SQL NULL, and string2AdConfig then receives null
        // when the row is read back.
        final String _tmp = adGsonConverter.adConfig2String(value.getAdConfig());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getSortNumber());
        stmt.bindLong(4, value.getShowTimes());
      }
    };
    this.__preparedStmtOfRemoveAllRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ax_full_screen_video_ad_record";
        return _query;
      }
    };
    this.__preparedStmtOfAddTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to the stored count, so 2 becomes 3. An id with no matching row changes
        // nothing.
        final String _query = "update ax_full_screen_video_ad_record set show_times = show_times + 1 where ad_code_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no where clause, so every row's count goes to 0 while ids, configs and sort
        // numbers stay as they are.
        final String _query = "update ax_full_screen_video_ad_record set show_times = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertRecords(final ArrayList<AXFullScreenVideoAdRecord> record) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written under one transaction. If any row throws, endTransaction runs
    // without setTransactionSuccessful and none of the batch is kept. An empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAXFullScreenVideoAdRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllRecords() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllRecords.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAllRecords.release(_stmt);
    }
  }

  @Override
  public void addTimes(final String adId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddTimes.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and since ad_code_id = NULL is never true in SQL, no row is
    // updated.
    if (adId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, adId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfAddTimes.release(_stmt);
    }
  }

  @Override
  public void resetTimes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetTimes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetTimes.release(_stmt);
    }
  }

  @Override
  public AXFullScreenVideoAdRecord[] getAllRecords() {
    // Rows come back ordered by sort_number ascending, so stored sort numbers 3, 1, 2 yield the
    // records in the order 1, 2, 3.
    final String _sql = "select * from ax_full_screen_video_ad_record order by sort_number asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor not to be copied into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing, so a table without any of these four names
      // fails here before any row is read.
      final int _cursorIndexOfAdCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_code_id");
      final int _cursorIndexOfAdConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_config");
      final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_number");
      final int _cursorIndexOfShowTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "show_times");
      // The array is sized from the cursor's row count and filled by position, so an empty table
      // yields a zero-length array, never null.
      final AXFullScreenVideoAdRecord[] _result = new AXFullScreenVideoAdRecord[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpAdCodeId;
        if (_cursor.isNull(_cursorIndexOfAdCodeId)) {
          _tmpAdCodeId = null;
        } else {
          _tmpAdCodeId = _cursor.getString(_cursorIndexOfAdCodeId);
        }
        final String _tmpAdConfig;
        if (_cursor.isNull(_cursorIndexOfAdConfig)) {
          _tmpAdConfig = null;
        } else {
          _tmpAdConfig = _cursor.getString(_cursorIndexOfAdConfig);
        }
        // A NULL ad_config column reaches the converter as null.
        final AXAdConfig _tmpAdConfig_1 = adGsonConverter.string2AdConfig(_tmpAdConfig);
        final int _tmpSortNumber;
        _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
        final int _tmpShowTimes;
        _tmpShowTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        final AXFullScreenVideoAdRecord _item;
        _item = new AXFullScreenVideoAdRecord(_tmpAdCodeId,_tmpAdConfig_1,_tmpSortNumber,_tmpShowTimes);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AXFullScreenVideoAdRecord getRecord(final String adId) {
    final String _sql = "select * from ax_full_screen_video_ad_record where ad_code_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (adId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAdCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_code_id");
      final int _cursorIndexOfAdConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_config");
      final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_number");
      final int _cursorIndexOfShowTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "show_times");
      final AXFullScreenVideoAdRecord _result;
      // Only the first matching row is read, and null is returned when no row matches.
      if(_cursor.moveToFirst()) {
        final String _tmpAdCodeId;
        if (_cursor.isNull(_cursorIndexOfAdCodeId)) {
          _tmpAdCodeId = null;
        } else {
          _tmpAdCodeId = _cursor.getString(_cursorIndexOfAdCodeId);
        }
        final String _tmpAdConfig;
        if (_cursor.isNull(_cursorIndexOfAdConfig)) {
          _tmpAdConfig = null;
        } else {
          _tmpAdConfig = _cursor.getString(_cursorIndexOfAdConfig);
        }
        final AXAdConfig _tmpAdConfig_1 = adGsonConverter.string2AdConfig(_tmpAdConfig);
        final int _tmpSortNumber;
        _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
        final int _tmpShowTimes;
        _tmpShowTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        _result = new AXFullScreenVideoAdRecord(_tmpAdCodeId,_tmpAdConfig_1,_tmpSortNumber,_tmpShowTimes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters have to be supplied for this DAO, because adGsonConverter is built in its
    // own field.
    return Collections.emptyList();
  }
}
