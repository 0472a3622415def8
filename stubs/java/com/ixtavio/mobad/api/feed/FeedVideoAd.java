// Stands in for the ad SDK's feed video ad.
package com.ixtavio.mobad.api.feed;

import com.ixtavio.mobad.api.IAd;

public interface FeedVideoAd extends IAd {
}
