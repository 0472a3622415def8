package app.core;

import android.net.Uri;

public class CacheKeyFactory implements CacheKeyProvider {
    @Override
    public String buildCacheKey(String url) {
        // Scheme, query and fragment are left out of the key, so URLs differing only in those
        // share one cache entry.
        Uri uri = Uri.parse(url);
        return com.danikula.videocache.m.d(uri.getHost() + uri.getPath());
    }
}
