/*
 * Stores and reads Illegal rows through Room. The constructor prepares four reusable statements on
 * the shared RoomDatabase: insert-or-replace, delete by id, update by id, and delete-all. Each
 * write method runs one of them inside its own transaction. The reads fill a pooled query, turn
 * each cursor row's four string columns into an Illegal, and release the cursor and query in
 * finally.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class IllegalDaoImpl implements IllegalDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Illegal> __insertionAdapterOfIllegal;

  public final EntityDeletionOrUpdateAdapter<Illegal> __deletionAdapterOfIllegal;

  public final EntityDeletionOrUpdateAdapter<Illegal> __updateAdapterOfIllegal;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public IllegalDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIllegal = new EntityInsertionAdapter<Illegal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row clashes with a unique constraint on an existing
        // row, SQLite drops the old row and writes this one. Saving the same Illegal again
        // overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `Illegal` (`id`,`rid`,`rs_id`,`illegal_act`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Illegal value) {
        // Each getter maps to a fixed placeholder from 1 to 4. A null field is bound as SQL NULL
        // rather than skipped, so the later positions never shift.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRid());
        }
        if (value.getRsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRsId());
        }
        if (value.getIllegalAct() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIllegalAct());
        }
      }
    };
    this.__deletionAdapterOfIllegal = new EntityDeletionOrUpdateAdapter<Illegal>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row to delete; the other fields of the passed Illegal are ignored.
        // A null id binds NULL, and id = NULL is never true in SQL, so nothing is deleted.
        return "DELETE FROM `Illegal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Illegal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfIllegal = new EntityDeletionOrUpdateAdapter<Illegal>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so the transaction opened in update is
        // rolled back instead of committed.
        return "UPDATE OR ABORT `Illegal` SET `id` = ?,`rid` = ?,`rs_id` = ?,`illegal_act` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Illegal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRid());
        }
        if (value.getRsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRsId());
        }
        if (value.getIllegalAct() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIllegalAct());
        }
        // Placeholder 5 is the WHERE key and repeats the id bound at position 1, so the row is
        // found and rewritten under the same id. If no row has that id, or the id is null, nothing
        // is updated.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with no condition. SharedSQLiteStatement compiles it once and shares
        // it between calls to clear.
        final String _query = "DELETE FROM Illegal";
        return _query;
      }
    };
  }

  @Override
  public void save(final Illegal element) {
    // Room throws here if a coroutine transaction is running that this blocking call would not
    // join. The insert commits only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction in finally rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIllegal.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Illegal> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models go in one transaction, so a failure on any element also undoes the earlier
      // inserts from the same call.
      __insertionAdapterOfIllegal.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Illegal element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is discarded here. Deleting an Illegal
      // that has no matching row is not an error.
      __deletionAdapterOfIllegal.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSome(final Illegal... element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per array element inside one transaction, so either all matching rows
      // go or none do. An empty varargs call deletes nothing.
      __deletionAdapterOfIllegal.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends Illegal> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIllegal.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Illegal element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIllegal.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It goes back to its shared slot even when the delete throws.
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
  public List<Illegal> getAll() {
    // SQLite sorts ascending and puts NULL first. Rows with rs_id null, "A1" and "B2" come back in
    // that order.
    final String _sql = "SELECT * FROM Illegal ORDER BY rs_id";
    // Pooled query with zero bind arguments. It must be released, which the finally below does
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. A missing column throws here rather
      // than reading the wrong cell.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfRsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_id");
      final int _cursorIndexOfIllegalAct = CursorUtil.getColumnIndexOrThrow(_cursor, "illegal_act");
      // Capacity comes from the row count, so the list does not grow while it fills. An empty
      // table gives an empty list, never null.
      final List<Illegal> _result = new ArrayList<Illegal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Illegal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRid;
        if (_cursor.isNull(_cursorIndexOfRid)) {
          _tmpRid = null;
        } else {
          _tmpRid = _cursor.getString(_cursorIndexOfRid);
        }
        final String _tmpRsId;
        if (_cursor.isNull(_cursorIndexOfRsId)) {
          _tmpRsId = null;
        } else {
          _tmpRsId = _cursor.getString(_cursorIndexOfRsId);
        }
        final String _tmpIllegalAct;
        if (_cursor.isNull(_cursorIndexOfIllegalAct)) {
          _tmpIllegalAct = null;
        } else {
          _tmpIllegalAct = _cursor.getString(_cursorIndexOfIllegalAct);
        }
        _item = new Illegal(_tmpId,_tmpRid,_tmpRsId,_tmpIllegalAct);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Illegal> getDataByRsId(final String rsId) {
    // There is no ORDER BY here, unlike getAll, so matching rows come back in whatever order
    // SQLite yields.
    final String _sql = "SELECT * FROM Illegal WHERE rs_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rsId binds NULL, and rs_id = NULL is never true in SQL. The result is an empty list
    // even when rows with a null rs_id exist.
    if (rsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfRsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_id");
      final int _cursorIndexOfIllegalAct = CursorUtil.getColumnIndexOrThrow(_cursor, "illegal_act");
      final List<Illegal> _result = new ArrayList<Illegal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Illegal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRid;
        if (_cursor.isNull(_cursorIndexOfRid)) {
          _tmpRid = null;
        } else {
          _tmpRid = _cursor.getString(_cursorIndexOfRid);
        }
        final String _tmpRsId;
        if (_cursor.isNull(_cursorIndexOfRsId)) {
          _tmpRsId = null;
        } else {
          _tmpRsId = _cursor.getString(_cursorIndexOfRsId);
        }
        final String _tmpIllegalAct;
        if (_cursor.isNull(_cursorIndexOfIllegalAct)) {
          _tmpIllegalAct = null;
        } else {
          _tmpIllegalAct = _cursor.getString(_cursorIndexOfIllegalAct);
        }
        _item = new Illegal(_tmpId,_tmpRid,_tmpRsId,_tmpIllegalAct);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
