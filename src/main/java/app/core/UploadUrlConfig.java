package app.core;

/**
 * Where chat images and avatars are uploaded: /upload/image and /upload/avatar on the platform
 * server. Read on every call, so they follow the current server.
 */
public class UploadUrlConfig {

    public static String getImageUploadUrl() {
        return PlatformServerConfig.getBaseUrl() + "/upload/image";
    }

    public static String getAvatarUploadUrl() {
        return PlatformServerConfig.getBaseUrl() + "/upload/avatar";
    }
}
