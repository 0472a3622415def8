/*
 * Holds one private content URI for a record provider's hap_center path.
 */
package app.core;

import android.net.Uri;

public class AppConstants {

	private final static Uri HAP_CENTER_URI =
        Uri.parse("content://com.heytap.quickgame.record/hap_center");
  
}
