package com.nearme.play.common.model.business.impl;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.quickgame.StartFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/**
 * The client config (cloud config): after the consent at the start, the config task fetches it
 * from the server the app is pointed at, and the app keeps what came (its pages on that same
 * server, no fixed address) in its config store for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigurationBusinessTest {

    @Test
    public void theStartFetchesTheConfigFromTheServerAndKeepsIt() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            CardsFlow.openMain();
            assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().stream()
                    .anyMatch(r -> r.startsWith("GET /gamelist/common/config -> code 2000"))));
            // the store the business opened at the start (named before the test host was set)
            SharedPreferences store = RuntimeEnvironment.getApplication().getSharedPreferences("sp_app_configuration", Context.MODE_PRIVATE);
            assertTrue(StartFlow.waitFor(() -> store.getString("sp_key_svr_config", null) != null));
            String kept = store.getString("sp_key_svr_config", null);
            assertTrue(kept, kept.contains("\"privacyUrl\":\"" + server.getBaseUrl() + "/static/webpage/privacy.html\""));
        } finally {
            server.stop();
        }
    }
}
