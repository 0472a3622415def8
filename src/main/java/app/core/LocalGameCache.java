/*
 * Storage contract for game records: save KeyValuePair entries and look them up by id, list
 * RecentPlayInfo entries for a game, or clear everything.
 */
package app.core;

import com.nearme.play.common.model.data.entity.KeyValuePair;
import com.nearme.play.common.model.data.entity.RecentPlayInfo;

import java.util.List;

public interface LocalGameCache {

    void clear();

    KeyValuePair findById(String s);

    List<RecentPlayInfo> listByGame(String gameId);

    void save(KeyValuePair gameDataRecord);
}
