/*
 * Callback taking two arguments of independent types and returning nothing.
 */
package app.core;

public interface TwoArgCallback<ArgType1, ArgType2> {

    void invoke(ArgType1 first, ArgType2 second);
}
