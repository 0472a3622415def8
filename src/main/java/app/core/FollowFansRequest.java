/*
 * Builds a query of repeated uidSet parameters on the follow statistics URL and sends it through
 * NetworkManager with a "token" header, expecting a Response as the result type.
 */
package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.network.request.GetRequest;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.network.UrlConfig;
import com.nearme.transaction.TransactionEndUIListener;

import java.util.HashMap;
import java.util.List;

/**
 * A GET request for the follow and fan counts of the given uids, one uidSet entry per uid.
 */
public class FollowFansRequest extends GetRequest {
    /**
     * The list is kept as given, so changes to it before the query is built alter which uids are
     * sent.
     */
    private final List<String> uids;

    public FollowFansRequest(List<String> uids) {
        this.uids = uids;
    }

    @Override
    public String generateRequestBody() {
        // For example, uids [a, b] give the URL followed by "?uidSet=a&uidSet=b", and a null or
        // empty list gives the bare URL.
        StringBuilder sb = new StringBuilder(getUrl());
        if (uids != null && !uids.isEmpty()) {
            sb.append("?");
            for (int i = 0; i < uids.size(); i++) {
                // The "&" goes before every parameter but the first.
                if (i > 0) {
                    sb.append("&");
                }
                sb.append("uidSet=").append(uids.get(i));
            }
        }
        return sb.toString();
    }

    @Override
    public Class<?> getResultDtoClass() {
        return Response.class;
    }

    @Override
    public String getUrl() {
        return UrlConfig.getFollowStatisticUrl();
    }

    /** Sent only for a non-empty uid list; otherwise the listener is never called. */
    public void request(TransactionEndUIListener listener) {
        if (uids == null || uids.isEmpty()) {
            QGLog.debug("FollowFansRequest", "request follow statistic skipped, no uid");
            return;
        }
        HashMap<String, String> headers = new HashMap<>();
        // The token is read from the host bridge when request is called, not when the request is
        // built.
        headers.put("token", InstantGameSdk.getHostBridge().getToken());
        NetworkManager.getInstance().requestWithUi(this, headers, listener);
    }
}
