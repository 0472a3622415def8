/*
 * Posts a ShareScoreReq with the contest id and channel number to the share score URL, and turns
 * the answer into one listener call: onShareChannelResult on a SUCCESS code, otherwise
 * onShareFailure with an error. The listener may be null: the request is still sent, and a network
 * failure is only logged.
 */
package com.oplus.play.module.share.component;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.activity.ShareScoreReq;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.callback.ResponseCallback;
import com.nearme.play.net.core.params.RequestParams;

import app.core.AppEnvironment;
import app.core.NetClient;
import app.core.ResponseError;

/**
 * Scores an outside share of a contest: reports the contest and the channel (1 Facebook, 2
 * Messenger, 3 WhatsApp, 4 Telegram, 400 other) to the server and tells the listener how it went.
 */
public class ShareRewardHelper {
    private static final String TAG = "ShareRewardHelper";
    private final RewardListener listener;

    public ShareRewardHelper(RewardListener listener) {
        this.listener = listener;
    }

    public void addReward(String contestId, int channel) {
        ShareScoreReq req = new ShareScoreReq();
        // The channel goes out unchecked, and the same value is handed back in either listener
        // call.
        req.setOuterType(channel);
        req.setActivityId(contestId);
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(req);
        NetClient.httpPost(AppEnvironment.getShareScoreUrl(), builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.warn(TAG, "addReward failed: " + error);
                if (listener != null) {
                    listener.onShareFailure(error, channel);
                }
            }

            @Override
            public void onSuccess(Response response) {
                if (listener == null) {
                    return;
                }
                // A null response or any code other than SUCCESS counts as failure. The
                // ResponseError then carries the response's msg, or null when there is no response
                // at all.
                if (response != null && ResponseCode.SUCCESS.getCode().equals(response.getCode())) {
                    listener.onShareChannelResult(channel);
                } else {
                    ResponseError error = new ResponseError();
                    error.message = response == null ? null : response.getMsg();
                    listener.onShareFailure(error, channel);
                }
            }
        });
    }

    public interface RewardListener {
        void onShareFailure(ResponseError error, int type);

        void onShareChannelResult(int channel);
    }
}
