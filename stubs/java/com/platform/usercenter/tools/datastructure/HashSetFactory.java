// Stands in for the account SDK's collection helper: a new empty HashSet.
package com.platform.usercenter.tools.datastructure;

import java.util.HashSet;

public final class HashSetFactory {

    private HashSetFactory() {
    }

    public static <T> HashSet<T> newHashSet() {
        return new HashSet<>();
    }
}
