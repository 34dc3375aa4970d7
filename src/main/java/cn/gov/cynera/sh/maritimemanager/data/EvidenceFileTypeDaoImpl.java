/*
 * Stores and loads EvidenceFileType rows through Room. Writes use three entity adapters and one
 * shared DELETE statement, all built once in the constructor. Reads build a RoomSQLiteQuery on
 * each call and copy every cursor row, field by field, into a new EvidenceFileType. Each write
 * method asserts it is not inside a suspending transaction, begins a transaction, runs its adapter
 * or statement, marks success and ends the transaction in a finally block, so a failure rolls
 * back. The two list columns, local_path_list and server_path_list, pass through the one shared
 * StringNoEmptyTypeConverter: it joins a list into one string when binding and splits it back when
 * reading.
 */
package cn.gov.cynera.sh.maritimemanager.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.gov.cynera.sh.maritimemanager.util.converter.StringNoEmptyTypeConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EvidenceFileTypeDaoImpl implements EvidenceFileTypeDao {
  // Database that every adapter and statement below is bound to; each public method checks its
  // transaction state on it and opens its transactions on it.
  public final RoomDatabase __db;

  // Insert adapter for save and insertAll. Its statement uses INSERT OR REPLACE, so a row that
  // clashes with an existing row on a unique or primary key constraint replaces that row instead
  // of failing.
  public final EntityInsertionAdapter<EvidenceFileType> __insertionAdapterOfEvidenceFileType;

  // Delete adapter shared by delete, deleteSome and deleteList. It matches rows by id alone, so
  // every other field of the passed object is ignored.
  public final EntityDeletionOrUpdateAdapter<EvidenceFileType> __deletionAdapterOfEvidenceFileType;

  // Update adapter used by update; it rewrites all sixteen columns of the row whose id equals the
  // object's id.
  public final EntityDeletionOrUpdateAdapter<EvidenceFileType> __updateAdapterOfEvidenceFileType;

  // Reusable DELETE statement for clear. It is acquired before each use and released afterwards so
  // the next call can take it again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance shared by every bind and every read, used only for the two list-valued
  // columns.
  public final StringNoEmptyTypeConverter typeConverter = new StringNoEmptyTypeConverter();

  // Builds each adapter and the shared statement once per DAO instance; each holds the SQL text
  // and the binding logic that the public methods reuse on every call.
  public EvidenceFileTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvidenceFileType = new EntityInsertionAdapter<EvidenceFileType>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions: bind must use 1 for id through 16
        // for is_review. Adding or reordering a column means changing both this SQL and every
        // index in bind, and the same in the update adapter.
        return "INSERT OR REPLACE INTO `EvidenceFileType` (`id`,`type`,`name`,`note`,`evidence_id`,`sub_type`,`local_path`,`local_path_list`,`server_path`,`server_path_list`,`json_data`,`upload_flg`,`download_flg`,`status`,`back_reason`,`is_review`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EvidenceFileType value) {
        // Each nullable field is checked first because the statement's bindString does not take
        // null; a null field is stored as SQL NULL instead.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getEvidenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEvidenceId());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubType());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalPath());
        }
        final String _tmp;
        // The local path list is stored as one string made by the shared converter. If the
        // converter returns null the column becomes NULL, and the read methods pass that value
        // back through stringToSomeObjectList.
        _tmp = typeConverter.someObjectListToString(value.getLocalPathList());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getServerPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServerPath());
        }
        final String _tmp_1;
        // Same conversion for the server path list, which goes into placeholder 10.
        _tmp_1 = typeConverter.someObjectListToString(value.getServerPathList());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getJsonData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJsonData());
        }
        if (value.getUploadFlg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUploadFlg());
        }
        if (value.getDownloadFlg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDownloadFlg());
        }
        // Status here and the review flag at 16 are bound with bindLong and no null check, so rows
        // written by this adapter always hold a number in those two columns.
        stmt.bindLong(14, value.getStatus());
        if (value.getBackReason() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBackReason());
        }
        stmt.bindLong(16, value.getReviewFlg());
      }
    };
    this.__deletionAdapterOfEvidenceFileType = new EntityDeletionOrUpdateAdapter<EvidenceFileType>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. A row is removed when its id equals the passed object's id, and
        // nothing happens if no row matches.
        return "DELETE FROM `EvidenceFileType` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EvidenceFileType value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting an object that has
        // no id removes no row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEvidenceFileType = new EntityDeletionOrUpdateAdapter<EvidenceFileType>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT with seventeen placeholders: the first sixteen set every column in the
        // same order as the insert, and the seventeenth is the WHERE key. On a constraint
        // violation the statement aborts and its changes are undone.
        return "UPDATE OR ABORT `EvidenceFileType` SET `id` = ?,`type` = ?,`name` = ?,`note` = ?,`evidence_id` = ?,`sub_type` = ?,`local_path` = ?,`local_path_list` = ?,`server_path` = ?,`server_path_list` = ?,`json_data` = ?,`upload_flg` = ?,`download_flg` = ?,`status` = ?,`back_reason` = ?,`is_review` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EvidenceFileType value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getEvidenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEvidenceId());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubType());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalPath());
        }
        final String _tmp;
        // Lists are converted the same way as in the insert adapter, so a row read back after an
        // update decodes the same as one written by save.
        _tmp = typeConverter.someObjectListToString(value.getLocalPathList());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getServerPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServerPath());
        }
        final String _tmp_1;
        _tmp_1 = typeConverter.someObjectListToString(value.getServerPathList());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getJsonData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJsonData());
        }
        if (value.getUploadFlg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUploadFlg());
        }
        if (value.getDownloadFlg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDownloadFlg());
        }
        stmt.bindLong(14, value.getStatus());
        if (value.getBackReason() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBackReason());
        }
        stmt.bindLong(16, value.getReviewFlg());
        // Placeholder 17 repeats the id from placeholder 1, so WHERE finds the row by the object's
        // own id and SET id writes back the same value. An update therefore never moves a row to
        // another id, and with a null id no row changes.
        if (value.id == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every EvidenceFileType row is removed; other tables are not
        // touched by this statement.
        final String _query = "DELETE FROM EvidenceFileType";
        return _query;
      }
    };
  }

  @Override
  public void save(final EvidenceFileType evidenceFileType) {
    // Room's check that this blocking call is not made inside a suspending transaction. It runs
    // before the transaction opens, so a misuse fails before anything is written.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction, so the insert is committed only if setTransactionSuccessful is reached.
    // If insert throws, endTransaction in the finally block rolls it back and the exception still
    // reaches the caller.
    __db.beginTransaction();
    try {
      // Writes one row with INSERT OR REPLACE, so saving an object that clashes on a key
      // constraint replaces the stored row rather than throwing.
      __insertionAdapterOfEvidenceFileType.insert(evidenceFileType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EvidenceFileType evidenceFileType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here, so callers cannot tell
      // whether a matching row existed.
      __deletionAdapterOfEvidenceFileType.handle(evidenceFileType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSome(final EvidenceFileType... evidenceFileTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object in the varargs array is deleted inside the one transaction, so a failure part
      // way rolls back the deletes done before it. An empty array deletes nothing and still
      // commits an empty transaction.
      __deletionAdapterOfEvidenceFileType.handleMultiple(evidenceFileTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EvidenceFileType evidenceFileType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for one object. If no row has its id, the statement changes nothing and
      // raises no error, so update does not create missing rows the way save does.
      __updateAdapterOfEvidenceFileType.handle(evidenceFileType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends EvidenceFileType> evidences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each list element in turn inside the single transaction. A failure undoes the
      // whole batch, and when two elements share a key the later one replaces the earlier because
      // of INSERT OR REPLACE.
      __insertionAdapterOfEvidenceFileType.insert(evidences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends EvidenceFileType> evidenceFileTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same deletion path as deleteSome but takes a List; each element is matched by id alone.
      __deletionAdapterOfEvidenceFileType.handleMultiple(evidenceFileTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after
    // endTransaction in the finally block, so it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows, which is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EvidenceFileType> getClassification1Data(final String rsId) {
    // The inner joins keep only file rows whose evidence_id names an existing Evidence row whose
    // rs_id names an existing Resurvey row. The query then filters on that Resurvey id,
    // classification '0' and one fixed e.type literal. Selecting ef.* keeps the column names
    // unprefixed, which the lookups by name below depend on.
    final String _sql = "SELECT ef.* FROM EvidenceFileType ef INNER JOIN Evidence e ON ef.evidence_id = e.id INNER JOIN Resurvey r ON e.rs_id = r.id WHERE r.id=? AND e.classification='0' AND e.type='文书证据' ORDER BY ef.id";
    // Takes a pooled query object sized for one argument; the finally block releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rsId binds NULL, and r.id = NULL is never true, so a null argument yields an empty
    // list rather than an error.
    if (rsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rsId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query straight on the database. false means the cursor is not copied first, and
    // null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than once per row.
      // getColumnIndexOrThrow throws if a column is missing, for example after a schema change
      // that renames it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfLocalPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path_list");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
      final int _cursorIndexOfServerPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path_list");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final int _cursorIndexOfUploadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_flg");
      final int _cursorIndexOfDownloadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "download_flg");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBackReason = CursorUtil.getColumnIndexOrThrow(_cursor, "back_reason");
      final int _cursorIndexOfReviewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review");
      // The list is presized to the cursor's row count, so filling it does not reallocate. A query
      // that matches nothing returns an empty list, never null.
      final List<EvidenceFileType> _result = new ArrayList<EvidenceFileType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EvidenceFileType _item;
        _item = new EvidenceFileType();
        // id is written straight to the field, while every other column goes through a setter;
        // each nullable column maps SQL NULL to a Java null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item.setType((_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        _item.setName((_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
        _item.setNote((_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote)));
        _item.setEvidenceId((_cursor.isNull(_cursorIndexOfEvidenceId) ? null : _cursor.getString(_cursorIndexOfEvidenceId)));
        _item.setSubType((_cursor.isNull(_cursorIndexOfSubType) ? null : _cursor.getString(_cursorIndexOfSubType)));
        _item.setLocalPath((_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath)));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalPathList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocalPathList);
        }
        // The stored string, or null for a NULL column, is turned back into a list by the same
        // converter used when binding, so the two directions must stay in step.
        _item.setLocalPathList(typeConverter.stringToSomeObjectList(_tmp));
        _item.setServerPath((_cursor.isNull(_cursorIndexOfServerPath) ? null : _cursor.getString(_cursorIndexOfServerPath)));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServerPathList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServerPathList);
        }
        _item.setServerPathList(typeConverter.stringToSomeObjectList(_tmp_1));
        _item.setJsonData((_cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData)));
        _item.setUploadFlg((_cursor.isNull(_cursorIndexOfUploadFlg) ? null : _cursor.getString(_cursorIndexOfUploadFlg)));
        _item.setDownloadFlg((_cursor.isNull(_cursorIndexOfDownloadFlg) ? null : _cursor.getString(_cursorIndexOfDownloadFlg)));
        // status and is_review are read with getInt and no null check, unlike the string columns
        // around them.
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setBackReason((_cursor.isNull(_cursorIndexOfBackReason) ? null : _cursor.getString(_cursorIndexOfBackReason)));
        _item.setReviewFlg(_cursor.getInt(_cursorIndexOfReviewFlg));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so both are freed even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EvidenceFileType> getClassification2Data(final String rsId) {
    // Same joins, binding and mapping as getClassification1Data, but the filter is classification
    // '1' alone, with no condition on e.type.
    final String _sql = "SELECT ef.* FROM EvidenceFileType ef INNER JOIN Evidence e ON ef.evidence_id = e.id INNER JOIN Resurvey r ON e.rs_id = r.id WHERE r.id=? AND e.classification='1' ORDER BY ef.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other join queries, a null rsId matches nothing and returns an empty list.
    if (rsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfLocalPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path_list");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
      final int _cursorIndexOfServerPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path_list");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final int _cursorIndexOfUploadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_flg");
      final int _cursorIndexOfDownloadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "download_flg");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBackReason = CursorUtil.getColumnIndexOrThrow(_cursor, "back_reason");
      final int _cursorIndexOfReviewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review");
      final List<EvidenceFileType> _result = new ArrayList<EvidenceFileType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EvidenceFileType _item;
        _item = new EvidenceFileType();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item.setType((_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        _item.setName((_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
        _item.setNote((_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote)));
        _item.setEvidenceId((_cursor.isNull(_cursorIndexOfEvidenceId) ? null : _cursor.getString(_cursorIndexOfEvidenceId)));
        _item.setSubType((_cursor.isNull(_cursorIndexOfSubType) ? null : _cursor.getString(_cursorIndexOfSubType)));
        _item.setLocalPath((_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath)));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalPathList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocalPathList);
        }
        _item.setLocalPathList(typeConverter.stringToSomeObjectList(_tmp));
        _item.setServerPath((_cursor.isNull(_cursorIndexOfServerPath) ? null : _cursor.getString(_cursorIndexOfServerPath)));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServerPathList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServerPathList);
        }
        _item.setServerPathList(typeConverter.stringToSomeObjectList(_tmp_1));
        _item.setJsonData((_cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData)));
        _item.setUploadFlg((_cursor.isNull(_cursorIndexOfUploadFlg) ? null : _cursor.getString(_cursorIndexOfUploadFlg)));
        _item.setDownloadFlg((_cursor.isNull(_cursorIndexOfDownloadFlg) ? null : _cursor.getString(_cursorIndexOfDownloadFlg)));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setBackReason((_cursor.isNull(_cursorIndexOfBackReason) ? null : _cursor.getString(_cursorIndexOfBackReason)));
        _item.setReviewFlg(_cursor.getInt(_cursorIndexOfReviewFlg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EvidenceFileType> getClassification3Data(final String rsId) {
    // Same as getClassification2Data except that it matches classification '3'.
    final String _sql = "SELECT ef.* FROM EvidenceFileType ef INNER JOIN Evidence e ON ef.evidence_id = e.id INNER JOIN Resurvey r ON e.rs_id = r.id WHERE r.id=? AND e.classification='3' ORDER BY ef.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfLocalPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path_list");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
      final int _cursorIndexOfServerPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path_list");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final int _cursorIndexOfUploadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_flg");
      final int _cursorIndexOfDownloadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "download_flg");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBackReason = CursorUtil.getColumnIndexOrThrow(_cursor, "back_reason");
      final int _cursorIndexOfReviewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review");
      final List<EvidenceFileType> _result = new ArrayList<EvidenceFileType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EvidenceFileType _item;
        _item = new EvidenceFileType();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item.setType((_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        _item.setName((_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
        _item.setNote((_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote)));
        _item.setEvidenceId((_cursor.isNull(_cursorIndexOfEvidenceId) ? null : _cursor.getString(_cursorIndexOfEvidenceId)));
        _item.setSubType((_cursor.isNull(_cursorIndexOfSubType) ? null : _cursor.getString(_cursorIndexOfSubType)));
        _item.setLocalPath((_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath)));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalPathList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocalPathList);
        }
        _item.setLocalPathList(typeConverter.stringToSomeObjectList(_tmp));
        _item.setServerPath((_cursor.isNull(_cursorIndexOfServerPath) ? null : _cursor.getString(_cursorIndexOfServerPath)));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServerPathList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServerPathList);
        }
        _item.setServerPathList(typeConverter.stringToSomeObjectList(_tmp_1));
        _item.setJsonData((_cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData)));
        _item.setUploadFlg((_cursor.isNull(_cursorIndexOfUploadFlg) ? null : _cursor.getString(_cursorIndexOfUploadFlg)));
        _item.setDownloadFlg((_cursor.isNull(_cursorIndexOfDownloadFlg) ? null : _cursor.getString(_cursorIndexOfDownloadFlg)));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setBackReason((_cursor.isNull(_cursorIndexOfBackReason) ? null : _cursor.getString(_cursorIndexOfBackReason)));
        _item.setReviewFlg(_cursor.getInt(_cursorIndexOfReviewFlg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EvidenceFileType> getDataByEId(final String evidenceId) {
    // Selects every file row of one evidence directly by evidence_id, with no join, ordered by id.
    // A null evidenceId binds NULL and returns an empty list.
    final String _sql = "SELECT * FROM EvidenceFileType WHERE evidence_id=? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (evidenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, evidenceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfLocalPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path_list");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
      final int _cursorIndexOfServerPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path_list");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final int _cursorIndexOfUploadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_flg");
      final int _cursorIndexOfDownloadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "download_flg");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBackReason = CursorUtil.getColumnIndexOrThrow(_cursor, "back_reason");
      final int _cursorIndexOfReviewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review");
      final List<EvidenceFileType> _result = new ArrayList<EvidenceFileType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EvidenceFileType _item;
        _item = new EvidenceFileType();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item.setType((_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        _item.setName((_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
        _item.setNote((_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote)));
        _item.setEvidenceId((_cursor.isNull(_cursorIndexOfEvidenceId) ? null : _cursor.getString(_cursorIndexOfEvidenceId)));
        _item.setSubType((_cursor.isNull(_cursorIndexOfSubType) ? null : _cursor.getString(_cursorIndexOfSubType)));
        _item.setLocalPath((_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath)));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalPathList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocalPathList);
        }
        _item.setLocalPathList(typeConverter.stringToSomeObjectList(_tmp));
        _item.setServerPath((_cursor.isNull(_cursorIndexOfServerPath) ? null : _cursor.getString(_cursorIndexOfServerPath)));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServerPathList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServerPathList);
        }
        _item.setServerPathList(typeConverter.stringToSomeObjectList(_tmp_1));
        _item.setJsonData((_cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData)));
        _item.setUploadFlg((_cursor.isNull(_cursorIndexOfUploadFlg) ? null : _cursor.getString(_cursorIndexOfUploadFlg)));
        _item.setDownloadFlg((_cursor.isNull(_cursorIndexOfDownloadFlg) ? null : _cursor.getString(_cursorIndexOfDownloadFlg)));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setBackReason((_cursor.isNull(_cursorIndexOfBackReason) ? null : _cursor.getString(_cursorIndexOfBackReason)));
        _item.setReviewFlg(_cursor.getInt(_cursorIndexOfReviewFlg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EvidenceFileType> getDataByEIds(final List<String> ids) {
    // The IN list is built at run time with one placeholder per element, because a single
    // placeholder cannot stand for a whole list. For ids of size 3, appendPlaceholders writes
    // ?,?,? to give evidence_id in(?,?,?), _argCount is 3, and the loop binds indices 1 to 3 in
    // list order.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM EvidenceFileType WHERE evidence_id in(");
    // ids itself must not be null, since its size is read here. An empty list produces in(), which
    // SQLite accepts and which matches no rows.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which never matches inside IN, so in effect it is skipped while
      // the other ids still match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // The index advances for every element, null or not, so each binding stays aligned with its
      // own placeholder.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfLocalPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path_list");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
      final int _cursorIndexOfServerPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path_list");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final int _cursorIndexOfUploadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_flg");
      final int _cursorIndexOfDownloadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "download_flg");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBackReason = CursorUtil.getColumnIndexOrThrow(_cursor, "back_reason");
      final int _cursorIndexOfReviewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review");
      final List<EvidenceFileType> _result = new ArrayList<EvidenceFileType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EvidenceFileType _item;
        _item = new EvidenceFileType();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item.setType((_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        _item.setName((_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
        _item.setNote((_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote)));
        _item.setEvidenceId((_cursor.isNull(_cursorIndexOfEvidenceId) ? null : _cursor.getString(_cursorIndexOfEvidenceId)));
        _item.setSubType((_cursor.isNull(_cursorIndexOfSubType) ? null : _cursor.getString(_cursorIndexOfSubType)));
        _item.setLocalPath((_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath)));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalPathList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocalPathList);
        }
        _item.setLocalPathList(typeConverter.stringToSomeObjectList(_tmp));
        _item.setServerPath((_cursor.isNull(_cursorIndexOfServerPath) ? null : _cursor.getString(_cursorIndexOfServerPath)));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServerPathList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServerPathList);
        }
        _item.setServerPathList(typeConverter.stringToSomeObjectList(_tmp_1));
        _item.setJsonData((_cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData)));
        _item.setUploadFlg((_cursor.isNull(_cursorIndexOfUploadFlg) ? null : _cursor.getString(_cursorIndexOfUploadFlg)));
        _item.setDownloadFlg((_cursor.isNull(_cursorIndexOfDownloadFlg) ? null : _cursor.getString(_cursorIndexOfDownloadFlg)));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setBackReason((_cursor.isNull(_cursorIndexOfBackReason) ? null : _cursor.getString(_cursorIndexOfBackReason)));
        _item.setReviewFlg(_cursor.getInt(_cursorIndexOfReviewFlg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EvidenceFileType getDataById(final String iD) {
    // Looks up one row by id, with no ordering because at most the first match is read.
    final String _sql = "SELECT * FROM EvidenceFileType WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iD == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iD);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfLocalPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path_list");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
      final int _cursorIndexOfServerPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path_list");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final int _cursorIndexOfUploadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_flg");
      final int _cursorIndexOfDownloadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "download_flg");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBackReason = CursorUtil.getColumnIndexOrThrow(_cursor, "back_reason");
      final int _cursorIndexOfReviewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review");
      final EvidenceFileType _result;
      // Only the first row is read. When no row has this id, including when iD is null, the method
      // returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new EvidenceFileType();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        _result.setType((_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        _result.setName((_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
        _result.setNote((_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote)));
        _result.setEvidenceId((_cursor.isNull(_cursorIndexOfEvidenceId) ? null : _cursor.getString(_cursorIndexOfEvidenceId)));
        _result.setSubType((_cursor.isNull(_cursorIndexOfSubType) ? null : _cursor.getString(_cursorIndexOfSubType)));
        _result.setLocalPath((_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath)));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalPathList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocalPathList);
        }
        _result.setLocalPathList(typeConverter.stringToSomeObjectList(_tmp));
        _result.setServerPath((_cursor.isNull(_cursorIndexOfServerPath) ? null : _cursor.getString(_cursorIndexOfServerPath)));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServerPathList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServerPathList);
        }
        _result.setServerPathList(typeConverter.stringToSomeObjectList(_tmp_1));
        _result.setJsonData((_cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData)));
        _result.setUploadFlg((_cursor.isNull(_cursorIndexOfUploadFlg) ? null : _cursor.getString(_cursorIndexOfUploadFlg)));
        _result.setDownloadFlg((_cursor.isNull(_cursorIndexOfDownloadFlg) ? null : _cursor.getString(_cursorIndexOfDownloadFlg)));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setBackReason((_cursor.isNull(_cursorIndexOfBackReason) ? null : _cursor.getString(_cursorIndexOfBackReason)));
        _result.setReviewFlg(_cursor.getInt(_cursorIndexOfReviewFlg));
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
  public List<EvidenceFileType> getAll() {
    // Reads the whole table ordered by id. The query takes no parameters, so it is acquired with
    // zero arguments and nothing is bound.
    final String _sql = "SELECT * FROM EvidenceFileType ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfEvidenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_id");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfLocalPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path_list");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
      final int _cursorIndexOfServerPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path_list");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final int _cursorIndexOfUploadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_flg");
      final int _cursorIndexOfDownloadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "download_flg");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBackReason = CursorUtil.getColumnIndexOrThrow(_cursor, "back_reason");
      final int _cursorIndexOfReviewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review");
      // With an empty table the cursor count is zero and the method returns an empty list.
      final List<EvidenceFileType> _result = new ArrayList<EvidenceFileType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EvidenceFileType _item;
        _item = new EvidenceFileType();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item.setType((_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        _item.setName((_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
        _item.setNote((_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote)));
        _item.setEvidenceId((_cursor.isNull(_cursorIndexOfEvidenceId) ? null : _cursor.getString(_cursorIndexOfEvidenceId)));
        _item.setSubType((_cursor.isNull(_cursorIndexOfSubType) ? null : _cursor.getString(_cursorIndexOfSubType)));
        _item.setLocalPath((_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath)));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalPathList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocalPathList);
        }
        _item.setLocalPathList(typeConverter.stringToSomeObjectList(_tmp));
        _item.setServerPath((_cursor.isNull(_cursorIndexOfServerPath) ? null : _cursor.getString(_cursorIndexOfServerPath)));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServerPathList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServerPathList);
        }
        _item.setServerPathList(typeConverter.stringToSomeObjectList(_tmp_1));
        _item.setJsonData((_cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData)));
        _item.setUploadFlg((_cursor.isNull(_cursorIndexOfUploadFlg) ? null : _cursor.getString(_cursorIndexOfUploadFlg)));
        _item.setDownloadFlg((_cursor.isNull(_cursorIndexOfDownloadFlg) ? null : _cursor.getString(_cursorIndexOfDownloadFlg)));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setBackReason((_cursor.isNull(_cursorIndexOfBackReason) ? null : _cursor.getString(_cursorIndexOfBackReason)));
        _item.setReviewFlg(_cursor.getInt(_cursorIndexOfReviewFlg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
