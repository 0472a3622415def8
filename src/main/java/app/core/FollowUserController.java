/*
 * Sends a follow request by asynchronous HTTP POST and reports the result to the FollowCallback
 * given at construction. A transport failure, or any response code other than "2000", calls
 * onFollowResult(false). Success calls onFollowStateChanged(true), refreshes the find-friends data
 * and, for operation "1" only, removes the cached invitation for the target user. Results arrive
 * later through the response callback, not as a return value.
 */
package app.core;

import com.nearme.play.net.core.callback.ResponseCallback;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.intl.instant.game.proto.follow.FollowReq;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.BattleGameApi;
import com.nearme.play.module.message.MessageManager;
import com.nearme.play.net.core.params.RequestParams;

public class FollowUserController {

    private FollowCallback callback;


    public FollowUserController(FollowCallback callback) {
        this.callback = callback;
    }

    public void followUser(final String fromId, final String toId, final String operation) {
        QGLog.info("follow_user","============follow fromUid="+fromId+", toUid = "+toId+", operation = "+operation);

        FollowReq followReq=new FollowReq();
        followReq.setFromUid(fromId);
        followReq.setToUid(toId);
        followReq.setOperation(operation);

        RequestParams.Builder builder=new RequestParams.Builder();
        builder.setBody(followReq);

        HttpRequestUtil.httpPost(UserInfoApiUrls.getFollowUrl(),builder.build(),Response.class,new ResponseCallback<Response>(){

            @Override
            public void onFailure(ResponseError responseError) {
                QGLog.error("follow_user","follow fail :"+responseError.message);
                callback.onFollowResult(false);
            }

            @Override
            public void onSuccess(Response followRsp) {
                // Success is judged only by the body code "2000"; an HTTP-level success with any
                // other code is still reported as a failed follow.
                if ("2000".equals(followRsp.getCode())){
                    QGLog.info("follow_user","============follow success===========");
                    Boolean wrappedFollowed=null;
                    if (followRsp.getData() instanceof Boolean){
                        wrappedFollowed=(Boolean)followRsp.getData();
                    }

                    // true is reported whatever the operation string was.
                    callback.onFollowStateChanged(true);
                    new MessageManager().refreshFindFriends();
                    // Only operation "1" clears the cached invitation keyed by the target user id.
                    if ("1".equals(operation)){
                        BattleGameApi.removeCachedInvitation(toId);
                    }
                }else {
                    callback.onFollowResult(false);
                }
            }
        });
    }

    public interface FollowCallback {
        void onFollowStateChanged(boolean isFollowed);

        void onFollowResult(boolean success);
    }
}
