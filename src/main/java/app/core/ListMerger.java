/*
 * Singleton BiFunction that passes both lists to RecentPlayCardManager.mergeLists and returns the
 * first list object.
 */
package app.core;

import java.util.List;

public final class ListMerger implements BiFunction {
    public static final ListMerger INSTANCE = new ListMerger();

    private ListMerger() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        List list = (List) obj;
        RecentPlayCardManager.mergeLists(list, (List) obj2);
        return list;
    }
}
