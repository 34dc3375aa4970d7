/*
 * Stores, removes and reads Resurvey records in one SQLite table through Room. The constructor
 * builds three entity adapters and one shared statement against the given database. The insert
 * replaces conflicting rows, delete and update both match on the id column, and the last statement
 * empties the table. Each write method wraps its work in its own transaction, so a failure part
 * way rolls back everything that call did. The three read methods bind their arguments into pooled
 * queries, then map each cursor row, column by column, into a new Resurvey through its 28-argument
 * constructor.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResurveyDao with blocking calls. Every method does its work on the caller's thread
 * through __db; none of them hands work to another thread.
 */
public final class ResurveyDaoImpl implements ResurveyDao {
  /**
   * Database that owns the transactions and statement pools used below; all four statement holders
   * are bound to this same instance in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE and is used by both save and insertAll. A record that hits a
   * uniqueness conflict overwrites the stored row instead of raising a constraint error.
   */
  public final EntityInsertionAdapter<Resurvey> __insertionAdapterOfResurvey;

  /**
   * Deletes by id only; no other field of the passed Resurvey affects which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<Resurvey> __deletionAdapterOfResurvey;

  /**
   * Rewrites every column of the row whose id matches the object's id; used only by update.
   */
  public final EntityDeletionOrUpdateAdapter<Resurvey> __updateAdapterOfResurvey;

  /**
   * Parameterless DELETE that is reused across clear calls; each acquire must be paired with a
   * release.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only builds the statement holders; no SQL runs here. Each holder's createQuery text is
   * compiled later, when the adapter or statement is first used.
   */
  public ResurveyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL, and bind copies one Resurvey's fields into
    // the compiled statement for each row inserted.
    this.__insertionAdapterOfResurvey = new EntityInsertionAdapter<Resurvey>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions: position n in bind below must hold the value
        // for the n-th column named here, 28 in all. Adding a column means adding it here, adding
        // a placeholder, and adding a bind call at the matching index.
        return "INSERT OR REPLACE INTO `Resurvey` (`id`,`subject_name`,`admin`,`admin_phone`,`admin1_law_card_id`,`admin1_name`,`admin2_law_card_id`,`admin2_name`,`type`,`subject_type`,`subject_obj_type`,`deliveryAddressFlg`,`deliveryAddressPath`,`download_flg`,`createdTime`,`status`,`case_status`,`msg_text`,`area`,`user_name`,`law_enforcement_phone`,`phone`,`object_no`,`tid`,`org`,`user_sign`,`sign_ime`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Resurvey value) {
        // A null string field is stored as SQL NULL through bindNull, and a non-null one is bound
        // as text. The same pattern repeats for every String field below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubjectName());
        }
        if (value.getAdmin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdmin());
        }
        if (value.getAdminPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdminPhone());
        }
        if (value.getAdmin1LawCardId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdmin1LawCardId());
        }
        if (value.getAdmin1Name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdmin1Name());
        }
        if (value.getAdmin2LawCardId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdmin2LawCardId());
        }
        if (value.getAdmin2Name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdmin2Name());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        // Numeric fields go straight to bindLong with no null check, widening the int value to a
        // long.
        stmt.bindLong(10, value.getSubjectType());
        stmt.bindLong(11, value.getSubjectObjType());
        stmt.bindLong(12, value.getDeliveryAddressFlg());
        if (value.getDeliveryAddressPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeliveryAddressPath());
        }
        if (value.getDownloadFlg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDownloadFlg());
        }
        // createdTime, status and case_status are numeric and fill positions 15 to 17 without a
        // null check.
        stmt.bindLong(15, value.getCreatedTime());
        stmt.bindLong(16, value.getStatus());
        stmt.bindLong(17, value.getCaseStatus());
        if (value.getMsgText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMsgText());
        }
        stmt.bindLong(19, value.getArea());
        if (value.getUsername() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUsername());
        }
        if (value.getLawEnforcementPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLawEnforcementPhone());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPhone());
        }
        if (value.getObjectNo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getObjectNo());
        }
        stmt.bindLong(24, value.getTid());
        if (value.getOrg() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOrg());
        }
        if (value.getUserSign() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserSign());
        }
        if (value.getSignTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSignTime());
        }
        // updated_at is the last placeholder, position 28; unlike the update statement, no WHERE
        // argument follows.
        stmt.bindLong(28, value.getUpdatedAt());
      }
    };
    // Delete adapter that reads only the id of each object it is given.
    this.__deletionAdapterOfResurvey = new EntityDeletionOrUpdateAdapter<Resurvey>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched. A Resurvey whose id is null binds NULL, and because NULL never
        // equals anything in SQL, it deletes nothing.
        return "DELETE FROM `Resurvey` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Resurvey value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter. It binds every field of the entity and runs a statement that reports a
    // changed-row count, like the delete adapter.
    this.__updateAdapterOfResurvey = new EntityDeletionOrUpdateAdapter<Resurvey>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and backs out its changes when a constraint is
        // violated. The SET list has 28 placeholders and the WHERE id adds a 29th, so bind fills
        // 29 positions.
        return "UPDATE OR ABORT `Resurvey` SET `id` = ?,`subject_name` = ?,`admin` = ?,`admin_phone` = ?,`admin1_law_card_id` = ?,`admin1_name` = ?,`admin2_law_card_id` = ?,`admin2_name` = ?,`type` = ?,`subject_type` = ?,`subject_obj_type` = ?,`deliveryAddressFlg` = ?,`deliveryAddressPath` = ?,`download_flg` = ?,`createdTime` = ?,`status` = ?,`case_status` = ?,`msg_text` = ?,`area` = ?,`user_name` = ?,`law_enforcement_phone` = ?,`phone` = ?,`object_no` = ?,`tid` = ?,`org` = ?,`user_sign` = ?,`sign_ime` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Resurvey value) {
        // Positions 1 to 28 mirror the insert bind exactly; only position 29 is new.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubjectName());
        }
        if (value.getAdmin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdmin());
        }
        if (value.getAdminPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdminPhone());
        }
        if (value.getAdmin1LawCardId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdmin1LawCardId());
        }
        if (value.getAdmin1Name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdmin1Name());
        }
        if (value.getAdmin2LawCardId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdmin2LawCardId());
        }
        if (value.getAdmin2Name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdmin2Name());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        stmt.bindLong(10, value.getSubjectType());
        stmt.bindLong(11, value.getSubjectObjType());
        stmt.bindLong(12, value.getDeliveryAddressFlg());
        if (value.getDeliveryAddressPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeliveryAddressPath());
        }
        if (value.getDownloadFlg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDownloadFlg());
        }
        stmt.bindLong(15, value.getCreatedTime());
        stmt.bindLong(16, value.getStatus());
        stmt.bindLong(17, value.getCaseStatus());
        if (value.getMsgText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMsgText());
        }
        stmt.bindLong(19, value.getArea());
        if (value.getUsername() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUsername());
        }
        if (value.getLawEnforcementPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLawEnforcementPhone());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPhone());
        }
        if (value.getObjectNo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getObjectNo());
        }
        stmt.bindLong(24, value.getTid());
        if (value.getOrg() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOrg());
        }
        if (value.getUserSign() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserSign());
        }
        if (value.getSignTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSignTime());
        }
        stmt.bindLong(28, value.getUpdatedAt());
        // Position 29 feeds the WHERE clause from the same getId as position 1. The row therefore
        // keeps its id, because the lookup always uses the id held on the object. If no row has
        // that id, nothing is updated and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getId());
        }
      }
    };
    // Plain shared statement with no bind step, since DELETE FROM Resurvey takes no arguments.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Resurvey row is removed whatever its object_no.
        final String _query = "DELETE FROM Resurvey";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already written, so the table never holds part
   * of the list. Conflicting rows are replaced, as for the insertion adapter.
   */
  @Override
  public void insertAll(final List<? extends Resurvey> resurvey) {
    // Room's check that this blocking call is not made inside a suspending transaction. It runs
    // before beginTransaction, so a refused call leaves no transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResurvey.insert(resurvey);
      // Marks the transaction to commit; this line is reached only when insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception; without the success mark, ending the transaction rolls it
      // back instead of committing.
      __db.endTransaction();
    }
  }

  /**
   * Single-record form of insertAll, with the same replace-on-conflict behaviour and the same
   * commit-or-roll-back transaction.
   */
  @Override
  public void save(final Resurvey resurvey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResurvey.insert(resurvey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the object's id. A missing row is not an error; the
   * affected-row count returned by handle is dropped.
   */
  @Override
  public void delete(final Resurvey resurvey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfResurvey.handle(resurvey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs delete: handleMultiple runs the id-based delete once per element inside the single
   * transaction, so either all listed rows go or none do. An empty call opens and commits an empty
   * transaction.
   */
  @Override
  public void deleteSome(final Resurvey... resurveys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfResurvey.handleMultiple(resurveys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends Resurvey> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as deleteSome but takes a List. A repeated id deletes its row once, and the later
      // pass removes nothing without error.
      __deletionAdapterOfResurvey.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all 28 columns of the stored row from the object, so every field must be filled,
   * not just the changed ones. A null string field clears the stored value.
   */
  @Override
  public void update(final Resurvey resurvey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfResurvey.handle(resurvey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table with the shared DELETE statement, inside a transaction.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released after it ends, in the finally block. The
    // compiled statement therefore returns to its holder even when the delete throws, and a later
    // clear can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which clear discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Returns every row whose object_no equals the argument, in whatever order SQLite yields them,
   * because the query has no ORDER BY. A null objectNo binds NULL, and object_no=NULL is never
   * true, so the result is empty rather than the rows with a null object_no. No matching rows also
   * gives an empty list, never null.
   */
  @Override
  public List<Resurvey> getAll(final String objectNo) {
    final String _sql = "SELECT * FROM Resurvey WHERE object_no=?";
    // Takes a pooled query sized for one argument. It must be released, which the finally block
    // does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (objectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectNo);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the caller's thread. The false and null arguments ask for no cursor copy
    // and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks any of them, so a schema without a column fails here rather than reading
      // wrong data. The name sign_ime must match the table exactly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfAdminPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_phone");
      final int _cursorIndexOfAdmin1LawCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin1_law_card_id");
      final int _cursorIndexOfAdmin1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "admin1_name");
      final int _cursorIndexOfAdmin2LawCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin2_law_card_id");
      final int _cursorIndexOfAdmin2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "admin2_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
      final int _cursorIndexOfSubjectObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_obj_type");
      final int _cursorIndexOfDeliveryAddressFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddressFlg");
      final int _cursorIndexOfDeliveryAddressPath = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddressPath");
      final int _cursorIndexOfDownloadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "download_flg");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "case_status");
      final int _cursorIndexOfMsgText = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_text");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfLawEnforcementPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "law_enforcement_phone");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfObjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "object_no");
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "org");
      final int _cursorIndexOfUserSign = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sign");
      final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_ime");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Presizes the list with the row count, so adding the rows needs no regrowth.
      final List<Resurvey> _result = new ArrayList<Resurvey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Resurvey _item;
        final String _tmpId;
        // Each String column is checked with isNull first, so a stored NULL stays null in the
        // Resurvey instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final String _tmpAdmin;
        if (_cursor.isNull(_cursorIndexOfAdmin)) {
          _tmpAdmin = null;
        } else {
          _tmpAdmin = _cursor.getString(_cursorIndexOfAdmin);
        }
        final String _tmpAdminPhone;
        if (_cursor.isNull(_cursorIndexOfAdminPhone)) {
          _tmpAdminPhone = null;
        } else {
          _tmpAdminPhone = _cursor.getString(_cursorIndexOfAdminPhone);
        }
        final String _tmpAdmin1LawCardId;
        if (_cursor.isNull(_cursorIndexOfAdmin1LawCardId)) {
          _tmpAdmin1LawCardId = null;
        } else {
          _tmpAdmin1LawCardId = _cursor.getString(_cursorIndexOfAdmin1LawCardId);
        }
        final String _tmpAdmin1Name;
        if (_cursor.isNull(_cursorIndexOfAdmin1Name)) {
          _tmpAdmin1Name = null;
        } else {
          _tmpAdmin1Name = _cursor.getString(_cursorIndexOfAdmin1Name);
        }
        final String _tmpAdmin2LawCardId;
        if (_cursor.isNull(_cursorIndexOfAdmin2LawCardId)) {
          _tmpAdmin2LawCardId = null;
        } else {
          _tmpAdmin2LawCardId = _cursor.getString(_cursorIndexOfAdmin2LawCardId);
        }
        final String _tmpAdmin2Name;
        if (_cursor.isNull(_cursorIndexOfAdmin2Name)) {
          _tmpAdmin2Name = null;
        } else {
          _tmpAdmin2Name = _cursor.getString(_cursorIndexOfAdmin2Name);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // Integer columns are read with getInt and no null check, matching the primitive int
        // parameters the constructor takes.
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
        final int _tmpSubjectObjType;
        _tmpSubjectObjType = _cursor.getInt(_cursorIndexOfSubjectObjType);
        final int _tmpDeliveryAddressFlg;
        _tmpDeliveryAddressFlg = _cursor.getInt(_cursorIndexOfDeliveryAddressFlg);
        final String _tmpDeliveryAddressPath;
        if (_cursor.isNull(_cursorIndexOfDeliveryAddressPath)) {
          _tmpDeliveryAddressPath = null;
        } else {
          _tmpDeliveryAddressPath = _cursor.getString(_cursorIndexOfDeliveryAddressPath);
        }
        final String _tmpDownloadFlg;
        if (_cursor.isNull(_cursorIndexOfDownloadFlg)) {
          _tmpDownloadFlg = null;
        } else {
          _tmpDownloadFlg = _cursor.getString(_cursorIndexOfDownloadFlg);
        }
        final int _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getInt(_cursorIndexOfCreatedTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpCaseStatus;
        _tmpCaseStatus = _cursor.getInt(_cursorIndexOfCaseStatus);
        final String _tmpMsgText;
        if (_cursor.isNull(_cursorIndexOfMsgText)) {
          _tmpMsgText = null;
        } else {
          _tmpMsgText = _cursor.getString(_cursorIndexOfMsgText);
        }
        final int _tmpArea;
        _tmpArea = _cursor.getInt(_cursorIndexOfArea);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpLawEnforcementPhone;
        if (_cursor.isNull(_cursorIndexOfLawEnforcementPhone)) {
          _tmpLawEnforcementPhone = null;
        } else {
          _tmpLawEnforcementPhone = _cursor.getString(_cursorIndexOfLawEnforcementPhone);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpObjectNo;
        if (_cursor.isNull(_cursorIndexOfObjectNo)) {
          _tmpObjectNo = null;
        } else {
          _tmpObjectNo = _cursor.getString(_cursorIndexOfObjectNo);
        }
        final int _tmpTid;
        _tmpTid = _cursor.getInt(_cursorIndexOfTid);
        final String _tmpOrg;
        if (_cursor.isNull(_cursorIndexOfOrg)) {
          _tmpOrg = null;
        } else {
          _tmpOrg = _cursor.getString(_cursorIndexOfOrg);
        }
        final String _tmpUserSign;
        if (_cursor.isNull(_cursorIndexOfUserSign)) {
          _tmpUserSign = null;
        } else {
          _tmpUserSign = _cursor.getString(_cursorIndexOfUserSign);
        }
        final String _tmpSignTime;
        if (_cursor.isNull(_cursorIndexOfSignTime)) {
          _tmpSignTime = null;
        } else {
          _tmpSignTime = _cursor.getString(_cursorIndexOfSignTime);
        }
        final int _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdateAt);
        // Arguments follow the table's column order. Many neighbouring parameters share a type, so
        // reordering the Resurvey constructor's parameters without changing this call would swap
        // values silently instead of failing to compile.
        _item = new Resurvey(_tmpId,_tmpSubjectName,_tmpAdmin,_tmpAdminPhone,_tmpAdmin1LawCardId,_tmpAdmin1Name,_tmpAdmin2LawCardId,_tmpAdmin2Name,_tmpType,_tmpSubjectType,_tmpSubjectObjType,_tmpDeliveryAddressFlg,_tmpDeliveryAddressPath,_tmpDownloadFlg,_tmpCreatedTime,_tmpStatus,_tmpCaseStatus,_tmpMsgText,_tmpArea,_tmpUsername,_tmpLawEnforcementPhone,_tmpPhone,_tmpObjectNo,_tmpTid,_tmpOrg,_tmpUserSign,_tmpSignTime,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, whether the mapping finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows for one object_no whose status is any of the given values, newest createdTime
   * first. The IN list gets one placeholder per element, so the SQL text depends on the list size.
   * Example: status [1, 3] and objectNo "A" build SELECT * FROM Resurvey WHERE object_no=? AND
   * status IN(?,?) ORDER BY createdTime DESC with three arguments: 1 binds "A", 2 binds 1, 3 binds
   * 3. A null status list throws at size().
   */
  @Override
  public List<Resurvey> getDataByStatus(final ArrayList<Integer> status, final String objectNo) {
    // StringUtil supplies the builder, and appendPlaceholders writes the comma-separated question
    // marks for the IN list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Resurvey WHERE object_no=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status IN(");
    // An empty list appends no placeholders and produces IN(). SQLite accepts that and treats it
    // as matching nothing, so the result is an empty list.
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // DESC puts the largest createdTime first; rows with equal createdTime come in no defined
    // order.
    _stringBuilder.append(") ORDER BY createdTime DESC");
    final String _sql = _stringBuilder.toString();
    // One argument for object_no plus one per status element; the pooled query is sized by this
    // count.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (objectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectNo);
    }
    // Status values start at position 2 because position 1 already holds object_no. Each loop pass
    // advances the index by one, following list order.
    _argIndex = 2;
    for (Integer _item : status) {
      // A null element binds NULL, which can never satisfy IN, so it only adds an unused
      // placeholder. Duplicate values are harmless and do not repeat rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfAdminPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_phone");
      final int _cursorIndexOfAdmin1LawCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin1_law_card_id");
      final int _cursorIndexOfAdmin1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "admin1_name");
      final int _cursorIndexOfAdmin2LawCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin2_law_card_id");
      final int _cursorIndexOfAdmin2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "admin2_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
      final int _cursorIndexOfSubjectObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_obj_type");
      final int _cursorIndexOfDeliveryAddressFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddressFlg");
      final int _cursorIndexOfDeliveryAddressPath = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddressPath");
      final int _cursorIndexOfDownloadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "download_flg");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "case_status");
      final int _cursorIndexOfMsgText = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_text");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfLawEnforcementPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "law_enforcement_phone");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfObjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "object_no");
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "org");
      final int _cursorIndexOfUserSign = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sign");
      final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_ime");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Presized from the row count, as in getAll.
      final List<Resurvey> _result = new ArrayList<Resurvey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Resurvey _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final String _tmpAdmin;
        if (_cursor.isNull(_cursorIndexOfAdmin)) {
          _tmpAdmin = null;
        } else {
          _tmpAdmin = _cursor.getString(_cursorIndexOfAdmin);
        }
        final String _tmpAdminPhone;
        if (_cursor.isNull(_cursorIndexOfAdminPhone)) {
          _tmpAdminPhone = null;
        } else {
          _tmpAdminPhone = _cursor.getString(_cursorIndexOfAdminPhone);
        }
        final String _tmpAdmin1LawCardId;
        if (_cursor.isNull(_cursorIndexOfAdmin1LawCardId)) {
          _tmpAdmin1LawCardId = null;
        } else {
          _tmpAdmin1LawCardId = _cursor.getString(_cursorIndexOfAdmin1LawCardId);
        }
        final String _tmpAdmin1Name;
        if (_cursor.isNull(_cursorIndexOfAdmin1Name)) {
          _tmpAdmin1Name = null;
        } else {
          _tmpAdmin1Name = _cursor.getString(_cursorIndexOfAdmin1Name);
        }
        final String _tmpAdmin2LawCardId;
        if (_cursor.isNull(_cursorIndexOfAdmin2LawCardId)) {
          _tmpAdmin2LawCardId = null;
        } else {
          _tmpAdmin2LawCardId = _cursor.getString(_cursorIndexOfAdmin2LawCardId);
        }
        final String _tmpAdmin2Name;
        if (_cursor.isNull(_cursorIndexOfAdmin2Name)) {
          _tmpAdmin2Name = null;
        } else {
          _tmpAdmin2Name = _cursor.getString(_cursorIndexOfAdmin2Name);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
        final int _tmpSubjectObjType;
        _tmpSubjectObjType = _cursor.getInt(_cursorIndexOfSubjectObjType);
        final int _tmpDeliveryAddressFlg;
        _tmpDeliveryAddressFlg = _cursor.getInt(_cursorIndexOfDeliveryAddressFlg);
        final String _tmpDeliveryAddressPath;
        if (_cursor.isNull(_cursorIndexOfDeliveryAddressPath)) {
          _tmpDeliveryAddressPath = null;
        } else {
          _tmpDeliveryAddressPath = _cursor.getString(_cursorIndexOfDeliveryAddressPath);
        }
        final String _tmpDownloadFlg;
        if (_cursor.isNull(_cursorIndexOfDownloadFlg)) {
          _tmpDownloadFlg = null;
        } else {
          _tmpDownloadFlg = _cursor.getString(_cursorIndexOfDownloadFlg);
        }
        final int _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getInt(_cursorIndexOfCreatedTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpCaseStatus;
        _tmpCaseStatus = _cursor.getInt(_cursorIndexOfCaseStatus);
        final String _tmpMsgText;
        if (_cursor.isNull(_cursorIndexOfMsgText)) {
          _tmpMsgText = null;
        } else {
          _tmpMsgText = _cursor.getString(_cursorIndexOfMsgText);
        }
        final int _tmpArea;
        _tmpArea = _cursor.getInt(_cursorIndexOfArea);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpLawEnforcementPhone;
        if (_cursor.isNull(_cursorIndexOfLawEnforcementPhone)) {
          _tmpLawEnforcementPhone = null;
        } else {
          _tmpLawEnforcementPhone = _cursor.getString(_cursorIndexOfLawEnforcementPhone);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpObjectNo;
        if (_cursor.isNull(_cursorIndexOfObjectNo)) {
          _tmpObjectNo = null;
        } else {
          _tmpObjectNo = _cursor.getString(_cursorIndexOfObjectNo);
        }
        final int _tmpTid;
        _tmpTid = _cursor.getInt(_cursorIndexOfTid);
        final String _tmpOrg;
        if (_cursor.isNull(_cursorIndexOfOrg)) {
          _tmpOrg = null;
        } else {
          _tmpOrg = _cursor.getString(_cursorIndexOfOrg);
        }
        final String _tmpUserSign;
        if (_cursor.isNull(_cursorIndexOfUserSign)) {
          _tmpUserSign = null;
        } else {
          _tmpUserSign = _cursor.getString(_cursorIndexOfUserSign);
        }
        final String _tmpSignTime;
        if (_cursor.isNull(_cursorIndexOfSignTime)) {
          _tmpSignTime = null;
        } else {
          _tmpSignTime = _cursor.getString(_cursorIndexOfSignTime);
        }
        final int _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdateAt);
        // Same column-order mapping as in getAll; any column change must be applied to all three
        // read methods and to both write binds.
        _item_1 = new Resurvey(_tmpId,_tmpSubjectName,_tmpAdmin,_tmpAdminPhone,_tmpAdmin1LawCardId,_tmpAdmin1Name,_tmpAdmin2LawCardId,_tmpAdmin2Name,_tmpType,_tmpSubjectType,_tmpSubjectObjType,_tmpDeliveryAddressFlg,_tmpDeliveryAddressPath,_tmpDownloadFlg,_tmpCreatedTime,_tmpStatus,_tmpCaseStatus,_tmpMsgText,_tmpArea,_tmpUsername,_tmpLawEnforcementPhone,_tmpPhone,_tmpObjectNo,_tmpTid,_tmpOrg,_tmpUserSign,_tmpSignTime,_tmpUpdatedAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one record by id and returns it, or null when no row matches. A null id binds NULL,
   * matches nothing, and so returns null.
   */
  @Override
  public Resurvey getDataById(final String id) {
    // Matches on the id column, the same key that delete and update use.
    final String _sql = "SELECT * FROM Resurvey WHERE id=?";
    // Pooled one-argument query; it is released in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfAdminPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_phone");
      final int _cursorIndexOfAdmin1LawCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin1_law_card_id");
      final int _cursorIndexOfAdmin1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "admin1_name");
      final int _cursorIndexOfAdmin2LawCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "admin2_law_card_id");
      final int _cursorIndexOfAdmin2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "admin2_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
      final int _cursorIndexOfSubjectObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_obj_type");
      final int _cursorIndexOfDeliveryAddressFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddressFlg");
      final int _cursorIndexOfDeliveryAddressPath = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddressPath");
      final int _cursorIndexOfDownloadFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "download_flg");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "case_status");
      final int _cursorIndexOfMsgText = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_text");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfLawEnforcementPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "law_enforcement_phone");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfObjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "object_no");
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "org");
      final int _cursorIndexOfUserSign = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sign");
      final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_ime");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Assigned exactly once on either branch of the check below, so final holds.
      final Resurvey _result;
      // moveToFirst reads at most one row; any further rows the cursor holds are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final String _tmpAdmin;
        if (_cursor.isNull(_cursorIndexOfAdmin)) {
          _tmpAdmin = null;
        } else {
          _tmpAdmin = _cursor.getString(_cursorIndexOfAdmin);
        }
        final String _tmpAdminPhone;
        if (_cursor.isNull(_cursorIndexOfAdminPhone)) {
          _tmpAdminPhone = null;
        } else {
          _tmpAdminPhone = _cursor.getString(_cursorIndexOfAdminPhone);
        }
        final String _tmpAdmin1LawCardId;
        if (_cursor.isNull(_cursorIndexOfAdmin1LawCardId)) {
          _tmpAdmin1LawCardId = null;
        } else {
          _tmpAdmin1LawCardId = _cursor.getString(_cursorIndexOfAdmin1LawCardId);
        }
        final String _tmpAdmin1Name;
        if (_cursor.isNull(_cursorIndexOfAdmin1Name)) {
          _tmpAdmin1Name = null;
        } else {
          _tmpAdmin1Name = _cursor.getString(_cursorIndexOfAdmin1Name);
        }
        final String _tmpAdmin2LawCardId;
        if (_cursor.isNull(_cursorIndexOfAdmin2LawCardId)) {
          _tmpAdmin2LawCardId = null;
        } else {
          _tmpAdmin2LawCardId = _cursor.getString(_cursorIndexOfAdmin2LawCardId);
        }
        final String _tmpAdmin2Name;
        if (_cursor.isNull(_cursorIndexOfAdmin2Name)) {
          _tmpAdmin2Name = null;
        } else {
          _tmpAdmin2Name = _cursor.getString(_cursorIndexOfAdmin2Name);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpSubjectType;
        _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
        final int _tmpSubjectObjType;
        _tmpSubjectObjType = _cursor.getInt(_cursorIndexOfSubjectObjType);
        final int _tmpDeliveryAddressFlg;
        _tmpDeliveryAddressFlg = _cursor.getInt(_cursorIndexOfDeliveryAddressFlg);
        final String _tmpDeliveryAddressPath;
        if (_cursor.isNull(_cursorIndexOfDeliveryAddressPath)) {
          _tmpDeliveryAddressPath = null;
        } else {
          _tmpDeliveryAddressPath = _cursor.getString(_cursorIndexOfDeliveryAddressPath);
        }
        final String _tmpDownloadFlg;
        if (_cursor.isNull(_cursorIndexOfDownloadFlg)) {
          _tmpDownloadFlg = null;
        } else {
          _tmpDownloadFlg = _cursor.getString(_cursorIndexOfDownloadFlg);
        }
        final int _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getInt(_cursorIndexOfCreatedTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpCaseStatus;
        _tmpCaseStatus = _cursor.getInt(_cursorIndexOfCaseStatus);
        final String _tmpMsgText;
        if (_cursor.isNull(_cursorIndexOfMsgText)) {
          _tmpMsgText = null;
        } else {
          _tmpMsgText = _cursor.getString(_cursorIndexOfMsgText);
        }
        final int _tmpArea;
        _tmpArea = _cursor.getInt(_cursorIndexOfArea);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpLawEnforcementPhone;
        if (_cursor.isNull(_cursorIndexOfLawEnforcementPhone)) {
          _tmpLawEnforcementPhone = null;
        } else {
          _tmpLawEnforcementPhone = _cursor.getString(_cursorIndexOfLawEnforcementPhone);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpObjectNo;
        if (_cursor.isNull(_cursorIndexOfObjectNo)) {
          _tmpObjectNo = null;
        } else {
          _tmpObjectNo = _cursor.getString(_cursorIndexOfObjectNo);
        }
        final int _tmpTid;
        _tmpTid = _cursor.getInt(_cursorIndexOfTid);
        final String _tmpOrg;
        if (_cursor.isNull(_cursorIndexOfOrg)) {
          _tmpOrg = null;
        } else {
          _tmpOrg = _cursor.getString(_cursorIndexOfOrg);
        }
        final String _tmpUserSign;
        if (_cursor.isNull(_cursorIndexOfUserSign)) {
          _tmpUserSign = null;
        } else {
          _tmpUserSign = _cursor.getString(_cursorIndexOfUserSign);
        }
        final String _tmpSignTime;
        if (_cursor.isNull(_cursorIndexOfSignTime)) {
          _tmpSignTime = null;
        } else {
          _tmpSignTime = _cursor.getString(_cursorIndexOfSignTime);
        }
        final int _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdateAt);
        // Built from the single current row, in the same column order as in getAll.
        _result = new Resurvey(_tmpId,_tmpSubjectName,_tmpAdmin,_tmpAdminPhone,_tmpAdmin1LawCardId,_tmpAdmin1Name,_tmpAdmin2LawCardId,_tmpAdmin2Name,_tmpType,_tmpSubjectType,_tmpSubjectObjType,_tmpDeliveryAddressFlg,_tmpDeliveryAddressPath,_tmpDownloadFlg,_tmpCreatedTime,_tmpStatus,_tmpCaseStatus,_tmpMsgText,_tmpArea,_tmpUsername,_tmpLawEnforcementPhone,_tmpPhone,_tmpObjectNo,_tmpTid,_tmpOrg,_tmpUserSign,_tmpSignTime,_tmpUpdatedAt);
      } else {
        // No row matched, so callers must handle a null return.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released on every path, including a throw while mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
