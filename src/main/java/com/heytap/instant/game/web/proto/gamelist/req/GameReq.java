/*
 * Request bean that names a game by package name, together with region, platform code and client
 * version code, each serialized by protostuff under its tag number.
 */
package com.heytap.instant.game.web.proto.gamelist.req;

import io.protostuff.Tag;

public class GameReq {
  @Tag(1)
  private String pkgName;
  @Tag(2)
  private String region;
  @Tag(3)
  private String platCode;
  @Tag(4)
  private Long clientVersionCode = 0L; // 默认值

  public Long getClientVersionCode() {
    return clientVersionCode;
  }

  public String getPkgName() {
    return pkgName;
  }

  public String getPlatCode() {
    return platCode;
  }

  public String getRegion() {
    return region;
  }

  /**
   * Returns pkgName unchanged; no other field goes into this value.
   */
  public String getSignParam() {
    return pkgName;
  }

  public void setClientVersionCode(Long clientVersionCode) {
    this.clientVersionCode = clientVersionCode;
  }

  public void setPkgName(String pkgName) {
    this.pkgName = pkgName;
  }

  public void setPlatCode(String platCode) {
    this.platCode = platCode;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  @Override
  public String toString() {
    return "GameReq{" +
        "pkgName='" + pkgName + '\'' +
        ", region='" + region + '\'' +
        ", platCode='" + platCode + '\'' +
        ", clientVersionCode='" + clientVersionCode + '\'' +
        '}';
  }
}
