// Stands in for the ad SDK's data of one loaded feed ad.
package com.ixtavio.mobad.api.feed;

public interface FeedAdData {
}
