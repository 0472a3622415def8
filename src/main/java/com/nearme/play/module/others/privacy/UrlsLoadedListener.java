/*
 * Single-method callback that receives a list of strings; PrivacyWebActivity indexes it by page
 * type.
 */
package com.nearme.play.module.others.privacy;

import java.util.List;

public interface UrlsLoadedListener {
    void onUrlsLoaded(List<String> vo);
}
