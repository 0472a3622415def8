package app.core;

public class StringEscapes
{
	/**
	 * Escape Quotes in {@code s}
	 */
	public static String escapeQuotes( String s ) {
		String escape = "\\";
		return s.replace( "\"", escape + "\"" );
	}
}
