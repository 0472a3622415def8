package app.core;

import java.util.List;

/**
 * @Description: 数据变化监听
 */
public interface WorkConstraintsCallback {

    /**
     * 数据改变
     *
     * @param updatedList 数据ids
     */
    void onItemsAdded(List<String> updatedList);

    /**
     * 数据移出
     *
     * @param removeList 数据ids
     */
    void onItemsRemoved(List<String> removeList);

}
