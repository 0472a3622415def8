// Stands in for the widget library's scroll-state interface: whether a list is flinging, so
// costly work (image loads) can wait until it settles.
package com.nearme.widget.base;

public interface IScroll {

    void setScrolling(boolean scrolling);

    boolean getScrolling();
}
