package app.core;

import io.reactivex.Observable;

/**
 * App configuration from the server: the result-page texts (settlement) and the client config,
 * each loaded from the local copy first and then from the server.
 */
public interface AppConfigApi extends BaseView {

    Observable<Integer> loadSettlement();

    Observable<Integer> loadConfig();
}
