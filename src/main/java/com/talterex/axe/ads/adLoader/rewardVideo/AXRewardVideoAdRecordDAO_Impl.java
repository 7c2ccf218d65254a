/*
 * Stores reward video ad records in ad_rewardVideo_records, one row per ad code id with a config
 * string, a sort number and a show count. Records enter in batches through insertRecords. They
 * leave either as a whole array sorted by sort number or singly by id, with the config rebuilt by
 * adGsonConverter. addTimes and resetTimes adjust only the show_times column, and removeAllRecords
 * deletes every row. The database and the converter are shared by all methods, and the counter
 * updates act only on rows that an earlier insert stored.
 */
package com.talterex.axe.ads.adLoader.rewardVideo;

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
 * Room DAO for ad_rewardVideo_records. Each write commits in its own transaction, and statements
 * and cursors are always released in finally blocks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AXRewardVideoAdRecordDAO_Impl implements AXRewardVideoAdRecordDAO {
  private final RoomDatabase __db;

  // Both the insert binding and the two reads go through this one instance. A config survives a
  // round trip only if adConfig2String and string2AdConfig undo each other.
  private final AXAdGSONConverter adGsonConverter = new AXAdGSONConverter();

  // Turns one record into the four bound values and is applied to each element when a list is
  // inserted.
  private final EntityInsertionAdapter<AXRewardVideoAdRecord> __insertionAdapterOfAXRewardVideoAdRecord;

  // Each shared statement is compiled on first acquire and reused by later calls after it has been
  // released.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllRecords;

  private final SharedSQLiteStatement __preparedStmtOfAddTimes;

  private final SharedSQLiteStatement __preparedStmtOfResetTimes;

  public AXRewardVideoAdRecordDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAXRewardVideoAdRecord = new EntityInsertionAdapter<AXRewardVideoAdRecord>(__db) {
      @Override
      protected String createQuery() {
        // When a row clashes with an existing row on a unique key, OR REPLACE removes the old row
        // before inserting. The stored config, sort number and show count are then all
        // overwritten, not kept.
        return "INSERT OR REPLACE INTO `ad_rewardVideo_records` (`ad_code_id`,`ad_config`,`sort_number`,`show_times`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AXRewardVideoAdRecord value) {
        if (value.getAdCodeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdCodeId());
        }
        // A config that converts to null is written as SQL NULL rather than as a string.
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
        final String _query = "delete from ad_rewardVideo_records";
        return _query;
      }
    };
    this.__preparedStmtOfAddTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Increments in place, so a count of 4 becomes 5. An id that matches no row leaves the
        // table unchanged.
        final String _query = "update ad_rewardVideo_records set show_times = show_times + 1 where ad_code_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Applies to every row: counts drop to 0, but rows, ids, configs and sort numbers remain.
        final String _query = "update ad_rewardVideo_records set show_times = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertRecords(final ArrayList<AXRewardVideoAdRecord> record) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the entire list. A failure on any element skips
    // setTransactionSuccessful, so endTransaction rolls the whole batch back. An empty list writes
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAXRewardVideoAdRecord.insert(record);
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
    // Binding null makes the condition ad_code_id = NULL, which SQL never treats as true, so
    // nothing is incremented.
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
  public AXRewardVideoAdRecord[] getAllRecords() {
    // Sorted by sort_number ascending, so rows stored with sort numbers 5, 2, 9 come back as 2, 5,
    // 9.
    final String _sql = "select * from ad_rewardVideo_records order by sort_number asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column makes these lookups throw before any record is built.
      final int _cursorIndexOfAdCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_code_id");
      final int _cursorIndexOfAdConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_config");
      final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_number");
      final int _cursorIndexOfShowTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "show_times");
      // The array length comes from the row count and each row fills the next slot, so an empty
      // table gives a zero-length array rather than null.
      final AXRewardVideoAdRecord[] _result = new AXRewardVideoAdRecord[_cursor.getCount()];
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
        // A NULL ad_config column is passed to the converter as null.
        final AXAdConfig _tmpAdConfig_1 = adGsonConverter.string2AdConfig(_tmpAdConfig);
        final int _tmpSortNumber;
        _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
        final int _tmpShowTimes;
        _tmpShowTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        final AXRewardVideoAdRecord _item;
        _item = new AXRewardVideoAdRecord(_tmpAdCodeId,_tmpAdConfig_1,_tmpSortNumber,_tmpShowTimes);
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
  public AXRewardVideoAdRecord getRecord(final String adId) {
    final String _sql = "select * from ad_rewardVideo_records where ad_code_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the query matches nothing and the method returns null.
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
      final AXRewardVideoAdRecord _result;
      // Only the first row is used even if several match. With no match the result is null.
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
        _result = new AXRewardVideoAdRecord(_tmpAdCodeId,_tmpAdConfig_1,_tmpSortNumber,_tmpShowTimes);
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
    // Empty, so no type converter instances need to be supplied, because adGsonConverter is
    // constructed in its own field.
    return Collections.emptyList();
  }
}
