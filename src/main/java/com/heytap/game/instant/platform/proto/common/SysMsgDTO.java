/*
 * Wraps a system message: an integer type code, a content object of generic type T, and a message
 * id, with Lombok generating accessors and constructors.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SysMsgDTO<T> {
    @Tag(1)
    private Integer systemMsgType ;
    @Tag(2)
    private T systemMsgContent;

    @Tag(3)
    private String msgId ;

    /**
     * Sets only type and content, so msgId stays null.
     */
    public SysMsgDTO(Integer systemMsgType, T systemMsgContent) {
        this.systemMsgType = systemMsgType;
        this.systemMsgContent = systemMsgContent;
    }

}
