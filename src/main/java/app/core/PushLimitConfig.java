/*
 * Declares the push-limit cloud configuration module; checkLimit returns an Observable of
 * CloudAppLimitBean given a default value.
 */
package app.core;

import com.heytap.mcssdk.mode.CloudAppLimitBean;
import com.oplus.nearx.cloudconfig.observable.Observable;

@CloudConfigModule(configCode = "pushSdkLimit100", type = 1)
public interface PushLimitConfig {

    @QueryOptions(nonull = true)
    Observable<CloudAppLimitBean> checkLimit(@DefaultValue CloudAppLimitBean default_value);
}
