/*
 * Abstract base for jump registers; it adds nothing to IJumpRegister.
 */
package com.nearme.platform.route;

public abstract class BaseJumpRegister implements IJumpRegister {
}
