/*
 * Hands out one cached WebSocketClient per ClientType from a static map. getClient returns the
 * cached entry when present. Otherwise createClient builds a client, with only WEBSOCKET producing
 * one and the other types yielding null, and gives a DefaultWebSocketClient the current
 * NetworkChecker. getClient may then install a TLS socket factory before caching the client. The
 * default checker reports an unmetered, always available network unless setNetworkChecker replaced
 * it first.
 */
package com.nearme.play.net.websocket.core;

import app.core.ClientSslContextFactory;

import android.content.Context;
import android.util.Log;

import com.nearme.play.log.QGLog;

import java.util.HashMap;
import java.util.Map;

public class ClientFactory {

    public enum ClientType{WEBSOCKET,NETTY,TCP,UDP}
    private static final Map<ClientType,WebSocketClient> clientCache;
    private  static String TAG=ClientFactory.class.getSimpleName();
    static {
        clientCache=new HashMap<>();
    }

    private static NetworkChecker networkChecker;

    private static WebSocketClient createClient(ClientType type){
        WebSocketClient client=null;
        switch (type){
            case WEBSOCKET:
                client= new DefaultWebSocketClient();
                break;
            case NETTY:
                break;
            case TCP:
                break;
            case UDP:
                break;
            default:
                break;
        }
        if(client instanceof DefaultWebSocketClient){
            ((DefaultWebSocketClient)client).setNetworkChecker(getNetworkChecker());
        }
        return client;
    }
    private static NetworkChecker getNetworkChecker(){
        if(networkChecker ==null){
            networkChecker =new NetworkChecker() {
                @Override
                public boolean isMetered() {
                    return false;
                }

                @Override
                public boolean isNetworkAvailable() {
                    return true;
                }
            };
        }
        return networkChecker;
    }


    public static WebSocketClient getClient(Context context,ClientType type,boolean ssl){
        // The cache is keyed by type alone, so the first call's ssl flag and context decide the
        // client every later caller gets.
        if(clientCache.containsKey(type)){
            return clientCache.get(type);
        }
        WebSocketClient client=createClient(type);

        if(ssl){
            try {
                ClientSslContextFactory factory=new ClientSslContextFactory();
                factory.init(context);
                client.setSocketFactory(factory.getSslContext().getSocketFactory());
            } catch (Exception e) {
                e.printStackTrace();
                QGLog.error(TAG, Log.getStackTraceString(e));
            }
        }
        clientCache.put(type,client);
        return client;
    }

    /**
     * Affects only clients created afterwards; existing ones keep the checker they were given.
     */
    public static void setNetworkChecker(NetworkChecker provider){
        networkChecker =provider;
    }
}
