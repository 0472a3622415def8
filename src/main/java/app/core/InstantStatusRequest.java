/*
 * Describes a GET request for the instant status of a package version. HostConfig builds the URL
 * from pkg and version, and the response maps to InstantStatusDto.
 */
package app.core;

import com.heytap.cdo.jits.domain.dto.InstantStatusDto;
import com.nearme.common.util.AppContextHolder;
import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.request.ExcludedField;
import com.nearme.network.request.GetRequest;

public class InstantStatusRequest extends GetRequest {
    @ExcludedField
    private String pkg;
    @ExcludedField
    private long version;

    public InstantStatusRequest(String pkg, long version) {
        this.pkg = pkg;
        this.version = version;
    }

    @Override
    public CacheStrategy cacheStrategy() {
        // Uses FORCE_NETWORK only when AppContextHolder asks for it. Any exception from that check
        // falls back to STANDERED.
        try {
            if (AppContextHolder.shouldForceNetwork(AppContextHolder.getAppContext())) {
                return CacheStrategy.FORCE_NETWORK;
            }
            return CacheStrategy.STANDERED;
        } catch (Exception e) {
            return CacheStrategy.STANDERED;
        }
    }

    @Override
    public Class<?> getResultDtoClass() {
        return InstantStatusDto.class;
    }

    @Override
    public String getUrl() {
        return HostConfig.getInstantStatusUrl(this.pkg, this.version);
    }
}
