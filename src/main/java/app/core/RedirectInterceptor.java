/*
 * Follows HTTP redirects for a download connection chain. It connects and returns the first
 * non-redirect response. On a redirect it swaps in a new connection to the Location URL, and it
 * ends with InterruptException.SIGNAL once the chain's state is interrupted.
 */
package app.core;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.exception.InterruptException;

import java.io.IOException;
import java.net.ProtocolException;

public class RedirectInterceptor implements ContentParser {
    @Override
    public HttpConnection.ResponseConnection parse(JsonSource chain) throws IOException {
        HttpConnection connection = chain.getConnection();
        HttpConnection.ResponseConnection response;
        int redirectCount = 0;

        while (!chain.getState().isInterrupted()) {
            response = chain.connect();
            final int code = response.getResponseCode();
            if (!isRedirectCode(code)) return response;
            // The count rises before the check, so at most nine redirects are followed and the
            // tenth redirect response throws.
            if (++redirectCount >= 10) {
                throw new ProtocolException("Too many redirect requests: " + redirectCount);
            }

            final String newUrl = response.getResponseHeaderField("Location");
            if (newUrl == null) {
                throw new ProtocolException("Response code is " + code + " but can't find " +
                        "Location" + " field");
            }

            // The old connection is released before its replacement is created and stored on the
            // chain.
            connection.release();

            connection = OkDownload.with().connectionFactory().create(newUrl);
            chain.setConnection(connection);
            // Update the latest url
            chain.setRedirectLocation(newUrl);
        }

        throw InterruptException.SIGNAL;
    }

    private static boolean isRedirectCode(int code) {
        return code == 301 || code == 302 || code == 303 || code == 300 || code == 307 || code == 308;
    }
}
