// Stands in for the ad SDK's reward ad listener.
package com.ixtavio.mobad.api.reward;

import com.ixtavio.mobad.api.AdCloseCallback;
import com.ixtavio.mobad.api.AdListeners;
import com.ixtavio.mobad.api.RewardCallback;

public interface RewardAdListener extends AdListeners.InteractionListener, AdCloseCallback.Listener, RewardCallback {
    void onAdLoaded(long extra);

    void onAdShown();

    void onAdClosed(long playedMs);
}
