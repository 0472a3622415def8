/*
 * Picks one process-wide strategy for making reflective members accessible. Runtimes before Java 9
 * get AccessibleEnabler and later ones get ModernAccessibilityHelper, and getInstance returns that
 * choice.
 */
package app.core;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityHelper {
    /**
     * The choice is made once, when the class loads, and the same instance serves every caller.
     */
    private static final AccessibilityHelper INSTANCE = JavaVersion.getMajorJavaVersion() < 9 ? new AccessibleEnabler() : new ModernAccessibilityHelper();

    public AccessibilityHelper() {
    }

    public static AccessibilityHelper getInstance() {
        return INSTANCE;
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
