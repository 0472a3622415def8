// Stands in for the ad SDK's options of a feed video ad.
package com.ixtavio.mobad.api.feed;

public class FeedVideoConfig {
}
