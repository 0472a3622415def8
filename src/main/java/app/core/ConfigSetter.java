/*
 * Adds status-code and name setters to header reading and config getting.
 */
package app.core;

public interface ConfigSetter extends HttpHeaderReader, ConfigGetter {
  void setStatus(short statusCode);
  void setName(String name);
}
