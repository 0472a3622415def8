/*
 * Base for navigators: startPage starts the intent from the given context and does nothing if
 * either argument is null.
 */
package com.nearme.play.app;

import android.content.Context;
import android.content.Intent;

public abstract class BasePageLauncher implements Navigator {
    protected void startPage(Context context, Intent intent) {
        if (context != null && intent != null) {
            context.startActivity(intent);
        }
    }
}
