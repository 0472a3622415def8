/*
 * Chooses a vendor type string and decides whether vendor-specific stubs should replace the
 * default behaviour. The constructor maps an int selector to one of the type constants; for the
 * dynamic selector it looks up Build.MANUFACTURER in a static table instead. The chosen type and
 * an override flag derived from it are fixed per instance and read back through the getters.
 */
package com.heytap.nearx.template.context;

import android.content.Context;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class Config {
/*** global ***/

  @Retention(RetentionPolicy.SOURCE)
  public @interface TypeBrand {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface TypeBrandInt {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface TypeStub {
  }


  public static final String TYPE_RES_STUB = "$ResourceStub";

  public static final String TYPE_BO = "";


  public static final String TYPE_BP = "";

  public static final int TYPE_THEME1_INT = 0;

  public static final int TYPE_THEME2_INT = 1;

  public static final int TYPE_DYNAMIC_INT = 2;

  public static final String TYPE_STUB = "";


  // Build.MANUFACTURER -> vendor type
  private static HashMap<String, String> sMap = new HashMap<>(5);

  static {
    sMap.put(new String(new byte[]{}, StandardCharsets.UTF_8), TYPE_BO);
    sMap.put(new String(new byte[]{}, StandardCharsets.UTF_8), TYPE_BP);
    sMap.put(new String(new byte[]{}, StandardCharsets.UTF_8), TYPE_BO);
    sMap.put(new String(new byte[]{}, StandardCharsets.UTF_8), TYPE_BO);
  }

  /*** instance ***/
  private final String mVendor_type;
  private final boolean mShouldOverride;

  public Config(Context context) {
    // Uses TYPE_THEME1_INT as the selector, so the vendor type is TYPE_BO.
    this(context, TYPE_THEME1_INT);
  }

  @SuppressWarnings("all")
  public Config(Context context, @Config.TypeBrandInt int type) {
    String vendortype = TYPE_STUB;
    // An unrecognised selector falls to default and leaves TYPE_STUB in place.
    switch (type) {
      case TYPE_THEME1_INT:
        vendortype = Config.TYPE_BO;
        break;
      case TYPE_THEME2_INT:
        vendortype = Config.TYPE_BP;
        break;
      case TYPE_DYNAMIC_INT:
        // A manufacturer missing from the table yields an empty string rather than null.
        vendortype = sMap.containsKey(Build.MANUFACTURER) ? sMap.get(Build.MANUFACTURER) : "";
        break;
      default:
        break;
    }
    mVendor_type = vendortype;
    // Computed once here; the flag is true only when the chosen type equals TYPE_STUB.
    mShouldOverride = mVendor_type != null && mVendor_type.equals(TYPE_STUB);
  }

  public String getVendorType() {
    return mVendor_type;
  }

  public boolean shouldOverride() {
    return mShouldOverride;
  }


}
