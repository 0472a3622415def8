/*
 * Checked exception that only passes a message to its Exception superclass.
 */
package com.platform.usercenter.common.lib.jsbridge;

class JsCallback$JsCallbackException extends Exception {
    public JsCallback$JsCallbackException(String message) {
        super(message);
    }
}
