package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The shared part of the game launch clients: LauncherManager asks a client for the target package
 * before it launches, which resets the per-launch state, reads the launch flags carried by the
 * intent and lets the subclass parse the package (and, through parseQuery, the query) of the
 * intent's URI.
 */
public abstract class BaseGameClient implements LauncherManager.LauncherClient {

    /** The game package of the launch being handled. */
    protected String packageName;
    /** Set when the package has to be downloaded again before it starts. */
    protected boolean forceUpdate;
    /** The "ftc" value passed on to the game activity. */
    protected String ftc;
    /** The launch-source parameters of the URI ("_fs_"). */
    protected String launchFromParam;
    protected boolean disableShortcut;
    protected boolean showWhenLocked;

    @Override
    public String getTargetPackage(Intent intent) {
        resetState();
        Uri uri = intent.getData();
        if (uri == null) {
            return null;
        }
        ftc = intent.getStringExtra("ftc");
        showWhenLocked = intent.getBooleanExtra("show_when_locked", false);
        disableShortcut = !intent.getBooleanExtra("shortcut", true);
        parsePackage(intent, uri);
        return packageName;
    }

    /** Sets packageName from the URI and, when the URI has a query, calls parseQuery. */
    abstract void parsePackage(Intent intent, Uri uri);

    void parseQuery(Uri uri) {
        launchFromParam = uri.getQueryParameter("_fs_");
    }

    void resetState() {
        packageName = null;
        forceUpdate = false;
        ftc = null;
        launchFromParam = null;
        disableShortcut = false;
        showWhenLocked = false;
    }

    /** The caller's EXTRA_FROM JSON, which LaunchFromProvider turns into the launch-source map. */
    String resolveFrom(String from, Intent intent) {
        return from;
    }

    /** Who launched the game: the calling package and the source type of the launch. */
    Identifier createIdentifier(Intent intent, String callingPkg, String sourceType) {
        Identifier identifier = new Identifier();
        identifier.setPackageName(callingPkg);
        identifier.setType(sourceType);
        return identifier;
    }

    /** Last changes to the game intent before it starts; the base client adds nothing. */
    void decorateIntent(Context context, Intent intent) {
    }
}
