/*
 * Handles every request by launching SearchActivity with the request's hot_word extra. The request
 * context must be an Activity because of the cast.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.oplus.play.module.search.SearchActivity;

public class SearchTaskFilter implements TaskFilter {

    @Override
    public String getKey() {
        return "index";
    }

    @Override
    public boolean accept(RouteRequest request) {
        Intent intent = new Intent(request.getContext(), SearchActivity.class);
        intent.putExtra("hot_word", (String) request.getExtra("hot_word"));
        ((Activity) request.getContext()).startActivity(intent);
        // Returning true marks the request as handled.
        return true;
    }
}
