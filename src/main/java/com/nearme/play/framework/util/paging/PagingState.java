/*
 * Holds the page counters that both paging helpers share: current and initial page, a running item
 * count, and separate sizes for bottom and top loads. A finished flag freezes advancing until
 * reset.
 */
package com.nearme.play.framework.util.paging;

class PagingState {

  private int currentPage = 1;
  private int initialPage = 1;
  private int itemCount = 0;
  private int pageSize = 20;
  private int headerPageSize = 10;
  private boolean finished = false;

  public PagingState() {

  }

  public void markFinished() {
    finished = true;
  }

  public int getCurrentPage() {
    return currentPage;
  }

  public int getPageSize() {
    return pageSize;
  }

  public int getHeaderPageSize() {
    return headerPageSize;
  }

  public boolean isFinished() {
    return finished;
  }

  public boolean isAtInitialPage() {
    return currentPage == initialPage;
  }

  public void advancePage() {
    // Each advance adds one page and the matching size; for example, page 1 with pageSize 20
    // becomes page 2 with itemCount 20. Nothing moves once finished.
    if(!finished)  {
      currentPage++;
      itemCount += pageSize;
    }
  }

  public void advancePageForHeader() {
    if(!finished)  {
      currentPage++;
      itemCount += headerPageSize;
    }
  }

  /**
   * Returns to initialPage and clears finished, but keeps both page sizes.
   */
  public void reset() {
    finished = false;
    currentPage = initialPage;
    itemCount = 0;
  }

  public void setCurrentPage(int currentPage) {
    // Sets the page directly, without checking finished.
    this.currentPage = currentPage;
  }

  public void setInitialPage(int initialPage) {
    this.initialPage = initialPage;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }
}
