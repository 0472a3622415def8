/*
 * Sends a follow or unfollow operation between two user ids as a protobuf POST to the follow URL,
 * handing the instance itself to the network manager as the request. requestFollowed and
 * requestUnFollowed set the operation code and then dispatch, and getRequestBody reads that code
 * when the body is built, so one of them must set it before the body is requested. A token from
 * the host bridge travels in a "token" header.
 */
package app.core;

import android.text.TextUtils;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.intl.instant.game.proto.follow.FollowReq;
import com.nearme.network.internal.HttpRequestBody;
import com.nearme.network.proto.ProtobufRequestBody;
import com.nearme.network.request.PostRequest;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.network.UrlConfig;
import com.nearme.transaction.TransactionEndUIListener;

import java.util.HashMap;

/**
 * FollowAddedRequest
 */

public class FollowAddedRequest extends PostRequest {
    public static final String TAG = "FollowAddedRequest";
    private String mSelfUid;
    private String mOtherUid;
    /**
     * Operation code written by requestFollowed ("1") or requestUnFollowed ("2"); null until one
     * of them runs.
     */
    private String mTargetRelation;

    public FollowAddedRequest(String uid1, String uid2) {
        this.mSelfUid = uid1;
        this.mOtherUid = uid2;
    }

    @Override
    public HttpRequestBody getRequestBody() {
        // Built anew on each call from the current fields, so it reflects whichever operation was
        // set last.
        FollowReq changeReq = new FollowReq();
        changeReq.setFromUid(mSelfUid);
        changeReq.setToUid(mOtherUid);
        changeReq.setOperation(mTargetRelation);
        return new ProtobufRequestBody(changeReq);
    }

    @Override
    public Class<?> getResultDtoClass() {
        return Response.class;
    }

    @Override
    public String getUrl() {
        return UrlConfig.getFollowUrl();
    }

    public void requestFollowed(TransactionEndUIListener<Response<?>> uiListener) {
        // An empty or null uid on either side reports failure through the listener at once, with
        // codes 1, 1, 1, and makes no network call.
        if (TextUtils.isEmpty(mSelfUid) || TextUtils.isEmpty(mOtherUid)) {
            uiListener.onTransactionFailed(1, 1, 1, "not input ui1 or uid2");
        } else {
            // Must be assigned before requestWithUi, since the body is produced from this field.
            mTargetRelation = "1";
            String token = InstantGameSdk.getHostBridge().getToken();
            HashMap<String, String> header = new HashMap<>();
            header.put("token", token);
            NetworkManager.getInstance().requestWithUi(this, header, uiListener);
        }
    }

    public void requestUnFollowed(TransactionEndUIListener<Response<?>> uiListener) {
        if (TextUtils.isEmpty(mSelfUid) || TextUtils.isEmpty(mOtherUid)) {
            uiListener.onTransactionFailed(1, 1, 1, "not input ui1 or uid2");
        } else {
            // Same flow as requestFollowed, differing only in the operation code.
            mTargetRelation = "2";
            String token = InstantGameSdk.getHostBridge().getToken();
            HashMap<String, String> header = new HashMap<>();
            header.put("token", token);
            NetworkManager.getInstance().requestWithUi(this, header, uiListener);
        }
    }

}
