package app.core;

/**
 * Empty marker interface; it declares no methods.
 */
public abstract interface WebBridgeHandler {}
