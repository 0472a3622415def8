// Stands in for the ad SDK's listener family of native ads of a mediated network.
package com.ixtavio.mobad.api.nativead;

import com.ixtavio.mobad.api.IAd;

public interface INativeListener extends IAd.Listener {
}
