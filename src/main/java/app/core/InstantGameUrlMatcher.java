/*
 * Claims only URLs that start with the instant-game oaps path, ignoring case.
 */
package app.core;

public class InstantGameUrlMatcher extends DeepLinkHandler {
    @Override
    public boolean canHandle(String url) {
        return url != null && url.toLowerCase().startsWith("oaps://instant/game/");
    }
}
