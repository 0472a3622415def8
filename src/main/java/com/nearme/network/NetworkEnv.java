package com.nearme.network;

/**
 * Holds the network settings the app gives once at start (NetWorkInitTask) for the network layer
 * to read.
 */
public class NetworkEnv {

    private static final NetworkEnv INSTANCE = new NetworkEnv();

    private volatile NetConfig config;

    private NetworkEnv() {
    }

    public static NetworkEnv getInstance() {
        return INSTANCE;
    }

    public void init(NetConfig config) {
        this.config = config;
    }

    /** The settings given to init; defaults until then. */
    public NetConfig getConfig() {
        NetConfig current = config;
        if (current == null) {
            current = new NetConfig.Builder().build();
        }
        return current;
    }

    /** The app's identity towards the server, part of the same settings. */
    public NetConfig getAppConfig() {
        return getConfig();
    }
}
