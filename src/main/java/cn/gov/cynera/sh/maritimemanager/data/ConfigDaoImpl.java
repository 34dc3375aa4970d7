/*
 * Implements Config storage on a Room database. The constructor builds reusable insert, delete,
 * update and clear statements on the given database. Write methods run those statements inside a
 * transaction that commits through setTransactionSuccessful, and endTransaction rolls the work
 * back if anything throws first. Read methods run a SELECT and copy each cursor row into a new
 * Config. Every method calls assertNotSuspendingTransaction before touching the database.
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

public final class ConfigDaoImpl implements ConfigDao {
    /**
     * Parameterless statement shared between calls; clear must pair each acquire with a release so
     * later calls can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;
    /**
     * Matches by id alone, so the keyword and value of the passed Config never reach the SQL.
     */
    public final EntityDeletionOrUpdateAdapter<Config> __deletionAdapterOfConfig;
    public final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<Config> __updateAdapterOfConfig;

    public ConfigDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE replaces a row that collides with an existing key instead of failing.
        this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns id 0 into NULL so the database generates the id; e.g. a new
                // Config with id 0 becomes a fresh row, while id 7 replaces any row already
                // holding id 7.
                return "INSERT OR REPLACE INTO `Config` (`id`,`keyword`,`value`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Config value) {
                // Positions follow the column list: 1 id, 2 keyword, 3 value; null strings are
                // bound as SQL NULL, since bindString does not accept null.
                stmt.bindLong(1, value.getId());
                if (value.getKeyword() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKeyword());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getValue());
                }
            }
        };
        this.__deletionAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Config` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Config value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
            @Override
            public String createQuery() {
                // id is written in SET and matched in WHERE from the same getId, so a row never
                // moves; a Config whose id has no row changes nothing.
                return "UPDATE OR ABORT `Config` SET `id` = ?,`keyword` = ?,`value` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Config value) {
                stmt.bindLong(1, value.getId());
                if (value.getKeyword() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKeyword());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getValue());
                }
                // Position 4 fills the WHERE clause with the same id as position 1.
                stmt.bindLong(4, value.getId());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Config";
            }
        };
    }

    @Override
    public void insertAll(List<? extends Config> configs) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfConfig.insert(configs);
            // If insert throws, this line is skipped and endTransaction rolls back the whole
            // batch, so either all configs land or none do; an empty list commits nothing.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(Config config) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A Config whose id matches no row deletes nothing and raises no error.
            this.__deletionAdapterOfConfig.handle(config);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteList(List<? extends Config> configList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure part-way keeps every row.
            this.__deletionAdapterOfConfig.handleMultiple(configList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteSome(Config... configs) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfConfig.handleMultiple(configs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(Config config) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfConfig.handle(config);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void save(Config config) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfConfig.insert(config);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the delete throws.
        SupportSQLiteStatement __stmt = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every Config row; the affected-row count is discarded.
            __stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClear.release(__stmt);
        }
    }

    @Override
    public List<Config> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Config", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each lookup throws if the column is missing from the result, before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // Sized to the row count; an empty table yields an empty list, not null.
            List<Config> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Config config = new Config();
                config.setId(_cursor.getLong(_cursorIndexOfId));
                String string = null;
                // A NULL keyword or value becomes null in the Config, not an empty string.
                config.setKeyword(_cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword));
                if (!_cursor.isNull(_cursorIndexOfValue)) {
                    string = _cursor.getString(_cursorIndexOfValue);
                }
                config.setValue(string);
                _result.add(config);
            }
            // Close and release happen here and again in the catch, so both exits free the cursor
            // and the pooled query.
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
    public Config getByKey(String keyWord) {
        Config _result;
        // Returns at most one Config; if several rows share the keyword, the query sets no order
        // for which comes first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Config WHERE keyword=?", 1);
        if (keyWord == null) {
            // A null key binds NULL, and keyword = NULL matches no row in SQL, so the call then
            // returns null.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, keyWord);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            if (_cursor.moveToFirst()) {
                Config config = new Config();
                config.setId(_cursor.getLong(_cursorIndexOfId));
                config.setKeyword(_cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword));
                config.setValue(_cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
                _result = config;
            } else {
                // No matching row yields null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
