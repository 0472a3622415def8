package com.nearme.play.module.gamelist;

/**
 * The list of game menus (game-list source "gameMenuList"). A menu list is a card list fetched like
 * a topic list, by its list id.
 */
public class MenuGameCardListActivity extends TopicGameListActivity {
}
