/*
 * Request bean that carries a package name plus three fields marked @Deprecated, each serialized
 * by protostuff under its fixed tag number.
 */
package com.heytap.instant.game.web.proto.gamelist.req;

import io.protostuff.Tag;

public class QuitRecommendReq {
  /**
   * The deprecated fields keep tags 1 to 3, so pkgName stays on tag 4; giving these numbers to
   * other fields would misread messages that still send them.
   */
  @Tag(1)
  @Deprecated
  private String region;
  @Tag(2)
  @Deprecated
  private String platCode;
  @Tag(3)
  @Deprecated
  private Long clientVersionCode = 0L;
  @Tag(4)
  private String pkgName;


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
    return "QuitRecommendReq{" +
        "region='" + region + '\'' +
        ", platCode='" + platCode + '\'' +
        ", clientVersionCode=" + clientVersionCode +
        ", pkgName='" + pkgName + '\'' +
        '}';
  }
}
