/*
 * Base activity for game screens: it holds the launch fields of one game session and handles
 * leaving the game, opening follow-up links and offering a home-screen shortcut. createShortcut
 * and createShortcutAsync hand a ShortcutTask to a background thread. The task asks the subclass's
 * buildShortcutInfo for the request, then either creates the shortcut directly (API 26+) or falls
 * back to showShortcutDialog. Both paths can end in openUri followed by finish. exitGame shuts
 * down services, reports the quit and resets quit-dialog state before optionally opening a link
 * and finishing.
 */
package com.nearme.instant.quickgame;

import app.core.AdServiceWrapper;
import app.core.BooleanPredicate;
import app.core.ConnectManager;
import app.core.GameStatisticsManager;
import app.core.Identifier;
import app.core.InstantSdkManager;
import app.core.GameRuntimeLogger;
import app.core.PermissionGameService;
import app.core.ProcessInfo;
import app.core.QuitDialogManager;
import app.core.ShortcutDialogFragment;
import app.core.ShortcutHelper;
import app.core.StatisticsReporter;
import app.core.ThreadUtils;

import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.splash.SplashAdController;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public abstract class AbsGameActivity extends AppCompatActivity {

    /**
     * Statistics key for this session: exitGame reports it on quit, and GameActivityCallbacks
     * reads it on foreground and background changes.
     */
    public String gameId;
    public String gameUrl;
    public String gameName;
    public String launchScene;
    public int launchMode;
    public int sceneType;
    public boolean autoExit;
    /**
     * Starts as an empty string rather than null.
     */
    public String extraParam = "";

    /**
     * Changed only through setExiting and read through isExiting; this class never sets it itself.
     */
    protected boolean exiting = false;
    /**
     * showShortcutDialog does nothing unless this is true; nothing in this class sets it.
     */
    protected boolean foreground = false;

    protected BooleanPredicate engineCallback;
    protected AdServiceWrapper.PermissionCallback permissionCallback;
    protected PermissionGameService.PermissionResultListener dialogCallback;
    private ShortcutDialogFragment shortcutDialog;
    public SplashAdController splashController;
    /**
     * Set by ShortcutTask after a shortcut is created successfully with a link to open, so the
     * open-and-finish step is held for later instead of running at once; this class stores it but
     * never runs it.
     */
    protected Runnable pendingAction;

    public AbsGameActivity() {
        this.autoExit = false;
    }

    public boolean isExiting() {
        return this.exiting;
    }

    /**
     * Opens a link through ACTION_VIEW using the application context, which is why
     * FLAG_ACTIVITY_NEW_TASK is set; if nothing can handle the link, it is only logged.
     */
    protected void openUri(String url) {
        Uri loadUri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, loadUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Objects.equals(loadUri.getScheme(), "hap") && Objects.equals(loadUri.getHost(), "app")) {
            intent.setPackage("com.nearme.instant.platform");
        }
        // Checking resolveActivity first avoids the exception startActivity would throw when no
        // activity matches.
        if (intent.resolveActivity(getPackageManager()) != null) {
            getApplicationContext().startActivity(intent);
        } else {
            GameRuntimeLogger.debug("AbsGameActivity", "no resolve activity");
        }
    }

    public void setExiting(boolean exiting) {
        this.exiting = exiting;
    }

    public abstract void onEngineReady();

    protected abstract ShortcutHelper.ShortcutRequest buildShortcutInfo(Identifier identifier);

    public void setPermissionCallback(AdServiceWrapper.PermissionCallback callback) {
        this.permissionCallback = callback;
    }

    public void setEngineCallback(BooleanPredicate callback) {
        this.engineCallback = callback;
    }

    public void setDialogCallback(PermissionGameService.PermissionResultListener callback) {
        this.dialogCallback = callback;
    }

    /**
     * Shows the pre-API-26 shortcut prompt; the after-choice flags (open loadUri, finish the
     * activity) are carried into the dialog callback. It returns silently if the activity is
     * finishing, destroyed or not in the foreground.
     */
    protected void showShortcutDialog(ShortcutHelper.ShortcutRequest shortcutInfo, int message, final boolean needOpenUri, final String loadUri, final boolean removeActivity, Bitmap iconBitmap) {
        if ((!this.isFinishing()) && (!this.isDestroyed())) {
            if (!this.foreground) {
                return;
            }
            FragmentManager manager = this.getSupportFragmentManager();
            DialogFragment fragment = this.shortcutDialog;
            // A new dialog is built only when no earlier one exists, it has no Dialog yet, or its
            // Dialog is not showing, so repeated calls never stack two prompts.
            if (!(fragment != null) || !(fragment.getDialog() != null) || !this.shortcutDialog.getDialog().isShowing()) {
                this.shortcutDialog = new ShortcutDialogFragment();
                this.shortcutDialog.setShortcutInfo(shortcutInfo);
                this.shortcutDialog.setActivity(this);
                this.shortcutDialog.onStateUpdate(true);
                this.shortcutDialog.setIcon(iconBitmap);
                this.shortcutDialog.setMessageId(message);
                this.shortcutDialog.setCallback(new ShortcutDialogFragment.ShortcutDialogCallback() {
                    @Override
                    public void onResult(boolean allow, boolean creating) {
                        // Whatever the user chose, the callback first opens the link if asked and
                        // one was given, then finishes if asked, then dismisses the dialog.
                        if (needOpenUri && !TextUtils.isEmpty(loadUri)) {
                            AbsGameActivity.this.openUri(loadUri);
                        }

                        if (removeActivity) {
                            AbsGameActivity.this.finish();
                        }

                        if (AbsGameActivity.this.shortcutDialog != null) {
                            AbsGameActivity.this.shortcutDialog.dismiss();
                        }

                    }
                });
                this.shortcutDialog.show(manager, this.shortcutDialog.getTag());
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The SDK's game info gets the new configuration before the activity's resources are
        // updated with it.
        InstantGameSdk.getGameInfo().onConfigurationChanged(newConfig);
        this.getResources().updateConfiguration(newConfig, this.getResources().getDisplayMetrics());
    }

    protected void onBeforeExit() {
    }

    public void connectEngine() {
        // The connect manager comes from the bridge's getPayService; when it is null, nothing is
        // bound.
        ConnectManager connectManager = InstantSdkManager.getInstance(this).getBridge().getPayService();
        QGLog.debug("QGBattle", "XGameConnection activity  engine connect manager =  " + connectManager + " process = " + ProcessInfo.getProcessName());
        if (connectManager != null) {
            connectManager.bind(this);
        }
    }

    public void createShortcut(final boolean needOpenUri, final String loadUri, final boolean checkExists, boolean finishActivity) {
        createShortcutAsync(needOpenUri, loadUri, checkExists, finishActivity, null);
    }

    /**
     * Runs on a background thread; createShortcut is the same call with no custom icon.
     */
    public void createShortcutAsync(final boolean needOpenUri, final String loadUri, final boolean checkExists, final boolean finishActivity, final Bitmap bitmap) {
        ThreadUtils.runInBackground(new ShortcutTask(this, checkExists, bitmap, needOpenUri, loadUri, finishActivity));
    }

    public void exitGame(String loadUri) {
        QGLog.debug("AbsGameActivity", "exitGame ");
        // Services shut down, the quit is reported with gameId and quit-dialog state is reset
        // before any link opens; a null or blank loadUri skips the link and only finishes.
        InstantSdkManager.getInstance(this).exitServices();
        GameStatisticsManager.getInstance().onQuit(this.gameId);
        QuitDialogManager.getInstance().reset();
        boolean openUri = loadUri != null && !loadUri.trim().isEmpty();
        if (openUri) {
            this.openUri(loadUri);
        }

        this.finish();
    }

    /**
     * Background work for createShortcutAsync; it captures every flag, so the result does not
     * depend on later changes to the activity's fields.
     */
    class ShortcutTask implements Runnable {

        final AbsGameActivity activity;
        final boolean checkExists;
        final Bitmap icon;
        final boolean openUrl;
        final String url;
        final boolean finishActivity;

        ShortcutTask(AbsGameActivity activity, boolean checkExists, Bitmap bitmap, boolean openUrl, String url, boolean finishActivity) {
            this.activity = activity;
            this.checkExists = checkExists;
            this.icon = bitmap;
            this.openUrl = openUrl;
            this.url = url;
            this.finishActivity = finishActivity;
        }

        public void run() {
            Identifier data = new Identifier();
            data.put("scene", "dialog");
            // The runtime.source system property may be missing, in which case null is stored.
            data.put("original", System.getProperty("runtime.source"));
            data.putExtra("subScene", "exitApp");
            ShortcutHelper.ShortcutRequest shortcutInfo = this.activity.buildShortcutInfo(data);
            // When checkExists is set and canCreateShortcut returns true, the "already exists"
            // toast is posted to the UI thread and nothing else happens: no link is opened and the
            // activity is not finished.
            if (this.checkExists && ShortcutHelper.canCreateShortcut(this.activity.getApplicationContext(), shortcutInfo)) {
                activity.runOnUiThread(new ShortcutExistsToast(this));
                GameRuntimeLogger.debug("AbsGameActivity", "doCreateShortcut already exists");
                return;
            }
            boolean success;
            // From API 26 the shortcut is created directly, using the caller's bitmap when one was
            // given; below that the user is asked through the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (this.icon != null) {
                    success = ShortcutHelper.createShortcutWithIcon(this.activity.getApplicationContext(), shortcutInfo, this.icon);
                } else {
                    success = ShortcutHelper.createShortcut(this.activity.getApplicationContext(), shortcutInfo);
                }
                GameRuntimeLogger.debug("AbsGameActivity", "doCreateShortcut success=" + success);
                if (success) {
                    StatisticsReporter.getInstance().reportStartup();
                }
                // With openUrl set, success defers opening and finishing to pendingAction, while
                // failure opens the link and finishes at once. Without openUrl, only
                // finishActivity decides whether to finish.
                if (this.openUrl) {
                    if (success) {
                        this.activity.pendingAction = new ShortcutExitTask(this);
                    } else {
                        activity.openUri(url);
                        activity.finish();
                    }
                } else if (finishActivity) {
                    activity.finish();
                }
            } else {
                // The dialog path passes the same openUrl, url and finishActivity choices, so the
                // end result matches the API 26+ branch once the user answers.
                activity.showShortcutDialog(shortcutInfo, ShortcutDialogFragment.MESSAGE_RES_ID, openUrl, url, finishActivity, icon);
            }
        }

        /**
         * Opens the task's url and finishes the activity when run; it is stored as pendingAction.
         */
        class ShortcutExitTask implements Runnable {
            final ShortcutTask task;

            ShortcutExitTask(ShortcutTask task) {
                this.task = task;
            }

            public void run() {
                activity.openUri(task.url);
                activity.finish();
            }
        }

        class ShortcutExistsToast implements Runnable {
            final ShortcutTask task;

            ShortcutExistsToast(ShortcutTask task) {
                this.task = task;
            }

            public void run() {
                // The application context is used for the toast, and it runs on the UI thread
                // through runOnUiThread.
                Toast.makeText(this.task.activity.getApplicationContext(), R.string.game_short_exist, Toast.LENGTH_LONG).show();
            }
        }
    }
}
