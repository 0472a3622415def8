/*
 * Supplies a primary URL and a fallback URL for a caller to choose between.
 */
package app.core;

public interface ApiUrlProvider {

    String getPrimaryUrl();

    String getFallbackUrl();
}
