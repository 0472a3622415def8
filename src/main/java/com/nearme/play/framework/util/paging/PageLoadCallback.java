/*
 * Receives requests to load one page of a given size.
 */
package com.nearme.play.framework.util.paging;

public interface PageLoadCallback {
  void onLoadPage(int page, int pageSize, boolean isInitialPage);
}
