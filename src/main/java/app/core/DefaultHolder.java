/*
 * Package-private AbstractHolder subclass that adds nothing beyond a public no-argument
 * constructor.
 */
package app.core;

class DefaultHolder extends AbstractHolder {
    public DefaultHolder() {}
}
