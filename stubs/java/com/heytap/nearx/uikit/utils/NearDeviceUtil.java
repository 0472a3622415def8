// Stands in for the UI kit's device helper: the version code of the vendor's own OS layer. Only
// the vendor's devices carry that layer; any other device (and the test runtime) has none, which
// the UI kit reports as version code 0.
package com.heytap.nearx.uikit.utils;

public class NearDeviceUtil {

    public static int getOsVersionCode() {
        return 0;
    }
}
