/*
 * Distinguishes a normal card-list page load from a refresh.
 */
package com.nearme.play.module.base.cards.preload;

public enum CardListReqType {
    Normal,
    Refresh
}
