// Stands in for the ad SDK's feed video ad listener.
package com.ixtavio.mobad.api.feed;

import com.ixtavio.mobad.api.AdListeners;

public interface FeedVideoAdListener extends AdListeners.BaseListener {
}
