// Stands in for the ad SDK's native ad listener.
package com.ixtavio.mobad.api.nativead;

import com.ixtavio.mobad.api.AdListeners;

public interface NativeAdListener extends AdListeners.InteractionListener {
}
