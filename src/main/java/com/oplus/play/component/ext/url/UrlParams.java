/*
 * Plain mutable holder that UrlParser fills from one URL: scheme, host, component, action or path,
 * the query parameters, and whether the caller expects a return value. The setters store values as
 * given with no checks. Scheme and host have setters but no getters, so outside the class they
 * appear only in toString. Fields the URL does not supply stay null, except needReturnResult,
 * which starts as true.
 */
package com.oplus.play.component.ext.url;

import java.util.Map;

public class UrlParams
{
	/**
	 * 例如 https
	 */
	private String scheme;
	/**
	 * 例如 http://plugin-iamge/ 里面的 plugin-iamge
	 */
	private String host;
	/**
	 * 例如 http://plugin-iamge/PluginImageComponent#plugin-iamge 里面的 PluginImageComponent
	 */
	private String component;
	/**
	 * 例如 http://plugin-iamge/PluginImageComponent/loadImage
	 */
	private String path;
	/**
	 * 例如 http://plugin-iamge/PluginImageComponent#loadImage 里面的 loadImage
	 */
	private String action;
	/**
	 * 例如 http://plugin-iamge/PluginImageComponent#getImage?width=1080&height=720 里面的 width=1080&height=720
	 */
	private Map<String, Object> params;
	/**
	 * 传过来的 actionName 如果有 void_ 前缀，则表示不需要返回值的执行
	 */
	private boolean needReturnResult = true;

	public String getAction()
	{
		return action;
	}

	public String getComponent()
	{
		return component;
	}

	public Map<String, Object> getParams()
	{
		// Null when the URL had no non-empty query part; otherwise a map holding each key=value
		// pair as String values, which may be empty.
		return params;
	}

	public String getPath()
	{
		return path;
	}

	/**
	 * parseUrl clears this only for actions starting with "void_"; parseUrlPath always clears it.
	 */
	public boolean isNeedReturnResult()
	{
		return needReturnResult;
	}

	public void setAction(final String action)
	{
		this.action = action;
	}

	public void setComponent(final String component)
	{
		this.component = component;
	}

	public void setHost(final String host)
	{
		this.host = host;
	}

	public void setNeedReturnResult(final boolean needReturnResult)
	{
		this.needReturnResult = needReturnResult;
	}

	public void setParams(final Map<String, Object> params)
	{
		this.params = params;
	}

	public void setPath(final String path)
	{
		this.path = path;
	}

	public void setScheme(final String scheme)
	{
		this.scheme = scheme;
	}

	@Override public String toString()
	{
		return "UrlParams{" + "scheme='" + scheme + '\'' + ", host='" + host + '\''
			+ ", component='" + component + '\'' + ", path='" + path + '\'' + ", action='" + action + '\''
			+ ", params=" + params + ", needReturnResult=" + needReturnResult + '}';
	}
}
