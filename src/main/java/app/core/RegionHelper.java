/*
 * Reads the device region and a device code through a system property and reflection, using names
 * supplied by ReflectionKeys.
 */
package app.core;

import java.lang.reflect.Method;

public class RegionHelper {
    private RegionHelper() {
    }

    public static String getRegion() {
        String region = SystemProperty.getProperty(ReflectionKeys.getRegionKey(), "CN");
        // OC is reported as CN. Any other value passes through, including the CN default used when
        // the property is absent.
        if ("OC".equalsIgnoreCase(region)) {
            return "CN";
        } else {
            return region;
        }
    }

    public static int getReflectedDeviceCode() {
        int code = 0;

        try {
            Class clazz = Class.forName(ReflectionKeys.getClassName());
            if (clazz == null) {
                return 0;
            }

            Method method = clazz.getDeclaredMethod(ReflectionKeys.getMethodName());
            code = ((Integer) method.invoke(clazz)).intValue();
            return code;
        } catch (Exception e) {
            return 0;
        }
    }
}
