// Stands in for the video cache library's file naming: the cache file name of a url.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
