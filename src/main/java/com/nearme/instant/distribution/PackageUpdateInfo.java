/*
 * Describes one package to update: a type, a package name, a sub-package and a force-update flag.
 * parse builds it from JSON and toJson writes the same four fields back. getKey joins type,
 * package and sub-package into a single string, which toString also returns.
 */
package com.nearme.instant.distribution;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageUpdateInfo {
  private int type;
  private String pkg;
  private String subPackage;
  private boolean forceUpdate = false;

  public PackageUpdateInfo(int type, String pkg) {
    // The sub-package defaults to "", so getKey ends in an underscore, e.g. type 1, pkg "a" gives
    // "1_a_".
    this(type, pkg, "");
  }

  public PackageUpdateInfo(int type, String pkg, String subPackage) {
    this(type, pkg, subPackage, false);
  }

  public PackageUpdateInfo(int type, String pkg, String subPackage, boolean forceUpdate) {
    this.type = type;
    this.pkg = pkg;
    this.subPackage = subPackage;
    this.forceUpdate = forceUpdate;
  }

  public static PackageUpdateInfo parse(String json) {
    // Returns null for malformed JSON; missing fields take the opt defaults of 0, "" and false
    // instead.
    PackageUpdateInfo updateInfo = null;
    try {
      JSONObject object = new JSONObject(json);
      int type = object.optInt("type");
      String pkg = object.optString("pkg");
      String subPkg = object.optString("subPackage");
      boolean forceUpdate = object.optBoolean("forceUpdate");
      updateInfo = new PackageUpdateInfo(type, pkg, subPkg, forceUpdate);
    } catch (JSONException ignore) {
    }
    return updateInfo;
  }

  public boolean isForceUpdate() {
    return forceUpdate;
  }

  public String getKey() {
    // Example: type 2, pkg "com.x", subPackage "main" gives "2_com.x_main"; a null field appears
    // as "null".
    return type + "_" + pkg + "_" + subPackage;
  }

  public String getPkg() {
    return pkg;
  }

  public String getSubPackage() {
    return subPackage;
  }

  public int getType() {
    return type;
  }

  public void setForceUpdate(boolean forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  public JSONObject toJson() {
    JSONObject object = new JSONObject();
    try {
      object.put("type", type);
      object.put("pkg", pkg);
      object.put("subPackage", subPackage);
      object.put("forceUpdate", forceUpdate);
    } catch (JSONException ignore) {
    }
    return object;
  }

  @Override public String toString() {
    // Uses the key, so logs show the same identity as getKey.
    return getKey();
  }
}
