package com.nearme.play.module.game.common;

/**
 * Desc: 游戏匹配方式
 *
 */
public enum GameMatchMode {
    /**
     * 正常匹配
     */
    Normal,

    /**
     * 随机匹配
     */
    Random
}
