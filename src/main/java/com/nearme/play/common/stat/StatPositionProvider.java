/*
 * Looks up an item's position data by package name, then by index.
 */
package com.nearme.play.common.stat;

public interface StatPositionProvider {
    StatPositionData getStatPositionData(int index);

    int findIndex(String pkgname);
}
