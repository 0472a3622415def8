// Stands in for the maker's common path helper: the name of the folder under the external storage
// root in which the maker's apps keep their files (the project's own paths use
// "HeyTap/QuickGame"), or a folder inside it.
package com.nearme.common.util;

import java.io.File;

public class PathUtil {

    private static final String BASE_DIR_NAME = "HeyTap";

    /** The base folder's name for an empty name, else "base/name". */
    public static String getDirName(String name) {
        if (name == null || name.isEmpty()) {
            return BASE_DIR_NAME;
        }
        return BASE_DIR_NAME + File.separator + name;
    }
}
