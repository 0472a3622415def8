/*
 * Routes two request actions to the SearchRepository singleton, registering or removing the
 * java.util.Observer passed as the "observer" parameter.
 */
package app.core;

import java.util.Observer;

public class ObserverCommandHandler extends BaseTextItem {
    
    @Override
    public boolean accept(RouteRequest request) {
        // The parameter must be an Observer, otherwise the cast throws ClassCastException.
        if ("void_addObserver".equals(request.getAction())) {
            Observer observer = (Observer) request.getParam("observer");
            com.oplus.play.module.search.SearchRepository.getInstance().addObserver(observer);
        } else if ("void_deleteObserver".equals(request.getAction())) {
            Observer observer = (Observer) request.getParam("observer");
            com.oplus.play.module.search.SearchRepository.getInstance().deleteObserver(observer);
        }
        // Returns true for every action, including ones it does not recognise.
        return true;
    }

    @Override
    public String[] getTags() {
        // Lists the two action strings that accept handles.
        return new String[]{
            "void_addObserver",
            "void_deleteObserver"
        };
    }

    @Override
    public String getTitle() {
        return "observer";
    }


}
