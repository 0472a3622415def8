/*
 * Implements makeAccessible by unconditionally calling setAccessible(true) on the given reflective
 * member.
 */
package app.core;

import java.lang.reflect.AccessibleObject;

final class AccessibleEnabler extends AccessibilityHelper {

    @Override
    public void makeAccessible(AccessibleObject o) {
        o.setAccessible(true);
    }
}
