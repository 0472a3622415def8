// Stands in for the ad SDK's listener of a native ad of a mediated network (IFeedAdListener).
package com.ixtavio.mobad.api.nativead;

public interface IFeedAdListener extends INativeListener {
}
