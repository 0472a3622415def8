/*
 * Stands in for the push service SDK's result callback: registration, unregistration, push and
 * notification status, and errors.
 */
package app.core;

public interface PushCallback {

    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onError(int code, String message);

    void onPushStatus(int code, int status);

    void onNotificationStatus(int code, int status);

    void onSetPushTime(int code, String pushTime);
}
