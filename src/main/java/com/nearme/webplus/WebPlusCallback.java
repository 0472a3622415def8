/*
 * Single-method callback that receives an untyped result object.
 */
package com.nearme.webplus;

public interface WebPlusCallback {
    void onResult(Object result);
}
