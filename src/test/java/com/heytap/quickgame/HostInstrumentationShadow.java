package com.heytap.quickgame;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Instrumentation;
import android.os.Bundle;

import com.nearme.module.app.ActivityInstrumentation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The app puts its own Instrumentation in the place of the process's (BaseAppCore), never attached
 * to the ActivityThread. A device never finishes it; Robolectric finishes the process's
 * Instrumentation after each test, which that one can't do: it is let go. Registered in
 * robolectric.properties.
 */
@Implements(Instrumentation.class)
public class HostInstrumentationShadow extends ShadowInstrumentation {
    @RealObject
    private Instrumentation realInstrumentation;

    @Implementation
    protected void finish(int resultCode, Bundle results) {
        if (!(realInstrumentation instanceof ActivityInstrumentation)) {
            reflector(InstrumentationReflector.class, realInstrumentation).finish(resultCode, results);
        }
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void finish(int resultCode, Bundle results);
    }
}
