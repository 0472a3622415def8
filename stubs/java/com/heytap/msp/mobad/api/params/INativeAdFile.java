/*
 * Stands in for the ad SDK's image file of a native ad (icon, logo or picture).
 */
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {

    String getUrl();
}
