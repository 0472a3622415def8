/*
 * Room-style data access over two tables. Rows of tbl_recent_play_game map to RecentPlayInfo, and
 * tbl_recent_play_game_v2 holds KeyValuePair rows with own_id as the key and data as the value.
 * The constructor builds statement adapters bound to the given database, and two of them are kept
 * in fields for save and clear. Writes run inside a transaction, while reads acquire a pooled
 * query, walk a cursor and release both in finally.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.nearme.play.common.model.data.entity.KeyValuePair;
import com.nearme.play.common.model.data.entity.RecentPlayInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentPlayGameDaoImpl implements LocalGameCache {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<com.nearme.play.common.model.data.entity.KeyValuePair> insertionAdapter_1;

  private final SharedSQLiteStatement deleteAllAdapter;

  public RecentPlayGameDaoImpl(RoomDatabase database) {
    this.database = database;
    new EntityInsertionAdapter<com.nearme.play.common.model.data.entity.RecentPlayInfo>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          com.nearme.play.common.model.data.entity.RecentPlayInfo entity) {
        if (entity.getGameIcon() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGameIcon());
        }
        if (entity.getGameName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGameName());
        }
        if (entity.getGamePkg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGamePkg());
        }
        statement.bindLong(4, TypeConverters.toTimestamp(entity.getPlayTime()));
        statement.bindLong(5, entity.getPlayCount());
        if (entity.getOpenId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOpenId());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_recent_play_game`(`id`,`pkg_name`,`own_Id`,`last_play_time`,`total_play_times`,`extra`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Binds key to own_id and value to data; a null string is bound as SQL NULL rather than
    // throwing.
    this.insertionAdapter_1 = new EntityInsertionAdapter<com.nearme.play.common.model.data.entity.KeyValuePair>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          com.nearme.play.common.model.data.entity.KeyValuePair entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
      }

      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes save an upsert: a row that conflicts on a unique constraint is
        // deleted and replaced instead of failing.
        return "INSERT OR REPLACE INTO `tbl_recent_play_game_v2`(`own_id`,`data`) VALUES (?,?)";
      }
    };
    new EntityDeletionOrUpdateAdapter<com.nearme.play.common.model.data.entity.RecentPlayInfo>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          com.nearme.play.common.model.data.entity.RecentPlayInfo entity) {
        if (entity.getGameIcon() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGameIcon());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_recent_play_game` WHERE `id` = ?";
      }
    };
    new EntityDeletionOrUpdateAdapter<com.nearme.play.common.model.data.entity.KeyValuePair>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          com.nearme.play.common.model.data.entity.KeyValuePair entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_recent_play_game_v2` WHERE `own_id` = ?";
      }
    };
    // The compiled statement is shared and reused across calls. It empties tbl_recent_play_game
    // and leaves the v2 table untouched.
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM tbl_recent_play_game";
        return _query;
      }
    };
  }

  @Override
  public KeyValuePair findById(final String ownerId) {
    final String _sql = "SELECT * FROM tbl_recent_play_game_v2 WHERE own_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ownerId is bound as NULL, and in SQL own_id = NULL matches no row, so the lookup then
    // returns null.
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Throws IllegalArgumentException if the table lacks either column.
      final int _cursorIndexOfOwnId = _cursor.getColumnIndexOrThrow("own_id");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final KeyValuePair _result;
      // Only the first matching row is read; when no row matches, the result is null.
      if (_cursor.moveToFirst()) {
        _result = new KeyValuePair();
        _result.setKey(_cursor.getString(_cursorIndexOfOwnId));
        _result.setValue(_cursor.getString(_cursorIndexOfData));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is closed and the query returns to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released only after endTransaction. If
    // executeUpdateDelete throws, the transaction is never marked successful, so endTransaction
    // rolls the delete back.
    final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllAdapter.release(_stmt);
    }
  }

  @Override
  public void save(final KeyValuePair keyValuePair) {
    // Same pattern as clear: an exception from insert skips setTransactionSuccessful, so the write
    // is rolled back.
    database.beginTransaction();
    try {
      insertionAdapter_1.insert(keyValuePair);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<RecentPlayInfo> listByGame(final String openId) {
    // Filters on own_id, which is the own_Id column named in the insert, because SQLite matches
    // column names without regard to case.
    final String _sql = "SELECT * FROM tbl_recent_play_game WHERE own_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (openId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, openId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Columns map to properties as follows: id to gameIcon, pkg_name to gameName, own_Id to
      // gamePkg, last_play_time to playTime through TypeConverters.fromTimestamp, total_play_times
      // to playCount, and extra to openId. This mirrors the order used when binding an insert.
      final int _cursorIndexOfGameIcon = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGameName = _cursor.getColumnIndexOrThrow("pkg_name");
      final int _cursorIndexOfGamePkg = _cursor.getColumnIndexOrThrow("own_Id");
      final int _cursorIndexOfPlayTime = _cursor.getColumnIndexOrThrow("last_play_time");
      final int _cursorIndexOfPlayCount = _cursor.getColumnIndexOrThrow("total_play_times");
      final int _cursorIndexOfOpenId = _cursor.getColumnIndexOrThrow("extra");
      // Sized from the row count. The list is empty, never null, when nothing matches.
      final List<RecentPlayInfo> _result = new ArrayList<RecentPlayInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentPlayInfo _item;
        _item = new RecentPlayInfo();
        _item.setGameIcon(_cursor.getString(_cursorIndexOfGameIcon));
        _item.setGameName(_cursor.getString(_cursorIndexOfGameName));
        _item.setGamePkg(_cursor.getString(_cursorIndexOfGamePkg));
        _item.setPlayTime(TypeConverters.fromTimestamp(_cursor.getLong(_cursorIndexOfPlayTime)));
        _item.setPlayCount(_cursor.getInt(_cursorIndexOfPlayCount));
        _item.setOpenId(_cursor.getString(_cursorIndexOfOpenId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
