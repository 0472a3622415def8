// Stands in for the ad SDK's options of a feed ad.
package com.ixtavio.mobad.api.params;

public class FeedAdParams {
}
