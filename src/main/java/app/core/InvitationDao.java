/*
 * Stores and reads GameInvitation rows in tbl_game_invitations through Room. The constructor
 * builds an insertion adapter that writes all nine columns with INSERT OR REPLACE, and a deletion
 * adapter keyed on invitation_id. insert and delete each run their adapter inside a transaction.
 * getInvitationsBySelfId runs a one-parameter query and maps each cursor row to a new
 * GameInvitation. Time and inventory-state values pass through TypeConverters in both directions.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.nearme.play.common.model.data.entity.GameInvitation;

import java.util.ArrayList;
import java.util.List;

public final class InvitationDao implements DownloadDao {
    /**
     * Shared by both adapters and the query; every operation goes through this one database.
     */
    private final RoomDatabase __db;
    /**
     * Replaces an existing row on a uniqueness conflict instead of failing the insert.
     */
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfGameInvitation;
    /**
     * Deletes by invitation_id only; the entity's other fields are ignored.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfGameInvitation;

    public InvitationDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGameInvitation = new androidx.room.EntityInsertionAdapter<GameInvitation>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tbl_game_invitations`(`invitation_id`,`game_id`,`self_id`,`opponent_id`,`author_id`,`time`,`local_expire_time`,`inventory_state`,`situation`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameInvitation value) {
                // Each nullable string binds SQL NULL instead of reaching bindString with null;
                // positions 1 to 9 must match the column order in the INSERT.
                if (value.getInvitationId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getInvitationId());
                }
                if (value.getGameId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGameId());
                }
                if (value.getSelfId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getSelfId());
                }
                if (value.getOpponentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getOpponentId());
                }
                if (value.getAuthorId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAuthorId());
                }
                // Both time columns are converted by TypeConverters.toTimestamp and bound as
                // longs, with no null branch unlike the string columns.
                statement.bindLong(6, TypeConverters.toTimestamp(value.getTime()));
                statement.bindLong(7, TypeConverters.toTimestamp(value.getLocalExpireTime()));
                // Inventory state becomes a string first, and a null result is stored as NULL.
                final String _tmp_2 = TypeConverters.stateToString(value.getInventoryState());
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_2);
                }
                statement.bindLong(9, value.getSituation());
            }
        };
        this.__deletionAdapterOfGameInvitation = new androidx.room.EntityDeletionOrUpdateAdapter<GameInvitation>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tbl_game_invitations` WHERE `invitation_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameInvitation value) {
                // A null id binds NULL, and since `invitation_id = NULL` is never true in SQL,
                // such a delete removes nothing.
                if (value.getInvitationId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getInvitationId());
                }
            }
        };
    }

    @Override
    public void delete(GameInvitation invitation) {
        // setTransactionSuccessful is reached only if handle returns normally, so an exception
        // leaves endTransaction to roll the delete back.
        __db.beginTransaction();
        try {
            __deletionAdapterOfGameInvitation.handle(invitation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<GameInvitation> getInvitationsBySelfId(String selfId) {
        final String _sql = "SELECT * FROM tbl_game_invitations WHERE self_id = ?";
        // Pooled query with one bind slot; it is released in the finally block after the cursor
        // closes.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null selfId binds NULL, and `self_id = NULL` matches no row, so the result is an empty
        // list rather than rows with a null self_id.
        if (selfId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, selfId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Indexes are looked up once by name, so the mapping does not depend on the table's
            // column order; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfInvitationId = _cursor.getColumnIndexOrThrow("invitation_id");
            final int _cursorIndexOfGameId = _cursor.getColumnIndexOrThrow("game_id");
            final int _cursorIndexOfSelfId = _cursor.getColumnIndexOrThrow("self_id");
            final int _cursorIndexOfOpponentId = _cursor.getColumnIndexOrThrow("opponent_id");
            final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfLocalExpireTime = _cursor.getColumnIndexOrThrow("local_expire_time");
            final int _cursorIndexOfInventoryState = _cursor.getColumnIndexOrThrow("inventory_state");
            final int _cursorIndexOfSituation = _cursor.getColumnIndexOrThrow("situation");
            // Presized from the row count; no rows yields an empty list, never null.
            final List<GameInvitation> _result = new ArrayList<GameInvitation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GameInvitation _item;
                _item = new GameInvitation();
                final String _tmpInvitationId;
                _tmpInvitationId = _cursor.getString(_cursorIndexOfInvitationId);
                _item.setInvitationId(_tmpInvitationId);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                _item.setGameId(_tmpGameId);
                final String _tmpSelfId;
                _tmpSelfId = _cursor.getString(_cursorIndexOfSelfId);
                _item.setSelfId(_tmpSelfId);
                final String _tmpOpponentId;
                _tmpOpponentId = _cursor.getString(_cursorIndexOfOpponentId);
                _item.setOpponentId(_tmpOpponentId);
                final String _tmpAuthorId;
                _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                _item.setAuthorId(_tmpAuthorId);
                _item.setTime(TypeConverters.fromTimestamp(_cursor.getLong(_cursorIndexOfTime)));
                _item.setLocalExpireTime(TypeConverters.fromTimestamp(_cursor.getLong(_cursorIndexOfLocalExpireTime)));
                final String _tmpInventoryState;
                _tmpInventoryState = _cursor.getString(_cursorIndexOfInventoryState);
                // The stored string goes to stringToState as read, including a NULL cell.
                _item.setInventoryState(TypeConverters.stringToState(_tmpInventoryState));
                final int _tmpSituation;
                _tmpSituation = _cursor.getInt(_cursorIndexOfSituation);
                _item.setSituation(_tmpSituation);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both return and exception, closing the cursor before the statement goes back
            // to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(GameInvitation invitation) {
        // Same transaction pattern as delete: a failed insert is rolled back by endTransaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGameInvitation.insert(invitation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
