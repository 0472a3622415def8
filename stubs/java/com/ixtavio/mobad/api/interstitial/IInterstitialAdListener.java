// Stands in for the ad SDK's interstitial ad listener of a mediated network.
package com.ixtavio.mobad.api.interstitial;

import com.ixtavio.mobad.api.AdCloseCallback;
import com.ixtavio.mobad.api.AdListeners;

public interface IInterstitialAdListener extends AdListeners.InteractionListener, AdCloseCallback.Listener {
}
