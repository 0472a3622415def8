/*
 * Kotlin function type of nine typed parameters returning R, with no methods of its own.
 */
package app.core;

public interface NineArgFunction2<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.Function<R> {
}
