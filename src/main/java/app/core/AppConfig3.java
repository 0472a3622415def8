package app.core;

/**
 * Card list layout settings: the number of background styles that rank and game cards cycle
 * through.
 */
public final class AppConfig3 {

    private static final int STYLE_COUNT = 3;

    private AppConfig3() {
    }

    public static int getStyleCount() {
        return STYLE_COUNT;
    }
}
