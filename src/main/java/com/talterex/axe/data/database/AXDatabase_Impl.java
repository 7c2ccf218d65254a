package com.talterex.axe.data.database;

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
public final class AXDatabase_Impl extends AXDatabase {
  private volatile AXReleasePostDraftDAO _aXReleasePostDraftDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `release_post_draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post` TEXT, `post_cover` TEXT, `content` TEXT, `post_collections` TEXT, `post_tags` TEXT, `post_source_author` TEXT, `post_source_works` TEXT, `post_topic` TEXT, `is_contributed` INTEGER, `last_save_date` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd43a180e7647ce2d19935dfe8ab817d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `release_post_draft`");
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
        final HashMap<String, TableInfo.Column> _columnsReleasePostDraft = new HashMap<String, TableInfo.Column>(11);
        _columnsReleasePostDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasePostDraft.put("post", new TableInfo.Column("post", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasePostDraft.put("post_cover", new TableInfo.Column("post_cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasePostDraft.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasePostDraft.put("post_collections", new TableInfo.Column("post_collections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasePostDraft.put("post_tags", new TableInfo.Column("post_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasePostDraft.put("post_source_author", new TableInfo.Column("post_source_author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasePostDraft.put("post_source_works", new TableInfo.Column("post_source_works", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasePostDraft.put("post_topic", new TableInfo.Column("post_topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasePostDraft.put("is_contributed", new TableInfo.Column("is_contributed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasePostDraft.put("last_save_date", new TableInfo.Column("last_save_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReleasePostDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReleasePostDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReleasePostDraft = new TableInfo("release_post_draft", _columnsReleasePostDraft, _foreignKeysReleasePostDraft, _indicesReleasePostDraft);
        final TableInfo _existingReleasePostDraft = TableInfo.read(db, "release_post_draft");
        if (!_infoReleasePostDraft.equals(_existingReleasePostDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "release_post_draft(com.talterex.axe.data.database.AXReleasePostDraft).\n"
                  + " Expected:\n" + _infoReleasePostDraft + "\n"
                  + " Found:\n" + _existingReleasePostDraft);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dd43a180e7647ce2d19935dfe8ab817d", "7afd11594a409c9f43b4b1804343fb9a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "release_post_draft");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `release_post_draft`");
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
    _typeConvertersMap.put(AXReleasePostDraftDAO.class, AXReleasePostDraftDAO_Impl.getRequiredConverters());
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
  public AXReleasePostDraftDAO releasePostDraftDao() {
    if (_aXReleasePostDraftDAO != null) {
      return _aXReleasePostDraftDAO;
    } else {
      synchronized(this) {
        if(_aXReleasePostDraftDAO == null) {
          _aXReleasePostDraftDAO = new AXReleasePostDraftDAO_Impl(this);
        }
        return _aXReleasePostDraftDAO;
      }
    }
  }
}
