// Stands in for the maker's common string helpers.
package com.ixtavio.cmn.an.ext;

public final class StringTool {
    private StringTool() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
