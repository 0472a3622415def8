package ipc.channel.listener;

/**
 * Told when a cross-process callback class is registered on or removed from the callback channel.
 */
public interface CallbackListener {
    void onCallbackAdded(Class<?> callbackClass);

    void onCallbackRemoved(Class<?> callbackClass);
}
