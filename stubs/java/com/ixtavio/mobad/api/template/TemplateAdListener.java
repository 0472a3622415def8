// Stands in for the ad SDK's template ad listener.
package com.ixtavio.mobad.api.template;

import com.ixtavio.mobad.api.AdCloseCallback;
import com.ixtavio.mobad.api.AdListeners;

public interface TemplateAdListener extends AdListeners.InteractionListener, AdCloseCallback.Listener {
}
