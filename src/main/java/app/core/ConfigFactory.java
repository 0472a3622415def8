package app.core;

import android.graphics.Bitmap;

import com.heytap.game.instant.platform.proto.response.UnReadRecordRsp;

import java.util.Map;

/**
 * Account and message hooks that share screens use: the signed-in user's fields, unread records
 * and image upload.
 */
public abstract class ConfigFactory {
    public abstract Map<String, String> getUserInfo();

    public abstract boolean isEnabled();

    public abstract void onUnReadRecord(UnReadRecordRsp unReadRecordRsp);

    public abstract void uploadImage(Bitmap bitmap, RequestCallback<String> listener);

    /**
     * Whether a screen opened while the app is in the background closes at once (the device's
     * setup wizard may still be running). This app keeps such screens open.
     */
    public boolean isFinishWhenSystemNotSetup() {
        return false;
    }

    public Map<String, String> getUserInfoMap() {
        return getUserInfo();
    }

    /**
     * Passed on only while the hooks are enabled.
     */
    public void recordUnReadRecord(UnReadRecordRsp unReadRecordRsp) {
        if (isEnabled()) {
            onUnReadRecord(unReadRecordRsp);
        }
    }
}
