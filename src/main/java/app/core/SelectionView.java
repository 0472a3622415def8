/*
 * View contract for a selectable recent-play list, holding items, the selected ids and a status
 * per package.
 */
package app.core;

import com.nearme.play.common.model.data.entity.RecentPlayGameWrap;

import java.util.List;

public interface SelectionView extends BaseView {
    void clearSelection();

    List<String> getIds();

    List<RecentPlayGameWrap> getItems();

    void setIds(List<String> list);

    void setItemStatus(String packageName, int i);
}
