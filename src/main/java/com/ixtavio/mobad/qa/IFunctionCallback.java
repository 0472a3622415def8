/*
 * Text-based callback: success passes data text, and failure passes a message and a code.
 */
package com.ixtavio.mobad.qa;

public interface IFunctionCallback {

    void onSuccess(String data);

    void onFail(String errMsg, int errorCode);
}
