package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.heytap.xgame.dispatch.DispatchUtil;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.h5.GameInfoUtil;
import com.nearme.instant.quickgame.h5.GamePackageInfo;
import com.nearme.instant.quickgame.h5.H5GameActivity;
import com.nearme.play.instant.sdk.module.json.JsonInstantGame;
import com.nearme.play.log.QGLog;

import java.io.File;
import java.util.UUID;

import org.brivirel.runtime.ProviderManager;

public class H5HapGameClient extends BaseGameClient {
    private static final String TAG = "H5HapGameClient";
    private String orientation;
    private String geoParam;
    private String noQgDialog;

    /**
     * Keyed by package name. Holds the time each package was last launched, which launch uses to
     * reject a second launch within 1000 ms.
     */
    private LruMap<String, Long> lastLaunchTimes = new LruMap<>(8);

    /**
     * Both callers pass fromDispatch, so the cast to Activity only runs when the context is the
     * dispatcher activity.
     */
    private void finishIfNeeded(Context context, boolean finish){
        if (finish) {
            ((Activity) context).finish();
        }
    }

    private static boolean isGameActivity(ComponentName componentName) {
        try {
            // The class is loaded with initialize set to false, so its static initializers do not
            // run. A name that cannot be found counts as not being a game activity.
            return GameActivity.class.isAssignableFrom(
                    Class.forName(componentName.getClassName(), false, H5HapGameClient.class.getClassLoader()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public String getActivityClassName(int processIndex) {
        // There are only two process slots. Any other id throws, so the id from ProcessSelector
        // must be 0 or 1.
        switch (processIndex) {
            case 0:
                return H5GameActivity.H5Launcher0.class.getName();
            case 1:
                return H5GameActivity.H5Launcher1.class.getName();
            default:
                throw new IllegalArgumentException("illegal launchId:" + processIndex);
        }
    }

    @Override
    public void launch(final Context context, final Intent intent) {
        QGLog.debug(TAG, "launch; start");
        if (intent == null) {
            QGLog.error(TAG, "launch; intent is null , this is impossible");
            return;
        }
        long launchTime = System.currentTimeMillis();
        Long lastLaunchTime = lastLaunchTimes.get(packageName);

        // Math.abs also rejects a stored time that lies up to one second ahead of now. Example: a
        // last launch at 5000 and a new one at 5800 gives 800, which is within 1000, so the launch
        // is dropped.
        if (lastLaunchTime != null && Math.abs(launchTime - lastLaunchTime) <= 1000) {
            QGLog.error(TAG, "launch; start game too frequently, return!!!  pkg=" + packageName);
            return;
        }

        // The time is stored before the rest of the launch runs, so an attempt that later fails
        // still blocks retries for one second.
        lastLaunchTimes.put(packageName, launchTime);

        boolean fromDispatch = context instanceof HapDispatcherActivity;
        if (fromDispatch){
            // Set on the caller's intent before the copy below, so the copied extras carry it to
            // the game activity.
            intent.putExtra("key_not_auto_finished", true);
        }

        Runnable r = new Runnable() {
            @Override
            public void run() {
                String from = intent.getStringExtra("EXTRA_FROM");

                String launchFrom = resolveFrom(from, intent);
                String pkg = intent.getStringExtra("EXTRA_CALLING_PKG");
                String fingerPrinter = intent.getStringExtra("EXTRA_ORIGIN");
                String sourceType = intent.getStringExtra("EXTRA_SOURCE_TYPE");
                Bundle bundle = null;
                boolean isBattleGame = false;
                // A non-empty battle_info that parses into game information marks the launch as a
                // battle game. Later this sets the is_battle_game extra and the game type of a
                // locally built app record.
                if (intent.getExtras() != null) {
                    bundle = intent.getExtras().getBundle("extend_params");
                    if (bundle != null) {
                        String battleInfo = bundle.getString("battle_info", "");
                        if (!TextUtils.isEmpty(battleInfo)) {
                            JsonInstantGame.JsonInstantGameInformation jsonGameInformation = BattleJsonUtils.fromJson(battleInfo, JsonInstantGame.JsonInstantGameInformation.class);
                            if (jsonGameInformation != null) {
                                QGLog.debug(TAG, "launch; this game has battle info ,will be seem battle game");
                                isBattleGame = true;
                            }
                        }
                    }
                }

                // A fresh intent with the same data, flags, extras and component. The extras added
                // below go onto this copy, not onto the caller's intent.
                Intent newIntent = new Intent();
                newIntent.setData(intent.getData());
                newIntent.setFlags(intent.getFlags());
                if (intent.getExtras() != null) {
                    newIntent.putExtras(intent.getExtras());
                }

                ComponentName componentName = intent.getComponent();
                newIntent.setComponent(componentName);

                // 处理会话id
                String sessionId = newIntent.getStringExtra("session_id");
                QGLog.debug(TAG, "launch; has session id = " + sessionId);
                // A session id is created only when the intent lacks one. The new id is also
                // passed to the SessionProvider if one is registered.
                if (TextUtils.isEmpty(sessionId)) {
                    sessionId = UUID.randomUUID().toString();
                    QGLog.debug(TAG, "launch; create new session id = " + sessionId);
                    newIntent.putExtra("session_id", sessionId);
                    ValueAccessor provider = (ValueAccessor) ProviderManager.getDefault().getProvider("SessionProvider");
                    if (provider != null) {
                        provider.setValue(sessionId);
                    }
                }

                boolean local = newIntent.getBooleanExtra(ToolkitPrefs.keyValue, false);
                boolean lastLocal = ToolkitPrefs.readAndSaveBoolean(packageName, local);
                // forceUpdate is set when the local flag differs from the boolean value the prefs
                // call returns for this package.
                if (lastLocal ^ local) {
                    forceUpdate = true;
                }

                int result = 0;
                // A missing component, or one that is not a GameActivity subclass, makes the
                // launch go through a newly chosen process slot instead of the intent's own
                // target.
                if (componentName == null) {
                    QGLog.debug(TAG, "launch; intent component is null,need reset");
                    result = 1;
                } else if (!isGameActivity(componentName)) {
                    QGLog.debug(TAG, "launch; intent component is not child of game activity,need reset");
                    result = 1;
                }

                if (result != 0) {
                    // 当做启动一个新的进程进行启动。
                    ProcessSelector.ProcessInfo info = ProcessSelector.selectProcess(context, packageName, 2);
                    if (info == null) {
                        QGLog.debug(TAG, "launch; select process id fail");
                        // With no slot available, the dispatcher activity is finished and nothing
                        // is started.
                        finishIfNeeded(context, fromDispatch);
                        return;
                    }

                    if (info.started) {
                        // 如果已经启动则直接使用该进程
                    } else {
                        // 如果还没启动，则启动新的进程
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }

                    QGLog.debug(TAG, "launch; select process id is " + info.processId);
                    // 如果已经启动或还没有启动则都直接指定箭筒activity
                    String launchClassName = getActivityClassName(info.processId);
                    newIntent.setClassName(context, launchClassName);
                }

                // The component is non-null here, because the reset branch has set a class name
                // whenever the original component was null.
                QGLog.debug(TAG, "launch; component = " + newIntent.getComponent().getShortClassName());


                newIntent.putExtra(ToolkitPrefs.keyValue, local);
                newIntent.putExtra("EXTRA_APP", packageName);
                newIntent.putExtra("game_extra_options", geoParam);

                // 将原始的 Uri 传递过去
                String rawHapUri = newIntent.getData() != null ? newIntent.getData().toString() : "";
                newIntent.putExtra("raw_hap_uri", rawHapUri);
                newIntent.putExtra("no_qg_dlg", noQgDialog);
                newIntent.putExtra("hap_launch_time", launchTime);
                newIntent.putExtra("ftc", ftc);
                newIntent.putExtra("is_battle_game", isBattleGame);

                LaunchFromProvider launchFromProvider = (LaunchFromProvider) ProviderManager.getDefault().getProvider("LaunchFromProvider");
                newIntent.putExtra("EXTRA_LAUNCH_FROM", launchFromProvider.buildLaunchFrom(packageName, newIntent, launchFrom, launchFromParam, pkg, fingerPrinter));

                Identifier identifier = createIdentifier(newIntent, pkg, sourceType);
                // An EXTRA_SOURCE already in the intent is kept. Only an empty one is filled from
                // the identifier.
                if (TextUtils.isEmpty(newIntent.getStringExtra("EXTRA_SOURCE"))){
                    newIntent.putExtra("EXTRA_SOURCE", identifier.getSource().toString());
                }
                TokenStore.putResult(packageName, identifier);

                // 控制游戏是否可用
                boolean isAvailable = !ConfigManager.getInstance().isInList(AppContextHolder.getContext(), packageName);
                if (!isAvailable){
                    QGLog.debug(TAG, "launch; this game is unavailable in config control");
                    newIntent.putExtra("APP_AVAILABLE", false);
                }

                if (!(context instanceof Activity)){
                    QGLog.debug(TAG, "launch; start context is not activity");
                    newIntent.putExtra("shortcut", false);
                }

                Bundle opts = null;
                // Show-when-locked launches also turn off shortcut creation. Both they and
                // WITHOUT_ANIM launches use a zero custom animation. Any other launch passes null
                // options.
                if (showWhenLocked) {
                    QGLog.debug(TAG, "launch; this game could start when screen locked");
                    newIntent.putExtra("show_when_locked", true);

                    QGLog.debug(TAG, "launch; this game need not create short curt");
                    newIntent.putExtra("shortcut", false);

                    opts = ActivityOptionsCompat.makeCustomAnimation(context, 0, 0).toBundle();
                } else if (newIntent.getBooleanExtra("WITHOUT_ANIM", false)) {
                    opts = ActivityOptionsCompat.makeCustomAnimation(context, 0, 0).toBundle();
                }

                RemoteAppInfo updateInfo = UpdateManager.getInstance().getBlock(packageName);
                boolean changeLandscape = false;

                // When a valid block is stored, an orientation other than portrait or landscape
                // forces an update. A nonzero game_vid in extend_params that differs from the
                // stored id also forces one. Example: game_vid 12 against a stored 11 forces it,
                // while 0 is ignored.
                if (updateInfo.isValid()) {
                    String orientation = updateInfo.getAppOrientation();
                    if (!"portrait".equalsIgnoreCase(orientation) && !"landscape".equalsIgnoreCase(orientation)) {
                        forceUpdate = true;
                    }
                    long pkgVid = updateInfo.getVId();
                    if (bundle != null) {
                        int vid = bundle.getInt("game_vid");
                        if (vid != 0) {
                            if (vid != pkgVid) {
                                forceUpdate = true;
                                QGLog.debug(TAG, "receive vid not equal local ,so force update");
                            }
                        }
                    }
                    newIntent.putExtra("APP_READY", true);
                } else {
                    // With no valid block, a local launch reads a manifest from a path ending in
                    // .gpk or .manifest.json (case-insensitive). Any other launch fetches the info
                    // through AppInfoTransaction.
                    boolean isFakePkg = false;
                    if (local) {
                        String localPath = newIntent.getStringExtra("EXTRA_FROM_INPUT1_GAME_PATH");
                        QGLog.debug(TAG, "local game path is" + localPath);
                        GamePackageInfo quickGameManifest = null;
                        if (localPath != null) {
                            if (localPath.toLowerCase().endsWith(".gpk")) {
                                quickGameManifest = GameInfoUtil.getManifestFromPackage(localPath);
                                isFakePkg = true;
                            } else if (localPath.toLowerCase().endsWith(".manifest.json")) {
                                quickGameManifest = GameInfoUtil.readManifestFile(new File(localPath));
                                isFakePkg = true;
                            }
                        }

                        // If the manifest could not be read or is invalid, no record is built and
                        // updateInfo stays a new, empty RemoteAppInfo.
                        if (quickGameManifest == null || !quickGameManifest.isValid()) {
                            QGLog.debug(TAG, "local game fail, because of manifest get fail");
                            isFakePkg = false;
                        }

                        updateInfo = new RemoteAppInfo();

                        // A record built from a local manifest uses version code 1, id 1 and
                        // portrait orientation. Its load type is 1 for a "url" manifest type,
                        // otherwise 2. Its game type is 2 for battle games, otherwise 1. It is
                        // saved so later lookups of the block can find it.
                        if (isFakePkg) {
                            updateInfo.setPkgName(quickGameManifest.getPackageName());
                            updateInfo.setVersionName(quickGameManifest.getVersionName());
                            updateInfo.setName(quickGameManifest.getName());
                            updateInfo.setVersionCode(1L);
                            updateInfo.setVId(1L);
                            updateInfo.setAppOrientation("portrait");
                            updateInfo.setLoadType("url".equalsIgnoreCase(quickGameManifest.getType()) ? 1 : 2);
                            if(isBattleGame){
                                updateInfo.setAppGameType(2);
                            }else{
                                updateInfo.setAppGameType(1);
                            }
                            UpdateManager.getInstance().saveBlock(updateInfo);
                            QGLog.debug("AppInfoTransaction", "fake result " + updateInfo.toString());
                        }
                    } else {
                        updateInfo = (new AppInfoTransaction(packageName, 0L)).onTask();
                    }

                    if (updateInfo.isValid()) {
                        newIntent.putExtra("fetch_pkg_info", true);
                    } else {
                        newIntent.putExtra("fetch_pkg_info", false);
                    }
                }

                // This checks the orientation field parsed from the URI, not the local variable
                // from the block branch. Either source asking for landscape sets that field to
                // landscape.
                if ("landscape".equalsIgnoreCase(updateInfo.getAppOrientation())
                        || "landscape".equalsIgnoreCase(orientation)) {
                    QGLog.debug(TAG, "launch; game need change orientation to landscape");
                    orientation = "landscape";
                    changeLandscape = true;
                }

                if (changeLandscape) {
                    // Only the two portrait launcher classes have landscape twins. A target kept
                    // from the original intent with any other class throws here.
                    if (H5GameActivity.H5Launcher0.class.getName().equals(newIntent.getComponent().getClassName())) {
                        newIntent.setComponent(new ComponentName(context, H5GameActivity.H5LandscapeLauncher0.class));
                    } else if (H5GameActivity.H5Launcher1.class.getName().equals(newIntent.getComponent().getClassName())) {
                        newIntent.setComponent(new ComponentName(context, H5GameActivity.H5LandscapeLauncher1.class));
                    } else {
                        throw new IllegalArgumentException("invalid component name:" + newIntent.getComponent().getClassName());
                    }
                }

                newIntent.putExtra("FORCE_UPDATE", forceUpdate);
                decorateIntent(context, newIntent);
                QGLog.debug(TAG, "launch; pkg " + packageName + " will start");
                int flag = newIntent.getFlags();
                // EXCLUDE_FROM_RECENTS is removed and MULTIPLE_TASK is added, so the game appears
                // in recents and can get its own task.
                flag &= ~Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
                newIntent.setFlags(flag);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                GameLauncherUtil.startActivityWithOptions(context, newIntent, opts);
                finishIfNeeded(context, fromDispatch);

                DispatchUtil.handleH5Start(context, packageName);
                QGLog.debug(TAG, "launch; end");
            }
        };

        // The runnable reads files, calls providers and may run an app-info transaction, so it
        // runs in the background when called on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ThreadUtils.runInBackground(r);
        } else {
            r.run();
        }
    }

    @Override
    public boolean canHandle(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            String uriString = data.toString();
            // The prefix check ignores case. An intent with no data is refused.
            boolean could = uriString.toLowerCase().startsWith("xgame://lg/");
            QGLog.debug(TAG, "respond; " + (could ? "could" : "could not ") + " deal with uri " + uriString);
            return could;
        } else {
            QGLog.error(TAG, "respond; fail because of uri is null");
            return false;
        }
    }

    @Override
    void parseQuery(Uri uri) {
        super.parseQuery(uri);
        String ornt = uri.getQueryParameter("_ORNT_");
        // _ORNT_ "p" or "l" (any case) selects portrait or landscape. Any other value, or none,
        // clears orientation.
        if ("p".equalsIgnoreCase(ornt)) {
            orientation = "portrait";
        } else if ("l".equalsIgnoreCase(ornt)) {
            orientation = "landscape";
        } else {
            orientation = null;
        }

        String noQgDlgValue = uri.getQueryParameter("no_qg_dlg");
        // Either no_qg_dlg=1 or _NQG_=1 sets the flag; reset clears it.
        if ("1".equalsIgnoreCase(noQgDlgValue) || "1".equalsIgnoreCase(uri.getQueryParameter("_NQG_"))) {
            noQgDialog = "1";
        }
        // Overwritten on each parse, so a URI without _GEOS_ sets geoParam to null.
        geoParam = uri.getQueryParameter("_GEOS_");
    }

    @Override
    void parsePackage(Intent intent, Uri uri) {
        // The prefix is removed by length only. This relies on canHandle having matched it.
        String toParseStr = uri.toString().substring("xgame://lg/".length());
        int p = toParseStr.indexOf('/');
        if (p < 0) {
            p = toParseStr.indexOf('?');
            if (p < 0) {
                p = toParseStr.indexOf('#');
                if (p < 0) {
                    p = toParseStr.indexOf('%');
                }
            }
        }
        if (p >= 0) {
            packageName = toParseStr.substring(0, p);
            parseQuery(uri);
        } else {
            // With no separator the whole remainder is the package name and the query is not
            // parsed.
            packageName = toParseStr;
        }

    }

    @Override
    void resetState() {
        // Clears the URI-derived fields after the base state, so values from an earlier launch do
        // not leak into the next parse.
        super.resetState();
        orientation = null;
        geoParam = null;
        noQgDialog = null;
    }

}
