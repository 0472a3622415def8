/*
 * Something that can be stopped and asked whether it has been.
 */
package com.nearme.scheduler;

public interface Cancelable {
    void cancel();
    boolean isCanceled();
}
