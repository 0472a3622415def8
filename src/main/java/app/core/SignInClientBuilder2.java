package app.core;

import android.content.Context;
import android.os.Looper;

final class SignInClientBuilder2 extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f a(Context context, Looper looper,
            com.google.android.gms.common.internal.e settings, Object obj,
            com.google.android.gms.common.api.d.a_2 callbacks,
            com.google.android.gms.common.api.d.b failedListener) {
        // Throws ClassCastException if the options object is not SignInApiOptions.
        SignInApiOptions options = (SignInApiOptions) obj;
        int i = com.google.android.gms.signin.internal.a_2.G;
        throw null;
    }
}
