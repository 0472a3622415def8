/*
 * Builds a POST request for the quit guide list. The constructor fills a QuitGuideReq,
 * getRequestBody wraps it as a protobuf body, the URL comes from UrlConfig, and results decode as
 * Response. request adds the host's token as a header and hands the request to NetworkManager.
 */
package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.quitguide.QuitGuideReq;
import com.nearme.network.internal.HttpRequestBody;
import com.nearme.network.proto.ProtobufRequestBody;
import com.nearme.network.request.PostRequest;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.network.UrlConfig;
import com.nearme.transaction.TransactionEndListener;

import java.util.HashMap;

public class QuitGuideRequest extends PostRequest{

    private QuitGuideReq mQuitGuideReq = new QuitGuideReq();

    public QuitGuideRequest(int appId, String pkg){
        mQuitGuideReq.setAppId(appId);
        mQuitGuideReq.setPkgName(pkg);
        // Asks for page 0 with six entries; the body token is the fixed string no_token, and the
        // host's real token travels only in the token header.
        mQuitGuideReq.setPageSize(6);
        mQuitGuideReq.setPageNo(0);
        mQuitGuideReq.setToken("no_token");
    }

    @Override
    public HttpRequestBody getRequestBody() {
        return new ProtobufRequestBody(mQuitGuideReq);
    }

    @Override
    public Class<?> getResultDtoClass() {
        return Response.class;
    }

    @Override
    public String getUrl() {
        return UrlConfig.getQuitGuideQueryUrl();
    }

    public void request(TransactionEndListener call){
        // The token is read on every call rather than at construction, so each request uses the
        // host's current token.
        String token = InstantGameSdk.getHostBridge().getToken();
        HashMap<String,String> headers = new HashMap<>();
        headers.put("token", token);
        NetworkManager.getInstance().request(this, headers, call);
    }
}
