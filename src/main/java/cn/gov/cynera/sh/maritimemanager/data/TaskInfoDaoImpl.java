/*
 * Stores and reads TaskInfo download records through Room. The constructor prepares
 * insert-or-replace, delete-by-id and update-by-id statements over the eight columns, all tied to
 * the shared RoomDatabase. Each write method runs one of them in its own transaction. getAll fills
 * a pooled query, maps each cursor row to a TaskInfo, and frees the cursor and query in finally.
 */
package cn.gov.cynera.sh.maritimemanager.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskInfoDaoImpl implements TaskInfoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TaskInfo> __insertionAdapterOfTaskInfo;

  public final EntityDeletionOrUpdateAdapter<TaskInfo> __deletionAdapterOfTaskInfo;

  public final EntityDeletionOrUpdateAdapter<TaskInfo> __updateAdapterOfTaskInfo;

  public TaskInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskInfo = new EntityInsertionAdapter<TaskInfo>(__db) {
      @Override
      public String createQuery() {
        // TaskInfo.id is the primary key, so saving a task with an existing id replaces that row's
        // progress and status instead of failing.
        return "INSERT OR REPLACE INTO `TaskInfo` (`id`,`fileName`,`filePath`,`url`,`downloadedBytes`,`totalBytes`,`status`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskInfo value) {
        // id and the numeric fields are Kotlin primitives and are bound directly with no null
        // branch. The string fields still get a null check that writes SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getDownloadedBytes());
        stmt.bindLong(6, value.getTotalBytes());
        // status and type are Int values widened to long for binding; getAll reads them back with
        // getInt.
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getType());
      }
    };
    this.__deletionAdapterOfTaskInfo = new EntityDeletionOrUpdateAdapter<TaskInfo>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only, and every other field is ignored. A stale copy of a task
        // with the right id still removes its row.
        return "DELETE FROM `TaskInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTaskInfo = new EntityDeletionOrUpdateAdapter<TaskInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the transaction opened in update then
        // rolls back.
        return "UPDATE OR ABORT `TaskInfo` SET `id` = ?,`fileName` = ?,`filePath` = ?,`url` = ?,`downloadedBytes` = ?,`totalBytes` = ?,`status` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getDownloadedBytes());
        stmt.bindLong(6, value.getTotalBytes());
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getType());
        // Position 9 is the WHERE key and repeats the id bound at position 1, so the record keeps
        // its id. If no row has that id, nothing changes and no error is raised.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void save(final TaskInfo element) {
    // Room throws here if a coroutine transaction is running that this blocking call would not
    // join. endTransaction in finally commits only when setTransactionSuccessful has run;
    // otherwise it rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskInfo.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends TaskInfo> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All tasks are inserted in one transaction, so if any row fails, none of this call's rows
      // remain.
      __insertionAdapterOfTaskInfo.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskInfo element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskInfo.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSome(final TaskInfo... element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one delete per element inside a single transaction. Ids with no matching row are
      // skipped silently.
      __deletionAdapterOfTaskInfo.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends TaskInfo> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskInfo.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TaskInfo element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is discarded, so the caller cannot tell whether the task
      // existed.
      __updateAdapterOfTaskInfo.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TaskInfo> getAll() {
    // There is no ORDER BY, so tasks come back in whatever order SQLite yields and no particular
    // order is promised.
    final String _sql = "SELECT * FROM TaskInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes for all eight columns are resolved once. A renamed or missing column throws here
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<TaskInfo> _result = new ArrayList<TaskInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskInfo _item;
        final long _tmpId;
        // The numeric columns are read without an isNull check, matching the non-null Long and Int
        // fields of TaskInfo.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final long _tmpDownloadedBytes;
        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        final long _tmpTotalBytes;
        _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The arguments follow TaskInfo's primary constructor order. Swapping downloadedBytes and
        // totalBytes would still compile but corrupt the resume offset.
        _item = new TaskInfo(_tmpId,_tmpFileName,_tmpFilePath,_tmpUrl,_tmpDownloadedBytes,_tmpTotalBytes,_tmpStatus,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
