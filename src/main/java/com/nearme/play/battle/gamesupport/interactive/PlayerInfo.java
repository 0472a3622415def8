package com.nearme.play.battle.gamesupport.interactive;

/**
 * One player as the game sees it. tag is 1 for a robot; mic and speaker status 1 means on.
 */
public class PlayerInfo {
    public String uid;
    public String name;
    public String sex;
    public String headIcon;
    public int micStatus;
    public int speakerStatus;
    public int tag;
}
