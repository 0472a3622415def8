/*
 * Mutable holder for one JsCallback, exposed as the public sdk field.
 */
package app.core;

import com.nearme.play.sdk.JsCallback;

public class SdkHolder {
    public JsCallback sdk;
}
