/*
 * Routes three named methods to search-history work. Preload and load both ask SearchRepository
 * for history, load also passing the caller's observer. Clear builds a SearchHistoryManager on the
 * application context.
 */
package app.core;

import com.nearme.play.app.BaseApp;
import com.oplus.play.module.search.SearchRepository;

import java.util.Observer;

public class HotwordJsModule extends BaseTextItem {
    @Override
    public String getTitle() {
        return "hotwords";
    }

    @Override
    public String[] getTags() {
        return new String[]{"void_preloadHotword", "void_clearHistory", "void_loadHotword"};
    }

    @Override
    public boolean accept(RouteRequest request) {
        if ("void_preloadHotword".equals(request.getMethodName())) {
            SearchRepository.getInstance().requestHistory(request.getContext(), null, null);
        } else if ("void_loadHotword".equals(request.getMethodName())) {
            // A param that is not an Observer throws ClassCastException here.
            Observer observer = (Observer) request.getParam("observer");
            SearchRepository.getInstance().requestHistory(request.getContext(), null, observer);
        } else if ("void_clearHistory".equals(request.getMethodName())) {
            SearchHistoryManager manager = new SearchHistoryManager(BaseApp.getBaseApp());
            manager.clearHistory();
        }
        // Returns true for every request, including method names not listed in getTags, which then
        // do nothing.
        return true;
    }
}
