package com.talterex.axe.data.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talterex.axe.bean.AXPost;
import com.talterex.axe.bean.AXPostCollection;
import com.talterex.axe.bean.AXPostSource;
import com.talterex.axe.bean.AXTopic;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AXReleasePostDraftDAO_Impl implements AXReleasePostDraftDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AXReleasePostDraft> __insertionAdapterOfAXReleasePostDraft;

  private final AXReleasePostDraftTypeConverter __aXReleasePostDraftTypeConverter = new AXReleasePostDraftTypeConverter();

  private final EntityDeletionOrUpdateAdapter<AXReleasePostDraft> __deletionAdapterOfAXReleasePostDraft;

  private final EntityDeletionOrUpdateAdapter<AXReleasePostDraft> __updateAdapterOfAXReleasePostDraft;

  public AXReleasePostDraftDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAXReleasePostDraft = new EntityInsertionAdapter<AXReleasePostDraft>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `release_post_draft` (`id`,`post`,`post_cover`,`content`,`post_collections`,`post_tags`,`post_source_author`,`post_source_works`,`post_topic`,`is_contributed`,`last_save_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AXReleasePostDraft entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __aXReleasePostDraftTypeConverter.fromPost(entity.getPost());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getCover() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCover());
        }
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        final String _tmp_1 = __aXReleasePostDraftTypeConverter.fromCollectionList(entity.getSelectedCollections());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __aXReleasePostDraftTypeConverter.fromStringList(entity.getSelectedTags());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __aXReleasePostDraftTypeConverter.fromPostSource(entity.getAuthor());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __aXReleasePostDraftTypeConverter.fromPostSource(entity.getWorks());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = __aXReleasePostDraftTypeConverter.fromTopic(entity.getTopic());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final Integer _tmp_6 = entity.isContribute() == null ? null : (entity.isContribute() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_6);
        }
        final String _tmp_7 = __aXReleasePostDraftTypeConverter.date2String(entity.getDate());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_7);
        }
      }
    };
    this.__deletionAdapterOfAXReleasePostDraft = new EntityDeletionOrUpdateAdapter<AXReleasePostDraft>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `release_post_draft` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AXReleasePostDraft entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAXReleasePostDraft = new EntityDeletionOrUpdateAdapter<AXReleasePostDraft>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `release_post_draft` SET `id` = ?,`post` = ?,`post_cover` = ?,`content` = ?,`post_collections` = ?,`post_tags` = ?,`post_source_author` = ?,`post_source_works` = ?,`post_topic` = ?,`is_contributed` = ?,`last_save_date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AXReleasePostDraft entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __aXReleasePostDraftTypeConverter.fromPost(entity.getPost());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getCover() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCover());
        }
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        final String _tmp_1 = __aXReleasePostDraftTypeConverter.fromCollectionList(entity.getSelectedCollections());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __aXReleasePostDraftTypeConverter.fromStringList(entity.getSelectedTags());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __aXReleasePostDraftTypeConverter.fromPostSource(entity.getAuthor());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __aXReleasePostDraftTypeConverter.fromPostSource(entity.getWorks());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = __aXReleasePostDraftTypeConverter.fromTopic(entity.getTopic());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final Integer _tmp_6 = entity.isContribute() == null ? null : (entity.isContribute() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_6);
        }
        final String _tmp_7 = __aXReleasePostDraftTypeConverter.date2String(entity.getDate());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_7);
        }
        statement.bindLong(12, entity.getId());
      }
    };
  }

  @Override
  public void insert(final AXReleasePostDraft draft) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAXReleasePostDraft.insert(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AXReleasePostDraft draft) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAXReleasePostDraft.handle(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AXReleasePostDraft draft) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAXReleasePostDraft.handle(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "select count(*) from release_post_draft";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AXReleasePostDraft getDraft(final int draftId) {
    final String _sql = "select * from release_post_draft where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, draftId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "post_cover");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSelectedCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "post_collections");
      final int _cursorIndexOfSelectedTags = CursorUtil.getColumnIndexOrThrow(_cursor, "post_tags");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "post_source_author");
      final int _cursorIndexOfWorks = CursorUtil.getColumnIndexOrThrow(_cursor, "post_source_works");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "post_topic");
      final int _cursorIndexOfIsContribute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contributed");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_save_date");
      final AXReleasePostDraft _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final AXPost _tmpPost;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPost)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPost);
        }
        _tmpPost = __aXReleasePostDraftTypeConverter.toPost(_tmp);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final ArrayList<AXPostCollection> _tmpSelectedCollections;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectedCollections)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectedCollections);
        }
        _tmpSelectedCollections = __aXReleasePostDraftTypeConverter.toCollectionList(_tmp_1);
        final ArrayList<String> _tmpSelectedTags;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSelectedTags)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSelectedTags);
        }
        _tmpSelectedTags = __aXReleasePostDraftTypeConverter.toStringList(_tmp_2);
        final AXPostSource _tmpAuthor;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
        }
        _tmpAuthor = __aXReleasePostDraftTypeConverter.toPostSource(_tmp_3);
        final AXPostSource _tmpWorks;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWorks)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfWorks);
        }
        _tmpWorks = __aXReleasePostDraftTypeConverter.toPostSource(_tmp_4);
        final AXTopic _tmpTopic;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTopic);
        }
        _tmpTopic = __aXReleasePostDraftTypeConverter.toTopic(_tmp_5);
        final Boolean _tmpIsContribute;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsContribute)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsContribute);
        }
        _tmpIsContribute = _tmp_6 == null ? null : _tmp_6 != 0;
        final Date _tmpDate;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = __aXReleasePostDraftTypeConverter.string2Date(_tmp_7);
        _result = new AXReleasePostDraft(_tmpId,_tmpPost,_tmpCover,_tmpContent,_tmpSelectedCollections,_tmpSelectedTags,_tmpAuthor,_tmpWorks,_tmpTopic,_tmpIsContribute,_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AXReleasePostDraft[] getList(final int nextStart, final int limit) {
    final String _sql = "select * from release_post_draft order by last_save_date desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextStart);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "post_cover");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfSelectedCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "post_collections");
        final int _cursorIndexOfSelectedTags = CursorUtil.getColumnIndexOrThrow(_cursor, "post_tags");
        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "post_source_author");
        final int _cursorIndexOfWorks = CursorUtil.getColumnIndexOrThrow(_cursor, "post_source_works");
        final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "post_topic");
        final int _cursorIndexOfIsContribute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contributed");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_save_date");
        final AXReleasePostDraft[] _tmpResult = new AXReleasePostDraft[_cursor.getCount()];
        int _index = 0;
        while (_cursor.moveToNext()) {
          final AXReleasePostDraft _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final AXPost _tmpPost;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPost)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPost);
          }
          _tmpPost = __aXReleasePostDraftTypeConverter.toPost(_tmp);
          final String _tmpCover;
          if (_cursor.isNull(_cursorIndexOfCover)) {
            _tmpCover = null;
          } else {
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final ArrayList<AXPostCollection> _tmpSelectedCollections;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSelectedCollections)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSelectedCollections);
          }
          _tmpSelectedCollections = __aXReleasePostDraftTypeConverter.toCollectionList(_tmp_1);
          final ArrayList<String> _tmpSelectedTags;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSelectedTags)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSelectedTags);
          }
          _tmpSelectedTags = __aXReleasePostDraftTypeConverter.toStringList(_tmp_2);
          final AXPostSource _tmpAuthor;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAuthor)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
          }
          _tmpAuthor = __aXReleasePostDraftTypeConverter.toPostSource(_tmp_3);
          final AXPostSource _tmpWorks;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfWorks)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfWorks);
          }
          _tmpWorks = __aXReleasePostDraftTypeConverter.toPostSource(_tmp_4);
          final AXTopic _tmpTopic;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfTopic)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfTopic);
          }
          _tmpTopic = __aXReleasePostDraftTypeConverter.toTopic(_tmp_5);
          final Boolean _tmpIsContribute;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsContribute)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsContribute);
          }
          _tmpIsContribute = _tmp_6 == null ? null : _tmp_6 != 0;
          final Date _tmpDate;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfDate);
          }
          _tmpDate = __aXReleasePostDraftTypeConverter.string2Date(_tmp_7);
          _item = new AXReleasePostDraft(_tmpId,_tmpPost,_tmpCover,_tmpContent,_tmpSelectedCollections,_tmpSelectedTags,_tmpAuthor,_tmpWorks,_tmpTopic,_tmpIsContribute,_tmpDate);
          _tmpResult[_index] = _item;
          _index++;
        }
        final AXReleasePostDraft[] _result = _tmpResult;
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
