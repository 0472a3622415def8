package app.core;

import android.os.Handler;
import android.os.Looper;

import com.nearme.play.log.QGLog;

/**
 * Asks for the Agora token of a voice channel of the chat's voice room, for AgoraVoiceBusiness.
 * Plain stand-in: no voice-token service is reachable from this build (the game platform's
 * protocol has no request for it), so every request is answered with no token and the channel is
 * joined without one; a voice project that requires tokens refuses such a join. The answer comes
 * later on the main thread, as a network answer would.
 */
public class TokenRequester {

    public interface TokenListener {
        void onTokenResponse(String token);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenListener listener;

    public void setTokenListener(TokenListener listener) {
        this.listener = listener;
    }

    public void requestToken(int tokenType, String channelId) {
        QGLog.debug("VOICE_BUSINESS", "no voice token service; type=" + tokenType + " channel=" + channelId);
        handler.post(() -> {
            if (listener != null) {
                listener.onTokenResponse(null);
            }
        });
    }
}
