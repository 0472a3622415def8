package com.oplus.play.component.ext.url;

import app.core.UrlLogger;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * URL 解析器
 *
 */
public class UrlParser
{
	private static void validateUrl(String url) throws UrlIllegalException
	{
		if (TextUtils.isEmpty(url))
		{
			throw new UrlIllegalException("the url is empty , please check the url");
		}
		else if (!url.contains("://"))
		{
			throw new UrlIllegalException("the url is not contains :// , please check the url");
		}
		else if (url.indexOf("/", url.indexOf("://") + 3) == -1)
		{
			throw new UrlIllegalException("the url is not contains / after the host , please check the url");
		}
	}

	public static String parseSchemeAndHost(String urlStr, UrlParams urlParams)
	{
		String[] str_arry = splitOnce(urlStr, "://");
		urlParams.setScheme(str_arry[0]);

		str_arry = splitOnce(str_arry[1], "/");
		urlParams.setHost(str_arry[0]);
		return str_arry[1];
	}

	public static UrlParams parseUrl(String urlStr) throws UrlIllegalException
	{
		validateUrl(urlStr);
		UrlParams urlParams = new UrlParams();

		String left = parseSchemeAndHost(urlStr, urlParams);

		if (left.indexOf("#") != -1)
		{
			String[] str_arry = left.split("#");
			urlParams.setComponent(str_arry[0]);
			if (str_arry.length > 1 && !TextUtils.isEmpty(str_arry[1]))
			{
				left = str_arry[1];
				urlParams.setAction(extractQuery(left, urlParams));

				if(!TextUtils.isEmpty(urlParams.getAction()) && urlParams.getAction().startsWith("void_") )
				{
					urlParams.setNeedReturnResult(false);
				}
			}
		}

		UrlLogger.debug("UrlParams: " + urlParams.toString());
		return urlParams;
	}

	public static UrlParams parseUrlPath(String urlStr) throws UrlIllegalException
	{
		validateUrl(urlStr);
		UrlParams urlParams = new UrlParams();
		urlParams.setNeedReturnResult(false);
		String left = parseSchemeAndHost(urlStr, urlParams);

		if (left.indexOf("/") != -1)
		{
			String[] str_arry = left.split("/");
			urlParams.setComponent(str_arry[0]);
			if (str_arry.length > 1 && !TextUtils.isEmpty(str_arry[1]))
			{
				left = str_arry[1];
				urlParams.setPath(extractQuery(left, urlParams));
			}
			else
			{
				urlParams.setPath("index");
			}
		}
		else
		{
			urlParams.setComponent(extractQuery(left, urlParams));
			urlParams.setPath("index");
		}

		UrlLogger.debug("UrlParams: " + urlParams.toString());
		return urlParams;
	}

	private static String extractQuery(String left, UrlParams urlParams)
	{
		if (left.indexOf("?") != -1)
		{
			// "?" is a regex metacharacter, so it is escaped; anything after a second "?" is
			// dropped by taking only index 1.
			String[] str_arry = left.split("\\?");
			if (str_arry.length > 1 && !TextUtils.isEmpty(str_arry[1]))
			{
				parseParams(str_arry[1], urlParams);
			}
			left = str_arry[0];
		}
		return left;
	}

	private static void putParam(String string, Map<String, Object> params)
	{
		try
		{
			// "a=b" stores a→b, and "a=b=c" keeps only b; a piece without "=" throws
			// ArrayIndexOutOfBoundsException, which is caught, so that piece is skipped. A
			// repeated key keeps the last value.
			String[] arry = string.split("=");
			params.put(arry[0], arry[1]);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private static void parseParams(String paramsString, UrlParams urlParams)
	{
		Map<String, Object> params = new HashMap<>();
		// With "&", every piece is tried; a lone piece is tried only if it has "=". The map is set
		// on urlParams even when it ends up empty.
		if (paramsString.indexOf("&") != -1)
		{
			String[] array = paramsString.split("&");

			for (String string : array)
			{
				putParam(string, params);
			}
		}
		else  if(paramsString.indexOf("=") != -1)
		{
			putParam(paramsString, params);
		}

		urlParams.setParams(params);
	}

	/**
	 * 单次分割
	 */
	private static String[] splitOnce(String urlStr, String splitStr)
	{
		// splitStr must be present, or indexOf returns -1 and substring(0, -1) throws; validateUrl
		// guarantees this for both calls. For "h/Comp" split on "/", beginIndex is 1 and endIndex
		// is 2, giving "h" and "Comp".
		String[] array = new String[2];
		int endIndex = urlStr.indexOf(splitStr) + splitStr.length();
		int beginIndex = urlStr.indexOf(splitStr);
		array[0] = urlStr.substring(0, beginIndex);
		array[1] = urlStr.substring(endIndex);
		return array;
	}
}
