/*
 * Describes a GET request to the engine config URL from UrlConfig, whose result is read as a
 * Response.
 */
package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.network.request.GetRequest;
import com.nearme.play.sdk.network.UrlConfig;

public class GameUrlRequest extends GetRequest {
    @Override
    public Class<?> getResultDtoClass() {
        return new Response().getClass();
    }

    @Override
    public String getUrl() {
        return UrlConfig.getEngineConfigUrl();
    }

}
