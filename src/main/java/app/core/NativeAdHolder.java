/*
 * Data object that extends XGameDto with a native ad data reference, read and replaced through a
 * plain getter and setter.
 */
package app.core;

import com.heytap.msp.mobad.api.params.INativeAdData;

public class NativeAdHolder extends XGameDto {

    protected INativeAdData adData;

    public INativeAdData getNativeAdData() {
        return adData;
    }

    public void setNativeAdData(INativeAdData adData) {
        this.adData = adData;
    }
}
