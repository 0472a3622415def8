/*
 * Makes a reflected member accessible. It first tries setAccessible. If that throws, it writes
 * true into AccessibleObject's override field through sun.misc.Unsafe. If any step of that
 * fallback fails, the original exception is rethrown.
 */
package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

/**
 * For Java 9 and later, where setAccessible may be refused across modules: then the member's
 * override flag is set through sun.misc.Unsafe.
 */
final class ModernAccessibilityHelper extends AccessibilityHelper {

    @Override
    public void makeAccessible(AccessibleObject o) {
        try {
            o.setAccessible(true);
        } catch (RuntimeException refused) {
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                Object unsafe = theUnsafe.get(null);
                Field override = AccessibleObject.class.getDeclaredField("override");
                // The offset of override is taken from AccessibleObject, and putBoolean writes
                // true at that offset inside o.
                long offset = (Long) unsafeClass.getMethod("objectFieldOffset", Field.class).invoke(unsafe, override);
                unsafeClass.getMethod("putBoolean", Object.class, long.class, boolean.class).invoke(unsafe, o, offset, true);
            } catch (Exception e) {
                throw refused;
            }
        }
    }
}
