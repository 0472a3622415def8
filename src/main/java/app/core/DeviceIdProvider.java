/*
 * Contract for reading several device identifiers, a status code and permission-check results,
 * some of which need a Context.
 */
package app.core;

import android.content.Context;

public interface DeviceIdProvider {

    String getDeviceId(Context context);

    String getOaid();

    String getVaid();

    String getAaid();

    String getSerial();

    int getStatus(Context context);

    int checkPermission(Context context, String permission);
}
