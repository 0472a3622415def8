package app.core;

import com.heytap.game.instant.platform.proto.MsgIdDef;
import com.heytap.game.instant.platform.proto.common.ClientApolloCfg;

/**
 * Hands the client config that the server pushes over the long connection (code
 * Msg_COM_ClientCfg_V2) to the consumer set last.
 */
public class ApolloConfigModule implements ApolloConfigCallback, EventReceiver {
    private ValueConsumer<ClientApolloCfg> configConsumer;

    @Override
    public void onApolloConfig(ValueConsumer<ClientApolloCfg> configBean) {
        this.configConsumer = configBean;
    }

    @Override
    public void receive(Event event) {
        NetClient.subscribeProtostuff(MsgIdDef.Msg_COM_ClientCfg_V2, ClientApolloCfg.class,
                cfg -> CallbackDispatcher.dispatch(configConsumer, cfg));
    }
}
