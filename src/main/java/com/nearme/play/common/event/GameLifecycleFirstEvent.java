/*
 * Adds nothing to GameLifecycleBaseEvent; its distinct class separates it from the second
 * lifecycle event.
 */
package com.nearme.play.common.event;

public final class GameLifecycleFirstEvent extends GameLifecycleBaseEvent {

}
