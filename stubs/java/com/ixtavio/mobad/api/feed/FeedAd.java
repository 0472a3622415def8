// Stands in for the ad SDK's feed (in-list) ad.
package com.ixtavio.mobad.api.feed;

import com.ixtavio.mobad.api.IAd;

public interface FeedAd extends IAd {
}
