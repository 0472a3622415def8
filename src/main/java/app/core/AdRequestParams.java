/*
 * Typed read access over a parameter map: each getter reads one fixed key through the inherited
 * lookup and turns a lookup failure into a default value.
 */
package app.core;

import com.fenrenia.oaps.OapsException;

import java.util.Map;

/**
 * request params
 *
 */
public class AdRequestParams extends OapsParams {

	/**
	 * 是否投放广告
	 */
	public static final String AD_KEY = "ad";
	/**
	 * 关键词
	 */
	public static final String KW_KEY = "kw";
	/**
	 * 包名
	 */
	public static final String PKG_KEY = "pkg";
	private String leftSlotKey = "sfl";
	private String heightSlotKey = "shi";
	private String rightSlotKey = "sfr";

	private String infoSlotKey = "sfi";

	protected AdRequestParams(Map<String, Object> bag) {
		super(bag);
	}

	public static AdRequestParams of(Map<String, Object> bag) {
		return new AdRequestParams(bag);
	}

	/**
	 * Any OapsException from the lookup yields false instead of propagating.
	 */
	public boolean hasAd() {
		try {
			return getBoolean(AD_KEY);
		} catch (OapsException e) {
			return false;
		}
	}

	public String getKeyword() {
		try {
			// The value is cast, so a non-String entry throws ClassCastException, which is not
			// caught; only an OapsException gives the empty string.
			return (String) getValue(KW_KEY);
		} catch (OapsException e) {
			return "";
		}
	}

	public String getPackageName() {
		try {
			return (String) getValue(PKG_KEY);
		} catch (OapsException e) {
			return "";
		}
	}
}
