/*
 * Checked exception that UrlParser throws when a URL fails its shape checks.
 */
package com.oplus.play.component.ext.url;

/**
 * URL 不合法
 *
 */
public class UrlIllegalException extends Exception
{
	public UrlIllegalException(final String message)
	{
		super(message);
	}
}
