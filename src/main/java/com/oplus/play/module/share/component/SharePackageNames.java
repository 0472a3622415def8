package com.oplus.play.module.share.component;

/**
 * The share targets outside the app, by package name; OTHER stands for the system share sheet.
 */
public class SharePackageNames {
    public static final String WHATSAPP = "com.whatsapp";
    public static final String TELEGRAM = "org.telegram.messenger";
    public static final String OTHER = "other";
}
