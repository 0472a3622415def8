package app.core;

/**
 * Card list layout settings: the number of background styles that rank and game cards cycle
 * through.
 */
public final class CardStyleConfig {

    private static final int STYLE_COUNT = 3;

    private CardStyleConfig() {
    }

    public static int getStyleCount() {
        return STYLE_COUNT;
    }
}
