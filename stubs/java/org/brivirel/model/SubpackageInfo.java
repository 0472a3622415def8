// Stands in for the game runtime's subpackage description: a separately downloaded part of a game
// package (its name, url, whether it runs standalone, its root path, its pages and size).
package org.brivirel.model;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SubpackageInfo {

    /** One page of a subpackage: its path and name. */
    public static class PageInfo {
        private final String path;
        private final String name;

        public PageInfo(String path, String name) {
            this.path = path;
            this.name = name;
        }

        public static PageInfo fromJson(JSONObject object) {
            return new PageInfo(object.optString("path"), object.optString("name"));
        }

        public String getPath() {
            return path;
        }

        public String getName() {
            return name;
        }
    }

    private final String name;
    private final String url;
    private final boolean standalone;
    private final String rootPath;
    private final List<PageInfo> pages;
    private final long size;

    public SubpackageInfo(String name, String url, boolean standalone, String rootPath, List<PageInfo> pages, Long size) {
        this.name = name;
        this.url = url;
        this.standalone = standalone;
        this.rootPath = rootPath;
        this.pages = pages == null ? new ArrayList<PageInfo>() : pages;
        this.size = size == null ? 0L : size;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isStandalone() {
        return standalone;
    }

    public String getRootPath() {
        return rootPath;
    }

    public List<PageInfo> getPages() {
        return pages;
    }

    public long getSize() {
        return size;
    }
}
