/*
 * Empty interface with a shared DEFAULT instance implementing no methods.
 */
package app.core;

public interface NoOp {

  NoOp DEFAULT = new NoOp() {};

}
