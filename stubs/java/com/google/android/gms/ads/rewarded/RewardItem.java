// Stands in for Google Mobile Ads' reward of a rewarded ad: its type and amount.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
