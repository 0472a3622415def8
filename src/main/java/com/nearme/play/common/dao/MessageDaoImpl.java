/*
 * Implements MessageDao over a RoomDatabase with hand-wired Room adapters and SQL for two tables:
 * per-friend conversation summaries and individual chat messages. The constructor builds every
 * insertion adapter, deletion adapter and shared statement once. Each write method then wraps one
 * of them in a begin, mark-successful, end transaction. Each read method binds a pooled query,
 * copies cursor rows into new entity objects, and closes the cursor and releases the query in
 * finally. Column names tie the write bindings to the reads, so a schema change must touch both
 * sides.
 */
package com.nearme.play.common.dao;

import app.core.ChatMessage;
import app.core.MessageSummaryInfo;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.core.TypeConverters;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MessageDaoImpl
  implements MessageDao
{
  /**
   * Each adapter and statement is created once in the constructor and reused by every call; a
   * SharedSQLiteStatement hands out its compiled statement through acquire and must get it back
   * through release.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessageInfo;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessageSummary;
  private final EntityInsertionAdapter __insertionAdapterOfMessageInfo;
  private final EntityInsertionAdapter __insertionAdapterOfMessageSummary;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOwnAndFriend;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUniqueId;
  /**
   * All transactions and queries in this class run against this database.
   */
  private final RoomDatabase __roomDatabase;
  
  /**
   * No SQL runs here; the adapters and statements only hold their query text until they are first
   * used.
   */
  public MessageDaoImpl(RoomDatabase database)
  {
    this.__roomDatabase = database;
    // Summary writes bind 17 values. Position N must match the Nth column named in createQuery() below, so
    // adding or reordering a column means changing both.
    this.__insertionAdapterOfMessageSummary = new EntityInsertionAdapter<MessageSummaryInfo>(database)
    {
      // Nullable strings are bound as NULL when absent because bindString rejects null, while
      // counts and ids go through bindLong with no null check.
      public void bind(SupportSQLiteStatement statement, MessageSummaryInfo summary)
      {
        if (summary.getFriendId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, summary.getFriendId());
        }
        if (summary.getOwnId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, summary.getOwnId());
        }
        if (summary.getFriendName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, summary.getFriendName());
        }
        statement.bindLong(4, summary.getWinCount());
        statement.bindLong(5, summary.getLostCount());
        if (summary.getLastMsg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, summary.getLastMsg());
        }
        if (summary.getLastMsgId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, summary.getLastMsgId());
        }
        if (summary.getLastMsgGameVersionCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, summary.getLastMsgGameVersionCode());
        }
        if (summary.getLastMsgGamePackageName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, summary.getLastMsgGamePackageName());
        }
        if (summary.getAvatarUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, summary.getAvatarUrl());
        }
        if (summary.getSex() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, summary.getSex());
        }
        statement.bindLong(12, summary.getUnreadMsgCount());
        // The last-message time is stored as a long through toTimestamp, and getSummariesByOwnId
        // turns it back with fromTimestamp.
        statement.bindLong(13, TypeConverters.toTimestamp(summary.getLastMsgTime()));
        // The online state is converted to a string first, and the null check applies to the
        // converted value, not to the raw state.
        String onlineState = TypeConverters.onlineStateToString(summary.getUserOnlineState());
        if (onlineState == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, onlineState);
        }
        // The tag is written into the conversation_id column, and the read path puts that column
        // back through setTag, so the two stay paired.
        if (summary.getTag() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, summary.getTag());
        }
        statement.bindLong(16, summary.getFOid());
        if (summary.getIsTop() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, summary.getIsTop());
        }
      }
      
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing key or unique constraint
        // overwrites the stored row instead of failing, so insertSummary also acts as an update.
        return "INSERT OR REPLACE INTO `tbl_message_summary_info_v2`(`friend_id`,`own_id`,`friend_name`,`win_count`,`lost_count`,`last_message`,`last_message_id`,`last_message_gameVersionCode`,`last_message_gamePackageName`,`avatar_url`,`sex`,`unread_msg_count`,`last_msg_time`,`user_online_state`,`conversation_id`,`foid`,`is_topping`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Message writes bind 16 values, in the same order as the column list in createQuery() below.
    this.__insertionAdapterOfMessageInfo = new EntityInsertionAdapter<ChatMessage>(database)
    {
      // Uses the same null-to-NULL rule as the summary binding, with positions 1 to 16 following
      // the column list in createQuery.
      public void bind(SupportSQLiteStatement statement, ChatMessage message)
      {
        if (message.getUniqueId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, message.getUniqueId());
        }
        if (message.getOwnId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, message.getOwnId());
        }
        if (message.getFriendId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, message.getFriendId());
        }
        if (message.getSenderId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, message.getSenderId());
        }
        if (message.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, message.getType());
        }
        if (message.getMsgData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, message.getMsgData());
        }
        // The message time is stored as a long through toTimestamp and read back with
        // fromTimestamp in getMessageInfos.
        statement.bindLong(7, TypeConverters.toTimestamp(message.getTime()));
        // display_state is a nullable Integer: an unset value is stored as NULL, and the read path
        // keeps it null by checking isNull.
        if (message.getDisplayState() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, message.getDisplayState().intValue());
        }
        if (message.getActionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, message.getActionId());
        }
        if (message.getGameId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, message.getGameId());
        }
        if (message.getMessageId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, message.getMessageId());
        }
        if (message.getConversationId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, message.getConversationId());
        }
        statement.bindLong(13, message.getFoid());
        if (message.getMsgExtra() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, message.getMsgExtra());
        }
        // Status and error type are bound with bindLong and no null check, like foid on the line
        // above.
        statement.bindLong(15, message.getMsgStatus());
        statement.bindLong(16, message.getMsgErrorType());
      }
      
      public String createQuery() {
        // INSERT OR REPLACE here too, so inserting a message whose key already exists replaces the
        // stored message.
        return "INSERT OR REPLACE INTO `tbl_message_infos_v2`(`unique_id`,`own_id`,`friend_id`,`sender_id`,`type`,`msg_data`,`time`,`display_state`,`action_id`,`game_id`,`message_id`,`conversation_id`,`foid`,`msg_extra`,`msg_status`,`msg_error_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The summary delete matches on friend_id alone, so it removes every summary row with that
    // friend id whatever its own_id, and ignores the other fields of the passed summary.
    this.__deletionAdapterOfMessageSummary = new EntityDeletionOrUpdateAdapter<MessageSummaryInfo>(database)
    {
      // Only the WHERE key is bound. A null friend id binds NULL, and in SQL friend_id = NULL
      // matches no row, so nothing is deleted.
      public void bind(SupportSQLiteStatement statement, MessageSummaryInfo summary)
      {
        if (summary.getFriendId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, summary.getFriendId());
        }
      }
      
      public String createQuery() {
        return "DELETE FROM `tbl_message_summary_info_v2` WHERE `friend_id` = ?";
      }
    };
    // Deletes a message by unique_id only; the other fields of the passed message play no part.
    this.__deletionAdapterOfMessageInfo = new EntityDeletionOrUpdateAdapter<ChatMessage>(database)
    {
      public void bind(SupportSQLiteStatement statement, ChatMessage message)
      {
        if (message.getUniqueId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, message.getUniqueId());
        }
      }
      
      public String createQuery() {
        return "DELETE FROM `tbl_message_infos_v2` WHERE `unique_id` = ?";
      }
    };
    // These statements delete by raw key values rather than by entity, so callers bind the
    // arguments after each acquire.
    this.__preparedStmtOfDeleteByOwnAndFriend = new SharedSQLiteStatement(database)
    {
      public String createQuery() {
        // Removes the whole message history between one owner and one friend; summary rows are
        // left untouched.
        return "Delete FROM tbl_message_infos_v2 WHERE own_id = ? AND friend_id = ?";
      }
    };
    this.__preparedStmtOfDeleteByUniqueId = new SharedSQLiteStatement(database)
    {
      public String createQuery() {
        // Has the same effect as deleteMessageInfo, but takes the id directly instead of an
        // entity.
        return "Delete FROM tbl_message_infos_v2 WHERE unique_id = ?";
      }
    };
  }
  
  /**
   * setTransactionSuccessful is reached only if handle returns, so an exception skips it and
   * endTransaction then rolls the delete back.
   */
  public void deleteMessageInfo(ChatMessage message)
  {
    this.__roomDatabase.beginTransaction();
    try
    {
      this.__deletionAdapterOfMessageInfo.handle(message);
      this.__roomDatabase.setTransactionSuccessful();
      return;
    }
    finally {
      this.__roomDatabase.endTransaction();
    }
  }
  
  public void deleteMessageInfoByUniqueId(String uniqueId)
  {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to its shared slot even when execution throws.
    SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByUniqueId.acquire();
    this.__roomDatabase.beginTransaction();
    try
    {
      // A null id binds NULL, which matches no row, so the call deletes nothing.
      if (uniqueId == null) {
        statement.bindNull(1);
      } else {
        statement.bindString(1, uniqueId);
      }
      // The affected-row count is discarded, so matching zero rows is not treated as an error.
      statement.executeUpdateDelete();
      this.__roomDatabase.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.__roomDatabase.endTransaction();
      this.__preparedStmtOfDeleteByUniqueId.release(statement);
    }
  }
  
  /**
   * Deletes all messages for the pair in one statement inside one transaction, so either every
   * matching row goes or none does.
   */
  public void deleteMessageInfosByOwnAndFriend(String ownId, String friendId)
  {
    SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByOwnAndFriend.acquire();
    this.__roomDatabase.beginTransaction();
    try
    {
      // Position 1 is own_id and position 2 is friend_id, following the order in the WHERE clause.
      if (ownId == null) {
        statement.bindNull(1);
      } else {
        statement.bindString(1, ownId);
      }
      if (friendId == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, friendId);
      }
      statement.executeUpdateDelete();
      this.__roomDatabase.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.__roomDatabase.endTransaction();
      this.__preparedStmtOfDeleteByOwnAndFriend.release(statement);
    }
  }
  
  /**
   * Follows the same transaction pattern as deleteMessageInfo, using the summary delete that
   * matches on friend_id only.
   */
  public void deleteSummary(MessageSummaryInfo summary)
  {
    this.__roomDatabase.beginTransaction();
    try
    {
      this.__deletionAdapterOfMessageSummary.handle(summary);
      this.__roomDatabase.setTransactionSuccessful();
      return;
    }
    finally {
      this.__roomDatabase.endTransaction();
    }
  }
  
  /**
   * Reads every message stored for one owner and friend pair, outside any explicit transaction.
   * The SQL has no ORDER BY, so callers cannot rely on row order.
   */
  public List<ChatMessage> getMessageInfos(String ownId, String friendId)
  {
    // The pooled query is sized for two arguments and must be released, which the finally block
    // does after closing the cursor.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_message_infos_v2 WHERE own_id = ? AND friend_id = ?", 2);
    if (ownId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, ownId);
    }
    if (friendId == null) {
      query.bindNull(2);
    } else {
      query.bindString(2, friendId);
    }
    Cursor cursor = this.__roomDatabase.query(query);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException for a missing column, so a schema without any of these columns
      // fails the whole read.
      int uniqueIdIndex = cursor.getColumnIndexOrThrow("unique_id");
      int ownIdIndex = cursor.getColumnIndexOrThrow("own_id");
      int friendIdIndex = cursor.getColumnIndexOrThrow("friend_id");
      int senderIdIndex = cursor.getColumnIndexOrThrow("sender_id");
      int typeIndex = cursor.getColumnIndexOrThrow("type");
      int msgDataIndex = cursor.getColumnIndexOrThrow("msg_data");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int displayStateIndex = cursor.getColumnIndexOrThrow("display_state");
      int actionIdIndex = cursor.getColumnIndexOrThrow("action_id");
      int gameIdIndex = cursor.getColumnIndexOrThrow("game_id");
      int messageIdIndex = cursor.getColumnIndexOrThrow("message_id");
      int conversationIdIndex = cursor.getColumnIndexOrThrow("conversation_id");
      int foidIndex = cursor.getColumnIndexOrThrow("foid");
      int msgExtraIndex = cursor.getColumnIndexOrThrow("msg_extra");
      int msgStatusIndex = cursor.getColumnIndexOrThrow("msg_status");
      int msgErrorTypeIndex = cursor.getColumnIndexOrThrow("msg_error_type");
      // Sizing the list from the cursor count avoids regrowth; no matching rows gives an empty
      // list, never null.
      ArrayList<ChatMessage> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        ChatMessage message = new ChatMessage();
        message.setUniqueId(cursor.getString(uniqueIdIndex));
        message.setOwnId(cursor.getString(ownIdIndex));
        message.setFriendId(cursor.getString(friendIdIndex));
        message.setSenderId(cursor.getString(senderIdIndex));
        message.setType(cursor.getString(typeIndex));
        message.setMsgData(cursor.getString(msgDataIndex));
        // getLong returns 0 for a NULL column, so a missing time reaches fromTimestamp as 0.
        message.setTime(TypeConverters.fromTimestamp(cursor.getLong(timeIndex)));
        Integer displayState;
        // display_state is the only column checked with isNull, because getInt would turn NULL
        // into 0 and lose the unset state.
        if (cursor.isNull(displayStateIndex)) {
          displayState = null;
        } else {
          displayState = cursor.getInt(displayStateIndex);
        }
        message.setDisplayState(displayState);
        message.setActionId(cursor.getString(actionIdIndex));
        message.setGameId(cursor.getString(gameIdIndex));
        message.setMessageId(cursor.getString(messageIdIndex));
        message.setConversationId(cursor.getString(conversationIdIndex));
        // foid, msg_status and msg_error_type have no isNull check, so NULL in those columns reads
        // as 0.
        message.setFoid(cursor.getLong(foidIndex));
        message.setMsgExtra(cursor.getString(msgExtraIndex));
        message.setMsgStatus(cursor.getInt(msgStatusIndex));
        message.setMsgErrorType(cursor.getInt(msgErrorTypeIndex));
        result.add(message);
      }
      return result;

    } finally {
      cursor.close();
      query.release();
    }
  }
  
  /**
   * Returns every summary row for one owner, with no ordering and no filtering beyond own_id. A
   * null owner binds NULL and yields an empty list.
   */
  public List<MessageSummaryInfo> getSummariesByOwnId(String ownId)
  {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_message_summary_info_v2 WHERE own_id = ?", 1);
    if (ownId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, ownId);
    }
    Cursor cursor = this.__roomDatabase.query(query);
    try {
      int friendIdIndex = cursor.getColumnIndexOrThrow("friend_id");
      int ownIdIndex = cursor.getColumnIndexOrThrow("own_id");
      int friendNameIndex = cursor.getColumnIndexOrThrow("friend_name");
      int winCountIndex = cursor.getColumnIndexOrThrow("win_count");
      int lostCountIndex = cursor.getColumnIndexOrThrow("lost_count");
      int lastMessageIndex = cursor.getColumnIndexOrThrow("last_message");
      int lastMessageIdIndex = cursor.getColumnIndexOrThrow("last_message_id");
      int gameVersionCodeIndex = cursor.getColumnIndexOrThrow("last_message_gameVersionCode");
      int gamePackageNameIndex = cursor.getColumnIndexOrThrow("last_message_gamePackageName");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatar_url");
      int sexIndex = cursor.getColumnIndexOrThrow("sex");
      int unreadMsgCountIndex = cursor.getColumnIndexOrThrow("unread_msg_count");
      int lastMsgTimeIndex = cursor.getColumnIndexOrThrow("last_msg_time");
      int userOnlineStateIndex = cursor.getColumnIndexOrThrow("user_online_state");
      int conversationIdIndex = cursor.getColumnIndexOrThrow("conversation_id");
      int foidIndex = cursor.getColumnIndexOrThrow("foid");
      int isToppingIndex = cursor.getColumnIndexOrThrow("is_topping");
      // Sized from the cursor count, like the message list; an empty result is an empty list.
      ArrayList<MessageSummaryInfo> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        MessageSummaryInfo summary = new MessageSummaryInfo();
        summary.setFriendId(cursor.getString(friendIdIndex));
        summary.setOwnId(cursor.getString(ownIdIndex));
        summary.setFriendName(cursor.getString(friendNameIndex));
        summary.setWinCount(cursor.getInt(winCountIndex));
        summary.setLostCount(cursor.getInt(lostCountIndex));
        summary.setLastMsg(cursor.getString(lastMessageIndex));
        summary.setLastMsgId(cursor.getString(lastMessageIdIndex));
        summary.setLastMsgGameVersionCode(cursor.getString(gameVersionCodeIndex));
        summary.setLastMsgGamePackageName(cursor.getString(gamePackageNameIndex));
        summary.setAvatarUrl(cursor.getString(avatarUrlIndex));
        summary.setSex(cursor.getString(sexIndex));
        summary.setUnreadMsgCount(cursor.getInt(unreadMsgCountIndex));
        // Converts the stored long back with fromTimestamp, the inverse of the toTimestamp used in
        // the insert binding.
        summary.setLastMsgTime(TypeConverters.fromTimestamp(cursor.getLong(lastMsgTimeIndex)));
        // stringToOnlineState reverses the onlineStateToString used on insert, so both converters
        // must agree on the string form.
        summary.setUserOnlineState(TypeConverters.stringToOnlineState(cursor.getString(userOnlineStateIndex)));
        // conversation_id feeds setTag, mirroring the insert binding that stores getTag in that
        // column.
        summary.setTag(cursor.getString(conversationIdIndex));
        summary.setFOid(cursor.getLong(foidIndex));
        summary.setIsTop(cursor.getString(isToppingIndex));
        result.add(summary);
      }
      return result;

    } finally {
      // The cursor is closed before its query goes back to the pool, and this runs whether mapping
      // succeeds or throws.
      cursor.close();
      query.release();
    }
  }
  
  /**
   * Inserts or replaces one message in its own transaction; the matching summary is not updated
   * here, so callers that need it call insertSummary separately.
   */
  public void insertMessageInfo(ChatMessage message)
  {
    this.__roomDatabase.beginTransaction();
    try
    {
      this.__insertionAdapterOfMessageInfo.insert(message);
      this.__roomDatabase.setTransactionSuccessful();
      return;
    }
    finally {
      this.__roomDatabase.endTransaction();
    }
  }
  
  /**
   * Inserts or replaces one summary in its own transaction; because of OR REPLACE, a summary with
   * an existing key overwrites the stored one.
   */
  public void insertSummary(MessageSummaryInfo summary)
  {
    this.__roomDatabase.beginTransaction();
    try
    {
      this.__insertionAdapterOfMessageSummary.insert(summary);
      this.__roomDatabase.setTransactionSuccessful();
      return;
    }
    finally {
      this.__roomDatabase.endTransaction();
    }
  }
}
