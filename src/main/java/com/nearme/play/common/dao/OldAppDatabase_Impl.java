/*
 * Defines the SQLite schema of nine app tables and the steps that create, drop, check and empty
 * them, all driven through a RoomOpenHelper. createOpenHelper() gives the configured helper
 * factory a callback whose delegate creates every table on a fresh file and drops them for a
 * destructive rebuild. After migrations, the delegate reads each table back with TableInfo.read
 * and throws if its shape differs from the expected description. onCreate() and onOpen() pass the
 * same db to the registered callbacks, and onOpen() also stores it and starts invalidation
 * tracking. clearAllTables() deletes every row of the nine tables in one transaction, then
 * checkpoints the write-ahead log and vacuums the file.
 */
package com.nearme.play.common.dao;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database implementation declaring nine tables. createAllTables() creates them, dropAllTables() drops them, and validateMigration()
 * checks that the tables on disk still match the shapes createAllTables() would create. The table list in createInvalidationTracker(),
 * the CREATE statements in createAllTables(), the DROP statements in dropAllTables() and the column maps in validateMigration() must all be
 * kept in step, because a table or column changed in only one place makes opening the database
 * fail.
 */
public final class OldAppDatabase_Impl extends OldAppDatabase {
      /**
       * Builds the tracker over this database and the nine table names only. The tracker has no db
       * to watch until onOpen() passes the opened connection to internalInitInvalidationTracker.
       * room_master_table is absent from the list, so writes to it notify nobody.
       */
      @Override
        protected InvalidationTracker createInvalidationTracker() {
            // Only tables named here raise change notifications to query observers. A table added
            // to createAllTables() but left out of this list can still be written to, but observers of that
            // table are never told about the change. Each name must match a CREATE statement
            // exactly.
            return new InvalidationTracker(this, "tbl_game_infos","tbl_subtype_infos","tbl_user","tbl_message_infos_v2","tbl_message_summary_info_v2","tbl_game_invitations","tbl_recent_play_game","tbl_recent_play_game_v2","tbl_friend_info");
      }

      /**
       * Wires the schema delegate into a platform open helper and returns it. The argument 7 given
       * to the Delegate is the schema version the helper compares against the file's stored
       * version to decide between create, upgrade and plain open. The delegate's methods run
       * later, when the returned helper first opens the file, not during this call.
       */
      @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
            // The first string after the delegate must equal the value written into
            // room_master_table in createAllTables(). A change to one without the other makes a freshly created
            // database disagree with what this helper expects when it opens.
            final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
              // The helper calls this when the file has no schema yet, and again after
              // dropAllTables() when it rebuilds destructively. Every statement here runs in the
              // order shown on the same db, so a failure part-way leaves the earlier tables
              // created and the later ones missing.
              @Override
              public void createAllTables(SupportSQLiteDatabase db) {
                  // IF NOT EXISTS leaves an existing table untouched even when its columns differ.
                  // A table of an older shape survives this step and is only caught later by the
                  // comparison in validateMigration().
                  db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_game_infos` (`display_name` TEXT NOT NULL, `pkgName` TEXT NOT NULL, `vid` INTEGER, `versionCode` INTEGER NOT NULL, `description` TEXT, `sign` TEXT, `gkp_md5` TEXT, `header_md5` TEXT, `game_url` TEXT NOT NULL, `iconUrl` TEXT, `role_icon_pic_url` TEXT, `square_bg_pic_url` TEXT, `rect_bg_pic_url` TEXT, `background_style` INTEGER NOT NULL, `player_count` INTEGER, `tag` INTEGER, `display_order` INTEGER, `play_type` INTEGER NOT NULL, `resource_type` INTEGER NOT NULL, `mini_platform_version` INTEGER, `game_introduction_url` TEXT, `rank_id` TEXT, `game_tags` TEXT, `battle_mode` INTEGER, `settlement_type` INTEGER, `max_camp_count` INTEGER, `max_camp_user_count` INTEGER, `rank_unit` TEXT, `appid` INTEGER, `summary` TEXT, `src_key` TEXT, `ods_id` TEXT, `icon_url_vertical` TEXT, PRIMARY KEY(`pkgName`))");
                  // Every identifier is backtick-quoted. That matters for `order`, a reserved SQL
                  // word that would not parse unquoted as a column name. validateMigration()
                  // stores the same names without backticks, because TableInfo.read reports bare
                  // names.
                  db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_subtype_infos` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `count` INTEGER NOT NULL, `game_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                  // 34 columns with the TEXT key `id`. Each INTEGER NOT NULL column must be given
                  // a value on insert, because none of them declares a DEFAULT.
                  db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_user` (`id` TEXT NOT NULL, `oppo_token` TEXT NOT NULL, `platform_token` TEXT, `nick_name` TEXT, `sex` TEXT, `age` INTEGER, `avatar_url` TEXT, `invisible` INTEGER, `location` TEXT, `birthday` INTEGER, `zodiac` TEXT, `signature` TEXT, `display_phone` TEXT, `oid` INTEGER NOT NULL, `user_tags` TEXT, `aid` TEXT, `uid` TEXT, `followingCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `followEachOtherCount` INTEGER NOT NULL, `constellation` INTEGER NOT NULL, `openId` TEXT, `third_token` TEXT, `auth_code` TEXT, `new_platform_token` TEXT, `login_type` INTEGER NOT NULL, `auto_login` INTEGER NOT NULL, `register_area` TEXT, `address` TEXT, `account_name` TEXT, `refresh_begin_time` INTEGER NOT NULL, `userSign` TEXT, `actualNickName` TEXT, `actualAvatar` TEXT, PRIMARY KEY(`id`))");
                  // 16 columns keyed by the text unique_id. The type strings TEXT and INTEGER here
                  // must stay exactly as written, because validateMigration() compares against
                  // these same type words.
                  db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_message_infos_v2` (`unique_id` TEXT NOT NULL, `own_id` TEXT NOT NULL, `friend_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `type` TEXT NOT NULL, `msg_data` TEXT, `time` INTEGER NOT NULL, `display_state` INTEGER, `action_id` TEXT, `game_id` TEXT, `message_id` TEXT, `conversation_id` TEXT, `foid` INTEGER NOT NULL, `msg_extra` TEXT, `msg_status` INTEGER NOT NULL, `msg_error_type` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))");
                  // Keyed by friend_id alone, so the table holds at most one summary row per
                  // friend_id. This holds even though own_id is also stored on each row.
                  db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_message_summary_info_v2` (`friend_id` TEXT NOT NULL, `own_id` TEXT NOT NULL, `friend_name` TEXT NOT NULL, `win_count` INTEGER NOT NULL, `lost_count` INTEGER NOT NULL, `last_message` TEXT NOT NULL, `last_message_id` TEXT NOT NULL, `last_message_gameVersionCode` TEXT, `last_message_gamePackageName` TEXT, `avatar_url` TEXT NOT NULL, `sex` TEXT NOT NULL, `unread_msg_count` INTEGER NOT NULL, `last_msg_time` INTEGER NOT NULL, `user_online_state` TEXT, `conversation_id` TEXT NOT NULL, `foid` INTEGER NOT NULL, `is_topping` TEXT, PRIMARY KEY(`friend_id`))");
                  // Nine columns, all NOT NULL, keyed by invitation_id. A row cannot be stored
                  // without a value for each of them.
                  db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_game_invitations` (`invitation_id` TEXT NOT NULL, `game_id` TEXT NOT NULL, `self_id` TEXT NOT NULL, `opponent_id` TEXT NOT NULL, `author_id` TEXT NOT NULL, `time` INTEGER NOT NULL, `local_expire_time` INTEGER NOT NULL, `inventory_state` TEXT NOT NULL, `situation` INTEGER NOT NULL, PRIMARY KEY(`invitation_id`))");
                  // The owner column is spelled own_Id with a capital I, unlike own_id in the
                  // other tables. validateMigration() uses the same spelling, and its map lookups
                  // are by exact string.
                  db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_recent_play_game` (`id` TEXT NOT NULL, `pkg_name` TEXT NOT NULL, `own_Id` TEXT NOT NULL, `last_play_time` INTEGER NOT NULL, `total_play_times` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`id`))");
                  // Only two columns: a TEXT key own_id and one nullable data column. The table
                  // therefore holds at most one row per own_id.
                  db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_recent_play_game_v2` (`own_id` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`own_id`))");
                  // oid is declared INTEGER with PRIMARY KEY as the table's only key. That makes
                  // it SQLite's rowid alias, so inserting a row with no oid makes SQLite assign
                  // one.
                  db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_friend_info` (`oid` INTEGER NOT NULL, `ownUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `nick` TEXT, `avatar` TEXT, `gender` TEXT, `sortStr` TEXT, `describe` TEXT, PRIMARY KEY(`oid`))");
                  // This bookkeeping table is created alongside the entity tables but is not
                  // dropped in dropAllTables(), so it outlasts a drop of the others.
                  db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                  // The fixed id 42 together with INSERT OR REPLACE keeps exactly one row in
                  // room_master_table. Running this again overwrites that row's hash instead of
                  // adding a second row.
                  db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"54b39d04a93e3ef264a7a8f47adc8d43\")");
              }

              // Used for a destructive rebuild before createAllTables() runs again. IF EXISTS lets
              // each statement succeed even when its table is already gone. No table declares
              // foreign keys, so the drop order does not matter.
              @Override
              public void dropAllTables(SupportSQLiteDatabase db) {
                  db.execSQL("DROP TABLE IF EXISTS `tbl_game_infos`");
                  db.execSQL("DROP TABLE IF EXISTS `tbl_subtype_infos`");
                  db.execSQL("DROP TABLE IF EXISTS `tbl_user`");
                  db.execSQL("DROP TABLE IF EXISTS `tbl_message_infos_v2`");
                  db.execSQL("DROP TABLE IF EXISTS `tbl_message_summary_info_v2`");
                  db.execSQL("DROP TABLE IF EXISTS `tbl_game_invitations`");
                  db.execSQL("DROP TABLE IF EXISTS `tbl_recent_play_game`");
                  db.execSQL("DROP TABLE IF EXISTS `tbl_recent_play_game_v2`");
                  db.execSQL("DROP TABLE IF EXISTS `tbl_friend_info`");
              }

              // Runs after createAllTables() on a newly created file only, not on later opens.
              // Each registered callback gets the same db in list order. mCallbacks is
              // null-checked because no callbacks may have been registered.
              @Override
              public void onCreate(SupportSQLiteDatabase db) {
                  if (OldAppDatabase_Impl.this.mCallbacks != null) {
                      // The size is read once before the loop. Callbacks are fetched by index, so
                      // the list is never iterated with an iterator during this call.
                      for (int _i = 0, _size = OldAppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                          OldAppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                      }
                  }
              }

              // Runs on every open, after any creation or upgrade has finished. It makes db the
              // live connection, then starts invalidation tracking on it, then notifies the
              // callbacks.
              @Override
              public void onOpen(SupportSQLiteDatabase db) {
                  // mDatabase is assigned before internalInitInvalidationTracker and the entries of mCallbacks run, so anything they reach that
                  // reads mDatabase sees this db and not an earlier value.
                  OldAppDatabase_Impl.this.mDatabase = db;
                  // Prepares the tracker from createInvalidationTracker() to observe changes on
                  // this db. Writes made before this point raise no notifications to observers.
                  OldAppDatabase_Impl.this.internalInitInvalidationTracker(db);
                  if (OldAppDatabase_Impl.this.mCallbacks != null) {
                      for (int _i = 0, _size = OldAppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                          OldAppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                      }
                  }
              }

              // The helper calls this after migration steps have run. Each table is checked in
              // turn by building the expected TableInfo, reading the actual one, and comparing the
              // two. Checking stops at the first mismatch, so later tables in this method are not
              // checked once one fails.
              @Override
              protected void validateMigration(SupportSQLiteDatabase db) {
                  // 33 is the initial capacity of the map and matches the column count. It does
                  // not limit the size, so a column added below without changing 33 still works.
                  final HashMap<String, TableInfo.Column> _columnsTblGameInfos = new HashMap<String, TableInfo.Column>(33);
                  // The third argument is true exactly where the CREATE statement says NOT NULL. A
                  // column made nullable in createAllTables() must be switched to false here as well, or the
                  // comparison below fails.
                  _columnsTblGameInfos.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0));
                  // The last argument is the column's 1-based position in the primary key, where 0
                  // means the column is not part of the key. pkgName is the sole key, so it alone
                  // has 1.
                  _columnsTblGameInfos.put("pkgName", new TableInfo.Column("pkgName", "TEXT", true, 1));
                  _columnsTblGameInfos.put("vid", new TableInfo.Column("vid", "INTEGER", false, 0));
                  _columnsTblGameInfos.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0));
                  _columnsTblGameInfos.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                  _columnsTblGameInfos.put("sign", new TableInfo.Column("sign", "TEXT", false, 0));
                  _columnsTblGameInfos.put("gkp_md5", new TableInfo.Column("gkp_md5", "TEXT", false, 0));
                  _columnsTblGameInfos.put("header_md5", new TableInfo.Column("header_md5", "TEXT", false, 0));
                  _columnsTblGameInfos.put("game_url", new TableInfo.Column("game_url", "TEXT", true, 0));
                  _columnsTblGameInfos.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0));
                  _columnsTblGameInfos.put("role_icon_pic_url", new TableInfo.Column("role_icon_pic_url", "TEXT", false, 0));
                  _columnsTblGameInfos.put("square_bg_pic_url", new TableInfo.Column("square_bg_pic_url", "TEXT", false, 0));
                  _columnsTblGameInfos.put("rect_bg_pic_url", new TableInfo.Column("rect_bg_pic_url", "TEXT", false, 0));
                  _columnsTblGameInfos.put("background_style", new TableInfo.Column("background_style", "INTEGER", true, 0));
                  _columnsTblGameInfos.put("player_count", new TableInfo.Column("player_count", "INTEGER", false, 0));
                  _columnsTblGameInfos.put("tag", new TableInfo.Column("tag", "INTEGER", false, 0));
                  _columnsTblGameInfos.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0));
                  _columnsTblGameInfos.put("play_type", new TableInfo.Column("play_type", "INTEGER", true, 0));
                  _columnsTblGameInfos.put("resource_type", new TableInfo.Column("resource_type", "INTEGER", true, 0));
                  _columnsTblGameInfos.put("mini_platform_version", new TableInfo.Column("mini_platform_version", "INTEGER", false, 0));
                  _columnsTblGameInfos.put("game_introduction_url", new TableInfo.Column("game_introduction_url", "TEXT", false, 0));
                  _columnsTblGameInfos.put("rank_id", new TableInfo.Column("rank_id", "TEXT", false, 0));
                  _columnsTblGameInfos.put("game_tags", new TableInfo.Column("game_tags", "TEXT", false, 0));
                  _columnsTblGameInfos.put("battle_mode", new TableInfo.Column("battle_mode", "INTEGER", false, 0));
                  _columnsTblGameInfos.put("settlement_type", new TableInfo.Column("settlement_type", "INTEGER", false, 0));
                  _columnsTblGameInfos.put("max_camp_count", new TableInfo.Column("max_camp_count", "INTEGER", false, 0));
                  _columnsTblGameInfos.put("max_camp_user_count", new TableInfo.Column("max_camp_user_count", "INTEGER", false, 0));
                  _columnsTblGameInfos.put("rank_unit", new TableInfo.Column("rank_unit", "TEXT", false, 0));
                  _columnsTblGameInfos.put("appid", new TableInfo.Column("appid", "INTEGER", false, 0));
                  _columnsTblGameInfos.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
                  _columnsTblGameInfos.put("src_key", new TableInfo.Column("src_key", "TEXT", false, 0));
                  _columnsTblGameInfos.put("ods_id", new TableInfo.Column("ods_id", "TEXT", false, 0));
                  _columnsTblGameInfos.put("icon_url_vertical", new TableInfo.Column("icon_url_vertical", "TEXT", false, 0));
                  // The CREATE statement declares no foreign keys and no indices, so both expected
                  // sets are empty. An index added to createAllTables() must also be added here, because the
                  // comparison includes indices.
                  final HashSet<TableInfo.ForeignKey> _foreignKeysTblGameInfos = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesTblGameInfos = new HashSet<TableInfo.Index>(0);
                  // The expected description combines the table name, the column map and the two
                  // empty sets. It is compared as a whole against what is read from disk.
                  final TableInfo _infoTblGameInfos = new TableInfo("tbl_game_infos", _columnsTblGameInfos, _foreignKeysTblGameInfos, _indicesTblGameInfos);
                  // Reads the table's real columns, foreign keys and indices from the open db.
                  // These are what the expected description above must equal.
                  final TableInfo _existingTblGameInfos = TableInfo.read(db, "tbl_game_infos");
                  // Equality covers the table name and each column's name, type, NOT NULL flag and
                  // key position. So a column that exists on disk but is nullable there instead of
                  // NOT NULL is enough to fail.
                  if (!_infoTblGameInfos.equals(_existingTblGameInfos)) {
                      // Throwing here aborts opening the database. The message prints the expected
                      // and found descriptions one after the other, so the differing column can be
                      // read from the two listings.
                      throw new IllegalStateException("Migration didn't properly handle tbl_game_infos(com.nearme.play.model.data.entity.GameInfo).\n"
                              + " Expected:\n" + _infoTblGameInfos + "\n"
                              + " Found:\n" + _existingTblGameInfos);
                  }
                  // Five entries for the five columns of tbl_subtype_infos, with id alone carrying
                  // primary-key position 1.
                  final HashMap<String, TableInfo.Column> _columnsTblSubtypeInfos = new HashMap<String, TableInfo.Column>(5);
                  _columnsTblSubtypeInfos.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                  _columnsTblSubtypeInfos.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                  // The map key and the column name are the bare word order. TableInfo.read
                  // returns names without quoting, so adding backticks here would cause a
                  // mismatch.
                  _columnsTblSubtypeInfos.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
                  _columnsTblSubtypeInfos.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
                  _columnsTblSubtypeInfos.put("game_type", new TableInfo.Column("game_type", "INTEGER", true, 0));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysTblSubtypeInfos = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesTblSubtypeInfos = new HashSet<TableInfo.Index>(0);
                  final TableInfo _infoTblSubtypeInfos = new TableInfo("tbl_subtype_infos", _columnsTblSubtypeInfos, _foreignKeysTblSubtypeInfos, _indicesTblSubtypeInfos);
                  final TableInfo _existingTblSubtypeInfos = TableInfo.read(db, "tbl_subtype_infos");
                  if (!_infoTblSubtypeInfos.equals(_existingTblSubtypeInfos)) {
                      throw new IllegalStateException("Migration didn't properly handle tbl_subtype_infos(com.nearme.play.common.model.data.entity.GameSubTypeInfo).\n"
                              + " Expected:\n" + _infoTblSubtypeInfos + "\n"
                              + " Found:\n" + _existingTblSubtypeInfos);
                  }
                  // 34 entries, one for each column of tbl_user. id has key position 1 and every
                  // other column has 0.
                  final HashMap<String, TableInfo.Column> _columnsTblUser = new HashMap<String, TableInfo.Column>(34);
                  _columnsTblUser.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                  _columnsTblUser.put("oppo_token", new TableInfo.Column("oppo_token", "TEXT", true, 0));
                  _columnsTblUser.put("platform_token", new TableInfo.Column("platform_token", "TEXT", false, 0));
                  _columnsTblUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0));
                  _columnsTblUser.put("sex", new TableInfo.Column("sex", "TEXT", false, 0));
                  _columnsTblUser.put("age", new TableInfo.Column("age", "INTEGER", false, 0));
                  _columnsTblUser.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0));
                  _columnsTblUser.put("invisible", new TableInfo.Column("invisible", "INTEGER", false, 0));
                  _columnsTblUser.put("location", new TableInfo.Column("location", "TEXT", false, 0));
                  _columnsTblUser.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0));
                  _columnsTblUser.put("zodiac", new TableInfo.Column("zodiac", "TEXT", false, 0));
                  _columnsTblUser.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
                  _columnsTblUser.put("display_phone", new TableInfo.Column("display_phone", "TEXT", false, 0));
                  // oid is one of the NOT NULL integers here, matching INTEGER NOT NULL in the
                  // CREATE statement. Its flag is therefore true, while the neighbouring text
                  // columns are false.
                  _columnsTblUser.put("oid", new TableInfo.Column("oid", "INTEGER", true, 0));
                  _columnsTblUser.put("user_tags", new TableInfo.Column("user_tags", "TEXT", false, 0));
                  _columnsTblUser.put("aid", new TableInfo.Column("aid", "TEXT", false, 0));
                  _columnsTblUser.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
                  _columnsTblUser.put("followingCount", new TableInfo.Column("followingCount", "INTEGER", true, 0));
                  _columnsTblUser.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", true, 0));
                  _columnsTblUser.put("followEachOtherCount", new TableInfo.Column("followEachOtherCount", "INTEGER", true, 0));
                  _columnsTblUser.put("constellation", new TableInfo.Column("constellation", "INTEGER", true, 0));
                  _columnsTblUser.put("openId", new TableInfo.Column("openId", "TEXT", false, 0));
                  _columnsTblUser.put("third_token", new TableInfo.Column("third_token", "TEXT", false, 0));
                  _columnsTblUser.put("auth_code", new TableInfo.Column("auth_code", "TEXT", false, 0));
                  _columnsTblUser.put("new_platform_token", new TableInfo.Column("new_platform_token", "TEXT", false, 0));
                  // login_type and auto_login are NOT NULL integers in the CREATE statement, so
                  // both carry true. Loosening either in createAllTables() alone would make this
                  // check throw.
                  _columnsTblUser.put("login_type", new TableInfo.Column("login_type", "INTEGER", true, 0));
                  _columnsTblUser.put("auto_login", new TableInfo.Column("auto_login", "INTEGER", true, 0));
                  _columnsTblUser.put("register_area", new TableInfo.Column("register_area", "TEXT", false, 0));
                  _columnsTblUser.put("address", new TableInfo.Column("address", "TEXT", false, 0));
                  _columnsTblUser.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0));
                  _columnsTblUser.put("refresh_begin_time", new TableInfo.Column("refresh_begin_time", "INTEGER", true, 0));
                  _columnsTblUser.put("userSign", new TableInfo.Column("userSign", "TEXT", false, 0));
                  _columnsTblUser.put("actualNickName", new TableInfo.Column("actualNickName", "TEXT", false, 0));
                  _columnsTblUser.put("actualAvatar", new TableInfo.Column("actualAvatar", "TEXT", false, 0));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysTblUser = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesTblUser = new HashSet<TableInfo.Index>(0);
                  final TableInfo _infoTblUser = new TableInfo("tbl_user", _columnsTblUser, _foreignKeysTblUser, _indicesTblUser);
                  // Reads the actual shape of tbl_user from the file being opened, to set against
                  // _infoTblUser.
                  final TableInfo _existingTblUser = TableInfo.read(db, "tbl_user");
                  if (!_infoTblUser.equals(_existingTblUser)) {
                      throw new IllegalStateException("Migration didn't properly handle tbl_user(com.nearme.play.common.model.data.entity.User).\n"
                              + " Expected:\n" + _infoTblUser + "\n"
                              + " Found:\n" + _existingTblUser);
                  }
                  // 16 entries. unique_id is the only column with a non-zero key position,
                  // matching PRIMARY KEY(`unique_id`).
                  final HashMap<String, TableInfo.Column> _columnsTblMessageInfosV2 = new HashMap<String, TableInfo.Column>(16);
                  _columnsTblMessageInfosV2.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 1));
                  _columnsTblMessageInfosV2.put("own_id", new TableInfo.Column("own_id", "TEXT", true, 0));
                  _columnsTblMessageInfosV2.put("friend_id", new TableInfo.Column("friend_id", "TEXT", true, 0));
                  _columnsTblMessageInfosV2.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0));
                  _columnsTblMessageInfosV2.put("type", new TableInfo.Column("type", "TEXT", true, 0));
                  _columnsTblMessageInfosV2.put("msg_data", new TableInfo.Column("msg_data", "TEXT", false, 0));
                  _columnsTblMessageInfosV2.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
                  _columnsTblMessageInfosV2.put("display_state", new TableInfo.Column("display_state", "INTEGER", false, 0));
                  _columnsTblMessageInfosV2.put("action_id", new TableInfo.Column("action_id", "TEXT", false, 0));
                  _columnsTblMessageInfosV2.put("game_id", new TableInfo.Column("game_id", "TEXT", false, 0));
                  _columnsTblMessageInfosV2.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0));
                  _columnsTblMessageInfosV2.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", false, 0));
                  _columnsTblMessageInfosV2.put("foid", new TableInfo.Column("foid", "INTEGER", true, 0));
                  _columnsTblMessageInfosV2.put("msg_extra", new TableInfo.Column("msg_extra", "TEXT", false, 0));
                  _columnsTblMessageInfosV2.put("msg_status", new TableInfo.Column("msg_status", "INTEGER", true, 0));
                  _columnsTblMessageInfosV2.put("msg_error_type", new TableInfo.Column("msg_error_type", "INTEGER", true, 0));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysTblMessageInfosV2 = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesTblMessageInfosV2 = new HashSet<TableInfo.Index>(0);
                  final TableInfo _infoTblMessageInfosV2 = new TableInfo("tbl_message_infos_v2", _columnsTblMessageInfosV2, _foreignKeysTblMessageInfosV2, _indicesTblMessageInfosV2);
                  final TableInfo _existingTblMessageInfosV2 = TableInfo.read(db, "tbl_message_infos_v2");
                  if (!_infoTblMessageInfosV2.equals(_existingTblMessageInfosV2)) {
                      throw new IllegalStateException("Migration didn't properly handle tbl_message_infos_v2(com.nearme.play.module.message.entity.MessageInfo).\n"
                              + " Expected:\n" + _infoTblMessageInfosV2 + "\n"
                              + " Found:\n" + _existingTblMessageInfosV2);
                  }
                  // 17 entries. friend_id carries key position 1, matching the single-column key
                  // in the CREATE statement.
                  final HashMap<String, TableInfo.Column> _columnsTblMessageSummaryInfoV2 = new HashMap<String, TableInfo.Column>(17);
                  _columnsTblMessageSummaryInfoV2.put("friend_id", new TableInfo.Column("friend_id", "TEXT", true, 1));
                  _columnsTblMessageSummaryInfoV2.put("own_id", new TableInfo.Column("own_id", "TEXT", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("friend_name", new TableInfo.Column("friend_name", "TEXT", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("win_count", new TableInfo.Column("win_count", "INTEGER", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("lost_count", new TableInfo.Column("lost_count", "INTEGER", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("last_message", new TableInfo.Column("last_message", "TEXT", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("last_message_id", new TableInfo.Column("last_message_id", "TEXT", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("last_message_gameVersionCode", new TableInfo.Column("last_message_gameVersionCode", "TEXT", false, 0));
                  _columnsTblMessageSummaryInfoV2.put("last_message_gamePackageName", new TableInfo.Column("last_message_gamePackageName", "TEXT", false, 0));
                  _columnsTblMessageSummaryInfoV2.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("sex", new TableInfo.Column("sex", "TEXT", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("unread_msg_count", new TableInfo.Column("unread_msg_count", "INTEGER", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("last_msg_time", new TableInfo.Column("last_msg_time", "INTEGER", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("user_online_state", new TableInfo.Column("user_online_state", "TEXT", false, 0));
                  _columnsTblMessageSummaryInfoV2.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("foid", new TableInfo.Column("foid", "INTEGER", true, 0));
                  _columnsTblMessageSummaryInfoV2.put("is_topping", new TableInfo.Column("is_topping", "TEXT", false, 0));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysTblMessageSummaryInfoV2 = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesTblMessageSummaryInfoV2 = new HashSet<TableInfo.Index>(0);
                  final TableInfo _infoTblMessageSummaryInfoV2 = new TableInfo("tbl_message_summary_info_v2", _columnsTblMessageSummaryInfoV2, _foreignKeysTblMessageSummaryInfoV2, _indicesTblMessageSummaryInfoV2);
                  final TableInfo _existingTblMessageSummaryInfoV2 = TableInfo.read(db, "tbl_message_summary_info_v2");
                  if (!_infoTblMessageSummaryInfoV2.equals(_existingTblMessageSummaryInfoV2)) {
                      throw new IllegalStateException("Migration didn't properly handle tbl_message_summary_info_v2(com.nearme.play.module.message.entity.MessageSummaryInfo).\n"
                              + " Expected:\n" + _infoTblMessageSummaryInfoV2 + "\n"
                              + " Found:\n" + _existingTblMessageSummaryInfoV2);
                  }
                  // Nine entries, every one flagged NOT NULL, matching the CREATE statement where
                  // no column of this table is nullable.
                  final HashMap<String, TableInfo.Column> _columnsTblGameInvitations = new HashMap<String, TableInfo.Column>(9);
                  _columnsTblGameInvitations.put("invitation_id", new TableInfo.Column("invitation_id", "TEXT", true, 1));
                  _columnsTblGameInvitations.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 0));
                  _columnsTblGameInvitations.put("self_id", new TableInfo.Column("self_id", "TEXT", true, 0));
                  _columnsTblGameInvitations.put("opponent_id", new TableInfo.Column("opponent_id", "TEXT", true, 0));
                  _columnsTblGameInvitations.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0));
                  _columnsTblGameInvitations.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
                  _columnsTblGameInvitations.put("local_expire_time", new TableInfo.Column("local_expire_time", "INTEGER", true, 0));
                  _columnsTblGameInvitations.put("inventory_state", new TableInfo.Column("inventory_state", "TEXT", true, 0));
                  _columnsTblGameInvitations.put("situation", new TableInfo.Column("situation", "INTEGER", true, 0));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysTblGameInvitations = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesTblGameInvitations = new HashSet<TableInfo.Index>(0);
                  final TableInfo _infoTblGameInvitations = new TableInfo("tbl_game_invitations", _columnsTblGameInvitations, _foreignKeysTblGameInvitations, _indicesTblGameInvitations);
                  final TableInfo _existingTblGameInvitations = TableInfo.read(db, "tbl_game_invitations");
                  if (!_infoTblGameInvitations.equals(_existingTblGameInvitations)) {
                      throw new IllegalStateException("Migration didn't properly handle tbl_game_invitations(com.nearme.play.common.model.data.entity.GameInvitation).\n"
                              + " Expected:\n" + _infoTblGameInvitations + "\n"
                              + " Found:\n" + _existingTblGameInvitations);
                  }
                  // Six entries for tbl_recent_play_game. Only extra is nullable, and id is the
                  // key.
                  final HashMap<String, TableInfo.Column> _columnsTblRecentPlayGame = new HashMap<String, TableInfo.Column>(6);
                  _columnsTblRecentPlayGame.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                  _columnsTblRecentPlayGame.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", true, 0));
                  // Spelled own_Id to match the CREATE statement exactly. Writing own_id here
                  // would fail the comparison, because the read-back name keeps the capital I.
                  _columnsTblRecentPlayGame.put("own_Id", new TableInfo.Column("own_Id", "TEXT", true, 0));
                  _columnsTblRecentPlayGame.put("last_play_time", new TableInfo.Column("last_play_time", "INTEGER", true, 0));
                  _columnsTblRecentPlayGame.put("total_play_times", new TableInfo.Column("total_play_times", "INTEGER", true, 0));
                  _columnsTblRecentPlayGame.put("extra", new TableInfo.Column("extra", "TEXT", false, 0));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysTblRecentPlayGame = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesTblRecentPlayGame = new HashSet<TableInfo.Index>(0);
                  final TableInfo _infoTblRecentPlayGame = new TableInfo("tbl_recent_play_game", _columnsTblRecentPlayGame, _foreignKeysTblRecentPlayGame, _indicesTblRecentPlayGame);
                  final TableInfo _existingTblRecentPlayGame = TableInfo.read(db, "tbl_recent_play_game");
                  if (!_infoTblRecentPlayGame.equals(_existingTblRecentPlayGame)) {
                      throw new IllegalStateException("Migration didn't properly handle tbl_recent_play_game(com.nearme.play.common.model.data.entity.RecentPlayGame).\n"
                              + " Expected:\n" + _infoTblRecentPlayGame + "\n"
                              + " Found:\n" + _existingTblRecentPlayGame);
                  }
                  // Two entries: own_id as the key at position 1 and the nullable data column.
                  final HashMap<String, TableInfo.Column> _columnsTblRecentPlayGameV2 = new HashMap<String, TableInfo.Column>(2);
                  _columnsTblRecentPlayGameV2.put("own_id", new TableInfo.Column("own_id", "TEXT", true, 1));
                  _columnsTblRecentPlayGameV2.put("data", new TableInfo.Column("data", "TEXT", false, 0));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysTblRecentPlayGameV2 = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesTblRecentPlayGameV2 = new HashSet<TableInfo.Index>(0);
                  final TableInfo _infoTblRecentPlayGameV2 = new TableInfo("tbl_recent_play_game_v2", _columnsTblRecentPlayGameV2, _foreignKeysTblRecentPlayGameV2, _indicesTblRecentPlayGameV2);
                  final TableInfo _existingTblRecentPlayGameV2 = TableInfo.read(db, "tbl_recent_play_game_v2");
                  if (!_infoTblRecentPlayGameV2.equals(_existingTblRecentPlayGameV2)) {
                      throw new IllegalStateException("Migration didn't properly handle tbl_recent_play_game_v2(com.nearme.play.common.model.data.entity.RecentPlayGameV2).\n"
                              + " Expected:\n" + _infoTblRecentPlayGameV2 + "\n"
                              + " Found:\n" + _existingTblRecentPlayGameV2);
                  }
                  // Eight entries for tbl_friend_info, the last table checked. Passing it means
                  // all nine tables matched.
                  final HashMap<String, TableInfo.Column> _columnsTblFriendInfo = new HashMap<String, TableInfo.Column>(8);
                  // This is the rowid-alias column from createAllTables(), marked here as the primary key with
                  // position 1.
                  _columnsTblFriendInfo.put("oid", new TableInfo.Column("oid", "INTEGER", true, 1));
                  // ownUid and uid are NOT NULL text here, matching the CREATE statement. The
                  // remaining text columns below are nullable.
                  _columnsTblFriendInfo.put("ownUid", new TableInfo.Column("ownUid", "TEXT", true, 0));
                  _columnsTblFriendInfo.put("uid", new TableInfo.Column("uid", "TEXT", true, 0));
                  _columnsTblFriendInfo.put("nick", new TableInfo.Column("nick", "TEXT", false, 0));
                  _columnsTblFriendInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
                  _columnsTblFriendInfo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
                  _columnsTblFriendInfo.put("sortStr", new TableInfo.Column("sortStr", "TEXT", false, 0));
                  _columnsTblFriendInfo.put("describe", new TableInfo.Column("describe", "TEXT", false, 0));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysTblFriendInfo = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesTblFriendInfo = new HashSet<TableInfo.Index>(0);
                  final TableInfo _infoTblFriendInfo = new TableInfo("tbl_friend_info", _columnsTblFriendInfo, _foreignKeysTblFriendInfo, _indicesTblFriendInfo);
                  final TableInfo _existingTblFriendInfo = TableInfo.read(db, "tbl_friend_info");
                  if (!_infoTblFriendInfo.equals(_existingTblFriendInfo)) {
                      throw new IllegalStateException("Migration didn't properly handle tbl_friend_info(com.nearme.play.module.friends.vo.FriendInfo).\n"
                              + " Expected:\n" + _infoTblFriendInfo + "\n"
                              + " Found:\n" + _existingTblFriendInfo);
                  }
              }
            }, "54b39d04a93e3ef264a7a8f47adc8d43", "7458bfe4467bc98fa4072601c829466c");
            // Builds the platform open-helper configuration from the application context carried
            // in the Room configuration.
            final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
            // Uses the file name from the configuration. A null name gives an in-memory database
            // that is discarded when it is closed.
            builder.name(configuration.name);
            // Registering the open helper as the callback routes the database's create, open and
            // validation events to the delegate above. Without this, none of createAllTables(), onOpen() or validateMigration() would
            // run.
            builder.callback(openHelper);
            // Freezes the context, name and callback into one configuration for the factory.
            final SupportSQLiteOpenHelper.Configuration config = builder.build();
            // The helper returned here is the one this database uses from then on. Nothing in this
            // method opens the database; the first access does, and that is when the checks in validateMigration()
            // can throw.
            final SupportSQLiteOpenHelper __sqliteOpenHelper = configuration.sqliteOpenHelperFactory.create(config);
            return __sqliteOpenHelper;
      }

    /**
     * Removes every row from the nine tables but keeps the tables and room_master_table. The
     * schema and the stored hash therefore survive the call.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        // Opens the file if it is not open yet. That first open can run creation, migration and
        // validateMigration() before any row is deleted.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Puts all nine deletes in one transaction. If any DELETE throws,
            // setTransactionSuccessful() is skipped and endTransaction() rolls every table back.
            super.beginTransaction();
            // A DELETE with no WHERE clause removes every row in the table.
            _db.execSQL("DELETE FROM `tbl_game_infos`");
            _db.execSQL("DELETE FROM `tbl_subtype_infos`");
            _db.execSQL("DELETE FROM `tbl_user`");
            _db.execSQL("DELETE FROM `tbl_message_infos_v2`");
            _db.execSQL("DELETE FROM `tbl_message_summary_info_v2`");
            _db.execSQL("DELETE FROM `tbl_game_invitations`");
            _db.execSQL("DELETE FROM `tbl_recent_play_game`");
            _db.execSQL("DELETE FROM `tbl_recent_play_game_v2`");
            _db.execSQL("DELETE FROM `tbl_friend_info`");
            // Reached only when all nine DELETE statements have succeeded. It marks the
            // transaction so that endTransaction() commits instead of rolling back.
            super.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is always ended before the
            // cleanup steps below.
            super.endTransaction();
            // Forces the write-ahead log to be copied into the main file. The returned cursor is
            // closed at once, because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
            // transaction, the connection is still in one here and the vacuum is skipped.
            if (!_db.inTransaction()) {
                // Rebuilds the file to release the space freed by the deletes.
                _db.execSQL("VACUUM");
            }
        }
    }
}
