/*
 * Generic Kotlin Function marker typed by five parameters and result R.
 */
package app.core;

public interface SixArgFunction<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {

}
