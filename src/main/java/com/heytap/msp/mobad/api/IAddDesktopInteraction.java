package com.heytap.msp.mobad.api;

import android.content.Context;

/**
 * 互动能力接口
 */
public interface IAddDesktopInteraction {

    /**
     * 图标是否允许收入桌面
     */
    boolean allowToAddDesktop();

    /**
     * 点击快应用入口
     *
     * @param context  上下文
     * @param callback 异步任务进行的回调
     */
    void execute(Context context, Callback callback);

    /**
     * Receives the outcome of execute; onFail carries an error code and message.
     */
    interface Callback {
        void onSuccess();

        void onFail(int errorCode, String msg);
    }
}
