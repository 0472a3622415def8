/*
 * InitHook implementation declaring nothing beyond a package-private empty constructor.
 */
package app.core;

final class EmptyHandler implements InitHook {
    EmptyHandler() {
    }
}
