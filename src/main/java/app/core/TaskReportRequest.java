/*
 * Reports a game's online time to the event report endpoint as a protobuf body. reportOnlineTime
 * builds the payload and posts it through NetworkManager with a token header. The request class
 * supplies the URL, the body built from its DTO and the expected Response type.
 */
package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.userTask.UserTaskEventReportDto;
import com.nearme.network.internal.HttpRequestBody;
import com.nearme.network.proto.ProtobufRequestBody;
import com.nearme.network.request.PostRequest;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.network.UrlConfig;
import com.nearme.transaction.TransactionEndListener;

import java.util.HashMap;

import org.json.JSONObject;

public class TaskReportRequest extends PostRequest {
    public static final String TAG = "TaskReportRequest";
    private UserTaskEventReportDto mDto;

    /**
     * The constructor is private, so requests are created only through reportOnlineTime.
     */
    private TaskReportRequest(String bizType, String process, String behaviorData) {
        this.mDto = new UserTaskEventReportDto();
        this.mDto.setBizType(bizType);
        this.mDto.setProcess(process);
        this.mDto.setBehaviorData(behaviorData);
    }

    public static void reportOnlineTime(final String pkg, final long duration) {
        try {
            JSONObject json = new JSONObject();
            // For example, a duration of 125400 ms sends ONLINE_TIME 125, because the milliseconds
            // are divided by 1000 and truncated. DATE is the current time in milliseconds.
            json.put("DATE", System.currentTimeMillis());
            json.put("ONLINE_TIME", (int) (duration / 1000));
            json.put("PKG_NAME", pkg);
            String token = InstantGameSdk.getHostBridge().getToken();
            HashMap<String, String> headers = new HashMap<String, String>();
            // A missing token still sends the header, with an empty value.
            if (token != null) {
                headers.put("token", token);
            } else {
                headers.put("token", "");
            }
            // Both outcomes are only logged, and the caller gets no result back.
            NetworkManager.getInstance().request(
                    new TaskReportRequest("INSTANTGAME", "UPLOAD_ONLINE_TIME", json.toString()), headers, new TransactionEndListener<Response<Object>>() {
                        @Override
                        public void onTransactionSuccess(int id, int type, int typeId, Response<Object> dto2) {
                            QGLog.d(TAG, "onTransactionSuccess type=" + id + ", id=" + type + ", code=" + typeId);
                        }

                        @Override
                        public void onTransactionFailed(int id, int type, int typeId, Object data) {
                            QGLog.d(TAG, "onTransactionFailed type=" + id + ", id=" + type + ", code=" + typeId + ", reason=" + data);
                        }
                    });

        } catch (Exception e) {
            // Any exception while building or sending is logged and swallowed, so callers never
            // see it.
            QGLog.d(TAG, "reportOnlineTime exception = " + e.getMessage() + "\n");
            e.printStackTrace();
        }
    }

    @Override
    public String getUrl() {
        return UrlConfig.getEventReportUrl();
    }

    @Override
    public HttpRequestBody getRequestBody() {
        // The DTO built in the constructor is sent as the protobuf body.
        return new ProtobufRequestBody(this.mDto);
    }

    @Override
    public Class<?> getResultDtoClass() {
        return Response.class;
    }
}
