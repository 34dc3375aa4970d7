package cn.gov.cynera.sh.maritimemanager.data;

import android.content.Context;

import androidx.room.q_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public static final int DEFAULT_FLAGS;

  // The DAO fields are volatile because the accessors below use double-checked locking. Without
  // volatile, another thread could see the field set before the object it points to is fully
  // built.
  public volatile UserTokenDao _userTokenDao;

  public volatile ConfigDao _configDao;

  public volatile TaskInfoDao _taskInfoDao;

  public volatile ResurveyDao _resurveyDao;

  public volatile IllegalDao _illegalDao;

  public volatile EvidenceDao _evidenceDao;

  public volatile EvidenceFileTypeDao _evidenceFileTypeDao;

  public volatile DocumentsDao _documentsDao;

  static {
    DEFAULT_FLAGS = 0;
  }

  @Override
  public o1.b_2 createOpenHelper(androidx.room.c_2 config) {
    // The first string handed to this constructor after the callback must stay identical to the
    // hash that is written into room_master_table below. Changing one without the other makes
    // every existing database look like it belongs to a different schema.
    final q_2 _openCallback = new q_2(config, new q_2.a_2(11) {
      @Override
      public void a(o1.a_2 db) {
        // Each CREATE TABLE here must agree column for column with the expected column map built
        // for the same table below. For every column the map must match the name, the type,
        // whether it is NOT NULL, and its primary key position. Otherwise a database this method
        // has just created fails its own check.
        db.x("CREATE TABLE IF NOT EXISTS `UserToken` (`uuid` TEXT NOT NULL, `token` TEXT, `expires_in` INTEGER NOT NULL, `refresh_token` TEXT NOT NULL, `refresh_expires_in` INTEGER NOT NULL, `mobile` TEXT NOT NULL, `username` TEXT NOT NULL, `role` TEXT, `avatar` TEXT, `status` INTEGER NOT NULL, `realName` TEXT NOT NULL, `transactor_name` TEXT, `post_address` TEXT, `delivery_address` TEXT, `email` TEXT NOT NULL, `usertype` INTEGER NOT NULL, `is_new_user` INTEGER NOT NULL, `active` INTEGER NOT NULL, `idnumber_person` TEXT NOT NULL, `socialnumber_company` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `changepw_at` TEXT NOT NULL, `isCrew` INTEGER NOT NULL, `authInfo` TEXT, `certification` INTEGER NOT NULL, `reason` TEXT, `state` TEXT, `is_test` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        db.x("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `value` TEXT)");
        db.x("CREATE TABLE IF NOT EXISTS `TaskInfo` (`id` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `url` TEXT NOT NULL, `downloadedBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.x("CREATE TABLE IF NOT EXISTS `Resurvey` (`id` TEXT NOT NULL, `subject_name` TEXT NOT NULL, `admin` TEXT NOT NULL, `admin_phone` TEXT NOT NULL, `admin1_law_card_id` TEXT NOT NULL, `admin1_name` TEXT NOT NULL, `admin2_law_card_id` TEXT NOT NULL, `admin2_name` TEXT NOT NULL, `type` TEXT, `subject_type` INTEGER NOT NULL, `subject_obj_type` INTEGER NOT NULL, `deliveryAddressFlg` INTEGER NOT NULL, `deliveryAddressPath` TEXT, `download_flg` TEXT, `createdTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `case_status` INTEGER NOT NULL, `msg_text` TEXT NOT NULL, `area` INTEGER NOT NULL, `user_name` TEXT NOT NULL, `law_enforcement_phone` TEXT NOT NULL, `phone` TEXT NOT NULL, `object_no` TEXT NOT NULL, `tid` INTEGER NOT NULL, `org` TEXT NOT NULL, `user_sign` TEXT, `sign_ime` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.x("CREATE TABLE IF NOT EXISTS `Illegal` (`id` TEXT NOT NULL, `rid` TEXT, `rs_id` TEXT, `illegal_act` TEXT, PRIMARY KEY(`id`))");
        db.x("CREATE TABLE IF NOT EXISTS `Evidence` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `rs_id` TEXT, `relations` TEXT, `user_sign` TEXT, `sign_time` TEXT, `completed_flg` INTEGER NOT NULL, `classification` TEXT, PRIMARY KEY(`id`))");
        db.x("CREATE TABLE IF NOT EXISTS `EvidenceFileType` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `note` TEXT, `evidence_id` TEXT, `sub_type` TEXT, `local_path` TEXT, `local_path_list` TEXT NOT NULL, `server_path` TEXT, `server_path_list` TEXT NOT NULL, `json_data` TEXT, `upload_flg` TEXT, `download_flg` TEXT, `status` INTEGER NOT NULL, `back_reason` TEXT, `is_review` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.x("CREATE TABLE IF NOT EXISTS `Relations` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rs_id` TEXT, `eid` TEXT, `lid` TEXT, `template_id` TEXT)");
        // In Documents the primary key `id` is the third column, not the first. Its map entry
        // still carries primary key position 1, because that number is its place within the key
        // and not its place in the table.
        db.x("CREATE TABLE IF NOT EXISTS `Documents` (`type` INTEGER NOT NULL, `rs_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `documentsId` TEXT, `data` TEXT, `server_path` TEXT, `local_path` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `is_required` INTEGER NOT NULL, `has_downloaded_file` INTEGER NOT NULL)");
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must match the first hash argument passed to the constructor at the end of
        // this callback. Row id 42 is the single row this table is meant to hold, and INSERT OR
        // REPLACE overwrites it instead of adding a second row.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd9a3d0b814c33ac2be065c2a5941bb0')");
      }

      // This compares each table in the open database against the expected shape, in the same
      // order as the CREATE statements. It returns a failure with an Expected/Found message at the
      // first table that differs, so any later tables are not checked on that pass. It returns
      // success only when all nine tables match.
      @Override
      public q_2.b_2 b(o1.a_2 db) {
        // The capacity equals the column count, 29, which is also the number of columns in the
        // UserToken CREATE statement. Keep the two in step when adding a column.
        final HashMap<String, n1.f_2.a_2> _columnsUserToken = new HashMap<String, n1.f_2.a_2>(29);
        _columnsUserToken.put("uuid", new n1.f_2.a_2("uuid", "TEXT", true, 1, null, 1));
        // `token` is the only token column with nullable set to false, which matches its missing
        // NOT NULL above. `refresh_token` is NOT NULL and therefore carries true.
        _columnsUserToken.put("token", new n1.f_2.a_2("token", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("expires_in", new n1.f_2.a_2("expires_in", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("refresh_token", new n1.f_2.a_2("refresh_token", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("refresh_expires_in", new n1.f_2.a_2("refresh_expires_in", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("mobile", new n1.f_2.a_2("mobile", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("username", new n1.f_2.a_2("username", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("role", new n1.f_2.a_2("role", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("avatar", new n1.f_2.a_2("avatar", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("status", new n1.f_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("realName", new n1.f_2.a_2("realName", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("transactor_name", new n1.f_2.a_2("transactor_name", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("post_address", new n1.f_2.a_2("post_address", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("delivery_address", new n1.f_2.a_2("delivery_address", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("email", new n1.f_2.a_2("email", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("usertype", new n1.f_2.a_2("usertype", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("is_new_user", new n1.f_2.a_2("is_new_user", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("active", new n1.f_2.a_2("active", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("idnumber_person", new n1.f_2.a_2("idnumber_person", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("socialnumber_company", new n1.f_2.a_2("socialnumber_company", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("created_at", new n1.f_2.a_2("created_at", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("updated_at", new n1.f_2.a_2("updated_at", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("changepw_at", new n1.f_2.a_2("changepw_at", "TEXT", true, 0, null, 1));
        _columnsUserToken.put("isCrew", new n1.f_2.a_2("isCrew", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("authInfo", new n1.f_2.a_2("authInfo", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("certification", new n1.f_2.a_2("certification", "INTEGER", true, 0, null, 1));
        _columnsUserToken.put("reason", new n1.f_2.a_2("reason", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("state", new n1.f_2.a_2("state", "TEXT", false, 0, null, 1));
        _columnsUserToken.put("is_test", new n1.f_2.a_2("is_test", "INTEGER", true, 0, null, 1));
        final HashSet<n1.f_2.b_2> _foreignKeysUserToken = new HashSet<n1.f_2.b_2>(0);
        final HashSet<n1.f_2.d_2> _indicesUserToken = new HashSet<n1.f_2.d_2>(0);
        final n1.f_2 _infoUserToken = new n1.f_2("UserToken", _columnsUserToken, _foreignKeysUserToken, _indicesUserToken);
        final n1.f_2 _existingUserToken = n1.f_2.a(db, "UserToken");
        // Equality covers the columns, the foreign keys and the indices. Both sets are empty here,
        // so an index or foreign key added to the real table without being added to these sets
        // also causes a mismatch.
        if (! _infoUserToken.equals(_existingUserToken)) {
          return new q_2.b_2(false, "UserToken(cn.gov.cynera.sh.maritimemanager.data.UserToken).\n"
                  + " Expected:\n" + _infoUserToken + "\n"
                  + " Found:\n" + _existingUserToken);
        }
        final HashMap<String, n1.f_2.a_2> _columnsConfig = new HashMap<String, n1.f_2.a_2>(3);
        _columnsConfig.put("id", new n1.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsConfig.put("keyword", new n1.f_2.a_2("keyword", "TEXT", false, 0, null, 1));
        _columnsConfig.put("value", new n1.f_2.a_2("value", "TEXT", false, 0, null, 1));
        final HashSet<n1.f_2.b_2> _foreignKeysConfig = new HashSet<n1.f_2.b_2>(0);
        final HashSet<n1.f_2.d_2> _indicesConfig = new HashSet<n1.f_2.d_2>(0);
        final n1.f_2 _infoConfig = new n1.f_2("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final n1.f_2 _existingConfig = n1.f_2.a(db, "Config");
        if (! _infoConfig.equals(_existingConfig)) {
          return new q_2.b_2(false, "Config(cn.gov.cynera.sh.maritimemanager.data.Config).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        final HashMap<String, n1.f_2.a_2> _columnsTaskInfo = new HashMap<String, n1.f_2.a_2>(8);
        _columnsTaskInfo.put("id", new n1.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTaskInfo.put("fileName", new n1.f_2.a_2("fileName", "TEXT", true, 0, null, 1));
        _columnsTaskInfo.put("filePath", new n1.f_2.a_2("filePath", "TEXT", true, 0, null, 1));
        _columnsTaskInfo.put("url", new n1.f_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsTaskInfo.put("downloadedBytes", new n1.f_2.a_2("downloadedBytes", "INTEGER", true, 0, null, 1));
        _columnsTaskInfo.put("totalBytes", new n1.f_2.a_2("totalBytes", "INTEGER", true, 0, null, 1));
        _columnsTaskInfo.put("status", new n1.f_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsTaskInfo.put("type", new n1.f_2.a_2("type", "INTEGER", true, 0, null, 1));
        final HashSet<n1.f_2.b_2> _foreignKeysTaskInfo = new HashSet<n1.f_2.b_2>(0);
        final HashSet<n1.f_2.d_2> _indicesTaskInfo = new HashSet<n1.f_2.d_2>(0);
        final n1.f_2 _infoTaskInfo = new n1.f_2("TaskInfo", _columnsTaskInfo, _foreignKeysTaskInfo, _indicesTaskInfo);
        final n1.f_2 _existingTaskInfo = n1.f_2.a(db, "TaskInfo");
        if (! _infoTaskInfo.equals(_existingTaskInfo)) {
          return new q_2.b_2(false, "TaskInfo(cn.gov.cynera.sh.maritimemanager.data.TaskInfo).\n"
                  + " Expected:\n" + _infoTaskInfo + "\n"
                  + " Found:\n" + _existingTaskInfo);
        }
        final HashMap<String, n1.f_2.a_2> _columnsResurvey = new HashMap<String, n1.f_2.a_2>(28);
        _columnsResurvey.put("id", new n1.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsResurvey.put("subject_name", new n1.f_2.a_2("subject_name", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin", new n1.f_2.a_2("admin", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin_phone", new n1.f_2.a_2("admin_phone", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin1_law_card_id", new n1.f_2.a_2("admin1_law_card_id", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin1_name", new n1.f_2.a_2("admin1_name", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin2_law_card_id", new n1.f_2.a_2("admin2_law_card_id", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("admin2_name", new n1.f_2.a_2("admin2_name", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("type", new n1.f_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsResurvey.put("subject_type", new n1.f_2.a_2("subject_type", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("subject_obj_type", new n1.f_2.a_2("subject_obj_type", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("deliveryAddressFlg", new n1.f_2.a_2("deliveryAddressFlg", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("deliveryAddressPath", new n1.f_2.a_2("deliveryAddressPath", "TEXT", false, 0, null, 1));
        _columnsResurvey.put("download_flg", new n1.f_2.a_2("download_flg", "TEXT", false, 0, null, 1));
        _columnsResurvey.put("createdTime", new n1.f_2.a_2("createdTime", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("status", new n1.f_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("case_status", new n1.f_2.a_2("case_status", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("msg_text", new n1.f_2.a_2("msg_text", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("area", new n1.f_2.a_2("area", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("user_name", new n1.f_2.a_2("user_name", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("law_enforcement_phone", new n1.f_2.a_2("law_enforcement_phone", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("phone", new n1.f_2.a_2("phone", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("object_no", new n1.f_2.a_2("object_no", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("tid", new n1.f_2.a_2("tid", "INTEGER", true, 0, null, 1));
        _columnsResurvey.put("org", new n1.f_2.a_2("org", "TEXT", true, 0, null, 1));
        _columnsResurvey.put("user_sign", new n1.f_2.a_2("user_sign", "TEXT", false, 0, null, 1));
        _columnsResurvey.put("sign_ime", new n1.f_2.a_2("sign_ime", "TEXT", false, 0, null, 1));
        _columnsResurvey.put("updated_at", new n1.f_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<n1.f_2.b_2> _foreignKeysResurvey = new HashSet<n1.f_2.b_2>(0);
        final HashSet<n1.f_2.d_2> _indicesResurvey = new HashSet<n1.f_2.d_2>(0);
        final n1.f_2 _infoResurvey = new n1.f_2("Resurvey", _columnsResurvey, _foreignKeysResurvey, _indicesResurvey);
        final n1.f_2 _existingResurvey = n1.f_2.a(db, "Resurvey");
        if (! _infoResurvey.equals(_existingResurvey)) {
          return new q_2.b_2(false, "Resurvey(cn.gov.cynera.sh.maritimemanager.data.Resurvey).\n"
                  + " Expected:\n" + _infoResurvey + "\n"
                  + " Found:\n" + _existingResurvey);
        }
        final HashMap<String, n1.f_2.a_2> _columnsIllegal = new HashMap<String, n1.f_2.a_2>(4);
        _columnsIllegal.put("id", new n1.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsIllegal.put("rid", new n1.f_2.a_2("rid", "TEXT", false, 0, null, 1));
        _columnsIllegal.put("rs_id", new n1.f_2.a_2("rs_id", "TEXT", false, 0, null, 1));
        _columnsIllegal.put("illegal_act", new n1.f_2.a_2("illegal_act", "TEXT", false, 0, null, 1));
        final HashSet<n1.f_2.b_2> _foreignKeysIllegal = new HashSet<n1.f_2.b_2>(0);
        final HashSet<n1.f_2.d_2> _indicesIllegal = new HashSet<n1.f_2.d_2>(0);
        final n1.f_2 _infoIllegal = new n1.f_2("Illegal", _columnsIllegal, _foreignKeysIllegal, _indicesIllegal);
        final n1.f_2 _existingIllegal = n1.f_2.a(db, "Illegal");
        if (! _infoIllegal.equals(_existingIllegal)) {
          return new q_2.b_2(false, "Illegal(cn.gov.cynera.sh.maritimemanager.data.Illegal).\n"
                  + " Expected:\n" + _infoIllegal + "\n"
                  + " Found:\n" + _existingIllegal);
        }
        final HashMap<String, n1.f_2.a_2> _columnsEvidence = new HashMap<String, n1.f_2.a_2>(9);
        _columnsEvidence.put("id", new n1.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsEvidence.put("type", new n1.f_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("name", new n1.f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("rs_id", new n1.f_2.a_2("rs_id", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("relations", new n1.f_2.a_2("relations", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("user_sign", new n1.f_2.a_2("user_sign", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("sign_time", new n1.f_2.a_2("sign_time", "TEXT", false, 0, null, 1));
        _columnsEvidence.put("completed_flg", new n1.f_2.a_2("completed_flg", "INTEGER", true, 0, null, 1));
        _columnsEvidence.put("classification", new n1.f_2.a_2("classification", "TEXT", false, 0, null, 1));
        final HashSet<n1.f_2.b_2> _foreignKeysEvidence = new HashSet<n1.f_2.b_2>(0);
        final HashSet<n1.f_2.d_2> _indicesEvidence = new HashSet<n1.f_2.d_2>(0);
        final n1.f_2 _infoEvidence = new n1.f_2("Evidence", _columnsEvidence, _foreignKeysEvidence, _indicesEvidence);
        final n1.f_2 _existingEvidence = n1.f_2.a(db, "Evidence");
        if (! _infoEvidence.equals(_existingEvidence)) {
          return new q_2.b_2(false, "Evidence(cn.gov.cynera.sh.maritimemanager.data.Evidence).\n"
                  + " Expected:\n" + _infoEvidence + "\n"
                  + " Found:\n" + _existingEvidence);
        }
        final HashMap<String, n1.f_2.a_2> _columnsEvidenceFileType = new HashMap<String, n1.f_2.a_2>(16);
        _columnsEvidenceFileType.put("id", new n1.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsEvidenceFileType.put("type", new n1.f_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("name", new n1.f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("note", new n1.f_2.a_2("note", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("evidence_id", new n1.f_2.a_2("evidence_id", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("sub_type", new n1.f_2.a_2("sub_type", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("local_path", new n1.f_2.a_2("local_path", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("local_path_list", new n1.f_2.a_2("local_path_list", "TEXT", true, 0, null, 1));
        _columnsEvidenceFileType.put("server_path", new n1.f_2.a_2("server_path", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("server_path_list", new n1.f_2.a_2("server_path_list", "TEXT", true, 0, null, 1));
        _columnsEvidenceFileType.put("json_data", new n1.f_2.a_2("json_data", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("upload_flg", new n1.f_2.a_2("upload_flg", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("download_flg", new n1.f_2.a_2("download_flg", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("status", new n1.f_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsEvidenceFileType.put("back_reason", new n1.f_2.a_2("back_reason", "TEXT", false, 0, null, 1));
        _columnsEvidenceFileType.put("is_review", new n1.f_2.a_2("is_review", "INTEGER", true, 0, null, 1));
        final HashSet<n1.f_2.b_2> _foreignKeysEvidenceFileType = new HashSet<n1.f_2.b_2>(0);
        final HashSet<n1.f_2.d_2> _indicesEvidenceFileType = new HashSet<n1.f_2.d_2>(0);
        final n1.f_2 _infoEvidenceFileType = new n1.f_2("EvidenceFileType", _columnsEvidenceFileType, _foreignKeysEvidenceFileType, _indicesEvidenceFileType);
        final n1.f_2 _existingEvidenceFileType = n1.f_2.a(db, "EvidenceFileType");
        if (! _infoEvidenceFileType.equals(_existingEvidenceFileType)) {
          return new q_2.b_2(false, "EvidenceFileType(cn.gov.cynera.sh.maritimemanager.data.EvidenceFileType).\n"
                  + " Expected:\n" + _infoEvidenceFileType + "\n"
                  + " Found:\n" + _existingEvidenceFileType);
        }
        // Relations uses the integer column `uuid` as an AUTOINCREMENT key. UserToken, by
        // contrast, uses a TEXT `uuid` as its key. The same column name therefore carries a
        // different type in each table.
        final HashMap<String, n1.f_2.a_2> _columnsRelations = new HashMap<String, n1.f_2.a_2>(5);
        _columnsRelations.put("uuid", new n1.f_2.a_2("uuid", "INTEGER", true, 1, null, 1));
        _columnsRelations.put("rs_id", new n1.f_2.a_2("rs_id", "TEXT", false, 0, null, 1));
        _columnsRelations.put("eid", new n1.f_2.a_2("eid", "TEXT", false, 0, null, 1));
        _columnsRelations.put("lid", new n1.f_2.a_2("lid", "TEXT", false, 0, null, 1));
        _columnsRelations.put("template_id", new n1.f_2.a_2("template_id", "TEXT", false, 0, null, 1));
        final HashSet<n1.f_2.b_2> _foreignKeysRelations = new HashSet<n1.f_2.b_2>(0);
        final HashSet<n1.f_2.d_2> _indicesRelations = new HashSet<n1.f_2.d_2>(0);
        final n1.f_2 _infoRelations = new n1.f_2("Relations", _columnsRelations, _foreignKeysRelations, _indicesRelations);
        final n1.f_2 _existingRelations = n1.f_2.a(db, "Relations");
        if (! _infoRelations.equals(_existingRelations)) {
          return new q_2.b_2(false, "Relations(cn.gov.cynera.sh.maritimemanager.data.Relations).\n"
                  + " Expected:\n" + _infoRelations + "\n"
                  + " Found:\n" + _existingRelations);
        }
        final HashMap<String, n1.f_2.a_2> _columnsDocuments = new HashMap<String, n1.f_2.a_2>(12);
        // Map insertion order does not matter, because the columns are looked up by name. The
        // Documents entries still follow the CREATE statement order to make side-by-side
        // comparison easy.
        _columnsDocuments.put("type", new n1.f_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsDocuments.put("rs_id", new n1.f_2.a_2("rs_id", "TEXT", false, 0, null, 1));
        _columnsDocuments.put("id", new n1.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDocuments.put("documentsId", new n1.f_2.a_2("documentsId", "TEXT", false, 0, null, 1));
        _columnsDocuments.put("data", new n1.f_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsDocuments.put("server_path", new n1.f_2.a_2("server_path", "TEXT", false, 0, null, 1));
        _columnsDocuments.put("local_path", new n1.f_2.a_2("local_path", "TEXT", false, 0, null, 1));
        _columnsDocuments.put("created_at", new n1.f_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsDocuments.put("updated_at", new n1.f_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        _columnsDocuments.put("is_new", new n1.f_2.a_2("is_new", "INTEGER", true, 0, null, 1));
        _columnsDocuments.put("is_required", new n1.f_2.a_2("is_required", "INTEGER", true, 0, null, 1));
        _columnsDocuments.put("has_downloaded_file", new n1.f_2.a_2("has_downloaded_file", "INTEGER", true, 0, null, 1));
        final HashSet<n1.f_2.b_2> _foreignKeysDocuments = new HashSet<n1.f_2.b_2>(0);
        final HashSet<n1.f_2.d_2> _indicesDocuments = new HashSet<n1.f_2.d_2>(0);
        final n1.f_2 _infoDocuments = new n1.f_2("Documents", _columnsDocuments, _foreignKeysDocuments, _indicesDocuments);
        final n1.f_2 _existingDocuments = n1.f_2.a(db, "Documents");
        if (! _infoDocuments.equals(_existingDocuments)) {
          return new q_2.b_2(false, "Documents(cn.gov.cynera.sh.maritimemanager.data.Documents).\n"
                  + " Expected:\n" + _infoDocuments + "\n"
                  + " Found:\n" + _existingDocuments);
        }
        // Success carries no message. The null is only reached after every table has matched.
        return new q_2.b_2(true, null);
      }
    }, "cd9a3d0b814c33ac2be065c2a5941bb0", "24368204c8938c1ce5426722d6bf278d");
    // The context and the name are read from the configuration passed in. A null context is
    // rejected before any helper is built. A null name is passed through unchanged.
    final Context _context = config.b;
    final String _name = config.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new p1.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public androidx.room.k_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All nine tables are listed for change tracking, including Relations, which has no accessor
    // in this class. A table that is left out of this list will not notify observers when its rows
    // change.
    return new androidx.room.k_2(this, _shadowTablesMap, _viewTables, "UserToken","Config","TaskInfo","Resurvey","Illegal","Evidence","EvidenceFileType","Relations","Documents");
  }

  // Wipes every row from all nine tables but keeps the tables themselves. It must not be called on
  // the main thread, because the assert at the start of the method rejects that.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final o1.a_2 _db = super.getOpenHelper().d0();
    try {
      // All nine deletes run in one transaction, so a failure partway through rolls back every one
      // of them. The transaction is only committed if the flag below is reached.
      super.beginTransaction();
      _db.x("DELETE FROM `UserToken`");
      _db.x("DELETE FROM `Config`");
      _db.x("DELETE FROM `TaskInfo`");
      _db.x("DELETE FROM `Resurvey`");
      _db.x("DELETE FROM `Illegal`");
      _db.x("DELETE FROM `Evidence`");
      _db.x("DELETE FROM `EvidenceFileType`");
      _db.x("DELETE FROM `Relations`");
      _db.x("DELETE FROM `Documents`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in the finally block so it is never left open when a delete
      // throws. The checkpoint and VACUUM below also run on that path, after a rollback.
      super.endTransaction();
      // The cursor returned by the checkpoint query is closed at once. Only the side effect of the
      // checkpoint is wanted, not its rows.
      _db.f0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open SQLite transaction. Here it is skipped whenever N()
      // returns true.
      if (!_db.N()) {
        _db.x("VACUUM");
      }
    }
  }

  // Every DAO listed here maps to an empty list, so none of them needs a type converter. Relations
  // has no DAO and therefore no entry.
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

  // Builds at most one ConfigDaoImpl per database instance. The first check skips the lock once
  // the DAO exists, and the second check, made under the lock, stops two racing threads from each
  // creating one. The other DAO accessors below follow the same pattern.
  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDaoImpl(this);
        }
        // The return sits inside the lock, so a thread that waited on the lock gets the instance
        // another thread created.
        return _configDao;
      }
    }
  }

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
