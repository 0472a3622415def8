/*
 * Enumeration of two match modes: random pairing or a specified game.
 */
package com.nearme.play.common.model.data.enumerate;

public enum GameMatchType {
    Random, // 随机
    SpecifyGame // 指定牌局
}
