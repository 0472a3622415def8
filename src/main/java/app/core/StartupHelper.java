package app.core;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * SDK start-up: the drawee views of the toolbar, express and quit dialogs need Fresco, which the
 * game process may not have initialised yet.
 */
public class StartupHelper {

    public static void init(Context context) {
        if (context != null && !Fresco.hasBeenInitialized()) {
            Fresco.initialize(context.getApplicationContext());
        }
    }
}
