// Stands in for the ad SDK's full-screen ad of a mediated network.
package com.ixtavio.mobad.api.fullscreen;

import com.ixtavio.mobad.api.IAd;

public interface IFullscreenAd extends IAd {
}
