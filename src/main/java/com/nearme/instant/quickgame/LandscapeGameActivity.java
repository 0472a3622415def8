/*
 * Game activity class for landscape play. The four nested subclasses add no behaviour, so each one
 * is a separate class with the same landscape game behaviour.
 */
package com.nearme.instant.quickgame;

/**
 * Landscape Game Activity
 *
 */
public class LandscapeGameActivity extends GameActivity {

    public static class LandscapeGameOneTaskLauncher0 extends LandscapeGameActivity {}

    public static class LandscapeGameOneTaskLauncher1 extends LandscapeGameActivity {}

    public static class LandscapeGameLauncher0 extends LandscapeGameActivity {}

    public static class LandscapeGameLauncher1 extends LandscapeGameActivity {}
}
