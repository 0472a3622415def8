package com.nearme.play.module.gamelist;

/**
 * The games of one game menu (game-list source "gameMenuContent"), fetched like a topic list by the
 * menu's list id.
 */
public class MenuGameListActivity extends TopicGameListActivity {
}
