package app.core;

import java.util.List;

/**
 * The stored game infos (database table), keyed by game id.
 */
public interface TaskDao {

    /** Stores the game. */
    void insert(GameInfo gameInfo);

    void delete(String gameId);

    GameInfo query(String gameId);

    List<GameInfo> queryAll();
}
