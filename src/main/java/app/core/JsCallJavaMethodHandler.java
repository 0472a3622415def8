/*
 * Sends a call coming from JavaScript to one of three native handlers, chosen by method_name and
 * given the method_params string. Results go back to the JS callback through the base class's
 * reportError and reportSuccess. Two handlers read or move the two express slots held by the
 * ExpressManager singleton. The third validates a game result, sends it as a server request and,
 * on a successful reply, may forward the score to the host through HostBridge. Every error in this
 * class carries code -1 and a message.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.more.express.ExpressManager;
import com.nearme.play.sdk.more.express.ExpressPair;
import com.nearme.play.sdk.more.express.ExpressParams;
import com.nearme.transaction.TransactionEndListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsCallJavaMethodHandler extends JsHandlerBase {

    private static final String TAG = "JsCallJavaMethodHandler";

    /**
     * Missing keys default to the empty string, so an absent field and an empty one are rejected
     * the same way. Both fields must be non-empty before dispatch.
     */
    public static void handle(Context context, JSONObject data, String name, com.nearme.play.sdk.JsCallback callback) {
        String methodName = data.optString("method_name", "");
        String methodParams = data.optString("method_params", "");

        if (TextUtils.isEmpty(methodName)) {
            reportError(callback, -1, "params has not method name");
            return;
        }

        if (TextUtils.isEmpty(methodParams)) {
            reportError(callback, -1, "params has not method params");
            return;
        }

        //then go to real method
        switch (methodName) {
            case "get_express_info":
                //get express info method
                handleGetExpressInfo(context, methodParams, callback);
                break;

            case "set_express_info":
                //set express info method
                handleSetExpressInfo(context, methodParams, callback);
                break;
            case "transport_game_result_info":
                handleTransportGameResult(context, methodParams, callback);
                break;

            // An unrecognised method name is not an error: the callback, when present, gets an
            // empty result with code 0.
            default:
                //response default success
                if (callback != null) {
                    callback.onResult("", 0);
                }
                break;
        }

    }

    /**
     * Replies with the screen size and with the id, icon size, width and height of both express
     * slots, first slot before second.
     */
    private static void handleGetExpressInfo(Context context, String methodParams, com.nearme.play.sdk.JsCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(methodParams);
            String scene = jsonObject.optString("scene", "");
            if (TextUtils.isEmpty(scene)) {
                reportError(callback, -1
                        , "params has not scene");
                return;
            }

            // Only scene "0" is accepted. Any other non-empty value is rejected before
            // ExpressManager is touched.
            switch (scene) {
                case "0":
                    break;

                default:
                    reportError(callback, -1
                            , "params scene not in limit");
                    return;
            }

            ExpressManager expressManager = ExpressManager.getInstance();
            int height = expressManager.getScreenHeight();
            int width = expressManager.getScreenWidth();
            QGLog.debug(TAG, "getExpressInfo; set battle express");
            ExpressPair expressPair = expressManager.getExpressPair();
            // The numbering is crossed: expressParams1 holds the second slot and expressParams2
            // the first. So viewInfo0 below describes the first slot and viewInfo1 the second.
            ExpressParams expressParams1 = expressPair.getSecondSlot();
            ExpressParams expressParams2 = expressPair.getFirstSlot();

            // The reply holds screenWidth, screenHeight and an expressViewInfo array of two
            // objects. Each object has viewOwner, viewType, viewWidth and viewHeight.
            JSONObject resultObj = new JSONObject();
            resultObj.put("screenWidth", width);
            resultObj.put("screenHeight", height);

            JSONArray viewInfoArray = new JSONArray();
            JSONObject viewInfo0 = new JSONObject();
            viewInfo0.put("viewOwner", expressParams2.getId());
            viewInfo0.put("viewType", expressParams2.getIconSize());
            viewInfo0.put("viewWidth", expressParams2.getIconWidth());
            viewInfo0.put("viewHeight", expressParams2.getIconHeight());
            JSONObject viewInfo1 = new JSONObject();
            viewInfo1.put("viewOwner", expressParams1.getId());
            viewInfo1.put("viewType", expressParams1.getIconSize());
            viewInfo1.put("viewWidth", expressParams1.getIconWidth());
            viewInfo1.put("viewHeight", expressParams1.getIconHeight());

            viewInfoArray.put(viewInfo0);
            viewInfoArray.put(viewInfo1);

            resultObj.put("expressViewInfo", viewInfoArray);

            reportSuccess(callback, resultObj);
        } catch (JSONException e) {
            reportError(callback, -1
                    , "call get express info method params parse json error");
        }

    }

    /**
     * Sets icon positions for the express slots from the expressViewInfo array. viewOwner 0 means
     * the first slot and 1 the second, and a missing coordinate defaults to 0.
     */
    private static void handleSetExpressInfo(Context context, String params, com.nearme.play.sdk.JsCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            JSONArray viewInfoArray = jsonObject.optJSONArray("expressViewInfo");
            if (viewInfoArray == null) {
                reportError(callback, -1
                        , "params has not express view info");
                return;
            }

            int restCount = viewInfoArray.length();
            // At least two entries are required up front, although the final check counts matched
            // owners rather than entries.
            if (restCount < 2) {
                reportError(callback, -1
                        , "params express view info has min two info");
                return;
            }

            int setCount = 0;
            for (int i = 0; i < viewInfoArray.length(); i++) {
                JSONObject indexObject = viewInfoArray.getJSONObject(i);
                if (indexObject == null) {
                    reportError(callback, -1
                            , "params express view info has no info in index " + i);
                    return;
                }

                // An absent viewOwner becomes -1, which matches neither branch, so that entry is
                // skipped without error.
                int owner = indexObject.optInt("viewOwner", -1);
                int x = indexObject.optInt("viewPositionX", 0);
                int y = indexObject.optInt("viewPositionY", 0);

                QGLog.debug(TAG, "setExpressInfo; get battle express");
                ExpressPair expressPair = ExpressManager.getInstance().getExpressPair();

                // setCount rises for every entry owned by 0 or 1, so two entries with the same
                // owner also reach 2, with the later position replacing the earlier. Each slot is
                // updated as its entry is read, so positions already written stay set even when
                // the call then fails.
                if (owner == 0) {
                    setCount++;
                    expressPair.getFirstSlot().setIconX(x);
                    expressPair.getFirstSlot().setIconY(y);
                } else if (owner == 1) {
                    setCount++;
                    expressPair.getSecondSlot().setIconX(x);
                    expressPair.getSecondSlot().setIconY(y);
                }
            }

            // For example, entries with owners 0 and 5 give a setCount of 1, so the call fails
            // even though the first slot has already moved.
            if (setCount >= 2) {
                reportSuccess(callback, null);
            } else {
                reportError(callback, -1, "set express info fail, params has not two different owner");
            }

        } catch (JSONException e) {
            reportError(callback, -1
                    , "call get express info method params parse json error");
        }

    }

    /**
     * All five fields must be non-empty. They are checked in the order openId, score, sign,
     * region, timeStamp, so only the first missing one is reported. The values are then sent in a
     * GameResultScoreRequest, and the callback is answered from the asynchronous result.
     */
    private static void handleTransportGameResult(Context context, String params,  final com.nearme.play.sdk.JsCallback callback) {

        try {
            JSONObject jsonObject = new JSONObject(params);
            final String openId = jsonObject.optString("openId", "");
            final String score = jsonObject.optString("score", "");
            final String sign = jsonObject.optString("sign", "");
            final String region = jsonObject.optString("region", "");
            final String timeStamp = jsonObject.optString("timeStamp", "");

            if (TextUtils.isEmpty(openId)) {
                reportError(callback, -1
                        , "parma openid is null");
                QGLog.debug("GameResultScoreRequest", "parma openid is null");
                return;
            }

            if (TextUtils.isEmpty(score)) {
                reportError(callback, -1
                        , "parma score is null");
                QGLog.debug("GameResultScoreRequest", "parma score is null");
                return;
            }

            if (TextUtils.isEmpty(sign)) {
                reportError(callback, -1
                        , "parma sign is null");
                QGLog.debug("GameResultScoreRequest", "parma sign is null");
                return;
            }

            if (TextUtils.isEmpty(region)) {
                reportError(callback, -1
                        , "parma region is null");
                QGLog.debug("GameResultScoreRequest", "parma region is null");
                return;
            }

            if (TextUtils.isEmpty(timeStamp)) {
                reportError(callback, -1
                        , "parma timeStamp is null");
                QGLog.debug("GameResultScoreRequest", "parma timeStamp is null");
                return;
            }

            GameResultScoreRequest request = new GameResultScoreRequest(openId, score, sign, region, timeStamp);
            // The callback is answered from this listener, after handleTransportGameResult has
            // returned. score and context are captured for the host forwarding.
            request.request(new TransactionEndListener<Response<?>>() {
                @Override
                public void onTransactionSuccess(int type, int id, int code, Response<?> out) {
                    if (out == null) {
                        reportError(callback, -1, "server no response");
                        QGLog.debug("GameResultScoreRequest", "no response object");
                    } else {
                        //success
                        if (ResponseCode.SUCCESS.getCode().equalsIgnoreCase(out.getCode())) {
                            reportSuccess(callback, null);

                            Object data = out.getData();
                            // The reply data acts as a flag: only a Boolean true forwards the
                            // score to the host. A non-Boolean value or false just ends with a log
                            // line.
                            if (!(data instanceof Boolean)) {
                                //no need check,end
                                QGLog.debug("GameResultScoreRequest", "response data is not boolean");

                            } else {
                                if ((Boolean) data) {
                                    QGLog.debug("GameResultScoreRequest", "report score to hall");
                                    HostBridge hostBridge = InstantGameSdk.getHostBridge();
                                    if (hostBridge != null) {
                                        JSONObject callObj = new JSONObject();
                                        try {
                                            callObj.put("score", score);
                                            // Falls back to the application context when no
                                            // context was passed in. The score is sent as its
                                            // original string under the key score.
                                            hostBridge.sendHostEvent(
                                                    context == null ? AppContextHolder.getContext() : context,
                                                    "call_oversea_hall_game_score",
                                                    callObj.toString(),
                                                    InstantGameSdk.getLaunchGameInfo());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        QGLog.debug("GameResultScoreRequest", "engine helper is null");
                                    }
                                } else {
                                    QGLog.debug("GameResultScoreRequest", "no need report to hall");
                                }
                            }

                        } else {
                            reportError(callback, -1, "server response code is "
                                    + out.getCode() + " fail , msg is " + out.getMsg());
                            QGLog.debug("GameResultScoreRequest"
                                    , "response code is " + out.getCode() + " fail , msg is " + out.getMsg());
                        }
                    }
                }

                @Override
                public void onTransactionFailed(int type, int id, int code, Object o) {
                    // Transport failures are reported with the failure object's text added to the
                    // message.
                    reportError(callback, -1, "report to server fail," + o.toString());
                    QGLog.debug("GameResultScoreRequest", "post request fail ," + o.toString());
                }
            });
        } catch (JSONException e) {
            // Only a failure to parse params lands here. JSON errors while building the host event
            // are caught inside the listener.
            reportError(callback, -1
                    , "call get express info method params parse json error");
        }
    }

}
