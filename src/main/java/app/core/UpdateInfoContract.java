/*
 * Defines the content provider authority, decoded from Base64 when the class loads, and the
 * update_info content URI built on it.
 */
package app.core;

import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Base64;

public final class UpdateInfoContract {

  public static final String AUTHORITY = new String(
      Base64.decode("Y29tLmNvbG9yb3Muc2F1LmRi".getBytes(),Base64.DEFAULT));

  public static final class UpdateInfoColumns implements BaseColumns{

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/update_info");
  }
}
