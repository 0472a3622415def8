/*
 * Network request whose response is decoded into a SplashDto, carrying two headers read from
 * ProcessState, and whose parse step logs how many milliseconds deserialization took.
 */
package app.core;

import com.heytap.cdo.splash.domain.dto.SplashDto;
import com.nearme.network.internal.NetworkResponse;

public class SplashRequest extends TypedProtoRequest<SplashDto> {
    public SplashRequest(String url) {
        super(0, url);
        StringBuilder log = new StringBuilder();
        log.append("url:").append(url);
        this.setClazz(SplashDto.class);
        this.addHeader("instPlatCode", ProcessState.getHostPackage());
        // The value is sent in its string form, built by concatenating it with an empty string.
        this.addHeader("isGCInstalled", ProcessState.getDebugEnabled() + "");
    }

    @Override
    public SplashDto parseNetworkResponse(NetworkResponse response) {
        long start = System.currentTimeMillis();
        final SplashDto dto = super.parseNetworkResponse(response);
        long used = System.currentTimeMillis() - start;
        SplashLog.info("splash", "deserialize case: " + used);
        return dto;
    }
}
