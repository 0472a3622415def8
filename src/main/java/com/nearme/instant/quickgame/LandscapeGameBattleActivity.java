package com.nearme.instant.quickgame;

/**
 * Landscape battle game activity.
 */
public class LandscapeGameBattleActivity extends LandscapeGameActivity {

}
