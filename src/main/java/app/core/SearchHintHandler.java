/*
 * Handles the search-hint route events listed by getTags, all of which share the single
 * AutoHintLayout kept in hintLayout. void_bindSearchHint inflates and attaches that layout, and
 * every other event does nothing useful while hintLayout is still null. The init and set events
 * clear the EditText's own hint and start rotating hot words through the layout. Release stops the
 * rotation timer, and get reports the current hint through ResultDispatcher.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.oplus.play.component.ResultDispatcher;
import com.oplus.play.module.search.R;
import com.oplus.play.module.search.hint.AutoHintLayout;

import java.util.List;

public class SearchHintHandler extends BaseTextItem {
    AutoHintLayout hintLayout;

    @Override
    public String getTitle() {
        return "searchHint";
    }



    @Override
    public String[] getTags() {
        return new String[]{
                "void_initSearchHint",
                "void_setSearchHint",
                "void_releaseSearchHint",
                "void_bindSearchHint",
                "string_getSearchHint"
        };
    }

    @Override
    public boolean accept(RouteRequest request) {
        // Hot words come from AppListProvider's package names, and rotation starts only when that
        // list is non-empty.
        if("void_initSearchHint".equals(request.getEvent())){
            if(hintLayout != null){
                Context context = request.getContext();
                AppListProvider appListProvider = new AppListProvider(context);
                List<String> hotwords = appListProvider.getPackageNames();
                if(hotwords != null && hotwords.size() > 0){
                    EditText etSearch = hintLayout.findViewById(R.id.tv_search);
                    etSearch.setHint("");
                    hintLayout.startHintRotation(hotwords,true);
                }
            }
        }else if("void_setSearchHint".equals(request.getEvent())){
            if(hintLayout != null) {
                EditText etSearch = hintLayout.findViewById(R.id.tv_search);
                etSearch.setHint("");
                // The hot-word list is taken unchecked from the request parameter
                // search_hint_hotwords.
                List<String> hotwords = (List<String>) request.getParam("search_hint_hotwords");
                hintLayout.startHintRotation(hotwords,true);
            }
        }else if("void_releaseSearchHint".equals(request.getEvent())){
            if(hintLayout != null){
                hintLayout.stopHintTimer();
            }

        }else if("void_bindSearchHint".equals(request.getEvent())){
            try{
                // Any failure here, such as a context that is not an Activity or a parameter of
                // the wrong type, is printed and swallowed.
                Activity activity = (Activity) request.getContext();
                AutoHintLayout layout =  (AutoHintLayout) activity.getLayoutInflater().inflate(R.layout.search_hint, null);
                LinearLayout bar = (LinearLayout) request.getParam("search_hint_view_stub");
                // The layout is attached only when the bar has no children, so a repeated bind
                // does not stack a second layout; the two -1 arguments are MATCH_PARENT for width
                // and height.
                if(layout == null || bar != null && bar.getChildCount() <= 0) {
                    hintLayout = layout;
                    bar.addView(hintLayout, -1, -1);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if("string_getSearchHint".equals(request.getEvent())){
            // A response is dispatched even when no layout is bound, but then without success set
            // and without the current hint.
            InterceptorResult response = new InterceptorResult();
            if(hintLayout != null){
                String currentHint = hintLayout.getCurrentHint();
                response.setSuccess(true);
                response.put("search_hint_current", currentHint);
            }
            ResultDispatcher.dispatch(request.getCallbackId(), response);
        }
        // Returns true for every request, whether or not its event matched.
        return true;
    }
}
