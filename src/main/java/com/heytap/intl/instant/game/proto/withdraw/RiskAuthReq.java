/*
 * Carries an event name and a free-form string map; neither field has a Tag number.
 */
package com.heytap.intl.instant.game.proto.withdraw;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class RiskAuthReq implements Serializable {

    private String event;

    private Map<String,String> extMap;

}
