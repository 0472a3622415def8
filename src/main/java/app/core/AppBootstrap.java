/*
 * Application class whose construction runs SystemInit.init() right after the base application's
 * own constructor.
 */
package app.core;

import com.nearme.module.app.BaseApplication;

public class AppBootstrap extends BaseApplication {

    public AppBootstrap() {
        super();
        SystemInit.init();
    }
}
