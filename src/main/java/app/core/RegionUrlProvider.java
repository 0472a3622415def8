/*
 * Both URLs are built on every call from the current test-host region, so a region change applies
 * to later calls; the two differ only in domain.
 */
package app.core;

import com.nearme.play.app.App;

public class RegionUrlProvider implements ApiUrlProvider {
    @Override
    public String getPrimaryUrl() {
        return "https://gateway-" + App.getApp().getTestHostInfo().getRegion() + ".games.example";
    }

    @Override
    public String getFallbackUrl() {
        return "https://gateway-" + App.getApp().getTestHostInfo().getRegion() + ".quickgames.example";
    }
}
