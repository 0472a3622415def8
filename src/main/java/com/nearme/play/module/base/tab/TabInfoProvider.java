/*
 * Declares a source of tab items together with a map from integer keys to tab names.
 */
package com.nearme.play.module.base.tab;

import java.util.List;
import java.util.Map;

public interface TabInfoProvider {

    List<TabItem> getTabItems();
    Map<Integer, String> getTabNameMap();
}
