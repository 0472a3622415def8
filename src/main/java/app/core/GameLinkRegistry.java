package app.core;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public class GameLinkRegistry {
    private static Set<String> registeredUrls = new HashSet<>();

    public static boolean isRegistered(String url) {
        return registeredUrls.contains(url);
    }

    public static GameLinkInfo create(String url) {
        Uri uri = Uri.parse(url);
        GameLinkInfo info = new GameLinkInfo(url);
        if(url.startsWith("xgame://game/")) {
            info.setType(2);
        }
        info.setLastSegment(uri.getLastPathSegment());
        return info;
    }

    /**
     * Set semantics make adding a duplicate and removing an absent entry no-ops; the set is
     * static, so entries last for the whole process.
     */
    public static void unregister(String appPackageName) {
        registeredUrls.remove(appPackageName);
    }

    public static void register(String appPackageName) {
        registeredUrls.add(appPackageName);
    }

    public static class GameLinkInfo {
        private String url;
        private int type;
        private String lastSegment;

        GameLinkInfo(String url){
            this.url = url;
        }

        public String getUrl() {
            return lastSegment;
        }

        public int getType() {
            return type;
        }

        public String getLastSegment() {
            return url;
        }

        public void setLastSegment(String lastSegment) {
            this.lastSegment = lastSegment;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
