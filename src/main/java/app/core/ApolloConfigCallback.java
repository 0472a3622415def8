/*
 * Receives config notifications, each wrapped in a ValueConsumer of ClientApolloCfg.
 */
package app.core;

import com.heytap.game.instant.platform.proto.common.ClientApolloCfg;

/**
 * 标准Apollo 值通知回调
 * */
public interface ApolloConfigCallback {
    void onApolloConfig(ValueConsumer<ClientApolloCfg> configBean);
}
