/*
 * Scenes a game launch can come from, each paired with its own extra payload.
 */
package com.nearme.play.module.game.start.starter.entity;

public enum GameSceneEnum {
    NormalScene,
    H5ActivityScene
}
