/*
 * Contract for reporting a page event with extra string fields and for naming the page.
 */
package app.core;

import java.util.Map;

public interface StatisticsProvider {

    void report(String pageId, String eventId, String eventName, long startTime,  Map<String, String> map);

    String getPageName();
}
