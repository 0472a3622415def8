// Stands in for the ad SDK's reward callback.
package com.ixtavio.mobad.api;

public interface RewardCallback {
    void onReward(Object... data);
}
