/*
 * Stores Evidence records in the SQLite table Evidence through Room and reads them back. Three
 * adapters built once in the constructor carry the insert, delete and update SQL, along with the
 * code that binds an Evidence's fields to the placeholders. Each write method runs its work inside
 * a transaction on __db, so a whole list is inserted or deleted together or not at all. The three
 * read methods build a one-shot query and map rows back by column name. Every path closes its
 * cursor and releases its query in finally. The completed flag is stored as the integer 1 or 0.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method blocks on the calling thread. Room's transaction and query calls throw
 * IllegalStateException on the main thread unless the database builder allowed main-thread
 * queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EvidenceDaoImpl implements EvidenceDao {
  // The single database that all adapters and the clear statement are bound to. Every method
  // asserts on it and opens its transactions on it.
  public final RoomDatabase __db;

  // Built once and reused, so the INSERT is compiled a single time and only rebound for each
  // entity.
  public final EntityInsertionAdapter<Evidence> __insertionAdapterOfEvidence;

  public final EntityDeletionOrUpdateAdapter<Evidence> __deletionAdapterOfEvidence;

  public final EntityDeletionOrUpdateAdapter<Evidence> __updateAdapterOfEvidence;

  // Shared statement for clear. It is acquired and released around each use so the compiled DELETE
  // can be reused.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public EvidenceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvidence = new EntityInsertionAdapter<Evidence>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a row conflicts on a unique column or key, SQLite deletes
        // that row and inserts this one, so save also overwrites. The nine placeholders follow the
        // listed column order.
        return "INSERT OR REPLACE INTO `Evidence` (`id`,`type`,`name`,`rs_id`,`relations`,`user_sign`,`sign_time`,`completed_flg`,`classification`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Evidence value) {
        // Placeholder numbers must match the column list: 1 is id and 9 is classification. A null
        // field is bound as SQL NULL rather than skipped, which keeps the later numbers aligned.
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
        if (value.getRsId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRsId());
        }
        if (value.getRelations() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelations());
        }
        if (value.getUserSign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserSign());
        }
        if (value.getSignTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignTime());
        }
        final int _tmp;
        // The boolean is stored as an integer: completed true becomes 1 and false becomes 0.
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getClassification() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClassification());
        }
      }
    };
    this.__deletionAdapterOfEvidence = new EntityDeletionOrUpdateAdapter<Evidence>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id only. An Evidence with a null id binds NULL, and id = NULL is never
        // true in SQL, so nothing is deleted.
        return "DELETE FROM `Evidence` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Evidence value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEvidence = new EntityDeletionOrUpdateAdapter<Evidence>(__db) {
      @Override
      public String createQuery() {
        // There are ten placeholders. Numbers 1 to 9 set every column and 10 is the WHERE id. OR
        // ABORT makes a constraint failure abort the statement and throw.
        return "UPDATE OR ABORT `Evidence` SET `id` = ?,`type` = ?,`name` = ?,`rs_id` = ?,`relations` = ?,`user_sign` = ?,`sign_time` = ?,`completed_flg` = ?,`classification` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Evidence value) {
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
        if (value.getRsId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRsId());
        }
        if (value.getRelations() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelations());
        }
        if (value.getUserSign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserSign());
        }
        if (value.getSignTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignTime());
        }
        final int _tmp;
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getClassification() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClassification());
        }
        // The WHERE value comes from the same id field as placeholder 1. Update can therefore
        // never change a row's id, and a record whose id is not stored changes no row and raises
        // no error.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.id);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM Evidence";
        return _query;
      }
    };
  }

  @Override
  public void save(final Evidence element) {
    // Throws when called from a coroutine context inherited from a suspending Room transaction
    // while outside that transaction. Every other method here repeats this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvidence.insert(element);
      // The transaction is marked successful only after insert returns. If insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Evidence> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models are inserted in one transaction. With three models and a failure on the third,
      // none of the three remains stored.
      __insertionAdapterOfEvidence.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Evidence element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this void method discards. Deleting a
      // record that is not stored is not an error.
      __deletionAdapterOfEvidence.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSome(final Evidence... element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element inside this one transaction. An empty
      // array commits an empty transaction.
      __deletionAdapterOfEvidence.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends Evidence> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvidence.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rows are matched by id. Fields of the stored row are all overwritten with this record's
  // values, including nulls.
  @Override
  public void update(final Evidence element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvidence.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends. It is therefore returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Evidence> getAll() {
    final String _sql = "SELECT * FROM Evidence";
    // A pooled query object with zero arguments. It is released in finally after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the column order of SELECT * does not matter. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_id");
      final int _cursorIndexOfRelations = CursorUtil.getColumnIndexOrThrow(_cursor, "relations");
      final int _cursorIndexOfUserSign = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sign");
      final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_time");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_flg");
      final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
      // Capacity is taken from the row count. An empty table gives an empty list, never null.
      final List<Evidence> _result = new ArrayList<Evidence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Evidence _item;
        _item = new Evidence();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item.setType((_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        _item.setName((_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
        _item.setRsId((_cursor.isNull(_cursorIndexOfRsId) ? null : _cursor.getString(_cursorIndexOfRsId)));
        _item.setRelations((_cursor.isNull(_cursorIndexOfRelations) ? null : _cursor.getString(_cursorIndexOfRelations)));
        _item.setUserSign((_cursor.isNull(_cursorIndexOfUserSign) ? null : _cursor.getString(_cursorIndexOfUserSign)));
        _item.setSignTime((_cursor.isNull(_cursorIndexOfSignTime) ? null : _cursor.getString(_cursorIndexOfSignTime)));
        final boolean _tmpIsCompleted;
        final int _tmp;
        // completed_flg is read as an int, and any nonzero value counts as true. A stored 1 or 2
        // gives true, and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpIsCompleted = _tmp != 0;
        _item.setCompleted(_tmpIsCompleted);
        _item.setClassification((_cursor.isNull(_cursorIndexOfClassification) ? null : _cursor.getString(_cursorIndexOfClassification)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Evidence> getDataByRsId(final String rsId) {
    final String _sql = "SELECT * FROM Evidence WHERE rs_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rsId binds NULL, and rs_id = NULL matches no row. The result is then an empty list,
    // even when rows with a NULL rs_id exist.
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
      final int _cursorIndexOfRsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_id");
      final int _cursorIndexOfRelations = CursorUtil.getColumnIndexOrThrow(_cursor, "relations");
      final int _cursorIndexOfUserSign = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sign");
      final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_time");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_flg");
      final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
      final List<Evidence> _result = new ArrayList<Evidence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Evidence _item;
        _item = new Evidence();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item.setType((_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        _item.setName((_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
        _item.setRsId((_cursor.isNull(_cursorIndexOfRsId) ? null : _cursor.getString(_cursorIndexOfRsId)));
        _item.setRelations((_cursor.isNull(_cursorIndexOfRelations) ? null : _cursor.getString(_cursorIndexOfRelations)));
        _item.setUserSign((_cursor.isNull(_cursorIndexOfUserSign) ? null : _cursor.getString(_cursorIndexOfUserSign)));
        _item.setSignTime((_cursor.isNull(_cursorIndexOfSignTime) ? null : _cursor.getString(_cursorIndexOfSignTime)));
        final boolean _tmpIsCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpIsCompleted = _tmp != 0;
        _item.setCompleted(_tmpIsCompleted);
        _item.setClassification((_cursor.isNull(_cursorIndexOfClassification) ? null : _cursor.getString(_cursorIndexOfClassification)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Evidence getDataByEId(final String evidenceId) {
    final String _sql = "SELECT * FROM Evidence WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null evidenceId binds NULL and matches no row, so the method returns null.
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
      final int _cursorIndexOfRsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_id");
      final int _cursorIndexOfRelations = CursorUtil.getColumnIndexOrThrow(_cursor, "relations");
      final int _cursorIndexOfUserSign = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sign");
      final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_time");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_flg");
      final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
      final Evidence _result;
      // Only the first row is mapped. When no row matches the result is null, and any further
      // matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Evidence();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        _result.setType((_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        _result.setName((_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
        _result.setRsId((_cursor.isNull(_cursorIndexOfRsId) ? null : _cursor.getString(_cursorIndexOfRsId)));
        _result.setRelations((_cursor.isNull(_cursorIndexOfRelations) ? null : _cursor.getString(_cursorIndexOfRelations)));
        _result.setUserSign((_cursor.isNull(_cursorIndexOfUserSign) ? null : _cursor.getString(_cursorIndexOfUserSign)));
        _result.setSignTime((_cursor.isNull(_cursorIndexOfSignTime) ? null : _cursor.getString(_cursorIndexOfSignTime)));
        final boolean _tmpIsCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpIsCompleted = _tmp != 0;
        _result.setCompleted(_tmpIsCompleted);
        _result.setClassification((_cursor.isNull(_cursorIndexOfClassification) ? null : _cursor.getString(_cursorIndexOfClassification)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
