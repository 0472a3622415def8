/*
 * Builds the application core on the self-cure base: it tracks activities and app visibility and
 * hands out shared service components. In the main process it swaps the framework's activity
 * instrumentation for ActivityInstrumentation, whose lifecycle calls drive addActivity,
 * dispatchActivityStartedInner, dispatchActivityStoppedInner and onActivityDestory. A
 * visible-activity count turns those calls into foreground and background events for registered
 * callbacks, and it skips the stop and start pair of a configuration change. Service getters
 * resolve components by string key from the component manager bound to the wrapped Application.
 */
package com.nearme.module.app;

import app.core.GameActivityCallbacks;
import app.core.LazyFragment;
import app.core.PlayerControl;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.nearme.ComponentHost;
import com.nearme.ComponentManager;
import com.nearme.ICoka;
import com.nearme.cache.ICacheManager;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.DeviceUtil;
import com.nearme.event.IEventBus;
import com.nearme.imageloader.ImageLoader;
import com.nearme.log.ILogService;
import com.nearme.module.ui.activity.BaseActivity;
import com.nearme.network.INetRequestEngine;
import com.nearme.scheduler.ISchedulers;
import com.nearme.selfcure.loader.app.CureApplicationLike;
import com.nearme.sp.ISharedPreference;
import com.nearme.sp.SharedPreferenceManager;
import com.nearme.transaction.ITransactionManager;
import com.nearme.widget.util.IScreenAdapter;
import com.nearme.widget.util.ScreenAdapterUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseAppCore extends CureApplicationLike implements ServiceProvider, ComponentHost, BrandFlavor, IScreenAdapter {
    /**
     * The wrapped Application, used for service lookups, as the callback argument and for
     * startService delegation.
     */
    private Application mAppLication;
    /**
     * Set by a stop during a configuration change and consumed by the next start, so a recreated
     * activity does not flip the foreground state.
     */
    private boolean mIgnoreActivityVisibleCountChange = false;
    public final String PREF_LST_START_TIME = "pref_lst_start_time";
    /**
     * Thirty minutes in milliseconds (1,800,000); a gap longer than this since the last recorded
     * start counts as a new start.
     */
    public final long HALF_HOUR_TIME = 30 * 60 * 1000;
    /**
     * Number of started but not yet stopped activities; a move to or from zero marks foreground or
     * background.
     */
    private int mActivityVisibleCount = 0;
    /**
     * True until the first activity creation after process start or after exitApp, and it forces a
     * new start.
     */
    public boolean mIsFirstIn = true;
    /**
     * Cached last start time in milliseconds; zero means it has not yet been read from
     * preferences.
     */
    public long mLstStartTime = 0;
    protected ArrayList<ActivityResumeCallback> mActivityResumeStatusCallbacks = new ArrayList();
    /**
     * Weak references let destroyed activities be collected while exitApp can still reach the live
     * ones.
     */
    protected ArrayList<WeakReference<Activity>> activities = new ArrayList();
    /**
     * Guarded by its own monitor for register, unregister and snapshot.
     */
    private ArrayList<ApplicationLifecycleCallback> mApplicationCallbacks = new ArrayList();

    /**
     * Called on every activity start, after the visible count has been updated.
     */
    public interface ActivityResumeCallback {
        void onActivityStarted(Activity activity);
    }

    protected abstract void onActivityCreate(Activity activity);

    protected abstract void onActivityDestory(Activity activity);

    protected abstract void onNewStart(Activity activity);

    public BaseAppCore(Application app, int cureFlags, boolean cureLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent intent) {
        super(app, cureFlags, cureLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, intent);
        // Density is set on the application before the context holder is initialised with this
        // core.
        ScreenAdapterUtil.setCustomDensity(app);
        this.mAppLication = app;
        AppContextHolder.init(this);
    }

    @Override
    public boolean isNeedAdaptScreen() {
        return true;
    }

    /**
     * Called from the instrumentation's create hook. It records the activity, lets the subclass
     * react, then checks for a new start, so onActivityCreate runs before onNewStart for the same
     * activity.
     */
    public void addActivity(Activity activity) {
        this.activities.add(new WeakReference(activity));
        onActivityCreate(activity);
        detectNewStart(activity);
    }

    public void dispatchActivityStartedInner(Activity activity) {
        // The ignore flag left by a configuration-change stop is passed in and then cleared, so
        // only the first start after that stop is exempt. Example: count 1; the rotating activity
        // stops, giving count 0 and no background event; the recreated activity starts, giving
        // count 1 and no foreground event; then the flag resets.
        updateActivityVisibleCount(true, this.mIgnoreActivityVisibleCountChange);
        this.mIgnoreActivityVisibleCountChange = false;
        if (this.mActivityResumeStatusCallbacks != null) {
            Iterator it = this.mActivityResumeStatusCallbacks.iterator();
            while (it.hasNext()) {
                ((ActivityResumeCallback) it.next()).onActivityStarted(activity);
            }
        }
    }

    public void dispatchActivityStoppedInner(Activity activity) {
        // getChangingConfigurations is nonzero when the activity is stopping because it will be
        // recreated for a configuration change.
        this.mIgnoreActivityVisibleCountChange = isActivityConfigChanging(activity);
        updateActivityVisibleCount(false, this.mIgnoreActivityVisibleCountChange);
    }

    /**
     * Copies the list under the lock, so callbacks run without holding it and may register or
     * unregister during dispatch; returns null when none are registered.
     */
    private Object[] collectApplicationCallbacks() {
        Object[] array;
        synchronized (this.mApplicationCallbacks) {
            array = this.mApplicationCallbacks.size() > 0 ? this.mApplicationCallbacks.toArray() : null;
        }
        return array;
    }

    private void dispatchApplicationEnterForeground() {
        // The global foreground flag is updated before callbacks run, so they observe the new
        // state.
        AppContextHolder.setAppForeground(true);

        Object[] collectApplicationCallbacks = collectApplicationCallbacks();
        if (collectApplicationCallbacks != null && collectApplicationCallbacks.length != 0) {
            for (int i = 0; i < collectApplicationCallbacks.length; i++) {
                ((ApplicationLifecycleCallback) collectApplicationCallbacks[i]).onEnterForeground(this.mAppLication);
            }
        }
    }

    private void dispatchApplicationEnterBackground() {
        // The foreground flag is cleared before any background callback runs.
        AppContextHolder.setAppForeground(false);

        Object[] collectApplicationCallbacks = collectApplicationCallbacks();
        if (collectApplicationCallbacks != null && collectApplicationCallbacks.length != 0) {
            for (int i = 0; i < collectApplicationCallbacks.length; i++) {
                ((ApplicationLifecycleCallback) collectApplicationCallbacks[i]).onEnterBackground(this.mAppLication);
            }
        }
    }

    /**
     * started is true for a start and false for a stop. A start taking the count
     * from 0 to 1 raises foreground unless ignored. A stop taking the count to 0 raises
     * background unless ignored. The count changes even when no event fires.
     */
    private void updateActivityVisibleCount(boolean started, boolean ignore) {
        int i;
        if (started) {
            i = this.mActivityVisibleCount;
            this.mActivityVisibleCount = i + 1;
            if (i == 0 && !ignore) {
                dispatchApplicationEnterForeground();
                return;
            }
            return;
        }
        // A stop decrements the count even when ignored; reaching zero with ignore false means no
        // activity is visible any more.
        i = this.mActivityVisibleCount - 1;
        this.mActivityVisibleCount = i;
        if (i == 0 && !ignore) {
            dispatchApplicationEnterBackground();
        }
    }

    private boolean isActivityConfigChanging(Activity activity) {
        return activity.getChangingConfigurations() != 0;
    }

    public abstract Activity getActivitysTop();

    /**
     * Treats the creation as a new start when it is the first since launch or exit, or when more
     * than HALF_HOUR_TIME has passed. Example: last start 1,000,000 and now 2,900,000 give a gap
     * of 1,900,000, which is above 1,800,000. The time is stored only when a new start fires.
     */
    private void detectNewStart(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // When mIsFirstIn is true, short-circuiting means the stored time is not read at all.
        if (this.mIsFirstIn || currentTimeMillis - getLstStartTime() > this.HALF_HOUR_TIME) {
            this.mIsFirstIn = false;
            onNewStart(activity);
            updateLstStartTime(currentTimeMillis);
        }
    }

    protected long getLstStartTime() {
        SharedPreferences sharedPref = getSharedPreferences("com.nearme.gamecenter", Context.MODE_PRIVATE);
        // With no stored value the current time is used, so the gap starts near zero.
        if (0 == this.mLstStartTime) {
            this.mLstStartTime = sharedPref.getLong("pref_lst_start_time", System.currentTimeMillis());
        }
        return this.mLstStartTime;
    }

    private void updateLstStartTime(long startTime) {
        this.mLstStartTime = startTime;
        // Written asynchronously with apply; the field is already updated, so later reads in this
        // process do not depend on the write finishing.
        SharedPreferences.Editor edit = getSharedPreferences("com.nearme.gamecenter", Context.MODE_PRIVATE).edit();
        edit.putLong("pref_lst_start_time", startTime);
        edit.apply();
    }

    /**
     * Resets mIsFirstIn so the next activity creation counts as a new start, finishes every
     * activity still referenced, then notifies the context holder.
     */
    public void exitApp() {
        this.mIsFirstIn = true;
        for (int i = 0; i < this.activities.size(); i++) {
            Activity activity = (Activity) ((WeakReference) this.activities.get(i)).get();
            if (activity != null) {
                activity.finish();
            }
        }

        AppContextHolder.onAppExit();
    }

    /**
     * Exceptions from hooking are printed and swallowed; the framework instrumentation then stays
     * in place and none of the ActivityInstrumentation hooks run.
     */
    protected void onMainProcessCreate() {
        try {
            initInstrumentInterception();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the current ActivityThread through reflection and overwrites its private
     * mInstrumentation field. Subclasses may wrap or replace the ActivityInstrumentation through
     * getInstrumentIntercept, and a null return keeps the unwrapped one.
     */
    private void initInstrumentInterception() throws Exception {
        Class cls = Class.forName("android.app.ActivityThread");
        Object invoke = cls.getDeclaredMethod("currentActivityThread", new Class[0]).invoke(null, new Object[0]);
        Field declaredField = invoke.getClass().getDeclaredField("mInstrumentation");
        declaredField.setAccessible(true);
        Instrumentation activityInstrumentation = new ActivityInstrumentation(this);
        Instrumentation instrumentIntercept = getInstrumentIntercept(activityInstrumentation);
        if (instrumentIntercept != null) {
            activityInstrumentation = instrumentIntercept;
        }
        declaredField.set(invoke, activityInstrumentation);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Failures in looking up or releasing the cache are printed instead of thrown, so the
        // low-memory callback itself completes.
        try {
            getCacheService().tryRelease();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The hook is installed only when the current process name equals the package name,
            // that is, in the main process; other processes skip it.
            if (AppContextHolder.getAppContext().getApplicationInfo().packageName.equals(
                    AppContextHolder.getCurrentProcessName(this.mAppLication))) {
                onMainProcessCreate();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public ComponentName startService(Intent intent) {
        // Delegates to the wrapped Application when one is set; otherwise the inherited
        // implementation is used.
        if (this.mAppLication != null) {
            return this.mAppLication.startService(intent);
        }
        return super.startService(intent);
    }

    /**
     * Extension point for subclasses; the default returns the given instrumentation unchanged.
     */
    protected Instrumentation getInstrumentIntercept(Instrumentation instrumentation) {
        return instrumentation;
    }

    /**
     * Callbacks added here are called on every activity start.
     */
    public void registerActivityCallbacks(ActivityResumeCallback activityResumeCallback) {
        synchronized (this.mActivityResumeStatusCallbacks) {
            this.mActivityResumeStatusCallbacks.add(activityResumeCallback);
        }
    }

    @Override
    public void registerApplicationCallbacks(ApplicationLifecycleCallback applicationLifecycleCallback) {
        synchronized (this.mApplicationCallbacks) {
            this.mApplicationCallbacks.add(applicationLifecycleCallback);
        }
    }

    @Override
    public void unregisterApplicationCallbacks(ApplicationLifecycleCallback applicationLifecycleCallback) {
        synchronized (this.mApplicationCallbacks) {
            this.mApplicationCallbacks.remove(applicationLifecycleCallback);
        }
    }

    @Override
    public BrandFlavor getFlavor() {
        return this;
    }

    @Override
    public boolean isBrandP() {
        return DeviceUtil.isBrandP();
    }

    @Override
    public boolean isBrandR() {
        return DeviceUtil.isBrandR();
    }

    /**
     * Returns the component manager for the wrapped Application; every service getter below goes
     * through it.
     */
    public ICoka getCokaService() {
        return ComponentManager.getInstance(this.mAppLication);
    }

    @Override
    public ICacheManager getCacheService() {
        // Looks the component up by key and casts it; a component registered under that key with
        // another type raises ClassCastException.
        return (ICacheManager) getCokaService().getServiceComponent("cache");
    }

    @Override
    public IEventBus getEventMangerService() {
        return (IEventBus) getCokaService().getServiceComponent("event");
    }

    @Override
    public ILogService getLogService() {
        return (ILogService) getCokaService().getServiceComponent("log");
    }

    @Override
    public ITransactionManager getTransactionManager() {
        return (ITransactionManager) getCokaService().getServiceComponent("transaction");
    }

    @Override
    public ISchedulers getScheduler() {
        return (ISchedulers) getCokaService().getServiceComponent("scheduler");
    }

    @Override
    public INetRequestEngine getNetRequestEngine() {
        return (INetRequestEngine) getCokaService().getServiceComponent("netengine");
    }

    @Override
    public ImageLoader getImageLoadService() {
        return (ImageLoader) getCokaService().getServiceComponent("imageloader");
    }

    public ISharedPreference getSharedPreference() {
        return (ISharedPreference) getCokaService().getServiceComponent("sharepref");
    }

    @Override
    public SharedPreferences getSharedPreferences(String sfName, int i) {
        SharedPreferences sharedPreferences = super.getSharedPreferences(sfName, i);
        return ((SharedPreferenceManager) ComponentManager.getInstance(AppContextHolder.getAppContext())
                .getServiceComponent("sharepref")).getSharedPreference(sfName, sharedPreferences);
    }

    public abstract GameActivityCallbacks createActivityUIControl(BaseActivity baseActivity);

    public abstract PlayerControl createFragmentUIControl(LazyFragment lazyFragment);
}
