package app.core;

import android.content.Context;

import com.nearme.IComponent;

/**
 * The platform component registered as "config": the configuration service.
 */
public class ConfigComponent implements IComponent, IConfigService {
    @Override
    public void destroy() {
    }

    @Override
    public String getComponentName() {
        return "config";
    }

    @Override
    public void initial(Context context) {
    }
}
