package app.core;

import android.content.Context;

/**
 * The platform token of the signed-in user for requests sent from a game process; null when
 * nobody is signed in.
 */
public class TokenHelper {

    public static String getToken(Context context) {
        return PlatformAccountManager.getPlatformTokenOrNull();
    }
}
