// Stands in for the ad SDK's data of one loaded feed video ad.
package com.ixtavio.mobad.api.feed;

public interface FeedVideoAdData {
}
