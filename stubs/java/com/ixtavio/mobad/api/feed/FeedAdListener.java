// Stands in for the ad SDK's feed ad listener.
package com.ixtavio.mobad.api.feed;

import com.ixtavio.mobad.api.AdListeners;

public interface FeedAdListener extends AdListeners.BaseListener {
}
