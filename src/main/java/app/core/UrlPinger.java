/*
 * Sends a request to a URL and reads only its status code, always disconnecting afterwards. Parse,
 * I/O and runtime exceptions are caught so none reaches the caller. SdkCompat.setupApi28 runs in
 * the outer finally whether or not the request succeeds.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlPinger {
    public static final void ping(String url) {
        try {
            SdkCompat.setLogLevel(263);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Reading the response code is what actually performs the request.
                int responseCode = connection.getResponseCode();
                // Only 2xx codes count as success: 204 passes, while 301 or 500 do not.
                if (responseCode < 200 || responseCode >= 300) {
                    // Capacity 65 is the 54 fixed characters plus 11, the length of the longest
                    // int, "-2147483648".
                    StringBuilder sb = new StringBuilder(String.valueOf(url).length() + 65);
                    sb.append("Received non-success response code ");
                    sb.append(responseCode);
                    sb.append(" from pinging URL: ");
                    sb.append(url);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            String message = e.getMessage();
            // Capacity 32 is the 30-character prefix plus the two characters of ". ".
            StringBuilder sb2 = new StringBuilder(String.valueOf(url).length() + 32 + String.valueOf(message).length());
            sb2.append("Error while parsing ping URL: ");
            sb2.append(url);
            sb2.append(". ");
            sb2.append(message);
        } catch (IOException | RuntimeException e2) {
            String message2 = e2.getMessage();
            // Capacity 27 is the 25-character prefix plus ". ".
            StringBuilder sb3 = new StringBuilder(String.valueOf(url).length() + 27 + String.valueOf(message2).length());
            sb3.append("Error while pinging URL: ");
            sb3.append(url);
            sb3.append(". ");
            sb3.append(message2);
        } finally {
            SdkCompat.setupApi28();
        }
    }
}
