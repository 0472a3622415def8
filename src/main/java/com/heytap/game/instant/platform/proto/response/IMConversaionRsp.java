/*
 * Bundles a conversation id, one ConversationInfo and a Long-keyed map of ConversationInfo values
 * as a protostuff message, with value equality over those three fields. equals and hashCode read
 * the same three getters, which keeps the hashes of equal objects equal; a field added later
 * belongs in both.
 */
package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.ConversationInfo;

import io.protostuff.Tag;

import java.util.Map;

public class IMConversaionRsp {

    /**
     * 会话id
     */
    @Tag(1)
    private String id;

    /**
     * 会话信息
     */
    @Tag(2)
    private ConversationInfo conversation;

    /**
     * appId对应的会话信息
     */
    @Tag(3)
    private Map<Long, ConversationInfo> conversationInfoMap;

    /**
     * A subclass can override this to refuse plain instances; equals asks the other object, so
     * both sides must accept.
     */
    protected boolean canEqual(Object other) {
        return other instanceof IMConversaionRsp;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof IMConversaionRsp)) {
            return false;
        } else {
            IMConversaionRsp other = (IMConversaionRsp)o;
            if(!other.canEqual(this)) {
                return false;
            }
            // Two null ids match; a null and a non-null id do not.
            if(this.getId() == null?other.getId() != null:!this.getId().equals(other.getId())) {
                return false;
            }
            if(this.getConversation() == null?other.getConversation() != null:!this.getConversation().equals(other.getConversation())) {
                return false;
            }
            // Map.equals compares entries, so distinct maps with the same keys and values count as
            // equal.
            return this.getConversationInfoMap() == null?other.getConversationInfoMap() == null:this.getConversationInfoMap().equals(other.getConversationInfoMap());
        }
    }

    public ConversationInfo getConversation() {
        return this.conversation;
    }

    public Map<Long, ConversationInfo> getConversationInfoMap() {
        return this.conversationInfoMap;
    }

    public String getId() {
        return this.id;
    }

    /**
     * The fields are mutable, so calling a setter changes the hash of an object already stored in
     * a hash-based collection.
     */
    @Override
    public int hashCode() {
        // Starts at 59 and multiplies by 59 per field, adding 43 for a null one; with all three
        // null: 59+43=102, 102*59+43=6061, 6061*59+43=357642.
        int result = 59 + (this.getId() == null?43:this.getId().hashCode());
        result = result * 59 + (this.getConversation() == null?43:this.getConversation().hashCode());
        result = result * 59 + (this.getConversationInfoMap() == null?43:this.getConversationInfoMap().hashCode());
        return result;
    }

    public void setConversation(ConversationInfo conversation) {
        this.conversation = conversation;
    }

    public void setConversationInfoMap(Map<Long, ConversationInfo> conversationInfoMap) {
        this.conversationInfoMap = conversationInfoMap;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "IMConversaionRsp(id=" + this.getId() + ", conversation=" + this.getConversation() + ", conversationInfoMap=" + this.getConversationInfoMap() + ")";
    }
}
