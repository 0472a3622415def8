/*
 * Names video-cache files by the MD5 of a URL's host plus path, so scheme and query string never
 * change the name.
 */
package app.core;

import android.net.Uri;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class CacheKeyFactory implements FileNameGenerator {
    @Override
    public String generate(String url) {
        Uri uri = Uri.parse(url);
        return ProxyCacheUtils.computeMD5(uri.getHost() + uri.getPath());
    }
}
