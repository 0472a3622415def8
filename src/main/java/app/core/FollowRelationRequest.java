/*
 * Sends a GET to the URL from UrlConfig.getFollowingUidUrl with each other user id as a repeated
 * uidSet query parameter, decoding the reply as Response. request sends only when the id list is
 * non-empty, adding the host token from InstantGameSdk.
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

public class FollowRelationRequest extends GetRequest {
    private final String TAG = "FollowRelationRequest";
    private String mSelfUid;
    private List<String> mOtherUids;

    public FollowRelationRequest(String selfUid, List<String> otherUids) {
        this.mOtherUids = otherUids;
    }

    /**
     * For ids ["7", "9"] this yields "<url>?uidSet=7&uidSet=9"; because the last character is
     * always cut, an empty list removes the "?" instead.
     */
    @Override
    public String generateRequestBody() {
        StringBuilder sb = new StringBuilder(getUrl());
        sb.append("?");
        List<String> list = this.mOtherUids;
        if (list != null) {
            for (String uid : list) {
                sb.append("uidSet=");
                sb.append(uid);
                sb.append("&");
            }
            // drop the trailing separator
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        QGLog.debug("FollowRelationRequest", "url = " + sb.toString());
        return sb.toString();
    }

    @Override
    public Class<?> getResultDtoClass() {
        return Response.class;
    }

    @Override
    public String getUrl() {
        return UrlConfig.getFollowingUidUrl();
    }

    /**
     * With a null or empty list it only logs, and the listener is never called.
     */
    public void request(TransactionEndUIListener<Response<?>> transactionEndUIListener) {
        List<String> list = this.mOtherUids;
        if (list != null && list.size() > 0) {
            String token = InstantGameSdk.getHostBridge().getToken();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("token", token);
            NetworkManager.getInstance().requestWithUi(this, hashMap, transactionEndUIListener);
            return;
        }
        QGLog.debug("FollowRelationRequest", "request follow relation fail, because  input uid size = 0");
    }
}
