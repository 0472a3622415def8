/*
 * Play services API client that receives a sign-in response and a ready signal.
 */
package app.core;

import com.google.android.gms.common.api.Api;

public interface SignInCallbacks extends Api.Client {
    void onSignInResponse(com.google.android.gms.signin.internal.zak response);

    void onReady();
}
