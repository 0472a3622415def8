package app.core;

/**
 * Field holder only; every field is public and boxed, so each may be null.
 */
public class AppInfoBean {

	public String appName;

	public String packageName;

	public Boolean enabled;

	public Integer width;

	public Integer height;

	public Integer downloadUrl;

	public Integer versionCode;

	public Integer fileSize;

	public Integer minVersion;

	public String maxVersion;

	public String status;

	public Long iconUrl;

}
