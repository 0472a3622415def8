package com.nearme.play.common.event;

/**
 * The player left the matching state.
 */
public class MatchStateLeaveEvent {
}
