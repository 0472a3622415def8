package com.nearme.platform.app;

import android.content.ContentProvider;
import android.content.Context;

import com.nearme.common.util.AppContextHolder;

/**
 * 各个模块可新增各自的子类。声明在模块的AndroidManifest中
 */
public abstract class PlatformContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return initPlatform();
    }

    /**
     * Returns false, and so does onCreate, when the app context is not a PlatformApplication. The
     * callback receives the concrete subclass of this provider.
     */
    protected final boolean initPlatform() {
        final Context c = AppContextHolder.getAppContext();
        if(c instanceof PlatformApplication) {
            ((PlatformApplication) c).onContentProviderCreate(getClass());
            return true;
        }
        return false;
    }
}
