/*
 * Callbacks from a video card view: binding, clicks, icon loading, exposure and replay.
 */
package app.core;

import android.view.View;

public interface VideoCardCallback {
    // 视频卡片绑定
    void onBind(View view);
    void onClick(View view);
    void onLoadGameIcon(View view);
    // 视频卡片曝光
    void videoCardGameExpose(boolean visible);
    // 重新播放
    void rePlay();
}
