// Stands in for the ad SDK's app-open ad bound to an activity.
package com.ixtavio.mobad.api.appopen;

import com.ixtavio.mobad.api.IAd;

public interface IActivityAppOpenAd extends IAd {
}
