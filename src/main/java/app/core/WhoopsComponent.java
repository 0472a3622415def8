package app.core;

import android.content.Context;

import com.nearme.IComponent;

/**
 * The platform component registered as "whoops": the exception catcher.
 */
public class WhoopsComponent implements IComponent, WhoopsManager {
    @Override
    public void destroy() {
    }

    @Override
    public String getComponentName() {
        return "whoops";
    }

    @Override
    public void initial(Context context) {
    }
}
