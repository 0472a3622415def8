/*
 * Holds the point id and source id for a point record request; Lombok generates accessors.
 */
package com.heytap.intl.instant.game.proto.asset;

import java.io.Serializable;

import lombok.Data;

@Data
public class PointRecordReq implements Serializable {
    private String pointId;

    private String sourceId;
}
