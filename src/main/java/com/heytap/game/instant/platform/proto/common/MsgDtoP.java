/*
 * Describes one message as a protostuff object, with Lombok generating accessors, equals, hashCode
 * and toString. The sender appears twice, as a String id and as a Long.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MsgDtoP {
    /**
     * 消息Id
     */
    @Tag(1)
    private String msgId;

    /**
     * 消息类型
     */
    @Tag(2)
    private String msgType;

    /**
     * 发送时间
     */
    @Tag(3)
    private Long msgTime;

    /**
     * 消息内容
     */
    @Tag(4)
    private String content;

    @Tag(5)
    private String senderId;

    @Tag(6)
    private Long senderOid;

    @Tag(7)
    private String conversationId;
    @Tag(8)
    private String inviteId;
}
