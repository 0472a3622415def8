/*
 * One point change record sent to the client, with type, value, description, time string and
 * outReqNo as protostuff-tagged fields. The value and time are strings, so they arrive already
 * formatted.
 */
package com.heytap.intl.instant.game.proto.asset;

import io.protostuff.Tag;

import java.io.Serializable;

import lombok.Data;

@Data
public class PointRecordRsp implements Serializable {
    @io.protostuff.Tag(1)
    private Integer changeType;


    @io.protostuff.Tag(2)
    private String changeValue;

    @io.protostuff.Tag(3)
    private String changeDesc;
    @io.protostuff.Tag(4)
    private String changeTimeStr;
    @io.protostuff.Tag(5)
    private String outReqNo;
}
