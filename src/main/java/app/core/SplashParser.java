/*
 * Translates a splash-screen record between SplashDto and JSON, with parseSplash reading the keys
 * toJson writes. Absent or null fields never fail the conversion: the opt helpers fall back to
 * null, 0, false or an empty map. A JSONException stops work partway and returns what was built so
 * far. The three ad URL lists are filtered on the way in, so a round trip can drop blank entries.
 */
package app.core;

import android.text.TextUtils;

import com.heytap.cdo.splash.domain.dto.AdInfoDto;
import com.heytap.cdo.splash.domain.dto.SplashDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts splash JSON into a SplashDto and back.
 */
public class SplashParser {

	public static JSONObject toJson(SplashDto dto) {
		// A null dto gives an empty object, never null.
		JSONObject jr = new JSONObject();
		if (null != dto) {
			try {
				JSONObject jAd = null;
				if (null != dto.getAdInfo()) {
					jAd = new JSONObject();
					AdInfoDto ad = dto.getAdInfo();
					jAd.put("adId", ad.getAdId());
					jAd.put("adPos", ad.getAdPos());
					jAd.put("transparent", ad.getTransparent());

					JSONArray array = new JSONArray();
					List<String> list = ad.getExposeBeginUrls();
					if (null != list) {
						for (String url : list) {
							array.put(url);
						}
					}
					jAd.put("exposeBeginUrls", array);

					array = new JSONArray();
					list = ad.getExposeEndUrls();
					if (null != list) {
						for (String url : list) {
							array.put(url);
						}
					}
					jAd.put("exposeEndUrls", array);

					array = new JSONArray();
					list = ad.getClickUrls();
					if (null != list) {
						for (String url : list) {
							array.put(url);
						}
					}
					jAd.put("clickUrls", array);
				}

				// With no ad info jAd is still null, and JSONObject.put with a null value removes
				// the key, so the output has no "ad" entry at all.
				jr.put("ad", jAd);
				jr.put("id", dto.getId());
				jr.put("showType", dto.getShowType());
				jr.put("showUrl", dto.getShowUrl());
				jr.put("showTime", dto.getShowTime());
				jr.put("showContentMd5", dto.getShowContentMd5());
				jr.put("showUrlMd5", dto.getShowUrlMd5());
				jr.put("jumpUrl", dto.getJumpUrl());
				jr.put("isSkip", dto.isSkip());
				jr.put("startTime", dto.getStartTime());
				jr.put("endTime", dto.getEndTime());

				JSONObject jTag = new JSONObject();
				// Null ext or stat maps are written as empty objects, so both keys are present for
				// a non-null dto.
				Map<String, String> atributes = new HashMap<String, String>();
				if (dto.getExt() != null) {
					atributes = (Map) dto.getExt();
					jTag = new JSONObject(atributes);
				}

				jr.put("ext", jTag);

				jTag = new JSONObject();
				atributes = new HashMap<String, String>();
				if (dto.getStat() != null) {
					atributes = dto.getStat();
					jTag = new JSONObject(atributes);
				}
				jr.put("stat", jTag);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return jr;
	}

	public static SplashDto parseSplash(JSONObject jsonAllRight) {
		SplashDto dto = new SplashDto();
		try {
			// A missing key and an explicit JSON null both skip the ad block, leaving the dto
			// without ad info.
			if (jsonAllRight.has("ad") && !jsonAllRight.isNull("ad")) {
				JSONObject jsonAd = jsonAllRight.getJSONObject("ad");
				if (null != jsonAd) {
					AdInfoDto ad = new AdInfoDto();
					ad.setAdId(optLong(jsonAd, "adId"));
					ad.setAdPos(optString(jsonAd, "adPos"));
					ad.setTransparent(optString(jsonAd, "transparent"));

					if (jsonAd.has("exposeBeginUrls") && !jsonAd.isNull("exposeBeginUrls")) {
						JSONArray array = jsonAd.getJSONArray("exposeBeginUrls");
						int len = array.length();
						List<String> list = null;
						// An empty array leaves the list unset, but a non-empty array whose
						// entries are all filtered out still sets an empty list.
						if (len > 0) {
							list = new ArrayList<String>();
							for (int i = 0; i < len; i++) {
								String url = array.getString(i);
								// Drops empty strings and the literal text null in any letter
								// case, so ["a", "", "NULL"] keeps only "a".
								if (!TextUtils.isEmpty(url) && !url.toLowerCase().equals("null")) {
									list.add(url);
								}
							}

							ad.setExposeBeginUrls(list);
						}
					}

					if (jsonAd.has("exposeEndUrls") && !jsonAd.isNull("exposeEndUrls")) {
						JSONArray array = jsonAd.getJSONArray("exposeEndUrls");
						int len = array.length();
						List<String> list = null;
						if (len > 0) {
							list = new ArrayList<String>();
							for (int i = 0; i < len; i++) {
								String url = array.getString(i);
								if (!TextUtils.isEmpty(url) && !url.toLowerCase().equals("null")) {
									list.add(url);
								}
							}

							ad.setExposeEndUrls(list);
						}
					}

					if (jsonAd.has("clickUrls") && !jsonAd.isNull("clickUrls")) {
						JSONArray array = jsonAd.getJSONArray("clickUrls");
						int len = array.length();
						List<String> list = null;
						if (len > 0) {
							list = new ArrayList<String>();
							for (int i = 0; i < len; i++) {
								String url = array.getString(i);
								if (!TextUtils.isEmpty(url) && !url.toLowerCase().equals("null")) {
									list.add(url);
								}
							}

							ad.setClickUrls(list);
						}
					}

					dto.setAdInfo(ad);
				}
			}

			// If the ad block threw, these lines are skipped and the dto keeps only what was set
			// before the failure.
			dto.setId(optLong(jsonAllRight, "id"));
			dto.setShowType(optString(jsonAllRight, "showType"));
			dto.setShowUrl(optString(jsonAllRight, "showUrl"));
			dto.setShowTime(optInt(jsonAllRight, "showTime"));
			dto.setShowContentMd5(optString(jsonAllRight, "showContentMd5"));
			dto.setShowUrlMd5(optString(jsonAllRight, "showUrlMd5"));
			dto.setJumpUrl(optString(jsonAllRight, "jumpUrl"));
			dto.setSkip(optBoolean(jsonAllRight, "isSkip"));
			dto.setStartTime(optLong(jsonAllRight, "startTime"));
			dto.setEndTime(optLong(jsonAllRight, "endTime"));

			Map<String, String> tasks = optStringMap(jsonAllRight, "stat");
			dto.setStat(tasks);

			tasks = optStringMap(jsonAllRight, "ext");
			dto.setExt((Map) tasks);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return dto;
	}

	/**
	 * Returns an empty map when the key is absent or null, but null when reading it throws, for
	 * example when the value is not an object. Null values are skipped and others become strings:
	 * {"a":1,"b":null} yields {"a":"1"}.
	 */
	public static Map optStringMap(JSONObject object, String name) {
		if (object != null && !TextUtils.isEmpty(name) && object.has(name) && !object.isNull(name)) {
			Map<String, String> map = new HashMap<String, String>();
			try {
				JSONObject tasks = object.getJSONObject(name);
				for (Iterator it = tasks.keys(); it.hasNext();) {
					String key = (String) it.next();
					if (tasks.has(key) && !tasks.isNull(key)) {
						map.put(key, tasks.getString(key));
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				map = null;
			}

			return map;
		} else {
			return new HashMap<String, String>();
		}
	}

	public static String optString(JSONObject object, String name) {
		if (object != null && !TextUtils.isEmpty(name) && object.has(name) && !object.isNull(name)) {
			try {
				return object.getString(name);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * getInt coerces numbers and numeric strings, so "5" gives 5 and 5.9 gives 5; a non-numeric
	 * value throws and 0 is returned.
	 */
	public static int optInt(JSONObject object, String name) {
		if (object != null && !TextUtils.isEmpty(name) && object.has(name) && !object.isNull(name)) {
			try {
				return object.getInt(name);
			} catch (JSONException e) {
				e.printStackTrace();
				return 0;
			}
		} else {
			return 0;
		}
	}

	/**
	 * Same fallbacks as optInt: a missing, null or unconvertible value returns 0.
	 */
	public static long optLong(JSONObject object, String name) {
		if (object != null && !TextUtils.isEmpty(name) && object.has(name) && !object.isNull(name)) {
			try {
				return object.getLong(name);
			} catch (JSONException e) {
				e.printStackTrace();
				return 0;
			}
		} else {
			return 0;
		}
	}

	/**
	 * getBoolean also accepts the strings "true" and "false" in any letter case; other values fall
	 * back to false.
	 */
	public static boolean optBoolean(JSONObject object, String name) {
		if (object != null && !TextUtils.isEmpty(name) && object.has(name) && !object.isNull(name)) {
			try {
				return object.getBoolean(name);
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
	}
}
