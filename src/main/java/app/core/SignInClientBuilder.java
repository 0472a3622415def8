package app.core;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the client from the given settings and callbacks.
 */
final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f a(Context context, Looper looper,
            com.google.android.gms.common.internal.e clientSettings, Object options,
            com.google.android.gms.common.api.d.a_2 callbacks, com.google.android.gms.common.api.d.b connectionFailedListener) {
        // Any options object that is not a ClientOptions throws ClassCastException here.
        ClientOptions clientOptions = (ClientOptions) options;
        return new com.google.android.gms.signin.internal.a_2(context, looper, true, clientSettings,
                com.google.android.gms.signin.internal.a_2.k0(clientSettings), callbacks, connectionFailedListener);
    }
}
