// Stands in for the widget library's interface of a list that gives back the scroll listeners
// set on it.
package com.nearme.widget.base;

import android.view.View;
import android.widget.AbsListView;

public interface IGetScrollListener {

    AbsListView.OnScrollListener getOnScrollListener();

    View.OnScrollChangeListener getOnScrollChangeListener();
}
