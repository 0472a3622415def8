package app.core;

/**
 * One interceptor step that takes the chain and returns its result.
 */
public interface Converter2 {

    InterceptorResult convert(InterceptorChain chain);
}
