/*
 * Lets a screen supply the ResourceKey that StatUtil records as current page info.
 */
package com.nearme.play.common.stat;

import app.core.ResourceKey;

public interface StatPageProvider {

    ResourceKey onCreateStatPageInfo();
}
