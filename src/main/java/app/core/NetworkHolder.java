/*
 * Lazily builds one RetrofitClient for the subclass's environment URL, with SSL disabled, and
 * caches it in a static field shared across instances.
 */
package app.core;

public abstract class NetworkHolder {
    public static NetworkHolder INSTANCE;

    public static RetrofitClient mNetworkModule;

    public abstract String getUrlByEnvironment();

    public RetrofitClient getNetworkModule() {
        if (mNetworkModule == null) {
            RetrofitClient.ClientBuilder builder = new RetrofitClient.ClientBuilder(getUrlByEnvironment());
            builder.enableSsl(false);
            mNetworkModule = builder.build();
        }
        return mNetworkModule;
    }
}
