package ipc.channel.listener;

/**
 * Told when a game-process IPC service is bound, unbound, or its process died.
 */
public interface ServiceConnectionListener {
    void onServiceConnected(Class<?> serviceClass);

    void onServiceDisconnected(Class<?> serviceClass);

    void onBinderDied(Class<?> serviceClass);
}
