// Stands in for the ad SDK's interstitial ad of a mediated network.
package com.ixtavio.mobad.api.interstitial;

import com.ixtavio.mobad.api.IAd;

public interface IInterstitialAd extends IAd {
}
