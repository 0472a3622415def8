// Stands in for the ad SDK's listener family shared by its ads.
package com.ixtavio.mobad.api;

public final class AdListeners {
    private AdListeners() {
    }

    public interface BaseListener extends IAd.Listener {
        void onAdLoaded();
    }

    public interface InteractionListener extends BaseListener {
        void onAdShow(int extra);

        void onAdClick(String extra);
    }
}
