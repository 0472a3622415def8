package app.core;

import android.content.Context;

/**
 * Maps ids to names and passes state values on by name (implemented by GameIdMappingBusiness): a
 * value for an id whose name is not yet known waits until the name is bound.
 */
public interface MessageStore extends BaseView {

    void init(Context context);

    void release();

    /** Where values go, with the name bound to their id. */
    void setResultCallback(TwoArgCallback<String, Integer> callback);

    void notifyStateChanged(String id, Integer value);

    String getNameById(String id);

    /** Binds id and name; returns the value that waited for the id, or null. */
    Integer bindIdName(String id, String name);
}
