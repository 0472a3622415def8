/*
 * Requires implementers to expose a name through one getter.
 */
package app.core;

public interface Named {
  String getName();
}
