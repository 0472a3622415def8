/*
 * Receives each event by name, with its JSON message as text.
 */
package com.ixtavio.mobad.qa;

public interface IDispatcher {
    void notice(String eventName, String msg);
}
