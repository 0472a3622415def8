/*
 * Client builder for the sign-in API, handed the framework's client settings, callbacks and an
 * options object.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

final class SignInClientBuilder2 extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper,
            com.google.android.gms.common.internal.ClientSettings settings, Object obj,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks,
            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedListener) {
        // The options argument is cast to SignInApiOptions, so any other type raises
        // ClassCastException here.
        SignInApiOptions options = (SignInApiOptions) obj;
        int i = com.google.android.gms.signin.internal.SignInClientImpl.zaa;
        throw null;
    }
}
