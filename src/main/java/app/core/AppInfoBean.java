package app.core;

/**
 * One game's stored authority record for a user: appName holds the user id, packageName the game.
 * Permission flags are 0 for unset, 1 for granted and 2 for denied.
 */
public class AppInfoBean {

	public String appName;

	public String packageName;

	public int userInfoPermission;

	public int locationPermission;

	public int recordPermission;

	public int writePhotosAlbumPermission;

	public int cameraPermission;

	public int played;

	public String extend;

	public String reserve;

}
