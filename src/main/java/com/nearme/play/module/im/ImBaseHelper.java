/*
 * Shared base for chat helpers, holding the host activity and the session, which subclasses read
 * directly through public fields.
 */
package com.nearme.play.module.im;

import androidx.fragment.app.FragmentActivity;

public abstract class ImBaseHelper {
    public ImSessionInfo session;
    public FragmentActivity activity;

    public ImBaseHelper(FragmentActivity activity, ImSessionInfo session) {
        this.session = session;
        this.activity = activity;
    }

}
