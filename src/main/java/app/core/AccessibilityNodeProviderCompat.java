/*
 * Lets subclasses supply virtual accessibility nodes by overriding compat methods that by default
 * return null or false or do nothing. The no-argument constructor builds a platform
 * AccessibilityNodeProvider subclass for the running SDK level. That object's callbacks call back
 * into those methods and unwrap the compat results, and getProvider hands the object out. The
 * other constructor stores a provider object given from outside. Below Jelly Bean no provider is
 * built at all.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityNodeProviderCompat {

    /**
     * Holds the bridge built for this SDK level, the object passed to the one-argument
     * constructor, or null before Jelly Bean. It is never replaced after construction.
     */
    private final Object impl;

    /**
     * Bridges platform calls to the compat methods and unwraps AccessibilityNodeInfoCompat results into
     * platform node infos.
     */
    static class Api16Impl extends AccessibilityNodeProvider {

        /**
         * Back-reference whose overridden methods do the real work; every platform callback below
         * is forwarded to it.
         */
        final AccessibilityNodeProviderCompat compat;

        Api16Impl(AccessibilityNodeProviderCompat compat) {
            this.compat = compat;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat compatInfo = compat.createNodeInfo(virtualViewId);
            // A null compat node is passed on as null rather than unwrapped.
            return compatInfo == null ? null : compatInfo.unwrap();
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text,
                int virtualViewId) {
            List<AccessibilityNodeInfoCompat> compatInfos =
                    compat.findNodesByText(text, virtualViewId);
            // A null result stays null. Otherwise each compat node is unwrapped into a new list in
            // the same order, so two compat nodes give a list of two platform nodes.
            if (compatInfos == null) {
                return null;
            }
            List<AccessibilityNodeInfo> infos = new ArrayList<AccessibilityNodeInfo>();
            final int infoCount = compatInfos.size();
            for (int i = 0; i < infoCount; i++) {
                infos.add(compatInfos.get(i).unwrap());
            }
            return infos;
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return compat.performAction(virtualViewId, action, arguments);
        }
    }

    /**
     * Adds focus lookup on top of the Jelly Bean bridge and is chosen from KitKat on.
     */
    static class Api19Impl extends Api16Impl {

        Api19Impl(AccessibilityNodeProviderCompat compat) {
            super(compat);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityNodeInfoCompat compatInfo =
                    compat.findFocusNode(focus);
            return compatInfo == null ? null : compatInfo.unwrap();
        }
    }

    static class Api26Impl extends Api19Impl {

        Api26Impl(AccessibilityNodeProviderCompat compat) {
            super(compat);
        }

        @Override
        public void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
                AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
            // The platform node is wrapped so the compat override can add its extra data to that
            // same node.
            compat.addExtraData(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments);
        }
    }

    public AccessibilityNodeProviderCompat() {
        // The newest match wins: SDK 28 gets Api26Impl, SDK 21 gets Api19Impl, SDK 17 gets
        // Api16Impl, and SDK 15 leaves the provider null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            impl = new Api26Impl(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            impl = new Api19Impl(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            impl = new Api16Impl(this);
        } else {
            impl = null;
        }
    }

    public AccessibilityNodeProviderCompat(Object provider) {
        impl = provider;
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public List<AccessibilityNodeInfoCompat> findNodesByText(String text, int virtualViewId) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public void addExtraData(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey,
            Bundle arguments) {

    }

    public AccessibilityNodeInfoCompat findFocusNode(int focus) {
        return null;
    }

    /**
     * Returns null before Jelly Bean when the object was built with the no-argument constructor.
     */
    public Object getProvider() {
        return impl;
    }
}
