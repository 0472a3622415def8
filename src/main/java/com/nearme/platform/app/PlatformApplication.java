/*
 * Base application core for the platform: it exposes the activity stack kept by BaseAppCore,
 * counts live activities, receives content-provider start-up callbacks and resolves service
 * components. Component lookup asks the PlatformService host first and falls back to
 * ComponentManager. Subclasses must supply build-config access and the self-upgrade check.
 */
package com.nearme.platform.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.nearme.ComponentHost;
import com.nearme.ComponentManager;
import com.nearme.IComponent;
import com.nearme.common.util.AppContextHolder;
import com.nearme.module.app.BaseAppCore;
import com.nearme.platform.PlatformService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class PlatformApplication extends BaseAppCore {

    public PlatformApplication(Application app, int appType, boolean debug, long beforeBoot, long afterBoot, Intent intent) {
        super(app, appType, debug, beforeBoot, afterBoot, intent);
    }

    public final ArrayList<WeakReference<Activity>> getActivityStackList() {
        return activities;
    }
    
    /**
     * Counts activities still reachable and prunes dead or null entries in the same pass, so the
     * shared list shrinks as a side effect; e.g. three refs with one cleared gives 2 and leaves
     * two entries. Removal goes through the iterator, which the loop needs to avoid a
     * ConcurrentModificationException.
     */
    public int getActivityCounts(){
    	 int count=0;
			Iterator<WeakReference<Activity>> iterator=activities.iterator();
    	  while (iterator.hasNext()) {
				WeakReference<Activity> activityRef=iterator.next();
				if(activityRef!=null&& activityRef.get()!=null){
					count++;
				}else{
					iterator.remove();
				}
			}
    	return count;
    }
    
    /**
     * manifest配置的provider由平台构建初始化时调用
     * @param clz
     */
    public void onContentProviderCreate(Class clz) {
    }

    /**
     * @param name 组件名
     * @return IComponent
     */
    @Override
    public IComponent getServiceComponent(String name) {
        // A component found in the PlatformService host wins; ComponentManager is consulted only
        // when the host returns null.
        IComponent c = ((ComponentHost) PlatformService.getInstance(AppContextHolder.getAppContext())).getServiceComponent(name);
        if(c == null) {
            return ComponentManager.getInstance(AppContextHolder.getAppContext()).getServiceComponent(name);
        }
        return c;
    }

    public abstract BuildConfigReader getBuildConfig();

    public abstract void checkUpgradeSelf(int action, UpgradeInfo2 regardInfo);
}
