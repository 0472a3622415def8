/*
 * Stores and reads one user's friend rows in tbl_friend_info through Room. The constructor builds
 * two reusable statements on the given database: an INSERT OR REPLACE adapter that binds a
 * StringValueItem's eight fields by position, and a delete keyed on ownUid. Each write runs inside
 * a transaction begun and ended on that database, while queryByName maps every cursor row back
 * into a new StringValueItem. Rows are written with friendId in ownUid and remark in describe, and
 * read back the same way, so the write and read mappings must change together.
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
 * Room DAO of tbl_friend_info: the friends of one user (ownUid, held in StringValueItem.friendId),
 * one row per friend oid.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityDaoImpl implements EntityDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<StringValueItem> insertionAdapter;

  private final SharedSQLiteStatement deleteByOwnUidAdapter;

  public EntityDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<StringValueItem>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing key overwrite that row instead
        // of failing; the eight placeholders follow the column list, so bind below must keep the
        // same order.
        return "INSERT OR REPLACE INTO `tbl_friend_info`(`oid`,`ownUid`,`uid`,`nick`,`avatar`,`gender`,`sortStr`,`describe`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StringValueItem entity) {
        // Indexes are 1-based, and each nullable string field is bound as SQL NULL when it is null
        // rather than being passed to bindString.
        statement.bindLong(1, entity.oid);
        if (entity.friendId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.friendId);
        }
        if (entity.uid == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.uid);
        }
        if (entity.nickName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.nickName);
        }
        if (entity.avatar == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.avatar);
        }
        if (entity.gender == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.gender);
        }
        if (entity.sortStr == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.sortStr);
        }
        if (entity.remark == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.remark);
        }
      }
    };
    this.deleteByOwnUidAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_friend_info WHERE ownUid = ?";
      }
    };
  }

  @Override
  public void insertAll(final StringValueItem... entities) {
    // All given entities go in under one transaction: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls every row back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final StringValueItem entity) {
    database.beginTransaction();
    try {
      insertionAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByName(final String id) {
    final SupportSQLiteStatement _stmt = deleteByOwnUidAdapter.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and since ownUid = NULL is never true in SQL, the delete then removes
    // no rows.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The shared statement is released after the transaction ends, even on failure, so it can be
      // acquired again.
      deleteByOwnUidAdapter.release(_stmt);
    }
  }

  @Override
  public List<StringValueItem> queryByName(final String id) {
    final String _sql = "SELECT * FROM tbl_friend_info WHERE ownUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws here
      // rather than once per row.
      final int _cursorIndexOfOid = _cursor.getColumnIndexOrThrow("oid");
      final int _cursorIndexOfFriendId = _cursor.getColumnIndexOrThrow("ownUid");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nick");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfSortStr = _cursor.getColumnIndexOrThrow("sortStr");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("describe");
      // Sized to the row count; no matching rows give an empty list, not null.
      final List<StringValueItem> _result = new ArrayList<StringValueItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StringValueItem _item = new StringValueItem();
        _item.oid = _cursor.getLong(_cursorIndexOfOid);
        _item.friendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.uid = _cursor.getString(_cursorIndexOfUid);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.gender = _cursor.getString(_cursorIndexOfGender);
        _item.sortStr = _cursor.getString(_cursorIndexOfSortStr);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
