package app.core;

/**
 * Paths of the message service.
 */
public class MessageUrls {
    /**
     * Callers add "?pageNo=..&size=..".
     */
    public static String getOperationMessageListUrl() {
        return PlatformServerConfig.getServerHost() + "/im/apk/operation/message/list";
    }
}
