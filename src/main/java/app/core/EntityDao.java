package app.core;

import java.util.List;

/**
 * Stores StringValueItem rows looked up and deleted by the given id string.
 */
public interface EntityDao {
    List<StringValueItem> queryByName(String id);

    void insertAll(StringValueItem... entities);

    void insert(StringValueItem entity);

    void deleteByName(String id);
}
