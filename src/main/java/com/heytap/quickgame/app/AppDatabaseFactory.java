/*
 * Opens the app's Room database file and registers the schema upgrades from version 5 to 6 and
 * from 6 to 7, which Room runs in sequence when it finds an older file on disk. The two migrations
 * are static constants shared by every factory instance. getDatabase builds a new database object
 * on each call.
 */
package com.heytap.quickgame.app;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


import com.nearme.play.app.DatabaseProvider;
import com.nearme.play.common.dao.AppDatabase;

public class AppDatabaseFactory implements DatabaseProvider {

    /**
     * Adds three nullable columns, rebuilds the user table and creates the friend-request table.
     * Room checks the resulting schema after migrating, so column names, types and NOT NULL flags
     * must match what it expects for version 6.
     */
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE tbl_message_summary_info_v2 ADD COLUMN is_topping TEXT");
            database.execSQL("ALTER TABLE tbl_friend_info ADD COLUMN describe TEXT");
            database.execSQL("ALTER TABLE tbl_game_infos ADD COLUMN icon_url_vertical TEXT");

            //用户个人信息表
            database.execSQL("DROP TABLE IF EXISTS `tbl_user`");
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `tbl_user` (`id` TEXT NOT NULL, `oppo_token` TEXT NOT "
                    + "NULL, `platform_token` TEXT, `nick_name` TEXT, "
                    + "`sex` TEXT, `age` INTEGER, `avatar_url` TEXT, `invisible` "
                    + "INTEGER, `location` TEXT, `birthday` INTEGER, "
                    + "`zodiac` TEXT, `signature` TEXT, `display_phone` "
                    + "TEXT, `oid` INTEGER NOT NULL, "
                    + "`user_tags` TEXT, `aid` TEXT, `uid` TEXT, `followingCount` INTEGER NOT "
                    + "NULL, `followerCount` INTEGER NOT NULL, "
                    + "`followEachOtherCount` INTEGER NOT NULL, `constellation` INTEGER NOT NULL, "
                    + "`openId` TEXT, `third_token` TEXT, "
                    + "`auth_code` TEXT, `new_platform_token` TEXT, `login_type` INTEGER NOT NULL, "
                    + "`auto_login` INTEGER NOT NULL, "
                    + "`register_area` TEXT, `address` TEXT, `account_name` TEXT, "
                    + "`refresh_begin_time` INTEGER NOT NULL, `userSign` TEXT, "
                    + "PRIMARY KEY(`id`))");

            //申请好友信息表
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `tbl_apply_info` (`data_key` TEXT NOT NULL, `_id` INTEGER "
                    + "NOT NULL, `my_uid` TEXT NOT NULL, "
                    + "`f_oid` INTEGER NOT NULL, `uid` TEXT, `my_apply` INTEGER NOT NULL, `status` "
                    + "INTEGER NOT NULL, `nick` TEXT, "
                    + "`avatar` TEXT, `gender` TEXT, `ctime` INTEGER NOT NULL, `hasExposure` "
                    + "INTEGER NOT NULL, PRIMARY KEY(`data_key`))");
        }
    };
    /**
     * Only adds two nullable text columns, so existing user rows keep their data and read null for
     * both new fields.
     */
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE tbl_user ADD COLUMN actualNickName TEXT");
            database.execSQL("ALTER TABLE tbl_user ADD COLUMN actualAvatar TEXT");
        }
    };

    @Override
    public AppDatabase getDatabase(Context context) {
        // Passing the application context keeps the database from holding on to a caller's
        // activity.
        RoomDatabase.Builder<AppDatabase> builder =
            Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                "EnInstantGame.db");
        // A file at version 5 runs both migrations in order. This builder registers no path from
        // version 4 or lower and sets no destructive fallback, so Room fails when it opens such a
        // file.
        builder.addMigrations(
            MIGRATION_5_6,
            MIGRATION_6_7
        );
        return builder.build();
    }
}
