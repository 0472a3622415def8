package com.nearme.instant.quickgame;

/**
 * Battle game activity.
 */
public class GameBattleActivity extends GameActivity {

}
