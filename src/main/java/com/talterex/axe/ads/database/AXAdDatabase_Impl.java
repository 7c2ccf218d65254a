package com.talterex.axe.ads.database;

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
import com.talterex.axe.ads.adLoader.fullScreenVideo.AXFullScreenVideoAdRecordDAO;
import com.talterex.axe.ads.adLoader.fullScreenVideo.AXFullScreenVideoAdRecordDAO_Impl;
import com.talterex.axe.ads.adLoader.rewardVideo.AXRewardVideoAdRecordDAO;
import com.talterex.axe.ads.adLoader.rewardVideo.AXRewardVideoAdRecordDAO_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AXAdDatabase_Impl extends AXAdDatabase {
  private volatile AXFullScreenVideoAdRecordDAO _aXFullScreenVideoAdRecordDAO;

  private volatile AXRewardVideoAdRecordDAO _aXRewardVideoAdRecordDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ax_full_screen_video_ad_record` (`ad_code_id` TEXT NOT NULL, `ad_config` TEXT NOT NULL, `sort_number` INTEGER NOT NULL, `show_times` INTEGER NOT NULL, PRIMARY KEY(`ad_code_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad_rewardVideo_records` (`ad_code_id` TEXT NOT NULL, `ad_config` TEXT NOT NULL, `sort_number` INTEGER NOT NULL, `show_times` INTEGER NOT NULL, PRIMARY KEY(`ad_code_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e96789692e466df5a2a2bb8a3d5201dc')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ax_full_screen_video_ad_record`");
        db.execSQL("DROP TABLE IF EXISTS `ad_rewardVideo_records`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAxFullScreenVideoAdRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsAxFullScreenVideoAdRecord.put("ad_code_id", new TableInfo.Column("ad_code_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxFullScreenVideoAdRecord.put("ad_config", new TableInfo.Column("ad_config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxFullScreenVideoAdRecord.put("sort_number", new TableInfo.Column("sort_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxFullScreenVideoAdRecord.put("show_times", new TableInfo.Column("show_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAxFullScreenVideoAdRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAxFullScreenVideoAdRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAxFullScreenVideoAdRecord = new TableInfo("ax_full_screen_video_ad_record", _columnsAxFullScreenVideoAdRecord, _foreignKeysAxFullScreenVideoAdRecord, _indicesAxFullScreenVideoAdRecord);
        final TableInfo _existingAxFullScreenVideoAdRecord = TableInfo.read(db, "ax_full_screen_video_ad_record");
        if (!_infoAxFullScreenVideoAdRecord.equals(_existingAxFullScreenVideoAdRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ax_full_screen_video_ad_record(com.talterex.axe.ads.adLoader.fullScreenVideo.AXFullScreenVideoAdRecord).\n"
                  + " Expected:\n" + _infoAxFullScreenVideoAdRecord + "\n"
                  + " Found:\n" + _existingAxFullScreenVideoAdRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsAdRewardVideoRecords = new HashMap<String, TableInfo.Column>(4);
        _columnsAdRewardVideoRecords.put("ad_code_id", new TableInfo.Column("ad_code_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRewardVideoRecords.put("ad_config", new TableInfo.Column("ad_config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRewardVideoRecords.put("sort_number", new TableInfo.Column("sort_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRewardVideoRecords.put("show_times", new TableInfo.Column("show_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdRewardVideoRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdRewardVideoRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdRewardVideoRecords = new TableInfo("ad_rewardVideo_records", _columnsAdRewardVideoRecords, _foreignKeysAdRewardVideoRecords, _indicesAdRewardVideoRecords);
        final TableInfo _existingAdRewardVideoRecords = TableInfo.read(db, "ad_rewardVideo_records");
        if (!_infoAdRewardVideoRecords.equals(_existingAdRewardVideoRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_rewardVideo_records(com.talterex.axe.ads.adLoader.rewardVideo.AXRewardVideoAdRecord).\n"
                  + " Expected:\n" + _infoAdRewardVideoRecords + "\n"
                  + " Found:\n" + _existingAdRewardVideoRecords);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e96789692e466df5a2a2bb8a3d5201dc", "7d02f0b3521e775ee51cdec9970480f5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ax_full_screen_video_ad_record","ad_rewardVideo_records");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ax_full_screen_video_ad_record`");
      _db.execSQL("DELETE FROM `ad_rewardVideo_records`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AXFullScreenVideoAdRecordDAO.class, AXFullScreenVideoAdRecordDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AXRewardVideoAdRecordDAO.class, AXRewardVideoAdRecordDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AXFullScreenVideoAdRecordDAO fullScreenVideoAdRecordDao() {
    if (_aXFullScreenVideoAdRecordDAO != null) {
      return _aXFullScreenVideoAdRecordDAO;
    } else {
      synchronized(this) {
        if(_aXFullScreenVideoAdRecordDAO == null) {
          _aXFullScreenVideoAdRecordDAO = new AXFullScreenVideoAdRecordDAO_Impl(this);
        }
        return _aXFullScreenVideoAdRecordDAO;
      }
    }
  }

  @Override
  public AXRewardVideoAdRecordDAO rewardVideoAdRecordDao() {
    if (_aXRewardVideoAdRecordDAO != null) {
      return _aXRewardVideoAdRecordDAO;
    } else {
      synchronized(this) {
        if(_aXRewardVideoAdRecordDAO == null) {
          _aXRewardVideoAdRecordDAO = new AXRewardVideoAdRecordDAO_Impl(this);
        }
        return _aXRewardVideoAdRecordDAO;
      }
    }
  }
}
