// Stands in for the ad SDK's full-screen ad listener of a mediated network (an interstitial format).
package com.ixtavio.mobad.api.fullscreen;

import com.ixtavio.mobad.api.interstitial.IInterstitialAdListener;

public interface IFullscreenAdListener extends IInterstitialAdListener {
}
