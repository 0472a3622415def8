/*
 * Pairs an Android Context with a config object; instances come only from the nested Builder,
 * because the constructor is private.
 */
package app.core;

import android.content.Context;

public class ClientConfig {
    private Marker4 config;
    private Context context;

    
    public Context getContext() {
        return this.context;
    }
    
    public Marker4 getConfig() {
        return this.config;
    }
    
    private ClientConfig(final Context context) {
        this.context = context;
    }
    
    public static class Builder
    {
        Marker4 config;
        Context context;
        
        public Builder(final Context context) {
            this.context = context;
        }
        
        public ClientConfig build() {
            final ClientConfig clientConfig = new ClientConfig(this.context);
            // The private constructor takes only the context, so the builder's config field is
            // copied across after construction, whatever it holds at build time, including null.
            clientConfig.config = this.config;
            return clientConfig;
        }
    }
}
