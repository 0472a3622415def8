/*
 * Builds and serves the app's Room database: eleven entity tables, their create, drop, check and
 * clear steps, and one instance of each of the six data-access objects. createOpenHelper wraps a
 * RoomOpenHelper delegate, which carries schema version 7, into the platform open helper made by
 * the configuration's factory. Room then calls createAllTables and onCreate for a new file,
 * validateMigration after a migration, and onOpen on every open. onOpen stores the connection in
 * mDatabase and starts invalidation tracking over the same table names that
 * createInvalidationTracker lists. The six getters build their objects lazily under one shared
 * lock, and clearAllTables empties every entity table in one transaction before it checkpoints and
 * compacts the file.
 */
package com.nearme.play.common.dao;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.core.DownloadDao;
import app.core.EntityDao;
import app.core.EntityDaoImpl;
import app.core.InvitationDao;
import app.core.LocalGameCache;
import app.core.RecentPlayGameDaoImpl;
import app.core.BaseMarker;
import androidx.room.util.TableInfo;
import app.core.TaskDao;
import app.core.TaskDaoImpl;
import app.core.UserDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete subclass of AppDatabase. Each schema fact appears in several places: the tracker's
 * table list, the CREATE and DROP statements, the expected maps in validateMigration, and the
 * DELETE list in clearAllTables. Adding, renaming or removing a table or column means editing each
 * of these places, or opening the file fails or leaves data behind.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each of the six DAO fields starts null and is filled by its getter on first use, then reused
     * for the life of this database object. The fields are volatile so that a thread reading one
     * outside the lock sees either null or a fully built object, never a half-constructed one. The
     * declared type of a field and the class stored in it differ for several fields, so check the
     * getter before relying on the field name.
     */
    private volatile EntityDao statDao;
    /**
     * Filled by getTaskDao() with a TaskDaoImpl that is built around this database.
     */
    private volatile TaskDao taskDao;
    /**
     * Declared as DownloadDao but filled by getDownloadDao() with an InvitationDao, so every
     * caller of that getter receives an InvitationDao.
     */
    private volatile DownloadDao downloadDao;
    /**
     * Filled by getMessageDao() with a MessageDaoImpl; the type resolves from this package because
     * it has no import.
     */
    private volatile MessageDao messageDao;
    /**
     * Declared as LocalGameCache and filled by getNoticeDao() with a RecentPlayGameDaoImpl built
     * around this database.
     */
    private volatile LocalGameCache noticeDao;

    /**
     * Declared as BaseMarker and filled by getChatDao() with a UserDaoImpl, so the declared type
     * is the only view callers get of it.
     */
    private volatile BaseMarker chatDao;

    /**
     * Room's RoomDatabase asks for this tracker once while it sets itself up. Observers registered
     * on the tracker are told when a statement writes to one of the named tables. Passing this
     * ties the tracker to the connection that onOpen later stores in mDatabase.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches these tables: the same eleven that createAllTables() creates and dropAllTables() drops. A
        // table left out here would not trigger invalidation for observers when it is written. A
        // table added to createAllTables() has to be added here as well.
        return new InvalidationTracker(this, "tbl_game_infos", "tbl_subtype_infos", "tbl_user", "tbl_message_infos_v2", "tbl_message_summary_info_v2", "tbl_game_invitations", "tbl_recent_play_game"
                , "tbl_recent_play_game_v2", "tbl_friend_info", "tbl_qg_video_info", "tbl_apply_info");
    }

    /**
     * Called once by Room's initialisation with the database configuration. The returned helper
     * opens the file, and the RoomOpenHelper built here decides whether to create, migrate or only
     * validate. If the identity string passed after the delegate disagrees with the row stored in
     * room_master_table, Room refuses to open the file. For that reason it must stay equal to the
     * value inserted in createAllTables.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 7 given to the delegate is the schema version. Any change to a CREATE statement in
        // createAllTables() has to be matched column for column in validateMigration(). Otherwise a database built by createAllTables() fails
        // the check there on open.
        RoomOpenHelper _openHelper =
                new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
                    // Runs on a database file that has no schema yet, and again after
                    // dropAllTables during a destructive rebuild. Every statement uses IF NOT
                    // EXISTS, so running it over tables that already exist leaves them and their
                    // rows unchanged rather than failing. It also means an existing table with an
                    // old shape is not altered here.
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // tbl_game_infos is keyed on pkgName, the second column, through a
                        // table-level PRIMARY KEY clause. Because of this, validateMigration
                        // expects primary-key position 1 for pkgName and 0 for the other 32
                        // columns. Columns marked NOT NULL here, such as display_name,
                        // versionCode, game_url, background_style, play_type and resource_type,
                        // are the ones marked true there.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_game_infos` (`display_name` TEXT NOT NULL, `pkgName` TEXT NOT NULL, `vid` INTEGER, `versionCode` INTEGER NOT NULL, `description` TEXT, `sign` TEXT, `gkp_md5` TEXT, `header_md5` TEXT, `game_url` TEXT NOT NULL, `iconUrl` TEXT, `role_icon_pic_url` TEXT, `square_bg_pic_url` TEXT, `rect_bg_pic_url` TEXT, `background_style` INTEGER NOT NULL, `player_count` INTEGER, `tag` INTEGER, `display_order` INTEGER, `play_type` INTEGER NOT NULL, `resource_type` INTEGER NOT NULL, `mini_platform_version` INTEGER, `game_introduction_url` TEXT, `rank_id` TEXT, `game_tags` TEXT, `battle_mode` INTEGER, `settlement_type` INTEGER, `max_camp_count` INTEGER, `max_camp_user_count` INTEGER, `rank_unit` TEXT, `appid` INTEGER, `summary` TEXT, `src_key` TEXT, `ods_id` TEXT, `icon_url_vertical` TEXT, PRIMARY KEY(`pkgName`))");
                        // Backticks quote identifiers, which lets order, a reserved SQL word,
                        // serve as a column name. The name is used unquoted as a map key in validateMigration().
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_subtype_infos` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `count` INTEGER NOT NULL, `game_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        // tbl_user has 34 columns keyed on the text column id. oppo_token, oid,
                        // the three follow counters, constellation, login_type, auto_login and
                        // refresh_begin_time are NOT NULL. An insert that leaves any of them null
                        // fails with a constraint error instead of storing a row.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_user` (`id` TEXT NOT NULL, `oppo_token` TEXT NOT NULL, `platform_token` TEXT, `nick_name` TEXT, `sex` TEXT, `age` INTEGER, `avatar_url` TEXT, `invisible` INTEGER, `location` TEXT, `birthday` INTEGER, `zodiac` TEXT, `signature` TEXT, `display_phone` TEXT, `oid` INTEGER NOT NULL, `user_tags` TEXT, `aid` TEXT, `uid` TEXT, `followingCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `followEachOtherCount` INTEGER NOT NULL, `constellation` INTEGER NOT NULL, `openId` TEXT, `third_token` TEXT, `auth_code` TEXT, `new_platform_token` TEXT, `login_type` INTEGER NOT NULL, `auto_login` INTEGER NOT NULL, `register_area` TEXT, `address` TEXT, `account_name` TEXT, `refresh_begin_time` INTEGER NOT NULL, `userSign` TEXT, `actualNickName` TEXT, `actualAvatar` TEXT, PRIMARY KEY(`id`))");
                        // Message rows are unique only by unique_id. own_id, friend_id, sender_id,
                        // type, time, foid, msg_status and msg_error_type must be present on every
                        // row, while msg_data, msg_extra and the id columns after action_id may be
                        // null.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_message_infos_v2` (`unique_id` TEXT NOT NULL, `own_id` TEXT NOT NULL, `friend_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `type` TEXT NOT NULL, `msg_data` TEXT, `time` INTEGER NOT NULL, `display_state` INTEGER, `action_id` TEXT, `game_id` TEXT, `message_id` TEXT, `conversation_id` TEXT, `foid` INTEGER NOT NULL, `msg_extra` TEXT, `msg_status` INTEGER NOT NULL, `msg_error_type` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))");
                        // The summary table is keyed on friend_id alone, so it holds at most one
                        // row per friend_id. Two summaries with the same friend_id but different
                        // own_id values clash on the key. How such a clash is handled depends on
                        // the insert statement that writes the row. Only is_topping,
                        // user_online_state and the two last_message_game columns may be null.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_message_summary_info_v2` (`friend_id` TEXT NOT NULL, `own_id` TEXT NOT NULL, `friend_name` TEXT NOT NULL, `win_count` INTEGER NOT NULL, `lost_count` INTEGER NOT NULL, `last_message` TEXT NOT NULL, `last_message_id` TEXT NOT NULL, `last_message_gameVersionCode` TEXT, `last_message_gamePackageName` TEXT, `avatar_url` TEXT NOT NULL, `sex` TEXT NOT NULL, `unread_msg_count` INTEGER NOT NULL, `last_msg_time` INTEGER NOT NULL, `user_online_state` TEXT, `conversation_id` TEXT NOT NULL, `foid` INTEGER NOT NULL, `is_topping` TEXT, PRIMARY KEY(`friend_id`))");
                        // Invitations are keyed on invitation_id. All nine columns are NOT NULL,
                        // so a row needs every value, including local_expire_time and
                        // inventory_state.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_game_invitations` (`invitation_id` TEXT NOT NULL, `game_id` TEXT NOT NULL, `self_id` TEXT NOT NULL, `opponent_id` TEXT NOT NULL, `author_id` TEXT NOT NULL, `time` INTEGER NOT NULL, `local_expire_time` INTEGER NOT NULL, `inventory_state` TEXT NOT NULL, `situation` INTEGER NOT NULL, PRIMARY KEY(`invitation_id`))");
                        // tbl_recent_play_game is keyed on id only. pkg_name and own_Id are
                        // required but take no part in uniqueness. The column is spelled own_Id
                        // here, and validateMigration uses that same spelling as its map key and
                        // column name.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_recent_play_game` (`id` TEXT NOT NULL, `pkg_name` TEXT NOT NULL, `own_Id` TEXT NOT NULL, `last_play_time` INTEGER NOT NULL, `total_play_times` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`id`))");
                        // The v2 table keeps a single row per own_id with one nullable data
                        // column, so writing a second value for the same own_id clashes on the
                        // key.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_recent_play_game_v2` (`own_id` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`own_id`))");
                        // Friend rows are keyed on the integer oid alone, with ownUid and uid
                        // required but not in the key. The same oid stored under two ownUid values
                        // therefore clashes rather than producing two rows.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_friend_info` (`oid` INTEGER NOT NULL, `ownUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `nick` TEXT, `avatar` TEXT, `gender` TEXT, `sortStr` TEXT, `describe` TEXT, PRIMARY KEY(`oid`))");
                        // Video rows are keyed on video_id. The counters, flags, the width and
                        // height pair, cropType and videoOffset are NOT NULL, and the text fields
                        // after video_id may be null.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_qg_video_info` (`video_id` TEXT NOT NULL, `video_url` TEXT, `video_title` TEXT, `video_summary` TEXT, `video_duration` INTEGER NOT NULL, `video_preview` TEXT, `play_times` INTEGER NOT NULL, `like_times` INTEGER NOT NULL, `source` TEXT, `is_liked` INTEGER NOT NULL, `is_recent_play_game` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `pkgName` TEXT, `srcKey` TEXT, `traceId` TEXT, `sessionId` TEXT, `cropType` INTEGER NOT NULL, `videoOffset` INTEGER NOT NULL, PRIMARY KEY(`video_id`))");
                        // tbl_apply_info is keyed on the text column data_key. _id is an ordinary
                        // required integer column here, not the key, so repeated _id values are
                        // allowed as long as data_key differs.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_apply_info` (`data_key` TEXT NOT NULL, `_id` INTEGER NOT NULL, `my_uid` TEXT NOT NULL, `f_oid` INTEGER NOT NULL, `uid` TEXT, `my_apply` INTEGER NOT NULL, `status` INTEGER NOT NULL, `nick` TEXT, `avatar` TEXT, `gender` TEXT, `ctime` INTEGER NOT NULL, `hasExposure` INTEGER NOT NULL, PRIMARY KEY(`data_key`))");
                        // This table is created only if absent and is never dropped by dropAllTables(), so it
                        // survives a rebuild of the entity tables.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Writes the single row with id 42 that holds the schema identity string.
                        // INSERT OR REPLACE overwrites that row when createAllTables runs again,
                        // so the table never gains a second row. The literal matches the first
                        // string passed to RoomOpenHelper, and Room compares the two on later
                        // opens.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e6dbc82db3a123eecc7a6c3bfcbc7e1e\")");
                    }

                    // Room calls this when it rebuilds the schema instead of migrating it, and
                    // then runs createAllTables. All rows in the eleven tables are lost on that
                    // path. The list must name the same tables as createAllTables, or a stale
                    // table would survive the rebuild with its old columns.
                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // Only the eleven entity tables are dropped. room_master_table stays in
                        // place, and createAllTables() overwrites its row when it runs again. IF EXISTS lets
                        // this run on a database where some of the tables were never created.
                        _db.execSQL("DROP TABLE IF EXISTS `tbl_game_infos`");
                        _db.execSQL("DROP TABLE IF EXISTS `tbl_subtype_infos`");
                        _db.execSQL("DROP TABLE IF EXISTS `tbl_user`");
                        _db.execSQL("DROP TABLE IF EXISTS `tbl_message_infos_v2`");
                        _db.execSQL("DROP TABLE IF EXISTS `tbl_message_summary_info_v2`");
                        _db.execSQL("DROP TABLE IF EXISTS `tbl_game_invitations`");
                        _db.execSQL("DROP TABLE IF EXISTS `tbl_recent_play_game`");
                        _db.execSQL("DROP TABLE IF EXISTS `tbl_recent_play_game_v2`");
                        _db.execSQL("DROP TABLE IF EXISTS `tbl_friend_info`");
                        _db.execSQL("DROP TABLE IF EXISTS `tbl_qg_video_info`");
                        _db.execSQL("DROP TABLE IF EXISTS `tbl_apply_info`");
                    }

                    // Called after createAllTables on a newly created file, so callbacks can seed
                    // rows into tables that already exist.
                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        // mCallbacks comes from RoomDatabase and is null when no callback was
                        // registered, in which case nothing runs.
                        if (mCallbacks != null) {
                            // The size is read once before the loop, and callbacks are called by
                            // index in the order they were registered.
                            final int _size = mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                // Each registered callback's onCreate() receives the same handle in turn.
                                // An exception from one callback stops the rest.
                                mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    // Called on every open, including the first one after onCreate. Room calls it
                    // only once the identity check, and any migration with its validation, have
                    // passed.
                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // The handle is stored before internalInitInvalidationTracker runs and before the callbacks run.
                        // Anything reached from them through this database therefore sees the open
                        // connection.
                        mDatabase = _db;
                        // Lets the tracker prepare this connection so that later writes to the
                        // tracked tables are recorded. Queries that depend on invalidation cannot
                        // work before this call.
                        internalInitInvalidationTracker(_db);
                        // Callbacks run only after internalInitInvalidationTracker has been called on the same handle.
                        if (mCallbacks != null) {
                            final int _size = mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                // The callbacks' onOpen() receives the handle only after mDatabase has
                                // been set above.
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    // Checks that every table on disk matches the expected schema.
                    @Override
                    protected void validateMigration(SupportSQLiteDatabase _db) {
                        // The capacity of 33 equals the column count of tbl_game_infos in createAllTables().
                        // Each expected map below is sized the same way, for example 34 for
                        // tbl_user, 16 for tbl_message_infos_v2 and 2 for tbl_recent_play_game_v2.
                        final HashMap<String, TableInfo.Column> _columnsTblGameInfos = new HashMap<String, TableInfo.Column>(33);
                        // Each TableInfo.Column takes the name, the declared type, whether the
                        // column is NOT NULL, and its position in the primary key. Here
                        // display_name is required (true) and not part of the key (0), matching
                        // `display_name` TEXT NOT NULL in createAllTables.
                        _columnsTblGameInfos.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0));
                        // The last argument is the column's place inside the primary key, not
                        // inside the table. pkgName is the second column yet gets 1 because it is
                        // the first and only key column.
                        _columnsTblGameInfos.put("pkgName", new TableInfo.Column("pkgName", "TEXT", true, 1));
                        // vid is declared INTEGER without NOT NULL, hence false. Adding NOT NULL
                        // to either side alone would make the two descriptions unequal.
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
                        // Empty because no table in createAllTables declares REFERENCES. A foreign
                        // key added to the schema would need a matching entry in this set, or the
                        // comparison fails.
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTblGameInfos = new HashSet<TableInfo.ForeignKey>(0);
                        // Empty because createAllTables creates no indexes. Each later table
                        // repeats the same pair of empty sets for the same reason.
                        final HashSet<TableInfo.Index> _indicesTblGameInfos = new HashSet<TableInfo.Index>(0);
                        // The expected description combines the table name, the column map and the
                        // two empty sets, and is compared against what is actually stored on disk.
                        final TableInfo _infoTblGameInfos = new TableInfo("tbl_game_infos", _columnsTblGameInfos, _foreignKeysTblGameInfos, _indicesTblGameInfos);
                        // TableInfo.read asks SQLite for the named table's columns, keys and
                        // indexes. If the table is missing, the result has no columns and cannot
                        // equal the expected description.
                        final TableInfo _existingTblGameInfos = TableInfo.read(_db, "tbl_game_infos");
                        // The comparison covers columns, foreign keys and indexes. A difference in
                        // any column's type, nullability or key position is enough to fail it,
                        // while a different column order in the CREATE statement alone is not.
                        if (!_infoTblGameInfos.equals(_existingTblGameInfos)) {
                            // The message names the table and its entity class and prints both
                            // descriptions, so the differing column can be read from the two
                            // dumps.
                            throw new IllegalStateException("Migration didn't properly handle tbl_game_infos(com.nearme.play.model.data.entity.GameInfo).\n"
                                    + " Expected:\n" + _infoTblGameInfos + "\n"
                                    + " Found:\n" + _existingTblGameInfos);
                        }
                        // The expected key is id at position 1, matching PRIMARY KEY(`id`) in createAllTables().
                        final HashMap<String, TableInfo.Column> _columnsTblSubtypeInfos = new HashMap<String, TableInfo.Column>(5);
                        // Same pattern for tbl_subtype_infos: five columns, all required, with the
                        // integer id as the sole key column.
                        _columnsTblSubtypeInfos.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                        _columnsTblSubtypeInfos.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                        _columnsTblSubtypeInfos.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
                        _columnsTblSubtypeInfos.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
                        _columnsTblSubtypeInfos.put("game_type", new TableInfo.Column("game_type", "INTEGER", true, 0));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSubtypeInfos = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTblSubtypeInfos = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoTblSubtypeInfos = new TableInfo("tbl_subtype_infos", _columnsTblSubtypeInfos, _foreignKeysTblSubtypeInfos, _indicesTblSubtypeInfos);
                        final TableInfo _existingTblSubtypeInfos = TableInfo.read(_db, "tbl_subtype_infos");
                        if (!_infoTblSubtypeInfos.equals(_existingTblSubtypeInfos)) {
                            throw new IllegalStateException("Migration didn't properly handle tbl_subtype_infos(com.nearme.play.common.model.data.entity.GameSubTypeInfo).\n"
                                    + " Expected:\n" + _infoTblSubtypeInfos + "\n"
                                    + " Found:\n" + _existingTblSubtypeInfos);
                        }
                        // Thirty-four expected columns for tbl_user, matching its CREATE statement
                        // one for one, with the text id at key position 1.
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
                        final TableInfo _existingTblUser = TableInfo.read(_db, "tbl_user");
                        if (!_infoTblUser.equals(_existingTblUser)) {
                            throw new IllegalStateException("Migration didn't properly handle tbl_user(com.nearme.play.common.model.data.entity.User).\n"
                                    + " Expected:\n" + _infoTblUser + "\n"
                                    + " Found:\n" + _existingTblUser);
                        }
                        // Sixteen entries for the message table. unique_id is the key, and every
                        // column declared NOT NULL in createAllTables is given true.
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
                        final TableInfo _existingTblMessageInfosV2 = TableInfo.read(_db, "tbl_message_infos_v2");
                        if (!_infoTblMessageInfosV2.equals(_existingTblMessageInfosV2)) {
                            throw new IllegalStateException("Migration didn't properly handle tbl_message_infos_v2(com.nearme.play.module.message.entity.MessageInfo).\n"
                                    + " Expected:\n" + _infoTblMessageInfosV2 + "\n"
                                    + " Found:\n" + _existingTblMessageInfosV2);
                        }
                        // Seventeen entries for the summary table, with friend_id as the only key
                        // column. That agrees with the one-row-per-friend rule of its CREATE
                        // statement.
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
                        final TableInfo _existingTblMessageSummaryInfoV2 = TableInfo.read(_db, "tbl_message_summary_info_v2");
                        if (!_infoTblMessageSummaryInfoV2.equals(_existingTblMessageSummaryInfoV2)) {
                            throw new IllegalStateException("Migration didn't properly handle tbl_message_summary_info_v2(com.nearme.play.module.message.entity.MessageSummaryInfo).\n"
                                    + " Expected:\n" + _infoTblMessageSummaryInfoV2 + "\n"
                                    + " Found:\n" + _existingTblMessageSummaryInfoV2);
                        }
                        // Nine entries for invitations, all required, with invitation_id as the
                        // key.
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
                        final TableInfo _existingTblGameInvitations = TableInfo.read(_db, "tbl_game_invitations");
                        if (!_infoTblGameInvitations.equals(_existingTblGameInvitations)) {
                            throw new IllegalStateException("Migration didn't properly handle tbl_game_invitations(com.nearme.play.common.model.data.entity.GameInvitation).\n"
                                    + " Expected:\n" + _infoTblGameInvitations + "\n"
                                    + " Found:\n" + _existingTblGameInvitations);
                        }
                        // Six entries for tbl_recent_play_game. The key is id, and only extra may
                        // be null.
                        final HashMap<String, TableInfo.Column> _columnsTblRecentPlayGame = new HashMap<String, TableInfo.Column>(6);
                        _columnsTblRecentPlayGame.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                        _columnsTblRecentPlayGame.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", true, 0));
                        // The name own_Id, with its capital I, is used both as map key and column
                        // name, exactly as written in the CREATE statement.
                        _columnsTblRecentPlayGame.put("own_Id", new TableInfo.Column("own_Id", "TEXT", true, 0));
                        _columnsTblRecentPlayGame.put("last_play_time", new TableInfo.Column("last_play_time", "INTEGER", true, 0));
                        _columnsTblRecentPlayGame.put("total_play_times", new TableInfo.Column("total_play_times", "INTEGER", true, 0));
                        _columnsTblRecentPlayGame.put("extra", new TableInfo.Column("extra", "TEXT", false, 0));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRecentPlayGame = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTblRecentPlayGame = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoTblRecentPlayGame = new TableInfo("tbl_recent_play_game", _columnsTblRecentPlayGame, _foreignKeysTblRecentPlayGame, _indicesTblRecentPlayGame);
                        final TableInfo _existingTblRecentPlayGame = TableInfo.read(_db, "tbl_recent_play_game");
                        if (!_infoTblRecentPlayGame.equals(_existingTblRecentPlayGame)) {
                            throw new IllegalStateException("Migration didn't properly handle tbl_recent_play_game(com.nearme.play.common.model.data.entity.RecentPlayGame).\n"
                                    + " Expected:\n" + _infoTblRecentPlayGame + "\n"
                                    + " Found:\n" + _existingTblRecentPlayGame);
                        }
                        // Two entries: own_id as the key and a nullable data column, sized 2 to
                        // match.
                        final HashMap<String, TableInfo.Column> _columnsTblRecentPlayGameV2 = new HashMap<String, TableInfo.Column>(2);
                        _columnsTblRecentPlayGameV2.put("own_id", new TableInfo.Column("own_id", "TEXT", true, 1));
                        _columnsTblRecentPlayGameV2.put("data", new TableInfo.Column("data", "TEXT", false, 0));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRecentPlayGameV2 = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTblRecentPlayGameV2 = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoTblRecentPlayGameV2 = new TableInfo("tbl_recent_play_game_v2", _columnsTblRecentPlayGameV2, _foreignKeysTblRecentPlayGameV2, _indicesTblRecentPlayGameV2);
                        final TableInfo _existingTblRecentPlayGameV2 = TableInfo.read(_db, "tbl_recent_play_game_v2");
                        if (!_infoTblRecentPlayGameV2.equals(_existingTblRecentPlayGameV2)) {
                            throw new IllegalStateException("Migration didn't properly handle tbl_recent_play_game_v2(com.nearme.play.common.model.data.entity.RecentPlayGameV2).\n"
                                    + " Expected:\n" + _infoTblRecentPlayGameV2 + "\n"
                                    + " Found:\n" + _existingTblRecentPlayGameV2);
                        }
                        // Eight entries for friends, with the integer oid as key and ownUid and
                        // uid required.
                        final HashMap<String, TableInfo.Column> _columnsTblFriendInfo = new HashMap<String, TableInfo.Column>(8);
                        _columnsTblFriendInfo.put("oid", new TableInfo.Column("oid", "INTEGER", true, 1));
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
                        final TableInfo _existingTblFriendInfo = TableInfo.read(_db, "tbl_friend_info");
                        if (!_infoTblFriendInfo.equals(_existingTblFriendInfo)) {
                            throw new IllegalStateException("Migration didn't properly handle tbl_friend_info(com.nearme.play.module.friends.vo.FriendInfo).\n"
                                    + " Expected:\n" + _infoTblFriendInfo + "\n"
                                    + " Found:\n" + _existingTblFriendInfo);
                        }
                        // Nineteen entries for the video table, with video_id as key.
                        final HashMap<String, TableInfo.Column> _columnsTblQgVideoInfo = new HashMap<String, TableInfo.Column>(19);
                        _columnsTblQgVideoInfo.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1));
                        _columnsTblQgVideoInfo.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0));
                        _columnsTblQgVideoInfo.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0));
                        _columnsTblQgVideoInfo.put("video_summary", new TableInfo.Column("video_summary", "TEXT", false, 0));
                        _columnsTblQgVideoInfo.put("video_duration", new TableInfo.Column("video_duration", "INTEGER", true, 0));
                        _columnsTblQgVideoInfo.put("video_preview", new TableInfo.Column("video_preview", "TEXT", false, 0));
                        _columnsTblQgVideoInfo.put("play_times", new TableInfo.Column("play_times", "INTEGER", true, 0));
                        _columnsTblQgVideoInfo.put("like_times", new TableInfo.Column("like_times", "INTEGER", true, 0));
                        _columnsTblQgVideoInfo.put("source", new TableInfo.Column("source", "TEXT", false, 0));
                        _columnsTblQgVideoInfo.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0));
                        _columnsTblQgVideoInfo.put("is_recent_play_game", new TableInfo.Column("is_recent_play_game", "INTEGER", true, 0));
                        _columnsTblQgVideoInfo.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
                        _columnsTblQgVideoInfo.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
                        _columnsTblQgVideoInfo.put("pkgName", new TableInfo.Column("pkgName", "TEXT", false, 0));
                        _columnsTblQgVideoInfo.put("srcKey", new TableInfo.Column("srcKey", "TEXT", false, 0));
                        _columnsTblQgVideoInfo.put("traceId", new TableInfo.Column("traceId", "TEXT", false, 0));
                        _columnsTblQgVideoInfo.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0));
                        _columnsTblQgVideoInfo.put("cropType", new TableInfo.Column("cropType", "INTEGER", true, 0));
                        _columnsTblQgVideoInfo.put("videoOffset", new TableInfo.Column("videoOffset", "INTEGER", true, 0));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTblQgVideoInfo = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTblQgVideoInfo = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoTblQgVideoInfo = new TableInfo("tbl_qg_video_info", _columnsTblQgVideoInfo, _foreignKeysTblQgVideoInfo, _indicesTblQgVideoInfo);
                        final TableInfo _existingTblQgVideoInfo = TableInfo.read(_db, "tbl_qg_video_info");
                        if (!_infoTblQgVideoInfo.equals(_existingTblQgVideoInfo)) {
                            throw new IllegalStateException("Migration didn't properly handle tbl_qg_video_info(com.nearme.play.model.data.entity.QgVideoInfo).\n"
                                    + " Expected:\n" + _infoTblQgVideoInfo + "\n"
                                    + " Found:\n" + _existingTblQgVideoInfo);
                        }
                        // Twelve entries for tbl_apply_info. data_key is at key position 1, while
                        // _id is required with position 0, because it is not part of the key.
                        final HashMap<String, TableInfo.Column> _columnsTblApplyInfo = new HashMap<String, TableInfo.Column>(12);
                        _columnsTblApplyInfo.put("data_key", new TableInfo.Column("data_key", "TEXT", true, 1));
                        _columnsTblApplyInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0));
                        _columnsTblApplyInfo.put("my_uid", new TableInfo.Column("my_uid", "TEXT", true, 0));
                        _columnsTblApplyInfo.put("f_oid", new TableInfo.Column("f_oid", "INTEGER", true, 0));
                        _columnsTblApplyInfo.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
                        _columnsTblApplyInfo.put("my_apply", new TableInfo.Column("my_apply", "INTEGER", true, 0));
                        _columnsTblApplyInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                        _columnsTblApplyInfo.put("nick", new TableInfo.Column("nick", "TEXT", false, 0));
                        _columnsTblApplyInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
                        _columnsTblApplyInfo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
                        _columnsTblApplyInfo.put("ctime", new TableInfo.Column("ctime", "INTEGER", true, 0));
                        _columnsTblApplyInfo.put("hasExposure", new TableInfo.Column("hasExposure", "INTEGER", true, 0));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTblApplyInfo = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTblApplyInfo = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoTblApplyInfo = new TableInfo("tbl_apply_info", _columnsTblApplyInfo, _foreignKeysTblApplyInfo, _indicesTblApplyInfo);
                        final TableInfo _existingTblApplyInfo = TableInfo.read(_db, "tbl_apply_info");
                        if (!_infoTblApplyInfo.equals(_existingTblApplyInfo)) {
                            throw new IllegalStateException("Migration didn't properly handle tbl_apply_info(com.nearme.play.module.friends.vo.ApplyInfo).\n"
                                    + " Expected:\n" + _infoTblApplyInfo + "\n"
                                    + " Found:\n" + _existingTblApplyInfo);
                        }
                    }
                }, "e6dbc82db3a123eecc7a6c3bfcbc7e1e", "a9e0daf7013213b8c3b88645da4dda8c");
        // The builder starts from the context in the configuration, which the platform helper
        // needs to find the database file.
        final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        // The name comes from the configuration. In the SupportSQLite API a null name opens an
        // in-memory database that is discarded when it is closed.
        builder.name(configuration.name);
        // Registering the RoomOpenHelper as the callback routes the platform's create, upgrade,
        // downgrade and open events into the delegate defined above.
        builder.callback(_openHelper);
        // The built configuration bundles the context, name and callback that the factory needs.
        final SupportSQLiteOpenHelper.Configuration params = builder.build();
        // The SupportSQLiteOpenHelper returned here is built from the params above and handed back to the
        // caller of createOpenHelper().
        final SupportSQLiteOpenHelper configurable = configuration.sqliteOpenHelperFactory.create(params);
        // The configured helper is returned without being opened. The file is opened, and the
        // callbacks fire, only when a readable or writable database is first requested.
        return configurable;
    }

    /**
     * Returns the single EntityDao for this database, building an EntityDaoImpl on first use. The
     * same lazy pattern is shared by all six getters below.
     */
    @Override
    public EntityDao getStatDao() {
        // Fast path: once the field is set it never goes back to null, so later calls return
        // without taking the lock.
        if (statDao != null) {
            return statDao;
        } else {
            // The lock is this database object, shared by all six getters, so first-time
            // construction in one getter briefly holds up first calls in the others.
            synchronized (this) {
                // Checked again under the lock because two threads can both see null on the fast
                // path. Only the first to enter builds the object, and the second returns that
                // same instance.
                if (statDao == null) {
                    // statDao is the field behind getStatDao() and is filled with an EntityDaoImpl.
                    statDao = new EntityDaoImpl(this);
                }
                // Returned inside the lock so the caller gets the instance that was just assigned,
                // or the one another thread assigned first.
                return statDao;
            }
        }
    }

    /**
     * Same double-checked pattern as getStatDao(), producing one TaskDaoImpl per database object.
     */
    @Override
    public TaskDao getTaskDao() {
        if (taskDao != null) {
            return taskDao;
        } else {
            synchronized (this) {
                if (taskDao == null) {
                    taskDao = new TaskDaoImpl(this);
                }
                return taskDao;
            }
        }
    }

    /**
     * Same pattern, producing one InvitationDao shared by every caller of getDownloadDao().
     */
    @Override
    public DownloadDao getDownloadDao() {
        if (downloadDao != null) {
            return downloadDao;
        } else {
            synchronized (this) {
                if (downloadDao == null) {
                    // downloadDao is what getDownloadDao() returns, and it holds an InvitationDao. Go
                    // by the assigned type, not the field name.
                    downloadDao = new InvitationDao(this);
                }
                return downloadDao;
            }
        }
    }

    /**
     * Same pattern, producing one MessageDaoImpl per database object.
     */
    @Override
    public MessageDao getMessageDao() {
        if (messageDao != null) {
            return messageDao;
        } else {
            synchronized (this) {
                if (messageDao == null) {
                    messageDao = new MessageDaoImpl(this);
                }
                return messageDao;
            }
        }
    }

    /**
     * Same pattern for the LocalGameCache-typed getter, producing one RecentPlayGameDaoImpl.
     */
    @Override
    public LocalGameCache getNoticeDao() {
        if (noticeDao != null) {
            return noticeDao;
        } else {
            synchronized (this) {
                if (noticeDao == null) {
                    // noticeDao is the field behind getNoticeDao() and holds a
                    // RecentPlayGameDaoImpl.
                    noticeDao = new RecentPlayGameDaoImpl(this);
                }
                return noticeDao;
            }
        }
    }

    /**
     * Same pattern for the BaseMarker-typed getter, producing one UserDaoImpl.
     */
    @Override
    public BaseMarker getChatDao() {
        if (chatDao != null) {
            return chatDao;
        } else {
            synchronized (this) {
                if (chatDao == null) {
                    // chatDao is the field behind getChatDao() and holds a UserDaoImpl.
                    chatDao = new UserDaoImpl(this);
                }
                return chatDao;
            }
        }
    }

    /**
     * Deletes every row from the eleven entity tables but keeps the tables and the
     * room_master_table row, so the schema stays valid and the next open does not rebuild
     * anything.
     */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the database was configured to allow
        // main-thread queries, because the deletes and VACUUM can take a long time.
        super.assertNotMainThread();
        // Getting the writable database opens the file if needed, which can trigger the create or
        // migration path before any delete runs.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eleven deletes share one transaction, so an exception in any of them skips
            // setTransactionSuccessful and rolls back every earlier delete. The order of the
            // deletes does not matter because the schema declares no foreign keys.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tbl_game_infos`");
            _db.execSQL("DELETE FROM `tbl_subtype_infos`");
            _db.execSQL("DELETE FROM `tbl_user`");
            _db.execSQL("DELETE FROM `tbl_message_infos_v2`");
            _db.execSQL("DELETE FROM `tbl_message_summary_info_v2`");
            _db.execSQL("DELETE FROM `tbl_game_invitations`");
            _db.execSQL("DELETE FROM `tbl_recent_play_game`");
            _db.execSQL("DELETE FROM `tbl_recent_play_game_v2`");
            _db.execSQL("DELETE FROM `tbl_friend_info`");
            _db.execSQL("DELETE FROM `tbl_qg_video_info`");
            _db.execSQL("DELETE FROM `tbl_apply_info`");
            // Marks the transaction to commit. It is reached only if all eleven DELETE statements
            // succeeded.
            super.setTransactionSuccessful();
        } finally {
            // Commits or rolls back, and runs even after a failed delete, so the transaction is
            // never left open.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If clearAllTables was called inside an outer
            // transaction, endTransaction leaves that one open, this check is true, and compaction
            // is skipped.
            if (!_db.inTransaction()) {
                // Rebuilds the file to give the space of the deleted rows back to the filesystem.
                // This also runs after a rolled-back clear, when no rows were removed.
                _db.execSQL("VACUUM");
            }
        }
    }
}
