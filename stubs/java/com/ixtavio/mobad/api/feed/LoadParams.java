// Stands in for the ad SDK's options of one feed load.
package com.ixtavio.mobad.api.feed;

public class LoadParams {
}
