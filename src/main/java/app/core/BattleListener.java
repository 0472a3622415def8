/*
 * View contract for receiving table progress counts and reporting whether the view is ready.
 */
package app.core;

public interface BattleListener extends BaseView {
    void updateTable(String tableId, int currentNum, int totalNum);

    boolean isReady();
}
