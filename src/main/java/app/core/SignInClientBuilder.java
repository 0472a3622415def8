/*
 * Builds the Google sign-in client for the Play services API framework. It passes the context,
 * looper, client settings and both connection listeners to SignInClientImpl, together with a
 * bundle derived from those same client settings.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

final class SignInClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper,
            com.google.android.gms.common.internal.ClientSettings clientSettings, Object options,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The options must be a ClientOptions or null; any other type makes this cast throw
        // ClassCastException.
        ClientOptions clientOptions = (ClientOptions) options;
        return new com.google.android.gms.signin.internal.SignInClientImpl(context, looper, true, clientSettings,
                com.google.android.gms.signin.internal.SignInClientImpl.createBundleFromClientSettings(clientSettings), callbacks, connectionFailedListener);
    }
}
