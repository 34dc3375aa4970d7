/*
 * Stores and loads Documents records through Room, much as the Config layer does, but with twelve
 * columns instead of three. The constructor gives the database four reusable statements: a
 * replace-on-conflict insert, a delete by id, an update by id and a table-wide clear. Write
 * methods wrap those statements in a transaction that commits only after setTransactionSuccessful
 * and rolls back if the statement throws. Read methods bind their filter and run SELECT *, then
 * rebuild each Documents from type and rs_id through the constructor and the other ten fields
 * through setters.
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

public final class DocumentsDaoImpl implements DocumentsDao {
    /**
     * Parameterless DELETE FROM Documents shared across clear calls; each acquire must be matched
     * by a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;
    /**
     * Only getId of the passed Documents reaches the SQL; all other fields are ignored.
     */
    public final EntityDeletionOrUpdateAdapter<Documents> __deletionAdapterOfDocuments;
    /**
     * Backs both insertAll and save, so both share the same replace-on-conflict behaviour.
     */
    public final EntityInsertionAdapter<Documents> __insertionAdapterOfDocuments;
    public final RoomDatabase __db;
    /**
     * Backs update; it binds thirteen parameters, the last being id again for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<Documents> __updateAdapterOfDocuments;

    /**
     * Every adapter gets the same database, so all statements run on its connection and take part
     * in its transactions.
     */
    public DocumentsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDocuments = new EntityInsertionAdapter<Documents>(__db) {
            @Override
            public String createQuery() {
                // The column order fixes the bind positions: type 1, rs_id 2, id 3, documentsId 4,
                // data 5, server_path 6, local_path 7, created_at 8, updated_at 9, is_new 10,
                // is_required 11, has_downloaded_file 12; adding or moving a column means changing
                // bind to match.
                return "INSERT OR REPLACE INTO `Documents` (`type`,`rs_id`,`id`,`documentsId`,`data`,`server_path`,`local_path`,`created_at`,`updated_at`,`is_new`,`is_required`,`has_downloaded_file`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Documents value) {
                stmt.bindLong(1, value.getType());
                // Each nullable string is bound as SQL NULL when null, because bindString does not
                // accept a null value.
                if (value.getRsId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRsId());
                }
                // Position 3 goes through nullif(?, 0): a record with id 0 gets an id generated by
                // the database, while one with id 12 replaces any row already holding id 12.
                stmt.bindLong(3, value.getId());
                if (value.getDocumentsId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDocumentsId());
                }
                if (value.getData() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getData());
                }
                if (value.getServerPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getServerPath());
                }
                if (value.getLocalPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLocalPath());
                }
                // The timestamps and the three integer flags are always bound as numbers, so this
                // adapter never writes NULL into those five columns.
                stmt.bindLong(8, value.getCreatedAt());
                stmt.bindLong(9, value.getUpdatedAt());
                stmt.bindLong(10, value.getNewFlg());
                stmt.bindLong(11, value.getRequiredFlg());
                stmt.bindLong(12, value.getHasDownloadedFile());
            }
        };
        this.__deletionAdapterOfDocuments = new EntityDeletionOrUpdateAdapter<Documents>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Documents` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Documents value) {
                // A Documents whose id matches no row deletes nothing and raises no error.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfDocuments = new EntityDeletionOrUpdateAdapter<Documents>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT undoes just this statement on a constraint failure; the error then
                // propagates out of update, whose transaction is never marked successful.
                return "UPDATE OR ABORT `Documents` SET `type` = ?,`rs_id` = ?,`id` = ?,`documentsId` = ?,`data` = ?,`server_path` = ?,`local_path` = ?,`created_at` = ?,`updated_at` = ?,`is_new` = ?,`is_required` = ?,`has_downloaded_file` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Documents value) {
                // Positions 1 to 12 are bound just as in the insert adapter, except that id at 3
                // is written as is, with no nullif.
                stmt.bindLong(1, value.getType());
                if (value.getRsId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRsId());
                }
                stmt.bindLong(3, value.getId());
                if (value.getDocumentsId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDocumentsId());
                }
                if (value.getData() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getData());
                }
                if (value.getServerPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getServerPath());
                }
                if (value.getLocalPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLocalPath());
                }
                stmt.bindLong(8, value.getCreatedAt());
                stmt.bindLong(9, value.getUpdatedAt());
                stmt.bindLong(10, value.getNewFlg());
                stmt.bindLong(11, value.getRequiredFlg());
                stmt.bindLong(12, value.getHasDownloadedFile());
                // Position 13 feeds WHERE id = ?; it equals position 3, so the id column is
                // rewritten with its own value and the row never moves.
                stmt.bindLong(13, value.getId());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Documents";
            }
        };
    }

    @Override
    public void insertAll(List<? extends Documents> documents) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure on any element rolls back the
            // earlier ones; an empty list commits nothing.
            this.__insertionAdapterOfDocuments.insert(documents);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(Documents documents) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The affected-row count that handle returns is dropped, so a missing row goes
            // unnoticed.
            this.__deletionAdapterOfDocuments.handle(documents);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteList(List<? extends Documents> documentsList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All deletions share one transaction and apply together or not at all.
            this.__deletionAdapterOfDocuments.handleMultiple(documentsList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteSome(Documents... documents) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Array form of deleteList, with the same single-transaction rule.
            this.__deletionAdapterOfDocuments.handleMultiple(documents);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(Documents documents) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Rewrites every column of the row whose id matches; a record never saved, or saved
            // under another id, changes no row.
            this.__updateAdapterOfDocuments.handle(documents);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void save(Documents documents) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Saving a record whose id already exists overwrites that row in full, through the
            // replace-on-conflict insert.
            this.__insertionAdapterOfDocuments.insert(documents);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired outside the transaction and released in finally after endTransaction, so the
        // shared statement is returned whether or not the delete throws.
        SupportSQLiteStatement __stmt = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            // Empties the table; the affected count is ignored.
            __stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClear.release(__stmt);
        }
    }

    @Override
    public List<Documents> getAll() {
        // No parameters; without ORDER BY, the rows come back in whatever order the database
        // returns them.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Documents", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indexes are looked up by name once per query, so column order in the table does not
            // matter, but a missing column throws before any row is read.
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfRsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDocumentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentsId");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
            int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfNewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            int _cursorIndexOfRequiredFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required");
            int _cursorIndexOfHasDownloadedFile = CursorUtil.getColumnIndexOrThrow(_cursor, "has_downloaded_file");
            // Sized to the row count, so an empty table gives an empty list, not null.
            List<Documents> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // type and rs_id go through the constructor and the remaining fields through
                // setters; a NULL rs_id becomes null.
                Documents documents = new Documents(_cursor.getInt(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfRsId) ? null : _cursor.getString(_cursorIndexOfRsId));
                documents.setId(_cursor.getLong(_cursorIndexOfId));
                // Reused below for local_path and left null when that column is NULL.
                String string = null;
                documents.setDocumentsId(_cursor.isNull(_cursorIndexOfDocumentsId) ? null : _cursor.getString(_cursorIndexOfDocumentsId));
                documents.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                documents.setServerPath(_cursor.isNull(_cursorIndexOfServerPath) ? null : _cursor.getString(_cursorIndexOfServerPath));
                if (!_cursor.isNull(_cursorIndexOfLocalPath)) {
                    string = _cursor.getString(_cursorIndexOfLocalPath);
                }
                documents.setLocalPath(string);
                // created_at and updated_at are bound with bindLong but read with getInt, so
                // stored values round-trip only within int range.
                documents.setCreatedAt(_cursor.getInt(_cursorIndexOfCreatedAt));
                documents.setUpdatedAt(_cursor.getInt(_cursorIndexOfUpdatedAt));
                // The three flags are copied as raw ints; nothing here maps them to booleans.
                documents.setNewFlg(_cursor.getInt(_cursorIndexOfNewFlg));
                documents.setRequiredFlg(_cursor.getInt(_cursorIndexOfRequiredFlg));
                documents.setHasDownloadedFile(_cursor.getInt(_cursorIndexOfHasDownloadedFile));
                _result.add(documents);
            }
            // Closing here and again in the catch frees the cursor and the pooled query on both
            // paths, before returning or rethrowing.
            _cursor.close();
            _statement.release();
            return _result;
        } catch (Throwable th) {
            _cursor.close();
            _statement.release();
            throw th;
        }
    }

    @Override
    public Documents getDataByDocId(String docId) {
        Documents _result;
        // Returns at most one record; if several rows share documentsId, the query sets no order
        // for which comes first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Documents WHERE documentsId =?", 1);
        // A null docId binds NULL, and documentsId = NULL matches no row in SQL, so the call then
        // returns null.
        if (docId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, docId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfRsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDocumentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentsId");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
            int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfNewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            int _cursorIndexOfRequiredFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required");
            int _cursorIndexOfHasDownloadedFile = CursorUtil.getColumnIndexOrThrow(_cursor, "has_downloaded_file");
            // moveToFirst is false on an empty result, which leads to the null below.
            if (_cursor.moveToFirst()) {
                Documents documents = new Documents(_cursor.getInt(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfRsId) ? null : _cursor.getString(_cursorIndexOfRsId));
                documents.setId(_cursor.getLong(_cursorIndexOfId));
                documents.setDocumentsId(_cursor.isNull(_cursorIndexOfDocumentsId) ? null : _cursor.getString(_cursorIndexOfDocumentsId));
                documents.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                documents.setServerPath(_cursor.isNull(_cursorIndexOfServerPath) ? null : _cursor.getString(_cursorIndexOfServerPath));
                documents.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
                documents.setCreatedAt(_cursor.getInt(_cursorIndexOfCreatedAt));
                documents.setUpdatedAt(_cursor.getInt(_cursorIndexOfUpdatedAt));
                documents.setNewFlg(_cursor.getInt(_cursorIndexOfNewFlg));
                documents.setRequiredFlg(_cursor.getInt(_cursorIndexOfRequiredFlg));
                documents.setHasDownloadedFile(_cursor.getInt(_cursorIndexOfHasDownloadedFile));
                _result = documents;
            } else {
                // No matching documentsId yields null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Documents> getDataByRsId(String rsId) {
        // Unlike getFirstDataByRsId, this collects every row matching the rs_id.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Documents WHERE rs_id=?", 1);
        // A null rsId binds NULL, which matches no row and gives an empty list.
        if (rsId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, rsId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfRsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDocumentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentsId");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
            int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfNewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            int _cursorIndexOfRequiredFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required");
            int _cursorIndexOfHasDownloadedFile = CursorUtil.getColumnIndexOrThrow(_cursor, "has_downloaded_file");
            // An rs_id with no rows gives an empty list, never null.
            List<Documents> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Documents documents = new Documents(_cursor.getInt(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfRsId) ? null : _cursor.getString(_cursorIndexOfRsId));
                documents.setId(_cursor.getLong(_cursorIndexOfId));
                documents.setDocumentsId(_cursor.isNull(_cursorIndexOfDocumentsId) ? null : _cursor.getString(_cursorIndexOfDocumentsId));
                documents.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                documents.setServerPath(_cursor.isNull(_cursorIndexOfServerPath) ? null : _cursor.getString(_cursorIndexOfServerPath));
                documents.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
                documents.setCreatedAt(_cursor.getInt(_cursorIndexOfCreatedAt));
                documents.setUpdatedAt(_cursor.getInt(_cursorIndexOfUpdatedAt));
                documents.setNewFlg(_cursor.getInt(_cursorIndexOfNewFlg));
                documents.setRequiredFlg(_cursor.getInt(_cursorIndexOfRequiredFlg));
                documents.setHasDownloadedFile(_cursor.getInt(_cursorIndexOfHasDownloadedFile));
                _result.add(documents);
            }
            // The finally block closes the cursor and releases the query after the list is built,
            // and also when mapping throws.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Documents getFirstDataByRsId(String rsId) {
        Documents _result;
        // LIMIT 1 keeps the cursor to one row; with no ORDER BY, which matching row comes back is
        // up to the database.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Documents WHERE rs_id=? LIMIT 1", 1);
        // A null rsId binds NULL and matches nothing, so the result is then null.
        if (rsId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, rsId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfRsId = CursorUtil.getColumnIndexOrThrow(_cursor, "rs_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDocumentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentsId");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "server_path");
            int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfNewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            int _cursorIndexOfRequiredFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required");
            int _cursorIndexOfHasDownloadedFile = CursorUtil.getColumnIndexOrThrow(_cursor, "has_downloaded_file");
            if (_cursor.moveToFirst()) {
                Documents documents = new Documents(_cursor.getInt(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfRsId) ? null : _cursor.getString(_cursorIndexOfRsId));
                documents.setId(_cursor.getLong(_cursorIndexOfId));
                documents.setDocumentsId(_cursor.isNull(_cursorIndexOfDocumentsId) ? null : _cursor.getString(_cursorIndexOfDocumentsId));
                documents.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                documents.setServerPath(_cursor.isNull(_cursorIndexOfServerPath) ? null : _cursor.getString(_cursorIndexOfServerPath));
                documents.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
                documents.setCreatedAt(_cursor.getInt(_cursorIndexOfCreatedAt));
                documents.setUpdatedAt(_cursor.getInt(_cursorIndexOfUpdatedAt));
                documents.setNewFlg(_cursor.getInt(_cursorIndexOfNewFlg));
                documents.setRequiredFlg(_cursor.getInt(_cursorIndexOfRequiredFlg));
                documents.setHasDownloadedFile(_cursor.getInt(_cursorIndexOfHasDownloadedFile));
                _result = documents;
            } else {
                // A missing rs_id gives null here, while getDataByRsId gives an empty list for the
                // same case.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
