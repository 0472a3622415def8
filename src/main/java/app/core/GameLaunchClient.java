package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.xgame.dispatch.DispatchUtil;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.cache.CacheManager;
import com.nearme.instant.distribution.PackageUpdateInfo;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.GameBattleActivity;
import com.nearme.instant.quickgame.LandscapeGameActivity;
import com.nearme.instant.quickgame.LandscapeGameBattleActivity;
import com.nearme.instant.quickgame.distribution.DistributionManager;
import com.nearme.instant.quickgame.distribution.GameDistributor;
import com.nearme.instant.quickgame.distribution.PreviewInfo;
import com.nearme.play.instant.sdk.module.json.JsonInstantGame;
import com.nearme.play.log.QGLog;

import java.util.UUID;

import org.brivirel.runtime.ProviderManager;

public class GameLaunchClient extends BaseGameClient {
    /**
     * Last accepted launch time per package name, read and written only by the repeat guard in
     * launch.
     */
    private LruMap<String, Long> lastLaunchTimes = new LruMap<>(8);
    private LruMap<String, String> mPkgNameToUrl = new LruMap<>(4);
    private String defaultText = "";
    /**
     * null, "portrait" or "landscape"; parseQuery sets it from _ORNT_, and launch sets it to
     * "landscape" when the game's info asks for landscape.
     */
    private String orientation = null;
    /**
     * Either "1" or null; launch passes it to the game as the no_qg_dlg extra.
     */
    private String noQgDialog;
    private String geoParams;

    /**
     * finished is true only when the launching context is a HapDispatcherActivity, so the Activity
     * cast is reached only for that case.
     */
    private void finishIfNeeded(Context context, boolean finished) {
        if (finished) {
            Activity activity = (Activity) context;
            activity.finish();
        }
    }

    private boolean checkInstallable(GameDistributor distributor, PackageUpdateInfo packageInfo) {
        return DistributionManager.getInstance().isAvailable(packageInfo);
    }

    /**
     * Rewrites the target of a one-task launch. Battle games go straight to the battle activity
     * for the chosen orientation. For other games, each of the four launcher classes is swapped
     * for its one-task counterpart, and any other component is left unchanged.
     */
    private void applyOneTaskActivity(Context context, Intent intent, boolean battleGame, boolean landscapeMode) {
        if (battleGame) {
            if (landscapeMode) {
                intent.setComponent(new ComponentName(context, LandscapeGameBattleActivity.class));
            } else {
                intent.setComponent(new ComponentName(context, GameBattleActivity.class));
            }
            return;
        }

        // A missing component leaves nothing to map, so the intent keeps its original target.
        ComponentName originalComponent = intent.getComponent();
        if (originalComponent == null) {
            return;
        }

        QGLog.debug("HapGameClient", "setOneTaskGameActivity; one task pre activity " + originalComponent.getClassName());

        if (GameActivity.GameLauncher0.class.getName().equals(originalComponent.getClassName())) {
            intent.setComponent(new ComponentName(context, GameActivity.GameOneTaskLauncher0.class));
        } else if (GameActivity.GameLauncher1.class.getName().equals(originalComponent.getClassName())) {
            intent.setComponent(new ComponentName(context, GameActivity.GameOneTaskLauncher1.class));
        } else if (LandscapeGameActivity.LandscapeGameLauncher0.class.getName().equals(originalComponent.getClassName())) {
            intent.setComponent(new ComponentName(context, LandscapeGameActivity.LandscapeGameOneTaskLauncher0.class));
        } else if (LandscapeGameActivity.LandscapeGameLauncher1.class.getName().equals(originalComponent.getClassName())) {
            intent.setComponent(new ComponentName(context, LandscapeGameActivity.LandscapeGameOneTaskLauncher1.class));
        }

        ComponentName changedComponent = intent.getComponent();
        if (changedComponent != null) {
            QGLog.debug("HapGameClient", "setGameActivity; one task after activity " + changedComponent.getClassName());
        }
    }

    @Override
    public String getActivityClassName(int processKey) {
        // processKey comes from ProcessSelector; only slots 0 and 1 have launcher classes, and any
        // other key gives null.
        switch (processKey) {
            case 0:
                return GameActivity.GameLauncher0.class.getName();
            case 1:
                return GameActivity.GameLauncher1.class.getName();
            default:
                return null;
        }
    }

    @Override
    public void launch(final Context context, final Intent intent) {
        QGLog.debug("HapGameClient", "launch; start");
        if (intent == null) {
            QGLog.error("HapGameClient", "launch; intent is null , this is impossible");
            return;
        }
        // Example: launches of one package at t and t+800 ms drop the second, since the gap is at
        // most 1000; a launch at t+1001 goes through. Math.abs makes a clock set back by under a
        // second count as a repeat as well.
        final long launchTime = System.currentTimeMillis();
        Long lastLaunchTime = lastLaunchTimes.get(packageName);
        if (lastLaunchTime != null && Math.abs(launchTime - lastLaunchTime.longValue()) <= 1000) {
            QGLog.error("HapGameClient", "launch; start game too frequently, return!!!  pkg=" + packageName);
            return;
        }
        // Only accepted launches are recorded, and the time is stored before the background work
        // starts, so a second tap during a slow launch is still caught.
        lastLaunchTimes.put(packageName, launchTime);
        // A dispatcher activity is told not to finish on its own; finishIfNeeded finishes it at
        // the end of the task or when no process slot is found.
        final boolean fromHapDispatcher = context instanceof HapDispatcherActivity;
        if (fromHapDispatcher) {
            intent.putExtra("key_not_auto_finished", true);
            QGLog.debug("HapGameClient", "launch; from hapDispatcherActivity , finished by hand");
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                String from = intent.getStringExtra("EXTRA_FROM");
                from = resolveFrom(from, intent);
                String callingPkg = intent.getStringExtra("EXTRA_CALLING_PKG");
                String origin = intent.getStringExtra("EXTRA_ORIGIN");
                String sourceType = intent.getStringExtra("EXTRA_SOURCE_TYPE");
                boolean battleGame = false;
                Bundle extras = null;
                // battle_info inside extend_params marks a battle game only if it parses as
                // JsonInstantGameInformation. The assignment leaves extras holding extend_params,
                // which is read again later for game_vid.
                if (!(intent.getExtras() == null || (extras = intent.getExtras().getBundle("extend_params")) == null)) {
                    String battleInfoString = extras.getString("battle_info", "");
                    if (!TextUtils.isEmpty(battleInfoString) && BattleJsonUtils.fromJson(battleInfoString, JsonInstantGame.JsonInstantGameInformation.class) != null) {
                        battleGame = true;
                    }
                }
                if (battleGame) {
                    QGLog.debug("HapGameClient", "launch; this game has battle info ,will be seem battle game");
                }
                // Builds a fresh intent with the caller's data, flags, extras and component, so
                // the incoming intent is not changed by the steps below.
                Intent intentFromBuild = new Intent();
                intentFromBuild.setData(intent.getData());
                intentFromBuild.setFlags(intent.getFlags());
                if (intent.getExtras() != null) {
                    intentFromBuild.putExtras(intent.getExtras());
                }
                ComponentName componentName = intent.getComponent();
                intentFromBuild.setComponent(componentName);
                String oldSessionId = intentFromBuild.getStringExtra("session_id");
                QGLog.debug("HapGameClient", "launch; has session id = " + oldSessionId);
                // A caller-supplied session id is kept. A missing or empty one is replaced by a
                // new random UUID, which is also handed to the SessionProvider when one is
                // registered.
                if (TextUtils.isEmpty(oldSessionId)) {
                    String newSessionId = UUID.randomUUID().toString();
                    QGLog.debug("HapGameClient", "launch; create new session id = " + newSessionId);
                    intentFromBuild.putExtra("session_id", newSessionId);
                    ValueAccessor valueAccessor = (ValueAccessor) ProviderManager.getDefault().getProvider("SessionProvider");
                    if (valueAccessor != null) {
                        valueAccessor.setValue(newSessionId);
                    }
                }
                boolean isPreview = intentFromBuild.getBooleanExtra(ToolkitPrefs.keyValue, false);
                // The XOR is true when the value returned by readAndSaveBoolean differs from this
                // launch's preview flag, and that forces an update.
                if (ToolkitPrefs.readAndSaveBoolean(packageName, isPreview) ^ isPreview) {
                    forceUpdate = true;
                }

                // Only a component whose class loads and extends GameActivity is kept. A null
                // component, an unknown class (ClassNotFoundException) or any other class leads to
                // process selection and a fresh launcher class.
                boolean needReset = true;
                if (componentName == null) {
                    QGLog.debug("HapGameClient", "launch; intent component is null,need reset");
                } else {
                    String className = componentName.getClassName();
                    try {
                        Class<?> cls = Class.forName(className);
                        if (GameActivity.class.isAssignableFrom(cls)) {
                            needReset = false;
                        } else {
                            QGLog.debug("HapGameClient", "launch; intent component is not child of game activity,need reset");
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                if (needReset) {
                    // The 2 is passed to ProcessSelector as given. A new slot starts the game in a
                    // new, cleared task, while a reused slot keeps its task. With no slot, the
                    // launch stops here and the dispatcher is finished.
                    ProcessSelector.Selection selection = ProcessSelector.select(context, packageName, 2);
                    if (selection == null) {
                        QGLog.debug("HapGameClient", "launch; select process id fail");
                        finishIfNeeded(context, fromHapDispatcher);
                        return;
                    }
                    if (!selection.reused) {
                        intentFromBuild.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentFromBuild.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    QGLog.debug("HapGameClient", "launch; select process id is " + selection.processId);
                    intentFromBuild.setClassName(context, getActivityClassName(selection.processId));
                }
                QGLog.debug("HapGameClient", "launch; component = " + intentFromBuild.getComponent().getShortClassName());
                // Game parameters are added after the target is fixed; rawHapUri stays empty when
                // the intent carries no data URI.
                intentFromBuild.putExtra(ToolkitPrefs.keyValue, isPreview);
                intentFromBuild.putExtra("EXTRA_APP", packageName);
                intentFromBuild.putExtra("game_extra_options", geoParams);
                String rawHapUri = "";
                if (intentFromBuild.getData() != null) {
                    rawHapUri = intentFromBuild.getData().toString();
                }
                intentFromBuild.putExtra("raw_hap_uri", rawHapUri);
                intentFromBuild.putExtra("no_qg_dlg", noQgDialog);
                intentFromBuild.putExtra("hap_launch_time", launchTime);
                intentFromBuild.putExtra("ftc", ftc);
                intentFromBuild.putExtra("is_battle_game", battleGame);
                LaunchFromProvider launchFromProvider = (LaunchFromProvider) ProviderManager.getDefault().getProvider("LaunchFromProvider");
                Intent intentFinal = intentFromBuild;
                // The provider result is used directly, so a LaunchFromProvider must be registered
                // under that name for launch to proceed.
                intentFinal.putExtra("EXTRA_LAUNCH_FROM", launchFromProvider.getLaunchFrom(packageName, intentFinal, from, launchFromParam, callingPkg, origin));

                // An EXTRA_SOURCE from the caller wins; otherwise the new Identifier's source is
                // used. The Identifier is stored per package in TokenStore either way.
                Identifier result = createIdentifier(intentFinal, callingPkg, sourceType);
                if (TextUtils.isEmpty(intentFinal.getStringExtra("EXTRA_SOURCE"))) {
                    intentFinal.putExtra("EXTRA_SOURCE", result.getSource().toString());
                }
                TokenStore.putResult(packageName, result);

                // Games on the config control list are still launched, but the activity receives
                // APP_AVAILABLE false.
                if (ConfigManager.getInstance().isInList(AppContextHolder.getAppContext(), packageName)) {
                    QGLog.debug("HapGameClient", "launch; this game is unavailable in config control");
                    intentFinal.putExtra("APP_AVAILABLE", false);
                }

                if (disableShortcut) {
                    QGLog.debug("HapGameClient", "launch; start game disable shortcut");
                    intentFinal.putExtra("shortcut", false);
                }

                // Showing over the lock screen also turns shortcut creation off, the same as
                // disableShortcut.
                if (showWhenLocked) {
                    QGLog.debug("HapGameClient", "launch; this game could start when screen locked");
                    intentFinal.putExtra("show_when_locked", true);
                    QGLog.debug("HapGameClient", "launch; this game need not create short curt");
                    intentFinal.putExtra("shortcut", false);
                }

                Bundle bundle = null;
                // Enter and exit animations of 0 are used for lock-screen launches or when
                // WITHOUT_ANIM is set; otherwise bundle stays null and the default transition
                // applies.
                if (showWhenLocked || intentFinal.getBooleanExtra("WITHOUT_ANIM", false)) {
                    bundle = androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(context, 0, 0).toBundle();
                }

                // The stored block for this package; its validity and the cache state decide
                // between the ready path and the fetch path below.
                RemoteAppInfo info = UpdateManager.getInstance().getBlock(packageName);
                GameDistributor distributor = (GameDistributor) ProviderManager.getDefault().getProvider("game_package");

                PackageUpdateInfo packageUpdateInfo = new PackageUpdateInfo(2, packageName);
                // Cached info triggers a forced update in two cases: its orientation is neither
                // portrait nor landscape, or a nonzero game_vid differs from the local version id.
                // For example, 12 against 11 forces one. An absent vid reads as 0 and never forces
                // an update.
                if (info.isValid()) {
                    String localOrientation = info.getAppOrientation();
                    if (!"portrait".equalsIgnoreCase(localOrientation) && !"landscape".equalsIgnoreCase(localOrientation)) {
                        forceUpdate = true;
                        QGLog.debug("HapGameClient", "local orientation is illegal ,so force update");
                    }
                    long localLocalVid = info.getVId();
                    int vid;
                    if (extras != null && (vid = extras.getInt("game_vid")) != 0 && vid != localLocalVid) {
                        forceUpdate = true;
                        QGLog.debug("HapGameClient", "receive vid not equal local,so force update");
                    }
                }
                // forceUpdate can come from the preview toggle or the two checks above; once true,
                // it reaches both the update request and the FORCE_UPDATE extra.
                packageUpdateInfo.setForceUpdate(forceUpdate);
                intentFinal.putExtra("FORCE_UPDATE", forceUpdate);

                // A game counts as ready only if its stored info is valid, its package is cached,
                // distribution reports it available and no update is forced. Otherwise info is
                // refreshed and a download may start.
                if (info.isValid() && CacheManager.getInstance(context).isCached(packageName) && checkInstallable(distributor, packageUpdateInfo) && !forceUpdate) {
                    QGLog.debug("HapGameClient", "launch; pkg " + packageName + " has installed and available");
                    intentFinal.putExtra("APP_READY", true);
                    intentFinal.putExtra("game_icon", info.getIconUrl());
                    intentFinal.putExtra("game_name", info.getName());
                } else {
                    // Preview launches copy name, icon, id and orientation from the distributor's
                    // preview info and set both version fields to 1. Orientation 0 maps to
                    // portrait and any other value to landscape. Non-preview launches replace info
                    // with a new AppInfoTransaction's result.
                    if (isPreview) {
                        PreviewInfo previewInfo = distributor.getPreviewInfo(packageUpdateInfo);
                        if (previewInfo != null) {
                            info.setName(previewInfo.getName());
                            info.setIconUrl(previewInfo.getIconUrl());
                            info.setPkgName(previewInfo.getId());
                            info.setAppOrientation(previewInfo.getOrientation() == 0 ? "portrait" : "landscape");
                            info.setVId(1L);
                            info.setVersionCode(1L);
                            QGLog.debug("AppInfoTransaction", "fake result " + info.toString());
                        }
                    } else {
                        info = new AppInfoTransaction(packageName, 0L).onTask();
                    }
                    if (info.isValid()) {
                        // Game type 2 marks battle games and 1 all others; it is saved with the
                        // block before the download starts.
                        if (battleGame) {
                            info.setAppGameType(2);
                        } else {
                            info.setAppGameType(1);
                        }
                        UpdateManager.getInstance().saveBlock(info);
                        intentFinal.putExtra("fetch_pkg_info", true);
                        intentFinal.putExtra("game_icon", info.getIconUrl());
                        intentFinal.putExtra("game_name", info.getName());
                        DistributionManager.getInstance().startDownload(packageUpdateInfo, result, intentFinal.getBundleExtra("EXTRA_APP_EXTRA"));
                        QGLog.debug("HapGameClient", "launch; pkg " + packageName + " has not install ,start download");
                    } else {
                        // A failed lookup still starts the activity, with fetch_pkg_info false;
                        // error code 106 is added only when the info records a fetch error.
                        intentFinal.putExtra("fetch_pkg_info", false);
                        if (info.hasFetchError()) {
                            intentFinal.putExtra("fetch_pkg_info_error_code", 106);
                        }
                        QGLog.debug("HapGameClient", "launch; pkg " + packageName + " get pkg info fail,will show the fail activity");
                    }
                }

                boolean landscapeMode = false;
                // Landscape applies if either the game info or the _ORNT_ query says so. The
                // orientation field then keeps "landscape" until parseQuery or resetState changes
                // it.
                if ("landscape".equalsIgnoreCase(info.getAppOrientation()) || "landscape".equalsIgnoreCase(orientation)) {
                    QGLog.debug("HapGameClient", "launch; game need change orientation to landscape");
                    orientation = "landscape";
                    landscapeMode = true;
                }

                if (landscapeMode) {
                    // Only the two portrait launcher classes can be swapped. Any other component,
                    // for example a kept GameActivity subclass, makes the task throw
                    // IllegalArgumentException here.
                    if (GameActivity.GameLauncher0.class.getName().equals(intentFinal.getComponent().getClassName())) {
                        intentFinal.setComponent(new ComponentName(context,
                                LandscapeGameActivity.LandscapeGameLauncher0.class));
                    } else if (GameActivity.GameLauncher1.class.getName().equals(intentFinal.getComponent().getClassName())) {
                        intentFinal.setComponent(new ComponentName(context,
                                LandscapeGameActivity.LandscapeGameLauncher1.class));
                    } else {
                        throw new IllegalArgumentException("invalid component name:" + intentFinal.getComponent().getClassName());
                    }
                }

                decorateIntent(context, intentFinal);
                // Clearing EXCLUDE_FROM_RECENTS keeps the game in recents; Android requires
                // NEW_TASK to start an activity from a context that is not an Activity.
                intentFinal.setFlags(intentFinal.getFlags() & ~Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                if (!(context instanceof Activity)) {
                    QGLog.debug("HapGameClient", "launch; start context is not activity");
                    intentFinal.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                QGLog.debug("HapGameClient", "launch; game parse url orientation = " + orientation + " ,forceUpdate = " + forceUpdate);

                // One-task launches drop MULTIPLE_TASK, and also NEW_TASK when started from an
                // activity, before switching to the one-task or battle activity.
                if (GameLauncherUtil.isOneTaskLaunch(rawHapUri, intentFinal)) {
                    if (context instanceof Activity) {
                        intentFinal.setFlags(intentFinal.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intentFinal.setFlags(intentFinal.getFlags() & ~Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    applyOneTaskActivity(context, intentFinal, battleGame, landscapeMode);
                }
                GameLauncherUtil.startActivityWithOptions(context, intentFinal, bundle);
                DispatchUtil.handleRpkStart(context, packageName);
                QGLog.debug("HapGameClient", "launch; end");
                // The dispatcher is finished only after the game activity has been started.
                finishIfNeeded(context, fromHapDispatcher);
            }
        };
        // launch work must not run on the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ThreadUtils.runInBackground(task);
        } else {
            task.run();
        }
    }

    @Override
    public boolean canHandle(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            String uri = data.toString();
            boolean couldDeal = uri.toLowerCase().startsWith("xgame://game/");
            QGLog.debug("HapGameClient", "respond; " + (couldDeal ? "could" : "could not ") + " deal with uri " + uri);
            return couldDeal;
        }
        QGLog.error("HapGameClient", "respond; fail because of uri is null");
        return false;
    }

    @Override
    void parseQuery(Uri uri) {
        super.parseQuery(uri);
        // A missing or unrecognized _ORNT_ clears orientation; for example, _ORNT_=L gives
        // landscape. no_qg_dlg=1 or _NQG_=1 sets noQgDialog to "1", and anything else clears it.
        String orientationString = uri.getQueryParameter("_ORNT_");
        if ("p".equalsIgnoreCase(orientationString)) {
            orientation = "portrait";
        } else if ("l".equalsIgnoreCase(orientationString)) {
            orientation = "landscape";
        } else {
            orientation = null;
        }
        String quitAppDialogParameter1 = uri.getQueryParameter("no_qg_dlg");
        String quitAppDialogParameter2 = uri.getQueryParameter("_NQG_");
        if ("1".equalsIgnoreCase(quitAppDialogParameter1) || "1".equalsIgnoreCase(quitAppDialogParameter2)) {
            noQgDialog = "1";
        } else {
            noQgDialog = null;
        }
        geoParams = uri.getQueryParameter("_GEOS_");
    }

    @Override
    void parsePackage(Intent intent, Uri uri) {
        String uriString = uri.toString();
        // strip the "xgame://game/" prefix
        String realString = uriString.substring(13);
        int slashIndex = realString.indexOf('/');
        if (slashIndex < 0) {
            slashIndex = realString.indexOf('?');
            if (slashIndex < 0) {
                slashIndex = realString.indexOf('#');
                if (slashIndex < 0) {
                    slashIndex = realString.indexOf('%');
                }
            }
        }
        if (slashIndex >= 0) {
            packageName = realString.substring(0,slashIndex);
            parseQuery(uri);
        } else {
            packageName = realString;
        }
    }

    @Override
    void resetState() {
        super.resetState();
        orientation = null;
        noQgDialog = null;
        geoParams = null;
    }
}
