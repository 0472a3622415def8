// Stands in for the ad SDK's native ad of a mediated network (IFeedAd).
package com.ixtavio.mobad.api.nativead;

import com.ixtavio.mobad.api.IAd;

public interface IFeedAd extends IAd {
}
