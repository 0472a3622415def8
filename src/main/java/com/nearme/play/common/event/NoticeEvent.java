/*
 * A final, memberless event class; only its type carries information.
 */
package com.nearme.play.common.event;

public final class NoticeEvent {
}
