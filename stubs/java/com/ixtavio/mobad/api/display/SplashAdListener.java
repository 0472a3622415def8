// Stands in for the ad SDK's splash ad listener.
package com.ixtavio.mobad.api.display;

import com.ixtavio.mobad.api.AdCloseCallback;
import com.ixtavio.mobad.api.AdListeners;

public interface SplashAdListener extends AdListeners.InteractionListener, AdCloseCallback.Listener {
}
