/*
 * Provides the concrete Room database for the app: it creates, drops, validates and clears nine
 * SQLite tables, and hands out one lazily built DAO object per accessor. createOpenHelper wires a
 * RoomOpenHelper delegate into a framework SQLite helper; the delegate's callbacks run when the
 * file is created, opened or migrated. createAllTables and onValidateSchema describe the same
 * schema twice, once as SQL and once as TableInfo maps, so any column change must be made in both.
 * The DAO fields are shared across threads and filled at most once each under the database's own
 * lock.
 */
package cn.gov.cynera.sh.maritimemanager.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room subclass of AppDatabase that reaches all tables through the helper built in
 * createOpenHelper. The invalidation tracker from createInvalidationTracker watches the same nine
 * table names that createAllTables and clearAllTables handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Public constant assigned zero in the static block below rather than at its declaration.
  public static final int DEFAULT_FLAGS;

  // Cached DAO instance, null until userTokenDao() first runs; volatile so a thread that reads it
  // outside the lock sees the fully built object.
  public volatile UserTokenDao _userTokenDao;

  // Cached ConfigDao, filled once by configDao() under the instance lock and then returned without
  // locking.
  public volatile ConfigDao _configDao;

  // Cached TaskInfoDao; like the other DAO fields, it is written only inside synchronized(this)
  // and read first without the lock.
  public volatile TaskInfoDao _taskInfoDao;

  // Cached ResurveyDao, created on demand by resurveyDao().
  public volatile ResurveyDao _resurveyDao;

  // Cached IllegalDao, created on demand by illegalDao().
  public volatile IllegalDao _illegalDao;

  // Cached EvidenceDao, created on demand by evidenceDao().
  public volatile EvidenceDao _evidenceDao;

  // Cached EvidenceFileTypeDao, created on demand by evidenceFileTypeDao().
  public volatile EvidenceFileTypeDao _evidenceFileTypeDao;

  // Cached DocumentsDao, created on demand by documentsDao().
  public volatile DocumentsDao _documentsDao;

  static {
    DEFAULT_FLAGS = 0;
  }

  // Builds the SQLite open helper that Room uses for every read and write: a RoomOpenHelper wraps
  // the delegate below together with two schema hashes, and the result is handed to the framework
  // helper factory as its callback. Room checks the stored identity hash against the one passed
  // here to decide whether the on-disk schema matches.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built for schema version 11, so the helper runs migrations or recreation
    // when the file on disk carries another version.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      // Runs on a fresh database, and after dropAllTables during a destructive fallback, to build
      // every table and record the schema hash. Every statement uses IF NOT EXISTS, so a repeat
      // run leaves existing tables untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // UserToken is keyed by the text uuid column, so inserting a second row with the same uuid
        // conflicts instead of adding a row. The columns declared NOT NULL here must match the
        // notNull flags in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserToken` (`uuid` TEXT NOT NULL, `token` TEXT, `expires_in` INTEGER NOT NULL, `refresh_token` TEXT NOT NULL, `refresh_expires_in` INTEGER NOT NULL, `mobile` TEXT NOT NULL, `username` TEXT NOT NULL, `role` TEXT, `avatar` TEXT, `status` INTEGER NOT NULL, `realName` TEXT NOT NULL, `transactor_name` TEXT, `post_address` TEXT, `delivery_address` TEXT, `email` TEXT NOT NULL, `usertype` INTEGER NOT NULL, `is_new_user` INTEGER NOT NULL, `active` INTEGER NOT NULL, `idnumber_person` TEXT NOT NULL, `socialnumber_company` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `changepw_at` TEXT NOT NULL, `isCrew` INTEGER NOT NULL, `authInfo` TEXT, `certification` INTEGER NOT NULL, `reason` TEXT, `state` TEXT, `is_test` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Config uses an AUTOINCREMENT integer key, so SQLite assigns ids that never reuse a value
        // from a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `value` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskInfo` (`id` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `url` TEXT NOT NULL, `downloadedBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Resurvey` (`id` TEXT NOT NULL, `subject_name` TEXT NOT NULL, `admin` TEXT NOT NULL, `admin_phone` TEXT NOT NULL, `admin1_law_card_id` TEXT NOT NULL, `admin1_name` TEXT NOT NULL, `admin2_law_card_id` TEXT NOT NULL, `admin2_name` TEXT NOT NULL, `type` TEXT, `subject_type` INTEGER NOT NULL, `subject_obj_type` INTEGER NOT NULL, `deliveryAddressFlg` INTEGER NOT NULL, `deliveryAddressPath` TEXT, `download_flg` TEXT, `createdTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `case_status` INTEGER NOT NULL, `msg_text` TEXT NOT NULL, `area` INTEGER NOT NULL, `user_name` TEXT NOT NULL, `law_enforcement_phone` TEXT NOT NULL, `phone` TEXT NOT NULL, `object_no` TEXT NOT NULL, `tid` INTEGER NOT NULL, `org` TEXT NOT NULL, `user_sign` TEXT, `sign_ime` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Illegal` (`id` TEXT NOT NULL, `rid` TEXT, `rs_id` TEXT, `illegal_act` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Evidence` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `rs_id` TEXT, `relations` TEXT, `user_sign` TEXT, `sign_time` TEXT, `completed_flg` INTEGER NOT NULL, `classification` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EvidenceFileType` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `note` TEXT, `evidence_id` TEXT, `sub_type` TEXT, `local_path` TEXT, `local_path_list` TEXT NOT NULL, `server_path` TEXT, `server_path_list` TEXT NOT NULL, `json_data` TEXT, `upload_flg` TEXT, `download_flg` TEXT, `status` INTEGER NOT NULL, `back_reason` TEXT, `is_review` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Relations uses its own integer uuid key with AUTOINCREMENT, unlike UserToken whose uuid
        // is text and supplied by the caller.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Relations` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rs_id` TEXT, `eid` TEXT, `lid` TEXT, `template_id` TEXT)");
        // In Documents the key column id is declared third. Column order does not affect
        // validation, because the expected columns are kept in a map keyed by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Documents` (`type` INTEGER NOT NULL, `rs_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `documentsId` TEXT, `data` TEXT, `server_path` TEXT, `local_path` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `is_required` INTEGER NOT NULL, `has_downloaded_file` INTEGER NOT NULL)");
        // Bookkeeping table holding the schema identity hash that the helper compares on each
        // later open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row key is fixed, so INSERT OR REPLACE keeps a single hash row and overwrites it
        // when tables are recreated.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd9a3d0b814c33ac2be065c2a5941bb0')");
      }

      // Removes all nine tables, then tells each registered callback that a destructive migration
      // happened, so listeners can react to the data loss.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserToken`");
        db.execSQL("DROP TABLE IF EXISTS `Config`");
        db.execSQL("DROP TABLE IF EXISTS `TaskInfo`");
        db.execSQL("DROP TABLE IF EXISTS `Resurvey`");
        db.execSQL("DROP TABLE IF EXISTS `Illegal`");
        db.execSQL("DROP TABLE IF EXISTS `Evidence`");
        db.execSQL("DROP TABLE IF EXISTS `EvidenceFileType`");
        db.execSQL("DROP TABLE IF EXISTS `Relations`");
        db.execSQL("DROP TABLE IF EXISTS `Documents`");
        // mCallbacks may be null when no callbacks were registered, so it is checked before
        // looping; an indexed loop walks the list in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Fires after the tables have been created for a new file and forwards the event to each
      // registered callback in order.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open: it stores the live database, starts change tracking, and only then
      // notifies callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Saved before anything else so that later calls on this database object act on this open
        // connection.
        mDatabase = db;
        // The tracker is set up before the callbacks run, so a callback that writes to a table
        // still produces change notifications.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, removes the content-sync triggers that Room attaches to FTS tables,
      // so a migration can alter tables without old triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks each table in a fixed order, from UserToken to Documents, by building the expected
      // TableInfo and comparing it with TableInfo.read on the live database. The first mismatch
      // returns a failed result whose message shows the expected and found descriptions; success
      // needs all nine to match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 29 equals the number of UserToken columns put below. Each Column takes name,
        // type affinity, notNull and primary-key position; for example uuid is TEXT, notNull true
        // and position 1, while token is nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsUserToken = new HashMap<String, TableInfo.Column>(29);
        _columnsUserToken.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsUserToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("expires_in", new TableInfo.Column("expires_in", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("refresh_expires_in", new TableInfo.Column("refresh_expires_in", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("realName", new TableInfo.Column("realName", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("transactor_name", new TableInfo.Column("transactor_name", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("post_address", new TableInfo.Column("post_address", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("delivery_address", new TableInfo.Column("delivery_address", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("usertype", new TableInfo.Column("usertype", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("is_new_user", new TableInfo.Column("is_new_user", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("idnumber_person", new TableInfo.Column("idnumber_person", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("socialnumber_company", new TableInfo.Column("socialnumber_company", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("changepw_at", new TableInfo.Column("changepw_at", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("isCrew", new TableInfo.Column("isCrew", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("authInfo", new TableInfo.Column("authInfo", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("certification", new TableInfo.Column("certification", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("is_test", new TableInfo.Column("is_test", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared, so empty sets are expected; an index added by
        // hand in the database would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserToken = new TableInfo("UserToken", _columnsUserToken, _foreignKeysUserToken, _indicesUserToken);
        // Reads the table's actual columns, keys and indices from SQLite so they can be compared
        // with the expected description.
        final TableInfo _existingUserToken = TableInfo.read(db, "UserToken");
        // TableInfo equality covers name, columns, foreign keys and indices, so a single
        // nullability difference, such as mobile becoming nullable, fails the whole check.
        if (! _infoUserToken.equals(_existingUserToken)) {
          // The message gives the table name and entity class, then the expected and found
          // descriptions, so the differing column can be found by comparing the two blocks.
          return new RoomOpenHelper.ValidationResult(false, "UserToken(cn.gov.cynera.sh.maritimemanager.data.UserToken).\n"
                  + " Expected:\n" + _infoUserToken + "\n"
                  + " Found:\n" + _existingUserToken);
        }
        // Config has three columns; id is the only one marked notNull, which matches the
        // AUTOINCREMENT key in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsConfig.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, 1));
        _columnsConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(db, "Config");
        if (! _infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "Config(cn.gov.cynera.sh.maritimemanager.data.Config).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // TaskInfo's eight columns are all notNull; its integer key id carries no AUTOINCREMENT,
        // so callers supply the id.
        final HashMap<String, TableInfo.Column> _columnsTaskInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsTaskInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTaskInfo.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
        _columnsTaskInfo.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsTaskInfo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsTaskInfo.put("downloadedBytes", new TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, 1));
        _columnsTaskInfo.put("totalBytes", new TableInfo.Column("totalBytes", "INTEGER", true, 0, null, 1));
        _columnsTaskInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsTaskInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskInfo = new TableInfo("TaskInfo", _columnsTaskInfo, _foreignKeysTaskInfo, _indicesTaskInfo);
        final TableInfo _existingTaskInfo = TableInfo.read(db, "TaskInfo");
        if (! _infoTaskInfo.equals(_existingTaskInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskInfo(cn.gov.cynera.sh.maritimemanager.data.TaskInfo).\n"
                  + " Expected:\n" + _infoTaskInfo + "\n"
                  + " Found:\n" + _existingTaskInfo);
        }
        // Resurvey has 28 columns, with the text id at primary-key position 1; createdTime and
        // updated_at are INTEGER here, whereas UserToken stores its timestamps as TEXT.
        final HashMap<String, TableInfo.Column> _columnsResurvey = new HashMap<String, TableInfo.Column>(28);
        _columnsResurvey.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsResurvey.put("subject_name", new TableInfo.Column("subject_name", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin", new TableInfo.Column("admin", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin_phone", new TableInfo.Column("admin_phone", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin1_law_card_id", new TableInfo.Column("admin1_law_card_id", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin1_name", new TableInfo.Column("admin1_name", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin2_law_card_id", new TableInfo.Column("admin2_law_card_id", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin2_name", new TableInfo.Column("admin2_name", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsResurvey.put("subject_type", new TableInfo.Column("subject_type", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("subject_obj_type", new TableInfo.Column("subject_obj_type", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("deliveryAddressFlg", new TableInfo.Column("deliveryAddressFlg", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("deliveryAddressPath", new TableInfo.Column("deliveryAddressPath", "TEXT", false, 0, null, 1));
        _columnsResurvey.put("download_flg", new TableInfo.Column("download_flg", "TEXT", false, 0, null, 1));
        _columnsResurvey.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("case_status", new TableInfo.Column("case_status", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("msg_text", new TableInfo.Column("msg_text", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("area", new TableInfo.Column("area", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("law_enforcement_phone", new TableInfo.Column("law_enforcement_phone", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("object_no", new TableInfo.Column("object_no", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("tid", new TableInfo.Column("tid", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("org", new TableInfo.Column("org", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("user_sign", new TableInfo.Column("user_sign", "TEXT", false, 0, null, 1));
        _columnsResurvey.put("sign_ime", new TableInfo.Column("sign_ime", "TEXT", false, 0, null, 1));
        _columnsResurvey.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResurvey = new TableInfo("Resurvey", _columnsResurvey, _foreignKeysResurvey, _indicesResurvey);
        final TableInfo _existingResurvey = TableInfo.read(db, "Resurvey");
        if (! _infoResurvey.equals(_existingResurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "Resurvey(cn.gov.cynera.sh.maritimemanager.data.Resurvey).\n"
                  + " Expected:\n" + _infoResurvey + "\n"
                  + " Found:\n" + _existingResurvey);
        }
        // Illegal has four columns; only the key id is notNull.
        final HashMap<String, TableInfo.Column> _columnsIllegal = new HashMap<String, TableInfo.Column>(4);
        _columnsIllegal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsIllegal.put("rid", new TableInfo.Column("rid", "TEXT", false, 0, null, 1));
        _columnsIllegal.put("rs_id", new TableInfo.Column("rs_id", "TEXT", false, 0, null, 1));
        _columnsIllegal.put("illegal_act", new TableInfo.Column("illegal_act", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIllegal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIllegal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIllegal = new TableInfo("Illegal", _columnsIllegal, _foreignKeysIllegal, _indicesIllegal);
        final TableInfo _existingIllegal = TableInfo.read(db, "Illegal");
        if (! _infoIllegal.equals(_existingIllegal)) {
          return new RoomOpenHelper.ValidationResult(false, "Illegal(cn.gov.cynera.sh.maritimemanager.data.Illegal).\n"
                  + " Expected:\n" + _infoIllegal + "\n"
                  + " Found:\n" + _existingIllegal);
        }
        // Evidence has nine columns; besides the key, only completed_flg is notNull.
        final HashMap<String, TableInfo.Column> _columnsEvidence = new HashMap<String, TableInfo.Column>(9);
        _columnsEvidence.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEvidence.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("rs_id", new TableInfo.Column("rs_id", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("relations", new TableInfo.Column("relations", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("user_sign", new TableInfo.Column("user_sign", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("sign_time", new TableInfo.Column("sign_time", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("completed_flg", new TableInfo.Column("completed_flg", "INTEGER", true, 0, null, 1));
        _columnsEvidence.put("classification", new TableInfo.Column("classification", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvidence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvidence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvidence = new TableInfo("Evidence", _columnsEvidence, _foreignKeysEvidence, _indicesEvidence);
        final TableInfo _existingEvidence = TableInfo.read(db, "Evidence");
        if (! _infoEvidence.equals(_existingEvidence)) {
          return new RoomOpenHelper.ValidationResult(false, "Evidence(cn.gov.cynera.sh.maritimemanager.data.Evidence).\n"
                  + " Expected:\n" + _infoEvidence + "\n"
                  + " Found:\n" + _existingEvidence);
        }
        // EvidenceFileType has 16 columns, and both list columns are notNull while their
        // single-path counterparts may be null.
        final HashMap<String, TableInfo.Column> _columnsEvidenceFileType = new HashMap<String, TableInfo.Column>(16);
        _columnsEvidenceFileType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEvidenceFileType.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("evidence_id", new TableInfo.Column("evidence_id", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("sub_type", new TableInfo.Column("sub_type", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, 1));
        // local_path_list is notNull even though local_path may be null, matching the NOT NULL in
        // the CREATE statement; the two declarations must stay in step.
        _columnsEvidenceFileType.put("local_path_list", new TableInfo.Column("local_path_list", "TEXT", true, 0, null, 1));
        _columnsEvidenceFileType.put("server_path", new TableInfo.Column("server_path", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("server_path_list", new TableInfo.Column("server_path_list", "TEXT", true, 0, null, 1));
        _columnsEvidenceFileType.put("json_data", new TableInfo.Column("json_data", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("upload_flg", new TableInfo.Column("upload_flg", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("download_flg", new TableInfo.Column("download_flg", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsEvidenceFileType.put("back_reason", new TableInfo.Column("back_reason", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("is_review", new TableInfo.Column("is_review", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvidenceFileType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvidenceFileType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvidenceFileType = new TableInfo("EvidenceFileType", _columnsEvidenceFileType, _foreignKeysEvidenceFileType, _indicesEvidenceFileType);
        final TableInfo _existingEvidenceFileType = TableInfo.read(db, "EvidenceFileType");
        if (! _infoEvidenceFileType.equals(_existingEvidenceFileType)) {
          return new RoomOpenHelper.ValidationResult(false, "EvidenceFileType(cn.gov.cynera.sh.maritimemanager.data.EvidenceFileType).\n"
                  + " Expected:\n" + _infoEvidenceFileType + "\n"
                  + " Found:\n" + _existingEvidenceFileType);
        }
        // Relations has five columns, keyed by the integer uuid at position 1; the other four are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsRelations = new HashMap<String, TableInfo.Column>(5);
        _columnsRelations.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
        _columnsRelations.put("rs_id", new TableInfo.Column("rs_id", "TEXT", false, 0, null, 1));
        _columnsRelations.put("eid", new TableInfo.Column("eid", "TEXT", false, 0, null, 1));
        _columnsRelations.put("lid", new TableInfo.Column("lid", "TEXT", false, 0, null, 1));
        _columnsRelations.put("template_id", new TableInfo.Column("template_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelations = new TableInfo("Relations", _columnsRelations, _foreignKeysRelations, _indicesRelations);
        final TableInfo _existingRelations = TableInfo.read(db, "Relations");
        if (! _infoRelations.equals(_existingRelations)) {
          return new RoomOpenHelper.ValidationResult(false, "Relations(cn.gov.cynera.sh.maritimemanager.data.Relations).\n"
                  + " Expected:\n" + _infoRelations + "\n"
                  + " Found:\n" + _existingRelations);
        }
        // Documents has 12 columns; type is put first and id third, and HashMap lookup by name
        // makes that order irrelevant.
        final HashMap<String, TableInfo.Column> _columnsDocuments = new HashMap<String, TableInfo.Column>(12);
        _columnsDocuments.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsDocuments.put("rs_id", new TableInfo.Column("rs_id", "TEXT", false, 0, null, 1));
        // id is the Documents primary key at position 1, matching its AUTOINCREMENT declaration in
        // the CREATE statement.
        _columnsDocuments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDocuments.put("documentsId", new TableInfo.Column("documentsId", "TEXT", false, 0, null, 1));
        _columnsDocuments.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsDocuments.put("server_path", new TableInfo.Column("server_path", "TEXT", false, 0, null, 1));
        _columnsDocuments.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, 1));
        _columnsDocuments.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsDocuments.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsDocuments.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, 1));
        _columnsDocuments.put("is_required", new TableInfo.Column("is_required", "INTEGER", true, 0, null, 1));
        _columnsDocuments.put("has_downloaded_file", new TableInfo.Column("has_downloaded_file", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocuments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocuments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocuments = new TableInfo("Documents", _columnsDocuments, _foreignKeysDocuments, _indicesDocuments);
        final TableInfo _existingDocuments = TableInfo.read(db, "Documents");
        if (! _infoDocuments.equals(_existingDocuments)) {
          return new RoomOpenHelper.ValidationResult(false, "Documents(cn.gov.cynera.sh.maritimemanager.data.Documents).\n"
                  + " Expected:\n" + _infoDocuments + "\n"
                  + " Found:\n" + _existingDocuments);
        }
        // Reached only when all nine tables match; a null message marks a successful result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cd9a3d0b814c33ac2be065c2a5941bb0", "24368204c8938c1ce5426722d6bf278d");
    // Both values come from the configuration the caller built; a null name makes the framework
    // helper open an in-memory database instead of a file.
    final Context _context = config.context;
    final String _name = config.name;
    // The delegate above is already built when this check runs, but no helper or database is
    // created without a context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Creates the platform-backed helper whose callback is the RoomOpenHelper, so the create, open
    // and migrate hooks above run through it.
    return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  // Builds the tracker that records writes to the listed tables and notifies observers. The empty
  // shadow-table and view maps mean no FTS shadow tables or views are mapped onto base tables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the table names in createAllTables exactly; a table missing from this
    // list would change without observers being notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserToken","Config","TaskInfo","Resurvey","Illegal","Evidence","EvidenceFileType","Relations","Documents");
  }

  // Empties all nine tables in one transaction, then checkpoints the write-ahead log and compacts
  // the file. The tables themselves are kept and only their rows are deleted.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting every row and vacuuming can take a long
    // time.
    super.assertNotMainThread();
    // Uses the same writable connection for the deletes and for the cleanup in finally.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the nine DELETEs in one transaction means either all tables are emptied or, on an
      // exception, none are.
      super.beginTransaction();
      // No foreign keys are declared between these tables, so the order of the deletes does not
      // matter.
      _db.execSQL("DELETE FROM `UserToken`");
      _db.execSQL("DELETE FROM `Config`");
      _db.execSQL("DELETE FROM `TaskInfo`");
      _db.execSQL("DELETE FROM `Resurvey`");
      _db.execSQL("DELETE FROM `Illegal`");
      _db.execSQL("DELETE FROM `Evidence`");
      _db.execSQL("DELETE FROM `EvidenceFileType`");
      _db.execSQL("DELETE FROM `Relations`");
      _db.execSQL("DELETE FROM `Documents`");
      // Without this mark, endTransaction would roll back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws, so the transaction is always closed; it commits or rolls
      // back depending on whether setTransactionSuccessful was reached.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file; the returned cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so compaction is skipped when the caller
      // already holds an outer transaction that remains open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes it needs. Every list is empty, so no
  // converter has to be supplied to the builder for these eight DAOs.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserTokenDao.class, Collections.emptyList());
    _typeConvertersMap.put(ConfigDao.class, Collections.emptyList());
    _typeConvertersMap.put(TaskInfoDao.class, Collections.emptyList());
    _typeConvertersMap.put(ResurveyDao.class, Collections.emptyList());
    _typeConvertersMap.put(IllegalDao.class, Collections.emptyList());
    _typeConvertersMap.put(EvidenceDao.class, Collections.emptyList());
    _typeConvertersMap.put(EvidenceFileTypeDao.class, Collections.emptyList());
    _typeConvertersMap.put(DocumentsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation: the first null check avoids locking once the DAO exists, and the
  // second check inside the lock ensures that two racing threads build only one ConfigDaoImpl.
  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      // Locking on the database instance serialises the first creation of this and every other DAO
      // accessor.
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDaoImpl(this);
        }
        return _configDao;
      }
    }
  }

  // Same lazy pattern as configDao(); the first call builds DocumentsDaoImpl bound to this
  // database, and later calls return that same object.
  @Override
  public DocumentsDao documentsDao() {
    if (_documentsDao != null) {
      return _documentsDao;
    } else {
      synchronized(this) {
        if(_documentsDao == null) {
          _documentsDao = new DocumentsDaoImpl(this);
        }
        return _documentsDao;
      }
    }
  }

  // Returns the single EvidenceDao, creating it inside the lock only when no thread has stored it
  // yet.
  @Override
  public EvidenceDao evidenceDao() {
    if (_evidenceDao != null) {
      return _evidenceDao;
    } else {
      synchronized(this) {
        if(_evidenceDao == null) {
          _evidenceDao = new EvidenceDaoImpl(this);
        }
        return _evidenceDao;
      }
    }
  }

  // Returns the single EvidenceFileTypeDao, building it on the first call with this database as
  // its owner.
  @Override
  public EvidenceFileTypeDao evidenceFileTypeDao() {
    if (_evidenceFileTypeDao != null) {
      return _evidenceFileTypeDao;
    } else {
      synchronized(this) {
        if(_evidenceFileTypeDao == null) {
          _evidenceFileTypeDao = new EvidenceFileTypeDaoImpl(this);
        }
        return _evidenceFileTypeDao;
      }
    }
  }

  // Returns the single IllegalDao, using the same check-lock-check sequence as the other
  // accessors.
  @Override
  public IllegalDao illegalDao() {
    if (_illegalDao != null) {
      return _illegalDao;
    } else {
      synchronized(this) {
        if(_illegalDao == null) {
          _illegalDao = new IllegalDaoImpl(this);
        }
        return _illegalDao;
      }
    }
  }

  // Returns the single ResurveyDao; the re-check inside the lock stops a second instance when two
  // threads both saw null.
  @Override
  public ResurveyDao resurveyDao() {
    if (_resurveyDao != null) {
      return _resurveyDao;
    } else {
      synchronized(this) {
        if(_resurveyDao == null) {
          _resurveyDao = new ResurveyDaoImpl(this);
        }
        return _resurveyDao;
      }
    }
  }

  // Returns the single TaskInfoDao, created lazily and afterwards read without taking the lock.
  @Override
  public TaskInfoDao taskInfoDao() {
    if (_taskInfoDao != null) {
      return _taskInfoDao;
    } else {
      synchronized(this) {
        if(_taskInfoDao == null) {
          _taskInfoDao = new TaskInfoDaoImpl(this);
        }
        return _taskInfoDao;
      }
    }
  }

  // Returns the single UserTokenDao; because the field is volatile, a thread that sees it non-null
  // outside the lock also sees the finished object.
  @Override
  public UserTokenDao userTokenDao() {
    if (_userTokenDao != null) {
      return _userTokenDao;
    } else {
      synchronized(this) {
        if(_userTokenDao == null) {
          _userTokenDao = new UserTokenDaoImpl(this);
        }
        return _userTokenDao;
      }
    }
  }
}
