/*
 * Answers FlagProvider from app state: isVisible returns the app delegate's isBackground value,
 * and isEnabled returns GameStarter.isSinglePlayer().
 */
package app.core;

import com.nearme.play.app.App;

public class AppCapabilities implements FlagProvider {
    @Override
    public Boolean isVisible() {
        return App.getApp().getAppDelegate().isBackground();
    }

    @Override
    public Boolean isEnabled() {
        return GameStarter.isSinglePlayer();
    }
}
