/*
 * Contract for a named component; ComponentManager calls initial, then keys it by
 * getComponentName.
 */
package com.nearme;

import app.core.ComponentApi;

import android.content.Context;

@ComponentApi
public interface IComponent {
    void destroy();

    String getComponentName();

    void initial(Context context);
}
