package com.nearme.play.common.event;

/**
 * Posted when the recently played games changed, so that the recent-play card is redrawn.
 */
public final class UpdateRecentPlayCardEvent {
}
