/*
 * Declares one method that registers a String-typed listener against a URL.
 */
package app.core;

public interface StringListener {
  void subscribe(String url, HeaderGetter<? super String, String> listener);
}
