/*
 * Lists the four states a message can be in.
 */
package com.nearme.play.module.im.entity;

public enum MessageStatus {
    Loading,
    Finish,
    Fail, Illegal
}
