// Stands in for the ad SDK's banner ad listener.
package com.ixtavio.mobad.api.display;

import com.ixtavio.mobad.api.AdCloseCallback;
import com.ixtavio.mobad.api.AdListeners;

public interface BannerAdListener extends AdListeners.InteractionListener, AdCloseCallback.Listener {
}
