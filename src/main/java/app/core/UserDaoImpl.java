/*
 * Sets up a Room update adapter for User rows in tbl_user. Its query rewrites all 34 columns of
 * the row whose id matches, and bind fills the 35 positional parameters in column order, binding
 * the id again last for the WHERE clause. Nullable values bind SQL NULL when absent, Booleans are
 * stored as 1 or 0, and birthday and user tags go through TypeConverters. OR ABORT makes SQLite
 * abort the statement and undo its changes on a constraint conflict.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.nearme.play.common.model.data.entity.User;

public final class UserDaoImpl implements BaseMarker {
    public UserDaoImpl(RoomDatabase __db) {
        new EntityDeletionOrUpdateAdapter<User>(__db) {

            @Override
            public String createQuery() {
                // bind uses 1-based indexes that follow this column order; adding, removing or
                // reordering a column here means renumbering every bind call after it, or values
                // land in the wrong columns.
                return "UPDATE OR ABORT `tbl_user` SET `id` = ?,`oppo_token` = ?,`platform_token` = ?,`nick_name` = ?,`sex` = ?,`age` = ?,`avatar_url` = ?,`invisible` = ?,`location` = ?,`birthday` = ?,`zodiac` = ?,`signature` = ?,`display_phone` = ?,`oid` = ?,`user_tags` = ?,`aid` = ?,`uid` = ?,`followingCount` = ?,`followerCount` = ?,`followEachOtherCount` = ?,`constellation` = ?,`openId` = ?,`third_token` = ?,`auth_code` = ?,`new_platform_token` = ?,`login_type` = ?,`auto_login` = ?,`register_area` = ?,`address` = ?,`account_name` = ?,`refresh_begin_time` = ?,`userSign` = ?,`actualNickName` = ?,`actualAvatar` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, User user) {
                // The id is bound here for the SET clause and again as the last parameter for the
                // WHERE clause.
                if (user.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, user.getId());
                }
                if (user.getOppoToken() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, user.getOppoToken());
                }
                if (user.getPlatformToken() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, user.getPlatformToken());
                }
                if (user.getNickName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, user.getNickName());
                }
                if (user.getSex() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, user.getSex());
                }
                // Integer wrappers are bound as longs through intValue, and a null wrapper binds
                // NULL.
                if (user.getAge() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, user.getAge().intValue());
                }
                if (user.getAvatarUrl() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, user.getAvatarUrl());
                }
                // A Boolean is mapped to 1 for true, 0 for false and NULL when unset, so the
                // column keeps three states.
                Boolean invisible = user.getInvisible();
                // Filled only further down, from getAutoLogin, and stays null when that returns
                // null.
                Integer autoLoginValue = null;
                Integer invisibleValue = invisible == null ? null : (user.getInvisible().booleanValue() ? 1 : 0);
                if (invisibleValue == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, invisibleValue.intValue());
                }
                if (user.getLocation() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, user.getLocation());
                }
                // Bound with no NULL branch: whatever number the converter produces for the
                // birthday is stored.
                supportSQLiteStatement.bindLong(10, TypeConverters.toTimestamp(user.getBirthday()));
                if (user.getZodiac() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, user.getZodiac());
                }
                if (user.getSignature() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, user.getSignature());
                }
                if (user.getDisplayPhone() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, user.getDisplayPhone());
                }
                // Bound directly with no null check, unlike the wrapped fields above.
                supportSQLiteStatement.bindLong(14, user.getOid());
                // The tags are flattened into one string by TypeConverters, and a null result
                // stores NULL.
                String userTags = TypeConverters.tagsToString(user.getUserTags());
                if (userTags == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, userTags);
                }
                if (user.getAid() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, user.getAid());
                }
                if (user.getUid() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, user.getUid());
                }
                // The follow counts and the constellation are Integers: NULL when unset, otherwise
                // their int value.
                if (user.getFollowingCount() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindLong(18, user.getFollowingCount().intValue());
                }
                if (user.getFollowerCount() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, user.getFollowerCount().intValue());
                }
                if (user.getFollowEachOtherCount() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindLong(20, user.getFollowEachOtherCount().intValue());
                }
                if (user.getConstellation() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindLong(21, user.getConstellation().intValue());
                }
                if (user.getOpenId() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, user.getOpenId());
                }
                if (user.getThirdToken() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, user.getThirdToken());
                }
                if (user.getAuthCode() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, user.getAuthCode());
                }
                if (user.getNewPlatformToken() == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, user.getNewPlatformToken());
                }
                // The login type is bound directly, with no NULL branch.
                supportSQLiteStatement.bindLong(26, user.getLoginType());
                if (user.getAutoLogin() != null) {
                    autoLoginValue = user.getAutoLogin().booleanValue() ? 1 : 0;
                }
                if (autoLoginValue == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindLong(27, autoLoginValue.intValue());
                }
                if (user.getRegisterArea() == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindString(28, user.getRegisterArea());
                }
                if (user.getAddress() == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindString(29, user.getAddress());
                }
                if (user.getAccountName() == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindString(30, user.getAccountName());
                }
                // The refresh begin time is bound directly as a number, with no NULL branch.
                supportSQLiteStatement.bindLong(31, user.getRefreshBeginTime());
                if (user.getUserSign() == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindString(32, user.getUserSign());
                }
                if (user.getActualNickName() == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindString(33, user.getActualNickName());
                }
                if (user.getActualAvatar() == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindString(34, user.getActualAvatar());
                }
                // This feeds WHERE `id` = ?, so only the row with this user's id is updated; a
                // null id binds NULL, and since = never matches NULL in SQL, no row changes.
                if (user.getId() == null) {
                    supportSQLiteStatement.bindNull(35);
                } else {
                    supportSQLiteStatement.bindString(35, user.getId());
                }
            }
        };
    }
}
