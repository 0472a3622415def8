/*
 * Single-method contract that takes an InterceptorChain and converts it into an InterceptorResult.
 */
package app.core;

public interface ChainInterceptor {

    InterceptorResult convert(InterceptorChain chain);
}
