/*
 * Adds nothing to GameLifecycleBaseEvent; its distinct class separates it from the first lifecycle
 * event.
 */
package com.nearme.play.common.event;

public final class GameLifecycleSecondEvent extends GameLifecycleBaseEvent {

}
