/*
 * Holds the string passed in as js and exposes it only through toString, which wraps it in quotes.
 */
package com.nearme.play.common.event;

public class DoSendJsEvent {
    private String str;

    public DoSendJsEvent(String js) {
        this.str = js;
    }

    @Override
    public String toString() {
        return "DoSendJsEvent{"
                + "str='" + str + '\''
                + '}';
    }
}
