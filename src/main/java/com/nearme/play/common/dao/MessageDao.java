/*
 * Declares chat storage: reading one user's conversation summaries and the messages between two
 * users, and inserting or deleting either kind of row by entity, unique id or user pair.
 */
package com.nearme.play.common.dao;

import app.core.ChatMessage;
import app.core.MessageSummaryInfo;

import java.util.List;

public abstract interface MessageDao
{
  public abstract List<MessageSummaryInfo> getSummariesByOwnId(String ownId);
  
  public abstract List<ChatMessage> getMessageInfos(String ownId, String friendId);
  
  public abstract void insertSummary(MessageSummaryInfo summary);
  
  public abstract void insertMessageInfo(ChatMessage message);
  
  public abstract void deleteMessageInfoByUniqueId(String uniqueId);
  
  public abstract void deleteMessageInfosByOwnAndFriend(String ownId, String friendId);
  
  public abstract void deleteSummary(MessageSummaryInfo summary);
  
  public abstract void deleteMessageInfo(ChatMessage message);
}
