/*
 * Pairs each of four key classes with an implementation class through the AspectFactory base's
 * registerFactory. All pairs are set in the constructor, so the table is complete once the binder
 * exists.
 */
package com.heytap.quickgame.app;

import app.core.ActionDispatcher;
import app.core.AspectFactory;
import app.core.LaunchCallback;
import app.core.OverseaLoginListener;
import app.core.LoginFlow;

import com.nearme.play.common.util.TableInfoConverter;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.module.others.privacy.PrivacyListenerRegistry;

public class OverseaComponentBinder extends AspectFactory {

    public OverseaComponentBinder() {
        registerFactory(PrivacyDialogFragment.class, LoginFlow.class);
        registerFactory(PrivacyListenerRegistry.class, OverseaLoginListener.class);
        registerFactory(LaunchCallback.class, ActionDispatcher.class);
        registerFactory(TableInfoConverter.class, com.heytap.quickgame.common.util.TableInfoConverter.class);
    }
}
