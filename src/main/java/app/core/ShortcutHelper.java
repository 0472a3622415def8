/*
 * Creates home-screen shortcuts that relaunch a game through this app's dispatcher activity.
 * createShortcut resolves the icon: remote URIs load asynchronously and local ones decode at once.
 * createShortcutWithIcon then uses ShortcutManager pinning on API 26 and later, or the launcher
 * INSTALL_SHORTCUT broadcast on older versions. Both paths build the same VIEW intent in
 * buildLaunchIntent and then add extras through attachLaunchExtras. Requests come from the nested
 * ShortcutRequest.Builder, and the package name doubles as the pinned shortcut ID, which is how
 * canCreateShortcut finds an existing pin.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.nearme.instant.core.R;

import org.brivirel.runtime.ProviderManager;

public class ShortcutHelper {
    public static final int createShortcutsResId;

    private ShortcutHelper() {
    }

    static {
        // Public constant holding the id of the create_shortcuts_on_android_o string resource.
        createShortcutsResId = R.string.create_shortcuts_on_android_o;
    }

    /**
     * Both the pinned and the legacy path add these extras to the launch intent.
     * "app_type" is "2" for a light game, otherwise "1".
     */
    private static void attachLaunchExtras(ShortcutRequest shortcutRequest, Intent intent) {
        intent.putExtra("app_package", shortcutRequest.packageName);
        // Light games get "2" here and the lg host in buildLaunchIntent, so the two markers agree.
        intent.putExtra("app_type", shortcutRequest.isLightGame ? "2" : "1");
        // The provider registered as "LaunchFromProvider" receives the game id and the intent to
        // fill.
        LaunchFromProvider launchFromProvider = (LaunchFromProvider) ProviderManager.getDefault().getProvider("LaunchFromProvider");
        launchFromProvider.putLaunchFrom(shortcutRequest.gameId, intent);
    }

    public static boolean canCreateShortcut(Context context, ShortcutRequest shortcutRequest) {
        // Returns true when a shortcut for this request already exists. On API 26 and later that
        // is a pinned shortcut whose ID equals the package name; otherwise it is whatever
        // LegacyShortcut.hasShortcut reports, and the legacy check also runs when no pin is found.
        boolean createPin = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createPin = canPinShortcut(context, shortcutRequest);
        }
        return createPin || canCreateLegacyShortcut(context, shortcutRequest);
    }

    private static boolean canCreateLegacyShortcut(Context context, ShortcutRequest shortcutRequest) {
        return LegacyShortcut.hasShortcut(context, shortcutRequest);
    }

    private static boolean canPinShortcut(Context context, ShortcutRequest shortcutRequest) {
        // Pinned shortcuts are created with the package name as their ID, so that is the key
        // searched for.
        ShortcutInfo pinnedShortcut = findPinnedShortcut(context, shortcutRequest.packageName);
        return pinnedShortcut != null;
    }

    public static boolean createShortcut(Context context, ShortcutRequest shortcutRequest) {
        Uri iconUri = shortcutRequest.iconUri;
        // Without an icon URI no shortcut is attempted and false is returned.
        if (iconUri == null) {
            return false;
        }
        // Any URI starting with "http", https included, loads over the network, and its result
        // arrives later in the callback, so true here only means the load has started. The remote
        // bitmap is converted with toIconBitmap, while a local one is used as decoded.
        if (iconUri.toString().startsWith("http")) {
            ImageLoader2.loadBitmap(context, iconUri.toString(), new ImageLoader2.ImageCallback() {
                @Override
                public void onResult(boolean success, Bitmap bitmap) {
                    if (!success || bitmap == null) {
                        ToastUtil.showToast(context, "game no net icon");
                        return;
                    }
                    ShortcutHelper.createShortcutWithIcon(context, shortcutRequest, BitmapUtils.toIconBitmap(context, bitmap));
                }
            });
            return true;
        }
        // Other URIs, such as content or file ones, are decoded synchronously; a failed decode
        // shows a toast and returns false.
        Bitmap bitmap = BitmapUtils.decodeUri(context, iconUri);
        if (bitmap == null) {
            ToastUtil.showToast(context, "game no local icon");
            return false;
        }
        return createShortcutWithIcon(context, shortcutRequest, bitmap);
    }

    public static boolean createShortcutWithIcon(Context context, ShortcutRequest shortcutRequest, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtil.showToast(context, "game no icon");
            return false;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return createLegacyShortcut(context, shortcutRequest, bitmap);
        } else {
            return createPinnedShortcut(context, shortcutRequest, bitmap);
        }
    }

    @TargetApi(26)
    public static boolean createPinnedShortcut(Context context, ShortcutRequest shortcutRequest, Bitmap bitmap) {
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        String message;
        try {
            // The label resource is formatted with the title. If it cannot be loaded, for example
            // when labelResId is left at its default 0, the generic create_shortcut_msg string is
            // used instead.
            message = context.getString(shortcutRequest.labelResId, shortcutRequest.title);
        } catch (Exception unused) {
            message = context.getResources().getString(R.string.create_shortcut_msg, shortcutRequest.title);
        }
        try {
            int i = Build.VERSION.SDK_INT;
            if (shortcutManager == null) {
                return false;
            }
            // Returns false without prompting when the launcher does not support pin requests.
            if (!shortcutManager.isRequestPinShortcutSupported()) {
                return false;
            }
            PersistableBundle persistableBundle = new PersistableBundle();
            persistableBundle.putString("message", message);
            Intent buildLaunchIntent = buildLaunchIntent(context, shortcutRequest);
            // The extras can only be added after buildLaunchIntent, because that method creates
            // the intent they go into.
            attachLaunchExtras(shortcutRequest, buildLaunchIntent);
            // The package name is the shortcut ID that findPinnedShortcut later matches; the
            // target activity comes from getDispatchComponent.
            ShortcutInfo build = new ShortcutInfo.Builder(context, shortcutRequest.packageName).setIcon(Icon.createWithBitmap(bitmap)).setShortLabel(shortcutRequest.title).setLongLabel(shortcutRequest.title).setIntent(buildLaunchIntent).setActivity(getDispatchComponent(context)).setExtras(persistableBundle).build();
            // The callback broadcast copies the launch intent's extras, so its receiver gets the
            // game id, package and source. From API 31 (S) a PendingIntent must state its
            // mutability, so FLAG_IMMUTABLE is added there. Request code 0 with
            // FLAG_UPDATE_CURRENT means each request replaces the extras of the previous one.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent("com.heytap.quickgame.xgame.action.install_shortcut").putExtras(buildLaunchIntent), i >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            // The result says whether the system accepted the pin request; the user still has to
            // confirm it.
            return shortcutManager.requestPinShortcut(build, broadcast.getIntentSender());
        } catch (Exception e) {
            // Any exception while building or sending is printed and reported as false.
            e.printStackTrace();
            return false;
        }
    }

    private static boolean createLegacyShortcut(Context context, ShortcutRequest shortcutRequest, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // Launchers before API 26 read the icon, target intent and name from these extras;
        // "duplicate" set to false asks them not to add a second copy.
        Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        intent.putExtra("android.intent.extra.shortcut.ICON", bitmap);
        Intent launchIntent = buildLaunchIntent(context, shortcutRequest);
        attachLaunchExtras(shortcutRequest, launchIntent);
        intent.putExtra("android.intent.extra.shortcut.INTENT", launchIntent);
        intent.putExtra("duplicate", false);
        intent.putExtra("android.intent.extra.shortcut.NAME", shortcutRequest.title);
        context.sendBroadcast(intent);
        // True only means the broadcast was sent; the launcher gives no confirmation.
        return true;
    }

    private static Intent buildLaunchIntent(Context context, ShortcutRequest shortcutRequest) {
        String launchUri = (shortcutRequest.isLightGame ? "xgame://lg/" : "xgame://game/") + shortcutRequest.gameId;
        if (!TextUtils.isEmpty(shortcutRequest.path)) {
            launchUri = launchUri + shortcutRequest.path;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(launchUri));
        // The intent is limited to this app's package, opens in a new task, and goes to the
        // dispatcher component set below.
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_APP", shortcutRequest.gameId);
        intent.putExtra("shortcut_origin_pkg", shortcutRequest.packageName);
        if (!TextUtils.isEmpty(shortcutRequest.path)) {
            intent.putExtra("EXTRA_PATH", shortcutRequest.path);
        }
        // This changes the request's own Identifier object, so the caller sees the source type
        // and package set here. A null stats is not handled.
        Identifier launchSource = shortcutRequest.stats;
        // The source type and a fixed launcher package name are recorded before the source is
        // serialised into EXTRA_SOURCE.
        launchSource.setType("shortcut");
        launchSource.setPackageName("com.oppo.launcher");
        intent.putExtra("EXTRA_SOURCE", launchSource.getSource().toString());
        intent.putExtra("EXTRA_MODE", 1);
        intent.putExtra("EXTRA_FROM_SHORTCUT", "launch_from_shortcut");
        intent.setComponent(new ComponentName(context, "com.heytap.xgame.dispatch.activity.HapDispatcherActivity"));
        return intent;
    }

    @TargetApi(26)
    private static ShortcutInfo findPinnedShortcut(Context context, String shortcutId) {
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager != null) {
            // Returns the first pinned shortcut with a matching ID, or null when none matches or
            // ShortcutManager is unavailable.
            for (ShortcutInfo shortcutInfo : shortcutManager.getPinnedShortcuts()) {
                if (TextUtils.equals(shortcutInfo.getId(), shortcutId)) {
                    return shortcutInfo;
                }
            }
        }
        return null;
    }

    // Picks the activity whose meta-data "tp" is "sc_a", otherwise falls back to a fixed activity.
    public static ComponentName getDispatchComponent(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // The activity entries GET_ACTIVITIES returns carry no meta-data, so
            // each one is looked up again below with GET_META_DATA.
            ActivityInfo[] activityInfoArr = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activityInfoArr == null || activityInfoArr.length <= 0) {
                GameRuntimeLogger.warn("shortcuts", "fail to get activityInfos");
            } else {
                GameRuntimeLogger.info("shortcuts", "get activityInfos:" + activityInfoArr.length);
                // The first activity whose meta-data has "tp" equal to "sc_a" wins; any throwable,
                // including a name-not-found error, falls through to the fixed default below.
                for (ActivityInfo activityInfo : activityInfoArr) {
                    String activityName = activityInfo.name;
                    ComponentName componentName = new ComponentName(context.getPackageName(), activityName);
                    Bundle bundle = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).metaData;
                    if (bundle != null && bundle.containsKey("tp") && "sc_a".equals(bundle.getString("tp"))) {
                        GameRuntimeLogger.info("shortcuts", "get componentName:" + context.getPackageName() + "|" + activityName);
                        return componentName;
                    }
                }
                GameRuntimeLogger.warn("shortcuts", "fail to get componentName from package");
            }
        } catch (Throwable th) {
            GameRuntimeLogger.error("shortcuts", "error:" + th.getMessage());
        }
        GameRuntimeLogger.info("shortcuts", "get ComponentName by def:" + context.getPackageName() + "|a.a.a.bbi");
        // Used when the package lists no activities, none of them carries the marker, or the
        // lookup throws.
        return new ComponentName(context.getPackageName(), "a.a.a.bbi");
    }

    public static class ShortcutRequest {
        String extraData;
        String gameId;
        Uri iconUri;
        boolean isLightGame;
        String packageName;
        String path;
        Identifier stats;
        /**
         * String resource formatted with the title for the pin message; it is 0 unless set.
         */
        int labelResId;
        String title;

        private ShortcutRequest(Builder builder) {
            this.isLightGame = false;
            this.packageName = builder.packageName;
            this.gameId = builder.gameId;
            this.path = builder.path;
            this.title = builder.title;
            this.iconUri = builder.iconUri;
            this.extraData = builder.extraData;
            this.stats = builder.stats;
            this.labelResId = builder.labelResId;
            this.isLightGame = builder.isLightGame;
        }

        public String getTitle() {
            return this.title;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getGameId() {
            return this.gameId;
        }

        public static class Builder {
            String extraData;
            String gameId;
            Uri iconUri;
            boolean isLightGame = false;
            String packageName;
            String path;
            Identifier stats;
            int labelResId;
            String title;

            public Builder setIconUri(Uri uri) {
                this.iconUri = uri;
                return this;
            }

            /**
             * Returns void, unlike the other setters, so it cannot be part of a setter chain and
             * must be called as a separate statement.
             */
            public void setLightGame(boolean lightGame) {
                this.isLightGame = lightGame;
            }

            public Builder setLabelResId(int labelResId) {
                this.labelResId = labelResId;
                return this;
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setPackageName(String packageName) {
                this.packageName = packageName;
                return this;
            }

            public Builder setGameId(String gameId) {
                this.gameId = gameId;
                return this;
            }

            public Builder setPath(String path) {
                this.path = path;
                return this;
            }

            public Builder setStats(Identifier launchSource) {
                this.stats = launchSource;
                return this;
            }

            public Builder setExtraData(String extraData) {
                this.extraData = extraData;
                return this;
            }

            public ShortcutRequest build() {
                // Copies the builder's fields as they are, with no checks; createShortcut itself
                // checks only iconUri.
                return new ShortcutRequest(this);
            }
        }
    }
}
