// Stands in for the ad SDK's common interface of its ads: load, release, price, source, and the failure callback.
package com.ixtavio.mobad.api;

public interface IAd {
    void load();

    void destroy();

    /** Price of the ad in cents per thousand shows. */
    int getEcpm();

    /** Which network delivered the ad. */
    int getAdSource();

    interface Listener {
        void onAdFailed(int code, String msg);
    }
}
