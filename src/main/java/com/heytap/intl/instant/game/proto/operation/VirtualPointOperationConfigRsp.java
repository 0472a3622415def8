/*
 * Holds an operation config entry with a region, a key name and its content, serialized by
 * protostuff tags.
 */
package com.heytap.intl.instant.game.proto.operation;

import io.protostuff.Tag;

import lombok.Data;

/**
 * 运营配置返回
 */
@Data
public class VirtualPointOperationConfigRsp {

  @Tag(value = 1)
  private String region;

  @Tag(value = 2)
  private String keyName;

  @Tag(value = 3)
  private String content;
}
