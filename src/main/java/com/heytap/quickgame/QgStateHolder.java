/*
 * Final class exposing a no-argument reset method on its instances.
 */
package com.heytap.quickgame;

public final class QgStateHolder {

    public void reset() {

    }

}
