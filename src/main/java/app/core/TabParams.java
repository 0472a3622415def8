/*
 * Parameter map wrapper that adds a fluent withTab. It stores the tab number under the key "tab"
 * and returns the same instance for chaining.
 */
package app.core;

import java.util.Map;

public class TabParams extends MapParams {

    public static TabParams of(Map<String, Object> map) {
        return new TabParams(map);
    }

    protected TabParams(Map<String, Object> map) {
        super(map);
    }
    final String tabKey="tab";
    public TabParams withTab(int tab) {
        put(tabKey, tab);
        return this;
    }
}
