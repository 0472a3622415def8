// Stands in for the ad SDK's callback of an ad the user can close.
package com.ixtavio.mobad.api;

public final class AdCloseCallback {
    private AdCloseCallback() {
    }

    public interface Listener {
        void onAdClose();
    }
}
