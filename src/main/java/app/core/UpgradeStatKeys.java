package app.core;

/**
 * Stage values of the self-upgrade stat (HomeView.reportUpgradeStat): the new version downloaded
 * by the app itself, its download failed, the user took or refused the upgrade.
 */
public class UpgradeStatKeys {
    public static final String SELF_UPGRADE = "self_upgrade";
    public static final String DOWNLOAD_FAIL = "download_fail";
    public static final String UPGRADE_CONFIRM = "upgrade_confirm";
    public static final String UPGRADE_CANCEL = "upgrade_cancel";
}
