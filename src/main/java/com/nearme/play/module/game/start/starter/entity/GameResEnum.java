/*
 * Resource kinds that the start bundle maps from the game info's resource type.
 */
package com.nearme.play.module.game.start.starter.entity;

public enum GameResEnum {
    Unknow,
    InstantGame,
    H5Zip,
    H5Url
}
