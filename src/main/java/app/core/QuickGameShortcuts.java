/*
 * Creates a home-screen shortcut for the running game and reports the outcome through
 * ShortcutResultHandler. The codes are -1 (already present), -2 (no icon), -3 (creation failed)
 * and 0 (success). The existence check builds a default-shaped request and returns whatever
 * canCreateShortcut gives. A true result stops creation with -1.
 */
package app.core;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.play.log.QGLog;

public class QuickGameShortcuts {

    public static void createQuickGameShortcut(final AbsGameActivity context, ShortcutCallback shortcutCallback) {

        ShortcutResultHandler result = ShortcutResultHandler.create(context, shortcutCallback);

        // gameId serves as the shortcut's package name, and the game's name (gameName, in an H5 game
        // gameUrl) as its title.
        final String packageName = context.gameId;

        if (isQuickGameShortcutInstalled(context, packageName, "")) {
            result.report(-1, "short already exist");
            return;
        }
        // GameActivity titles the shortcut with gameName. Any other AbsGameActivity uses gameUrl.
        String name = context instanceof GameActivity ? context.gameName : context.gameUrl;


        String gameType = "";
        String type = "";
        String path = "";

        // Only GameActivity supplies a type, package and path. Others keep empty strings and so
        // always take the default branch below.
        if (context instanceof GameActivity){
            gameType = ((GameActivity) context).getShortcutType();
            type = ((GameActivity) context).getShortcutPackage();
            path = ((GameActivity) context).getShortcutPath();
        }else {
            gameType = "";
            type = "";
            path= "";
        }

        Bitmap bitmap = null;
        try {
            // A load exception leaves bitmap null, which ends with -2.
            bitmap = BitmapUtils.loadBitmap(context, GameCacheManager.getInstance().getInstalledUri(context.gameId));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bitmap == null) {
            result.report(-2, "icon not found");
            return;
        }

        Identifier source = new Identifier();
        source.put("scene", "dialog");
        // The system property may be null and is stored as returned.
        source.put("original" , System.getProperty("runtime.source"));
        source.putExtra("subScene", "exitApp");


        ShortcutHelper.ShortcutRequest.Builder builder = new ShortcutHelper.ShortcutRequest.Builder();


        // Type "1" with a non-empty package targets that package and path, with extra data "1".
        // Anything else, e.g. type "1" with an empty package, targets gameId with extra data "2".
        if ("1".equals(gameType) && !TextUtils.isEmpty(type)) {
            builder.setGameId(type);
            builder.setPath(path);
            builder.setExtraData(gameType);
        } else {
            builder.setGameId(packageName);
            builder.setExtraData("2");
        }

        // The package name is gameId in both branches.
        builder.setPackageName(packageName);
        builder.setIconUri(GameCacheManager.getInstance().getInstalledUri(packageName));
        builder.setTitle(name);
        builder.setStats(source);
        builder.setLabelResId(ShortcutHelper.createShortcutsResId);

        boolean ret = ShortcutHelper.createShortcutWithIcon(context, builder.build(), bitmap);
        QGLog.debug("ShortcutUtil", "createQuickGameShortcut pkg=" + packageName + ", name=" + name + ", ret=" + ret);
        result.report(ret ? 0 : -3, ret ? "" : "install shortcut failed");
    }


    /**
     * The request mirrors the default branch (gameId as the id, extra data "2") with null stats
     * and the given name, which the creator passes as "".
     */
    public static boolean isQuickGameShortcutInstalled(final AbsGameActivity context, final String packageName, final String name) {
        ShortcutHelper.ShortcutRequest.Builder builder = new ShortcutHelper.ShortcutRequest.Builder();

        builder.setGameId(packageName);
        builder.setExtraData("2");

        builder.setPackageName(context.gameId);
        builder.setIconUri(GameCacheManager.getInstance().getInstalledUri(packageName));
        builder.setTitle(name);
        builder.setStats(null);
        builder.setLabelResId(ShortcutHelper.createShortcutsResId);
        boolean res = ShortcutHelper.canCreateShortcut(context, builder.build());
        QGLog.debug("ShortcutUtil", "isQuickAppShortcutInstall pkg=" + packageName + ", name=" + name + ", res=" + res);
        return res;
    }
}
