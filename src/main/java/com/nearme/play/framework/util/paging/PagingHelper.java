/*
 * Drives load-more paging at the bottom of a QgListView. Scroll events feed maybeLoadMore, which
 * sets the status to Loading and posts MSG_LOADING to a main-looper Handler. handleLoadMessage
 * then shows the footer and calls the callback. The caller reports the outcome through
 * showSuccess, showLoadFailed or finishLoading, and each posts its own message. Success advances
 * the page held in PagingState. Create the helper through Builder, because build() installs the
 * handler and the scroll listener; until then sendMessage does nothing.
 */
package com.nearme.play.framework.util.paging;

import app.core.NetworkUtils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nearme.play.comp.common.R;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.QgFooterLoadingView;
import com.nearme.play.uiwidget.QgListView;

import java.util.ArrayList;

public class PagingHelper {

  public static class Builder {
    private PagingHelper helper;

    public Builder(QgListView listView, PageLoadCallback callback) {
      this.helper = new PagingHelper(listView, callback);
    }

    public PagingHelper.Builder setPage(int page) {
      helper.setPage(page);
      return this;
    }

    public PagingHelper.Builder setInitialPage(int page) {
      helper.setInitialPage(page);
      return this;
    }

    public PagingHelper.Builder setPageSize(int pageSize) {
      helper.setPageSize(pageSize);
      return this;
    }

    public PagingHelper build() {
      helper.initHandler();
      return helper;
    }

    public Builder(QgListView listView, PageLoadCallback callback, View headerView) {
      this.helper = new PagingHelper(listView, callback, headerView);
    }
  }

  public enum PagingStatus {
    Idle, Ready, Loading, Fail, Success, Finish,
  }

  private final QgFooterLoadingView footerView;
  private View footerContainer;
  private QgListView listView;
  private PageLoadCallback callback;
  /**
   * Pages reported through showSuccess or finishLoading; the timeout task checks the current page
   * against it.
   */
  private ArrayList<Integer> loadedPages = new ArrayList();
  /**
   * Page last handed to the callback; -1 until the first MSG_LOADING.
   */
  private int requestedPage = -1;
  /**
   * Set on MSG_LOADING_SUCCESS. While it is -1, maybeLoadMore only loads from a Fail status, so
   * automatic loading starts after the caller's first showSuccess.
   */
  private int lastLoadedPage = -1;
  private int firstVisibleItem;
  private int visibleItemCount;
  private int totalItemCount;
  /**
   * False until the first scroll-state change, and maybeLoadMore does nothing before then.
   */
  private boolean scrolled;
  private int scrollState;
  private String finishText;
  private Handler handler;
  private String logTag = "PagingHelper";
  private PagingState state = new PagingState();
  /**
   * Changed through setStatus, except that the scroll listener writes Ready directly.
   */
  private PagingStatus status;
  private View headerView;
  private Toast noInternetToast;

  /**
   * The inflated layout is added only when the list has no footer yet; otherwise this helper's
   * footerView stays detached from the list.
   */
  PagingHelper(QgListView listView, PageLoadCallback callback) {
    this.listView = listView;
    this.callback = callback;
    View footerLoadingLayout =
        LayoutInflater.from(listView.getContext())
            .inflate(R.layout.card_list_foot, this.listView, false);
    footerView =
        ((QgFooterLoadingView) footerLoadingLayout.findViewById(R.id.foot_view));
    footerContainer = footerView;
    ((RelativeLayout) footerContainer).setVisibility(View.GONE);
    if (this.listView.getFooterViewsCount() == 0) {
      this.listView.addFooterView(footerLoadingLayout);
    }

    status = PagingStatus.Idle;
  }

  private void advancePage() {
    state.advancePage();
  }

  private void maybeLoadMore() {
    if(!NetworkUtils.isNetworkConnected(listView.getContext())) {
      return;
    }
    // Load the next page once the last visible item is within six items of the end
    if (scrolled && !isFinished()) {
      if (listView.getLastVisiblePosition() >= this.totalItemCount - 6) {
        // Only Ready, Fail or Success may start a load, so Idle, Loading and Finish block further
        // requests.
        if (status == PagingStatus.Ready || status == PagingStatus.Fail || status == PagingStatus.Success) {

          boolean needToLoad = false;
          // After a failure, retry only while the user is dragging, not during a fling.
          if (status == PagingStatus.Fail) {
            if (this.scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
              needToLoad = true;
            }
          } else if (lastLoadedPage > -1 && lastLoadedPage < getPage()) {
            needToLoad = true;
          }

          if(needToLoad) {
            // Restarts the 10 second timeout so that only one is pending for the current request.
            if (handler != null) {
              handler.removeCallbacks(timeoutTask);
            }
            setStatus(PagingStatus.Loading);
            sendMessage(MSG_LOADING);
            if (handler != null) {
              handler.postDelayed(timeoutTask, 10000);
            }
          }

        }
      }
    }
  }

  /**
   * Drops any queued message with the same code before sending, so repeated triggers collapse into
   * one. It does nothing before build() or after removeFooter clears the handler.
   */
  private void sendMessage(int msgLoading) {
    if(handler != null) {
      handler.removeMessages(msgLoading);
      handler.sendEmptyMessage(msgLoading);
    }
  }

  private void setRequestedPage(int page) {
    requestedPage = page;
  }

  /**
   * Once the status is Ready, only Loading may replace it. A Success or Fail report that arrives
   * after the user starts dragging therefore leaves Ready in place.
   */
  private void setStatus(PagingStatus newStatus) {
    if (this.status == PagingStatus.Ready && newStatus != PagingStatus.Loading) {
      return;
    }
    this.status = newStatus;
  }

  private int getRequestedPage() {
    return requestedPage;
  }

  private void setupScrollListener(ListView listView) {
    scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    scrolled = false;

    // Created once here and shown again on each scroll without network.
    noInternetToast = Toast.makeText(this.listView.getContext(), this.listView.getContext().getResources().getString(R.string.common_tips_no_internet),
        Toast.LENGTH_SHORT);

    this.listView.addOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        scrolled = true;
        PagingHelper.this.scrollState = scrollState;
        if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {
          // A drag marks the helper Ready unless a load is in flight. Finish is overwritten too,
          // but PagingState's finished flag still blocks loads.
          if(status != PagingStatus.Loading) {
            status = PagingStatus.Ready;
          }
        }

        if(scrollState != SCROLL_STATE_IDLE) {
          if(!NetworkUtils.isNetworkConnected(PagingHelper.this.listView.getContext())) {
            if(noInternetToast != null) {
              noInternetToast.show();
            }
          }
        }

      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
        PagingHelper.this.totalItemCount = totalItemCount;
        PagingHelper.this.firstVisibleItem = firstVisibleItem;
        PagingHelper.this.visibleItemCount = visibleItemCount;
        // onScroll calls that arrive while the list is idle never trigger a request.
        if(PagingHelper.this.scrollState != SCROLL_STATE_IDLE) {
          maybeLoadMore();
        }
        // At the top of the list, the header is hidden when the first child sits flush at 0 and
        // shown otherwise.
        if (firstVisibleItem == 0 && headerView != null) {
          View firstView = PagingHelper.this.listView.getChildAt(0);
          if (firstView != null && firstView.getTop() == 0) {
            headerView.setVisibility(View.GONE);
          } else {
            headerView.setVisibility(View.VISIBLE);
          }

        }
      }
    });
  }

  private void initHandler() {
    setupScrollListener(listView);
    // Bound to the main looper, so handleLoadMessage and the callback run on the main thread.
    handler = new Handler(listView.getContext().getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        handleLoadMessage(msg);
      }
    };
  }

  private boolean isFinished() {
    return state.isFinished();
  }

  /**
   * Posted 10 seconds after a load starts. If the current page is still not in loadedPages, it
   * sends MSG_LOADING_TIME_OUT, which shows the failure text in the footer and leaves the status
   * as it is.
   */
  private Runnable timeoutTask = new Runnable() {
    @Override
    public void run() {
      if (!loadedPages.contains(getPage())) {
        sendMessage(MSG_LOADING_TIME_OUT);
      }
    }
  };

  /**
   * Cancels the pending timeout, moves to Fail, and has the footer show the failure hint.
   */
  public void showLoadFailed() {
    if(handler != null && timeoutTask != null) {
      handler.removeCallbacks(timeoutTask);
    }
    setStatus(PagingStatus.Fail);
    sendMessage(MSG_LOADING_FAIL);
  }

  /**
   * Records the requested page as loaded. MSG_LOADING_SUCCESS then stores lastLoadedPage and
   * advances PagingState. The message is sent even when setStatus keeps Ready.
   */
  public void showSuccess() {
    if(handler != null && timeoutTask != null) {
      handler.removeCallbacks(timeoutTask);
    }
    if(!loadedPages.contains(getRequestedPage())) {
      loadedPages.add(getRequestedPage());
    }
    setStatus(PagingStatus.Success);
    sendMessage(MSG_LOADING_SUCCESS);
  }

  /**
   * Marks PagingState finished, which stops page advances and makes maybeLoadMore return early.
   * The footer then shows finishText, or the default no-more text when finishText is empty.
   */
  public void finishLoading() {
    if(handler != null &&timeoutTask != null) {
      handler.removeCallbacks(timeoutTask);
    }
    if(!loadedPages.contains(getRequestedPage())) {
      loadedPages.add(getRequestedPage());
    }
    state.markFinished();
    setStatus(PagingStatus.Finish);
    sendMessage(MSG_LOADING_FINISH);
  }

  public void removeFooter() {
    // Clearing the handler turns every later sendMessage into a no-op, and maybeLoadMore no longer
    // posts timeouts.
    handler = null;
    if(listView != null && footerContainer != null) {
      listView.removeFooterView(footerContainer);
    }

  }

  /**
   * Returns to the initial page and hides the footer. loadedPages and status are kept as they are.
   */
  public void reset() {
    requestedPage = -1;
    lastLoadedPage = -1;
    state.reset();

    updateFooter(View.GONE);
  }

  /**
   * Resets only PagingState; requestedPage and lastLoadedPage keep their values.
   */
  public void resetPaging() {
    state.reset();
  }

  public void setPage(int page) {
    state.setCurrentPage(page);
  }

  public void setInitialPage(int page) {
    state.setInitialPage(page);
  }

  public void updateFooter(int visibility) {
    // Only pages above 0 show the loading text; any other visibility or page hides the footer.
    if (visibility == View.VISIBLE && getPage()>0) {
      footerView.setVisibility(View.VISIBLE);
      footerView.showLoading(footerView.getContext().getResources().getString(R.string.common_loading_tips_normal));
    } else {

      footerView.setVisibility(View.GONE);
    }
  }

  public void setFinishText(String finishText) {
    this.finishText = finishText;
  }

  public void setPageSize(int pageSize) {
    state.setPageSize(pageSize);
  }

  public int getPage() {
    return state.getCurrentPage();
  }

  public int getPageSize() {
    return state.getPageSize();
  }

  /**
   * Message codes for handleLoadMessage; sendMessage keeps at most one of each queued.
   */
  public static final int MSG_LOADING = 1001;
  public static final int MSG_LOADING_TIME_OUT = 1002;
  public static final int MSG_LOADING_SUCCESS = 1003;
  public static final int MSG_LOADING_FAIL = 1004;
  public static final int MSG_LOADING_FINISH = 1005;

  /**
   * Same setup as the two-argument constructor, plus a header view that the scroll listener shows
   * or hides.
   */
  PagingHelper(QgListView listView, PageLoadCallback callback, View view) {
    this.listView = listView;
    this.callback = callback;
    headerView = view;
    View footerLoadingLayout =
        LayoutInflater.from(listView.getContext())
            .inflate(R.layout.card_list_foot, this.listView, false);
    footerView =
        ((QgFooterLoadingView) footerLoadingLayout.findViewById(R.id.foot_view));
    footerContainer = footerView;
    ((RelativeLayout) footerContainer).setVisibility(View.GONE);
    if (this.listView.getFooterViewsCount() == 0) {
      this.listView.addFooterView(footerLoadingLayout);
    }

    status = PagingStatus.Idle;
  }

  public PagingStatus getStatus() {
    return status;
  }

  public int getLastScrollState() {
    return scrollState;
  }

  public void handleLoadMessage(Message msg) {

    // Every message starts from a hidden footer, and each case then shows what it needs.
    updateFooter(View.GONE);
    switch (msg.what) {

      case MSG_LOADING:
        QGLog.debug(logTag, "loading data " + getPage());
        if (callback != null) {
          updateFooter(View.VISIBLE);
          // Remembers which page this request was for, so showSuccess and finishLoading record
          // that page.
          setRequestedPage(getPage());
          callback.onLoadPage(getPage(), getPageSize(), isAtInitialPage());
        }
        break;
      case MSG_LOADING_TIME_OUT:
        QGLog.debug(logTag, "load data time out" + getPage());
        footerView.showMore(listView.getContext().getString(R.string.common_loading_tips_fail));
        break;

      case MSG_LOADING_SUCCESS:
          QGLog.debug(logTag, "load data success " + getPage());
          updateFooter(View.GONE);
          lastLoadedPage = getPage();
          // Advancing here makes the next maybeLoadMore pass its lastLoadedPage < page check.
          advancePage();

        break;
      case MSG_LOADING_FAIL:
          QGLog.debug(logTag, "load data fail " + getPage());
          footerView.showMore(footerView.getContext().getResources().getString(R.string.common_loading_tips_fail));
        break;
      case MSG_LOADING_FINISH:
        QGLog.debug(logTag, "load all data finish " + getPage());
        try {
          if (listView != null && footerContainer != null) {
            updateFooter(View.VISIBLE);
            // An empty or null finishText falls back to the default no-more text.
            if (TextUtils.isEmpty(finishText)) {
              footerView.showNoMore(footerView.getContext().getResources().getString(R.string.common_loading_tips_none));
            } else {
              footerView.showMore(this.finishText);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
          QGLog.debug(logTag, "removeFooterView " + e.getMessage());
        }

        break;
    }
  }

  public boolean isAtInitialPage() {
    return state.isAtInitialPage();
  }

}
