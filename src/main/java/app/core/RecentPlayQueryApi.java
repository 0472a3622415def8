package app.core;

import com.nearme.play.common.model.data.entity.RecentPlayGameWrap;

import java.util.List;

/**
 * Asks the lobby for the games a user played lately; each reply reaches the result callback with
 * the user's uid.
 */
public interface RecentPlayQueryApi {

    /** Sends the query for the user's recent games; the reply goes to the result callback. */
    void queryRecentPlay(String uid);

    void setResultCallback(TwoArgCallback<String, List<RecentPlayGameWrap>> callback);
}
