package app.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.privacy.PrivacyListenerRegistry;
import com.nearme.play.module.others.privacy.UrlsLoadedListener;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Gives the privacy pages their addresses: it asks the server for the policy page
 * (/common/config/privacy/policy answers its URL) and delivers the list on the main thread, index 0
 * for the user agreement and 1 for the privacy statement. The server keeps both on that one page.
 * Nothing is delivered when the request fails or the listener is gone.
 */
public class OverseaLoginListener implements PrivacyListenerRegistry {
    private static final String TAG = "OverseaLoginListener";

    @Override
    public void registerCallback(final WeakReference<UrlsLoadedListener> listener) {
        NetClient.httpGet(GameApiUrls.getPrivacyPolicyUrl(), null, Response.class, new RequestCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response == null || !ResponseCode.SUCCESS.getCode().equals(response.getCode())
                        || !(response.getData() instanceof String) || TextUtils.isEmpty((String) response.getData())) {
                    QGLog.error(TAG, "no privacy policy url");
                    return;
                }
                final String url = (String) response.getData();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        UrlsLoadedListener callback = listener == null ? null : listener.get();
                        if (callback != null) {
                            callback.onUrlsLoaded(Arrays.asList(url, url));
                        }
                    }
                });
            }

            @Override
            public void onFailure(ResponseError error) {
                QGLog.error(TAG, "privacy policy url request failed: " + (error == null ? "" : error.message));
            }
        });
    }
}
