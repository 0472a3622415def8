/*
 * Answers route requests for the method "string_getSearchStatParams" by reading one search
 * statistic from the SearchManager singleton. The "search_stat_key" parameter picks which
 * statistic is put into an InterceptorResult under that same key. The result is then sent to the
 * request's callback.
 */
package app.core;

import com.oplus.play.component.ResultDispatcher;
import com.oplus.play.module.search.SearchManager;

public class SearchStatHandler extends BaseTextItem {

    @Override
    public String[] getTags() {
        return new String[]{"string_getSearchStatParams"};
    }

    @Override
    public String getTitle() {
        return "searchStat";
    }

    @Override
    public boolean accept(RouteRequest request) {

        // Any other method is left untouched, though accept still returns true for it.
        if ("string_getSearchStatParams".equals(request.getMethod())) {
            InterceptorResult result = new InterceptorResult();
            result.setSuccess(true);
            // An unknown or missing key still sends a successful result to the callback, just with
            // no entries.
            String key = (String) request.getParam("search_stat_key");
            if ("search_stat_src_key".equals(key)) {
                result.put("search_stat_src_key", SearchManager.getInstance().getSrcKey());
            } else if ("search_stat_search_type".equals(key)) {
                // Appending "" turns the search type into a String before it is stored.
                result.put("search_stat_search_type", SearchManager.getInstance().getSearchType() + "");
            } else if ("search_stat_custom_keyword".equals(key)) {
                result.put("search_stat_custom_keyword", SearchManager.getInstance().getCustomKeyword());
            } else if ("search_stat_user_input_type".equals(key)) {
                result.put("search_stat_user_input_type", SearchManager.getInstance().getUserInputType());
            } else if ("search_stat_custom_keyword".equals(key)) {
                result.put("search_stat_custom_keyword", SearchManager.getInstance().getCustomKeyword());
            } else if ("search_stat_requestid".equals(key)) {
                result.put("search_stat_requestid", SearchManager.getInstance().getRequestId());
            } else if ("search_stat_search_sid".equals(key)) {
                result.put("search_stat_search_sid", SearchManager.getInstance().getSearchSid());
            }
            ResultDispatcher.dispatch(request.getCallback(), result);
        }
        // The return value is true for every request, whether or not it was handled.
        return true;
    }

}
