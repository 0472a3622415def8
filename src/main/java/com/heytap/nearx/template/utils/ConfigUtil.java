/*
 * Reads the vendor type from the Config registered with NearManager and, when that config asks for
 * an override, builds vendor-specific stub objects by reflection. The class to instantiate is
 * either looked up in a map keyed by vendor type or named by appending the vendor type to a
 * package and class prefix. NearManager.init must run first, or every call here throws. Creation
 * failures are caught and the caller gets null.
 */
package com.heytap.nearx.template.utils;

import com.heytap.nearx.template.context.Config;
import com.heytap.nearx.template.context.NearManager;

import com.nearme.play.common.util.ReflectUtil;

import java.util.Map;

public class ConfigUtil {

  private static final String TAG = "ConfigUtil";


  private static Config getConfig() {
    Config cfg = NearManager.getInstance().getConfig();
    // Fails fast, so callers never see a null Config.
    if (cfg == null) {
      throw new RuntimeException("No config!");


    }
    return cfg;
  }

  // BO,BP
  public static boolean isBP() {
    return getVendorType().equals(Config.TYPE_BP);
  }


  public static boolean isBO() {
    return getVendorType().equals(Config.TYPE_BO);
  }


  /*** APIs ***/

  // Return vendorType
  @SuppressWarnings("all")
  public static String getVendorType() {
    return getConfig().getVendorType();
  }

  // Return whether override
  private static boolean shouldOverride() {
    return getConfig().shouldOverride();
  }


  @SuppressWarnings("all")
  public static Object getNonStaticStubObj(Map<String, Class> classMap,
      Class<?>[] paramTypes,
      Object[] params) {
    Object stub = null;
    if (shouldOverride()) {
      Class vendorClass = getTypeClass(classMap);
      try {
        // If the map has no entry for the vendor type, vendorClass is null and getName throws
        // inside the try, so null is returned.
        stub = ReflectUtil.newInstance(vendorClass.getName(), paramTypes, params);
      } catch (Exception e) {
        String errorMessage = e.getMessage();
      }
    }
    return stub;
  }

  @SuppressWarnings("all")
  public static Object getNonStaticStubObj(String delegatePkg,
      String delegateClass,
      Class<?>[] paramTypes,
      Object[] params) {
    Object stub = null;
    if (shouldOverride()) {
      // For example, prefix "a.b." with class "Foo" and vendor type "X" gives "a.b.FooX".
      String vendorDelegateClass =
          delegatePkg + delegateClass + getVendorType();
      try {
        stub = ReflectUtil.newInstance(vendorDelegateClass, paramTypes, params);
      } catch (Exception e) {
        String errorMessage =
            vendorDelegateClass + e.getMessage();
      }
    }
    return stub;
  }

  @SuppressWarnings("all")
  public static Object getStaticStubObj(String delegatePkg, String delegateClass) {
    Object stub = null;
    if (shouldOverride()) {
      String vendorDelegateClass =
          delegatePkg + delegateClass + getVendorType();
      try {
        // Uses the no-argument constructor of the vendor class.
        stub = ReflectUtil.newInstance(vendorDelegateClass, new Class[0], new Object[0]);
      } catch (Exception e) {
        String errorMessage =
            vendorDelegateClass + e.getMessage();
      }
    }
    return stub;
  }

  public static Class getTypeClass(Map<String, Class> classMap) {
    return classMap.get(getVendorType());
  }


}
