/*
 * Stores nothing: put discards its data, and get returns null for any url.
 */
package app.core;

/**
 * 代理缓存
 * 不做具体的实现
 */
public class NoOpProxyCache implements ProxyCache {
    @Override
    public void put(String url, com.danikula.videocache.o data) {
        //不做操作
    }

    @Override
    public com.danikula.videocache.o get(String url) {
        return null;
    }
}
