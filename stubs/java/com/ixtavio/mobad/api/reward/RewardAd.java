// Stands in for the ad SDK's reward ad.
package com.ixtavio.mobad.api.reward;

import com.ixtavio.mobad.api.IAd;

public interface RewardAd extends IAd {
    void show(boolean hasLoadAppInfo);

    void hide();
}
