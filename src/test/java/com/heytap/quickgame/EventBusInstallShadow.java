package com.heytap.quickgame;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Field;

/**
 * A new Application installs the default EventBus once per process. Between tests in one JVM a
 * background thread of the last test may ask for the default bus after StartFlow.NewProcess forgot
 * it, and the install would then fail: under the bus's own lock, the install here takes the place
 * of such a leftover. Registered in robolectric.properties (with org.greenrobot.eventbus
 * instrumented).
 */
@Implements(EventBusBuilder.class)
public class EventBusInstallShadow {
    @RealObject
    private EventBusBuilder realBuilder;

    @Implementation
    protected EventBus installDefaultEventBus() {
        synchronized (EventBus.class) {
            try {
                Field instance = EventBus.class.getDeclaredField("defaultInstance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return reflector(BuilderReflector.class, realBuilder).installDefaultEventBus();
        }
    }

    @ForType(EventBusBuilder.class)
    interface BuilderReflector {
        @Direct
        EventBus installDefaultEventBus();
    }
}
