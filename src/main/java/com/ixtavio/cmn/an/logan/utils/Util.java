/*
 * Gathers small static helpers for closing streams quietly, converting Base64 without line
 * wrapping, and reading device data such as the IMEI, system properties and external storage
 * state. Most helpers swallow exceptions and fall back to an empty string or false rather than
 * throwing, so callers must treat those values as failure.
 */
package com.ixtavio.cmn.an.logan.utils;

import com.nearme.common.util.DeviceUtil;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import com.ixtavio.cmn.an.ext.StringTool;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Method;

/**
 * 杂项工具集合，无法归入其他类。
 */
public class Util {

	private static final String TAG = "Util";

	/**
	 * 关闭
	 * 
	 * @param closeable
	 */
	public static void closeIo(Closeable closeable) {
		if (null != closeable) {
			try {
				closeable.close();
			} catch (Exception e) {
				// 忽略
			}
		}
	}

	/**
	 * 解码编码后的内容
	 */
	public static String decodeToString(byte[] encode) {
		// The decoded bytes become a String in the platform default charset; a null array gives an
		// empty string.
		return null != encode ? new String(Base64.decode(encode, Base64.NO_WRAP)) : "";
	}

	public static String decodeToString(String encode) {
		return !StringTool.isNullOrEmpty(encode) ? decodeToString(encode.getBytes()) : "";
	}

	/**
	 * 编码后的内容
	 */
	public static String encodeToString(byte[] content) {
		return null != content ? Base64.encodeToString(content, Base64.NO_WRAP) : "";
	}

	public static String encodeToString(String content) {
		// Uses the platform default charset, the same one decodeToString(byte[]) decodes with, so
		// text round-trips on one device; null or empty input gives "".
		return !StringTool.isNullOrEmpty(content) ? encodeToString(content.getBytes()) : "";
	}

	/**
	 * Only read below API 29; otherwise returns an empty string.
	 * @param context ;
	 */
	public static String getImei(Context context) {
		String imei = "";
		// Skipped from API 29 (Q) upward, where the result is always empty.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
		    try {
		        imei = (null != context ? DeviceUtil.getImei(context) : "");
		    } catch (Exception e) {
		        // 忽略
		    }
		}
		return (null != imei ? imei : "");
	}

	/**
	 * 获取key值所对应的系统属性
	 *
	 * @param name
	 *            ; Should not be null
	 * @return the property; Should not be null
	 */
	public static String getProperty(String name) {
		String property = "";
		try {
			if (!StringTool.isNullOrEmpty(name)) {
				final String xg = "android.os.SystemProperties";
				final String get = "get";
				Class<?> clazz = Class.forName(xg);
				Method getMethod = clazz.getMethod(get, new Class<?>[] { String.class, String.class });
				// SystemProperties.get is static, so the receiver argument is ignored; a key that
				// is not set yields "unknown" rather than an empty string.
				Object property1 = getMethod.invoke(clazz, new Object[] { name, "unknown" });				
				if(property1 != null){
					property = (String)property1;
				}
			}
		} catch (Exception e) {
			// 忽略
		}
		return property;
	}

	public static String getSdCardRootPath() {
		File sdcardPath = Environment.getExternalStorageDirectory();
		return sdcardPath.getAbsolutePath();
	}

	public static boolean isSdCardAvailable() {
		boolean available = false;
		try {
			// Only the fully mounted state counts, so a read-only mount, for example, gives false.
			available = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		} catch (Exception e) {
			// 忽略
		}
		return available;
	}
}
