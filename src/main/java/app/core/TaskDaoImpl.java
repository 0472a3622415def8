/*
 * Stores and reads GameInfo rows with hand-bound statements. insert maps 31 GameInfo values onto
 * numbered placeholders, and readRow maps the same columns back by name. The database, the
 * insertion adapter and the shared delete statement are made once in the constructor and reused by
 * every call; each write runs inside its own transaction.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of tbl_game_infos: the stored games, one row per package name (the game id).
 * The columns game_introduction_url and rank_id have no field in GameInfo and stay NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDaoImpl implements TaskDao {
  // Runs every statement and owns the transactions that wrap insert and delete.
  private final RoomDatabase database;

  // Built once here; the adapter compiles the INSERT from createQuery and calls bind for each
  // entity it writes.
  private final EntityInsertionAdapter<GameInfo> insertionAdapter;

  // One compiled DELETE is shared: acquire hands it out and release gives it back, so its argument
  // must be bound again on every call.
  private final SharedSQLiteStatement deleteByPkgNameAdapter;

  public TaskDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<GameInfo>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with an existing key overwrite that row instead of
        // failing. Placeholder n takes the nth listed column, so bind must use the same order; a
        // new column needs its name, a ?, and a bind call at the matching index.
        return "INSERT OR REPLACE INTO `tbl_game_infos`(`display_name`,`pkgName`,`vid`,`versionCode`,`description`,`sign`,`gkp_md5`,`header_md5`,`game_url`,`iconUrl`,`role_icon_pic_url`,`square_bg_pic_url`,`rect_bg_pic_url`,`background_style`,`player_count`,`tag`,`display_order`,`play_type`,`resource_type`,`mini_platform_version`,`battle_mode`,`settlement_type`,`max_camp_count`,`max_camp_user_count`,`rank_unit`,`appid`,`summary`,`src_key`,`ods_id`,`icon_url_vertical`,`game_tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GameInfo entity) {
        // Each object value takes a null branch because the Android SQLite binding throws on
        // bindString or bindLong with null; NULL is bound instead and comes back as null in
        // readRow.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getPkgName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPkgName());
        }
        // vid and versionCode have no null branch, so every row written here has both set.
        statement.bindLong(3, entity.getVId());
        statement.bindLong(4, entity.getVersionCode());
        if (entity.getDetailDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDetailDesc());
        }
        if (entity.getSign() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSign());
        }
        if (entity.getMd5() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMd5());
        }
        if (entity.getHeaderMd5() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHeaderMd5());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUrl());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIconUrl());
        }
        if (entity.getRoleIconPicUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRoleIconPicUrl());
        }
        if (entity.getSquareBgPicUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSquareBgPicUrl());
        }
        if (entity.getRectBgPicUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRectBgPicUrl());
        }
        statement.bindLong(14, entity.getBgStyle());
        // player_count and the other boxed numbers keep NULL apart from 0, and readRow turns NULL
        // back into a null field.
        if (entity.getOnlineCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getOnlineCount());
        }
        if (entity.getTag() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getTag());
        }
        statement.bindLong(17, entity.getOrder());
        statement.bindLong(18, entity.getGameType());
        statement.bindLong(19, entity.getResType());
        statement.bindLong(20, entity.getMinPlatCode());
        statement.bindLong(21, entity.getGameMode());
        if (entity.getSettleMethod() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getSettleMethod());
        }
        if (entity.getTeamNum() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getTeamNum());
        }
        if (entity.getPlayerNum() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getPlayerNum());
        }
        if (entity.getRankUnit() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRankUnit());
        }
        if (entity.getAppId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getAppId());
        }
        if (entity.getSummary() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getSummary());
        }
        if (entity.getSrcKey() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getSrcKey());
        }
        if (entity.getOdsId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getOdsId());
        }
        if (entity.getIconUrlVertical() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getIconUrlVertical());
        }
        // The tag list is stored as one string through TypeConverters; readRow reverses it with
        // stringToGameTags. A null converted string is written as NULL.
        final String _tmpGameTags = TypeConverters.gameTagsToString(entity.getGameTags());
        if (_tmpGameTags == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmpGameTags);
        }
      }
    };
    this.deleteByPkgNameAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // pkgName is the key the game id is matched against; the same WHERE clause is used by
        // query.
        return "DELETE FROM tbl_game_infos WHERE pkgName = ?";
      }
    };
  }

  @Override
  public void insert(final GameInfo gameInfo) {
    // setTransactionSuccessful runs only if insert returns normally; endTransaction in finally
    // then commits, or rolls back when insert threw.
    database.beginTransaction();
    try {
      insertionAdapter.insert(gameInfo);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final String gameId) {
    // The shared statement is taken before binding and given back in finally, so it is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteByPkgNameAdapter.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and pkgName = NULL is never true in SQL, so a null id deletes nothing;
    // likewise query with null returns null.
    if (gameId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gameId);
    }
    database.beginTransaction();
    try {
      // The number of removed rows is not used: deleting an id that is not stored is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released only after the transaction ends, so the statement is not handed to another caller
      // while still in use.
      deleteByPkgNameAdapter.release(_stmt);
    }
  }

  @Override
  public GameInfo query(final String gameId) {
    final String _sql = "SELECT * FROM tbl_game_infos WHERE pkgName = ?";
    // Takes a pooled query with one argument slot; it must be released after use, which the
    // finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Only the first matching row is read; null means no stored game has that package name.
      return _cursor.moveToFirst() ? readRow(_cursor) : null;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the return and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GameInfo> queryAll() {
    final String _sql = "SELECT * FROM tbl_game_infos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<GameInfo> _result = new ArrayList<GameInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readRow(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up every column by name on each call, so a row is mapped the same way no matter the
  // column order SELECT * returns; getColumnIndexOrThrow throws IllegalArgumentException when the
  // table lacks one of these columns. The cursor must already sit on a row.
  private static GameInfo readRow(Cursor _cursor) {
    final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("display_name");
    final int _cursorIndexOfPkgName = _cursor.getColumnIndexOrThrow("pkgName");
    final int _cursorIndexOfVid = _cursor.getColumnIndexOrThrow("vid");
    final int _cursorIndexOfVersionCode = _cursor.getColumnIndexOrThrow("versionCode");
    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
    final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
    final int _cursorIndexOfGkpMd5 = _cursor.getColumnIndexOrThrow("gkp_md5");
    final int _cursorIndexOfHeaderMd5 = _cursor.getColumnIndexOrThrow("header_md5");
    final int _cursorIndexOfGameUrl = _cursor.getColumnIndexOrThrow("game_url");
    final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("iconUrl");
    final int _cursorIndexOfRoleIconPicUrl = _cursor.getColumnIndexOrThrow("role_icon_pic_url");
    final int _cursorIndexOfSquareBgPicUrl = _cursor.getColumnIndexOrThrow("square_bg_pic_url");
    final int _cursorIndexOfRectBgPicUrl = _cursor.getColumnIndexOrThrow("rect_bg_pic_url");
    final int _cursorIndexOfBackgroundStyle = _cursor.getColumnIndexOrThrow("background_style");
    final int _cursorIndexOfPlayerCount = _cursor.getColumnIndexOrThrow("player_count");
    final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
    final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
    final int _cursorIndexOfPlayType = _cursor.getColumnIndexOrThrow("play_type");
    final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
    final int _cursorIndexOfMiniPlatformVersion = _cursor.getColumnIndexOrThrow("mini_platform_version");
    final int _cursorIndexOfBattleMode = _cursor.getColumnIndexOrThrow("battle_mode");
    final int _cursorIndexOfSettlementType = _cursor.getColumnIndexOrThrow("settlement_type");
    final int _cursorIndexOfMaxCampCount = _cursor.getColumnIndexOrThrow("max_camp_count");
    final int _cursorIndexOfMaxCampUserCount = _cursor.getColumnIndexOrThrow("max_camp_user_count");
    final int _cursorIndexOfRankUnit = _cursor.getColumnIndexOrThrow("rank_unit");
    final int _cursorIndexOfAppid = _cursor.getColumnIndexOrThrow("appid");
    final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
    final int _cursorIndexOfSrcKey = _cursor.getColumnIndexOrThrow("src_key");
    final int _cursorIndexOfOdsId = _cursor.getColumnIndexOrThrow("ods_id");
    final int _cursorIndexOfIconUrlVertical = _cursor.getColumnIndexOrThrow("icon_url_vertical");
    final int _cursorIndexOfGameTags = _cursor.getColumnIndexOrThrow("game_tags");
    final GameInfo _item = new GameInfo();
    // getString returns null for a NULL column, so string fields round-trip nulls without a check.
    _item.setName(_cursor.getString(_cursorIndexOfDisplayName));
    _item.setPkgName(_cursor.getString(_cursorIndexOfPkgName));
    // vid, display_order, mini_platform_version and battle_mode are set only when non-NULL, so a
    // NULL there leaves whatever value new GameInfo() starts with.
    if (!_cursor.isNull(_cursorIndexOfVid)) {
      _item.setVId(_cursor.getLong(_cursorIndexOfVid));
    }
    _item.setVersionCode(_cursor.getLong(_cursorIndexOfVersionCode));
    _item.setDetailDesc(_cursor.getString(_cursorIndexOfDescription));
    _item.setSign(_cursor.getString(_cursorIndexOfSign));
    _item.setMd5(_cursor.getString(_cursorIndexOfGkpMd5));
    _item.setHeaderMd5(_cursor.getString(_cursorIndexOfHeaderMd5));
    _item.setUrl(_cursor.getString(_cursorIndexOfGameUrl));
    _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
    _item.setRoleIconPicUrl(_cursor.getString(_cursorIndexOfRoleIconPicUrl));
    _item.setSquareBgPicUrl(_cursor.getString(_cursorIndexOfSquareBgPicUrl));
    _item.setRectBgPicUrl(_cursor.getString(_cursorIndexOfRectBgPicUrl));
    _item.setBgStyle(_cursor.getInt(_cursorIndexOfBackgroundStyle));
    // Boxed fields map NULL to null and any other value to the number, matching the null branches
    // in bind.
    _item.setOnlineCount(_cursor.isNull(_cursorIndexOfPlayerCount) ? null : _cursor.getLong(_cursorIndexOfPlayerCount));
    _item.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getInt(_cursorIndexOfTag));
    if (!_cursor.isNull(_cursorIndexOfDisplayOrder)) {
      _item.setOrder(_cursor.getLong(_cursorIndexOfDisplayOrder));
    }
    _item.setGameType(_cursor.getInt(_cursorIndexOfPlayType));
    _item.setResourceType(_cursor.getInt(_cursorIndexOfResourceType));
    if (!_cursor.isNull(_cursorIndexOfMiniPlatformVersion)) {
      _item.setMinPlatCode(_cursor.getInt(_cursorIndexOfMiniPlatformVersion));
    }
    if (!_cursor.isNull(_cursorIndexOfBattleMode)) {
      _item.setGameMode(_cursor.getInt(_cursorIndexOfBattleMode));
    }
    _item.setSettleMethod(_cursor.isNull(_cursorIndexOfSettlementType) ? null : _cursor.getInt(_cursorIndexOfSettlementType));
    _item.setTeamNum(_cursor.isNull(_cursorIndexOfMaxCampCount) ? null : _cursor.getInt(_cursorIndexOfMaxCampCount));
    _item.setPlayerNum(_cursor.isNull(_cursorIndexOfMaxCampUserCount) ? null : _cursor.getInt(_cursorIndexOfMaxCampUserCount));
    _item.setRankUnit(_cursor.getString(_cursorIndexOfRankUnit));
    _item.setAppId(_cursor.isNull(_cursorIndexOfAppid) ? null : _cursor.getLong(_cursorIndexOfAppid));
    _item.setSummary(_cursor.getString(_cursorIndexOfSummary));
    _item.setSrcKey(_cursor.getString(_cursorIndexOfSrcKey));
    _item.setOdsId(_cursor.getString(_cursorIndexOfOdsId));
    _item.setIconUrlVertical(_cursor.getString(_cursorIndexOfIconUrlVertical));
    // Turns the stored string back into the tag list written through gameTagsToString.
    _item.setGameTags(TypeConverters.stringToGameTags(_cursor.getString(_cursorIndexOfGameTags)));
    return _item;
  }
}
