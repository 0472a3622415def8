package com.oplus.play.module.share.component;

/**
 * Where a shared game link says it was opened from (E_source_calling_pkg of the game link), by
 * share type.
 */
public class ShareSourcePkg {
    public static final String QGNOTIFY_SHARE = "qgnotify_share";
    public static final String QGNOTIFY_POSTER = "qgnotify_poster";
    public static final String QGNOTIFY_GIFT = "qgnotify_gift";
    public static final String QGNOTIFY_INFLOW = "qgnotify_inflow";
    public static final String QGGAMECENTER = "qggamecenter";
}
