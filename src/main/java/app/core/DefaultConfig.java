/*
 * Subclass of RecommendData that adds no fields or behavior.
 */
package app.core;

public class DefaultConfig extends RecommendData {

  public DefaultConfig() {
  }
}
