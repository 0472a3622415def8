/*
 * Contract for an invite popup: show data, animated close, visibility, host context, refresh.
 */
package com.nearme.play.common.innernmsg;

import android.content.Context;

public interface InviteMsgView<T> {

    boolean dismissWithAnimation();

    boolean showInvite(T data);

    Context getContext();

    boolean isShowing();

    void update();
}
