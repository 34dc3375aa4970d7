/*
 * Stores and reads UserToken rows in an SQLite table named UserToken through Room. The constructor
 * builds one insert, one delete, one update and one clear statement helper, all bound to the same
 * RoomDatabase. Every write method follows the same order: it checks that it is not inside a
 * suspending transaction, begins a transaction, runs one helper, marks the transaction successful
 * and ends it in a finally block, so an exception rolls back everything that call wrote. Delete
 * and update find rows by the uuid column. get reads one row and rebuilds it column by column
 * through the 29-argument UserToken constructor.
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

import java.util.List;

/**
 * Implements UserTokenDao with explicit SQL. Every bind position and column name below must stay
 * in the same order as the column lists in the SQL strings and the UserToken constructor; a
 * mismatch stores or reads values in the wrong column without any error.
 */
public final class UserTokenDaoImpl implements UserTokenDao {
    /**
     * The database that every adapter, transaction and query in this class uses; all writes here
     * go through its transaction calls.
     */
    public final RoomDatabase __db;
    /**
     * Writes whole rows with INSERT OR REPLACE; used by save and insertAll.
     */
    public final EntityInsertionAdapter<UserToken> __insertionAdapterOfUserToken;
    /**
     * Deletes by uuid only; used by delete, deleteSome and deleteList. The other columns of the
     * passed object are ignored.
     */
    public final EntityDeletionOrUpdateAdapter<UserToken> __deletionAdapterOfUserToken;
    /**
     * Overwrites all 29 columns of the row whose uuid matches; used by update.
     */
    public final EntityDeletionOrUpdateAdapter<UserToken> __updateAdapterOfUserToken;
    /**
     * A reusable statement that empties the table; clear acquires it before its transaction and
     * releases it afterwards.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * Builds all four statement helpers at once and runs no SQL yet; each helper supplies its SQL
     * text through createQuery.
     */
    public UserTokenDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserToken = new EntityInsertionAdapter<UserToken>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that an insert which hits an existing unique key, such as a
                // uuid already present if uuid is the key, removes the old row and writes the new
                // one instead of failing. The 29 placeholders are filled in order by bind below.
                return "INSERT OR REPLACE INTO `UserToken` (`uuid`,`token`,`expires_in`,`refresh_token`,`refresh_expires_in`,`mobile`,`username`,`role`,`avatar`,`status`,`realName`,`transactor_name`,`post_address`,`delivery_address`,`email`,`usertype`,`is_new_user`,`active`,`idnumber_person`,`socialnumber_company`,`created_at`,`updated_at`,`changepw_at`,`isCrew`,`authInfo`,`certification`,`reason`,`state`,`is_test`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserToken value) {
                if (value.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUuid());
                }
                if (value.getToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getToken());
                }
                // expires_in is a primitive number with no null check, so it is always stored as
                // an integer; position 3 matches the third column in the INSERT list.
                statement.bindLong(3, value.getExpiresIn());
                if (value.getRefreshToken() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRefreshToken());
                }
                statement.bindLong(5, value.getRefreshExpiresIn());
                if (value.getMobile() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getMobile());
                }
                if (value.getUsername() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUsername());
                }
                if (value.getRole() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getRole());
                }
                if (value.getAvatar() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getAvatar());
                }
                statement.bindLong(10, value.getStatus());
                if (value.getRealName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getRealName());
                }
                if (value.getTransactorName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTransactorName());
                }
                if (value.getPost_address() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getPost_address());
                }
                if (value.getDeliveryAddress() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getDeliveryAddress());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getEmail());
                }
                statement.bindLong(16, value.getUsertype());
                // is_new_user, together with isCrew and is_test at 24 and 29, are int flags stored
                // through bindLong as whole numbers, not as SQL booleans.
                statement.bindLong(17, value.isNewUser());
                statement.bindLong(18, value.getActive());
                if (value.getIdnumber_person() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getIdnumber_person());
                }
                if (value.getSocialnumber_company() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getSocialnumber_company());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getUpdated_at());
                }
                if (value.getChangepw_at() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getChangepw_at());
                }
                statement.bindLong(24, value.isCrew());
                if (value.getAuthInfo() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getAuthInfo());
                }
                statement.bindLong(26, value.getCertification());
                if (value.getReason() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getReason());
                }
                if (value.getState() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getState());
                }
                // Last placeholder; the count here must equal the 29 question marks in
                // createQuery, or the statement fails when it is executed.
                statement.bindLong(29, value.isTest());
            }
        };
        this.__deletionAdapterOfUserToken = new EntityDeletionOrUpdateAdapter<UserToken>(__db) {
            @Override
            public String createQuery() {
                // Only the uuid decides which row goes. If getUuid returns null, NULL is bound,
                // and because `uuid = NULL` is never true in SQL, nothing is deleted.
                return "DELETE FROM `UserToken` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserToken value) {
                // The single placeholder takes the object's uuid; no other fields are read.
                if (value.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUuid());
                }
            }
        };
        this.__updateAdapterOfUserToken = new EntityDeletionOrUpdateAdapter<UserToken>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means that a constraint conflict stops this statement, undoes its
                // changes and raises an exception. Placeholders 1 to 29 set the columns and
                // placeholder 30 selects the row. Because uuid is both set and matched from the
                // same getter, the key of the row stays the same.
                return "UPDATE OR ABORT `UserToken` SET `uuid` = ?,`token` = ?,`expires_in` = ?,`refresh_token` = ?,`refresh_expires_in` = ?,`mobile` = ?,`username` = ?,`role` = ?,`avatar` = ?,`status` = ?,`realName` = ?,`transactor_name` = ?,`post_address` = ?,`delivery_address` = ?,`email` = ?,`usertype` = ?,`is_new_user` = ?,`active` = ?,`idnumber_person` = ?,`socialnumber_company` = ?,`created_at` = ?,`updated_at` = ?,`changepw_at` = ?,`isCrew` = ?,`authInfo` = ?,`certification` = ?,`reason` = ?,`state` = ?,`is_test` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserToken value) {
                // Positions 1 to 29 repeat the insert binding exactly, so a change to one binder
                // has to be copied into the other.
                if (value.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUuid());
                }
                if (value.getToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getToken());
                }
                statement.bindLong(3, value.getExpiresIn());
                if (value.getRefreshToken() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRefreshToken());
                }
                statement.bindLong(5, value.getRefreshExpiresIn());
                if (value.getMobile() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getMobile());
                }
                if (value.getUsername() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUsername());
                }
                if (value.getRole() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getRole());
                }
                if (value.getAvatar() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getAvatar());
                }
                statement.bindLong(10, value.getStatus());
                if (value.getRealName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getRealName());
                }
                if (value.getTransactorName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTransactorName());
                }
                if (value.getPost_address() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getPost_address());
                }
                if (value.getDeliveryAddress() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getDeliveryAddress());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getEmail());
                }
                statement.bindLong(16, value.getUsertype());
                statement.bindLong(17, value.isNewUser());
                statement.bindLong(18, value.getActive());
                if (value.getIdnumber_person() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getIdnumber_person());
                }
                if (value.getSocialnumber_company() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getSocialnumber_company());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getUpdated_at());
                }
                if (value.getChangepw_at() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getChangepw_at());
                }
                statement.bindLong(24, value.isCrew());
                if (value.getAuthInfo() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getAuthInfo());
                }
                statement.bindLong(26, value.getCertification());
                if (value.getReason() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getReason());
                }
                if (value.getState() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getState());
                }
                statement.bindLong(29, value.isTest());
                // Placeholder 30 feeds the WHERE clause. A null uuid binds NULL, which matches no
                // row, so update then changes nothing and raises no error.
                if (value.getUuid() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getUuid());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every UserToken row is removed.
                final String _query = "DELETE FROM UserToken";
                return _query;
            }
        };
    }

    /**
     * Saves one token. The insert adapter's INSERT OR REPLACE means that saving a token whose key
     * already exists replaces the stored row.
     */
    @Override
    public void save(final UserToken userToken) {
        // Guards against calling this blocking method while a suspending Room transaction is
        // active, where it would throw.
        __db.assertNotSuspendingTransaction();
        // A transaction is opened even for a single statement, so the write is either committed as
        // a whole or rolled back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserToken.insert(userToken);
            // Reached only if insert returned normally; if insert threw, this step is skipped and
            // endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs even after an exception, so the transaction is always closed: committed if
            // marked successful, rolled back otherwise.
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends UserToken> UserTokens) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go into one transaction. For example, with three tokens where the third
            // insert throws, the first two are rolled back as well and the table is left
            // unchanged. An empty list commits a transaction that writes nothing.
            __insertionAdapterOfUserToken.insert(UserTokens);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row with this token's uuid; the number of rows removed is not returned to the
     * caller.
     */
    @Override
    public void delete(final UserToken userToken) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfUserToken.handle(userToken);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSome(final UserToken... userTokens) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each token in the varargs array is deleted by its uuid within one transaction.
            // Passing none deletes nothing, and tokens with a null uuid are skipped in effect
            // because they match no row.
            __deletionAdapterOfUserToken.handleMultiple(userTokens);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteList(final List<? extends UserToken> sessionWithoutMessageList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Works like deleteSome but takes a List; every uuid in it is removed in one
            // transaction, so a failure partway through keeps every row.
            __deletionAdapterOfUserToken.handleMultiple(sessionWithoutMessageList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final UserToken user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rewrites every column of the row matched by uuid. If no row matches, nothing changes
            // and no error is raised; a constraint conflict throws and is rolled back by the
            // finally block.
            __updateAdapterOfUserToken.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and handed back only
        // after it ends, so the same compiled DELETE can be reused on later calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // The row count this returns is dropped, so the caller cannot tell an empty table from
            // a cleared one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction in the finally block, so the statement is
            // returned even when the delete throws.
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public UserToken get() {
        // LIMIT 0,1 means offset 0 and count 1. With no ORDER BY, SQLite decides which row comes
        // back if the table holds more than one, so callers should keep at most one token stored,
        // for instance by calling clear before save.
        final String _sql = "SELECT * FROM UserToken LIMIT 0,1";
        // The query has no placeholders, so zero arguments are reserved; the pooled statement is
        // returned in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs directly on the database without a transaction and without a cancellation signal;
        // the two extra arguments turn both off.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Looks up every column index by name before reading any value. A column missing from
            // the table makes this throw before any row is read, rather than returning a partly
            // filled token.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
            final int _cursorIndexOfRefreshExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_expires_in");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
            final int _cursorIndexOfTransactorName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactor_name");
            final int _cursorIndexOfPostAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "post_address");
            final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfUsertype = CursorUtil.getColumnIndexOrThrow(_cursor, "usertype");
            final int _cursorIndexOfIsNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_user");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfIdnumberPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "idnumber_person");
            final int _cursorIndexOfSocialnumberCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "socialnumber_company");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfChangepwAt = CursorUtil.getColumnIndexOrThrow(_cursor, "changepw_at");
            final int _cursorIndexOfIsCrew = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrew");
            final int _cursorIndexOfAuthInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "authInfo");
            final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfIsTest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test");
            final UserToken _result;
            // An empty table makes moveToFirst false, so get returns null instead of throwing;
            // callers have to check for null.
            if(_cursor.moveToFirst()) {
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final long _tmpExpiresIn;
                // Numeric columns are read without an isNull check. A NULL stored there comes back
                // from Android's SQLite cursor as 0, so a missing expiry looks like an expiry of
                // 0.
                _tmpExpiresIn = _cursor.getLong(_cursorIndexOfExpiresIn);
                final String _tmpRefreshToken;
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _tmpRefreshToken = null;
                } else {
                    _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                }
                final long _tmpRefreshExpiresIn;
                _tmpRefreshExpiresIn = _cursor.getLong(_cursorIndexOfRefreshExpiresIn);
                final String _tmpMobile;
                if (_cursor.isNull(_cursorIndexOfMobile)) {
                    _tmpMobile = null;
                } else {
                    _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                }
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                final String _tmpRole;
                if (_cursor.isNull(_cursorIndexOfRole)) {
                    _tmpRole = null;
                } else {
                    _tmpRole = _cursor.getString(_cursorIndexOfRole);
                }
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                final int _tmpStatus;
                // status, usertype, is_new_user, active, isCrew, certification and is_test are
                // read with getInt, so values outside the int range would be truncated, while both
                // expiry columns use getLong.
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final String _tmpRealName;
                if (_cursor.isNull(_cursorIndexOfRealName)) {
                    _tmpRealName = null;
                } else {
                    _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
                }
                final String _tmpTransactorName;
                if (_cursor.isNull(_cursorIndexOfTransactorName)) {
                    _tmpTransactorName = null;
                } else {
                    _tmpTransactorName = _cursor.getString(_cursorIndexOfTransactorName);
                }
                final String _tmpPost_address;
                if (_cursor.isNull(_cursorIndexOfPostAddress)) {
                    _tmpPost_address = null;
                } else {
                    _tmpPost_address = _cursor.getString(_cursorIndexOfPostAddress);
                }
                final String _tmpDeliveryAddress;
                if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
                    _tmpDeliveryAddress = null;
                } else {
                    _tmpDeliveryAddress = _cursor.getString(_cursorIndexOfDeliveryAddress);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final int _tmpUsertype;
                _tmpUsertype = _cursor.getInt(_cursorIndexOfUsertype);
                final int _tmpIsNewUser;
                _tmpIsNewUser = _cursor.getInt(_cursorIndexOfIsNewUser);
                final int _tmpActive;
                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                final String _tmpIdnumber_person;
                if (_cursor.isNull(_cursorIndexOfIdnumberPerson)) {
                    _tmpIdnumber_person = null;
                } else {
                    _tmpIdnumber_person = _cursor.getString(_cursorIndexOfIdnumberPerson);
                }
                final String _tmpSocialnumber_company;
                if (_cursor.isNull(_cursorIndexOfSocialnumberCompany)) {
                    _tmpSocialnumber_company = null;
                } else {
                    _tmpSocialnumber_company = _cursor.getString(_cursorIndexOfSocialnumberCompany);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final String _tmpChangepw_at;
                if (_cursor.isNull(_cursorIndexOfChangepwAt)) {
                    _tmpChangepw_at = null;
                } else {
                    _tmpChangepw_at = _cursor.getString(_cursorIndexOfChangepwAt);
                }
                final int _tmpIsCrew;
                _tmpIsCrew = _cursor.getInt(_cursorIndexOfIsCrew);
                final String _tmpAuthInfo;
                if (_cursor.isNull(_cursorIndexOfAuthInfo)) {
                    _tmpAuthInfo = null;
                } else {
                    _tmpAuthInfo = _cursor.getString(_cursorIndexOfAuthInfo);
                }
                final int _tmpCertification;
                _tmpCertification = _cursor.getInt(_cursorIndexOfCertification);
                final String _tmpReason;
                if (_cursor.isNull(_cursorIndexOfReason)) {
                    _tmpReason = null;
                } else {
                    _tmpReason = _cursor.getString(_cursorIndexOfReason);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final int _tmpIsTest;
                _tmpIsTest = _cursor.getInt(_cursorIndexOfIsTest);
                // The argument order must match the UserToken constructor and the column order
                // used in bind; for example, swapping the two expiry values would silently change
                // which expiry the token reports.
                _result = new UserToken(_tmpUuid,_tmpToken,_tmpExpiresIn,_tmpRefreshToken,_tmpRefreshExpiresIn,_tmpMobile,_tmpUsername,_tmpRole,_tmpAvatar,_tmpStatus,_tmpRealName,_tmpTransactorName,_tmpPost_address,_tmpDeliveryAddress,_tmpEmail,_tmpUsertype,_tmpIsNewUser,_tmpActive,_tmpIdnumber_person,_tmpSocialnumber_company,_tmpCreated_at,_tmpUpdated_at,_tmpChangepw_at,_tmpIsCrew,_tmpAuthInfo,_tmpCertification,_tmpReason,_tmpState,_tmpIsTest);
            } else {
                // No row was found, so the method returns null rather than an empty UserToken.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to Room's pool on every path, including when
            // a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
