/*
 * Single-method predicate that decides, per object, through test.
 */
package app.core;

interface ObjectFilter {
    boolean test(Object obj);
}
