package app.core;

import android.content.Context;

import com.heytap.instant.game.web.proto.login.NodeInfoP;

import java.util.List;

/**
 * Server addresses as a registered service: the fixed URLs of PlatformServerConfig plus the proxy nodes and
 * the websocket address that come with the login.
 */
public interface ApiConfig extends BaseView {

    void init(Context context);

    void release();

    String getDownloadUrl();

    String getStaticResourceUrl();

    String getProxyUrl();

    String getReportUrl();

    String getCdnUrl();

    String getPlatformUrl();

    boolean isSslEnabled();

    void setProxyNodes(List<NodeInfoP> nodes);

    default void setProxyNode(List<NodeInfoP> nodes) {
        setProxyNodes(nodes);
    }

    /** The websocket address given at login, null when this service keeps none. */
    default String getTcpPlatformUrl() {
        return null;
    }

    default boolean supportsTcp() {
        return false;
    }

    default String getWebsocketUrl() {
        return getTcpPlatformUrl();
    }

    /** Base for paths appended with no leading "/": ends in "/". */
    default String getServerUrl() {
        return PlatformServerConfig.getBaseUrl() + "/";
    }

    default String getApiBaseUrl() {
        return getServerUrl();
    }

    default String getGameServerUrl() {
        return getServerUrl();
    }
}
