/*
 * Shared copy-on-write list: each iteration works on a snapshot while others add or remove
 * entries. init does nothing.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

class ObjectRegistry {

    static final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    static void init() {}
}
