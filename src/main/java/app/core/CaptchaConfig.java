package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the captcha service: the app id registered for each captcha scene ("Login", "Bind",
 * ...) on the live and the test service, the width of the captcha dialog, and the endpoints of a
 * private deployment (used only when isPrivate is set).
 */
public class CaptchaConfig {
    public static boolean isPrivate = false;

    /**
     * Percent of the screen width taken by the captcha view; -1 keeps the layout's width.
     */
    public static int dialogWidthPercent = 80;

    private static final CaptchaConfig INSTANCE = new CaptchaConfig();

    private static final Map<String, String> APP_IDS = new HashMap<>();
    private static final Map<String, String> TEST_APP_IDS = new HashMap<>();

    public String apiServer;
    public String uaJs;
    public String captchaJs;
    public String constIdServer;
    public String constIdJs;

    public static CaptchaConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The app id registered for scene, or null when none is.
     */
    public static String getAppId(String scene) {
        return APP_IDS.get(scene);
    }

    public static String getTestAppId(String scene) {
        return TEST_APP_IDS.get(scene);
    }
}
