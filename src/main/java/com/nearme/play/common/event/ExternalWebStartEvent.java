package com.nearme.play.common.event;

/**
 * A game page opened in an external web view.
 */
public class ExternalWebStartEvent {
}
