/*
 * Single-method callback that receives a QgListView instance.
 */
package app.core;

import com.nearme.play.uiwidget.QgListView;

public interface ListViewCallback {

    void onListViewAttached(QgListView listView);
}
