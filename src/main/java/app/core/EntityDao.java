package app.core;

import java.util.List;

/**
 * Stores FriendInfo2 rows looked up and deleted by the given id string.
 */
public interface EntityDao {
    List<FriendInfo2> queryByName(String id);

    void insertAll(FriendInfo2... entities);

    void insert(FriendInfo2 entity);

    void deleteByName(String id);
}
