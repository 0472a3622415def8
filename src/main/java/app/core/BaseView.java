package app.core;

import android.content.Context;

/**
 * Base of the app's business services: each is registered in a BaseBusinessFactory and
 * initialised once at start with the application context.
 */
public interface BaseView extends BusinessComponent {
    void init(Context context);
}
