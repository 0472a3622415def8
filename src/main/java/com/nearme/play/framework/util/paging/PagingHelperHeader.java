/*
 * Top-of-list paging for a QgListView. The loading view is added as a list header, and scrolling
 * back to the very top asks the callback for another page of headerPageSize items. A PrefHelper
 * flag gates these requests: in this class a drag sets it true and starting a load sets it false.
 * Loads run through a main-looper Handler as MSG_LOADING, with a 5 second timeout that turns a
 * still-Loading status into Fail. The caller reports results through showSuccess or showFinish.
 * Here the page advances before the request rather than after success.
 */
package com.nearme.play.framework.util.paging;

import app.core.NetworkUtils;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.ReflectUtil;
import com.nearme.play.comp.common.R;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.QgFooterLoadingView;
import com.nearme.play.uiwidget.QgListView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class PagingHelperHeader {


  public static class Builder {
    private PagingHelperHeader helper;

    public Builder(QgListView listView, PageLoadCallback callback) {
      this.helper = new PagingHelperHeader(listView, callback);
    }

    public PagingHelperHeader.Builder setPage(int page) {
      helper.setPage(page);
      return this;
    }

    public PagingHelperHeader.Builder setInitialPage(int page) {
      helper.setInitialPage(page);
      return this;
    }

    public PagingHelperHeader build() {
      helper.initHandler();
      return helper;
    }
  }

  enum PagingStatus {
    Idle, Ready, Loading, Fail, Success, Finish,
  }

  private final QgFooterLoadingView footerView;
  private View footerContainer;
  private QgListView listView;
  private PageLoadCallback callback;
  private ArrayList<Integer> loadedPages = new ArrayList();
  private int requestedPage = -1;
  private int lastLoadedPage = -1;
  private int firstVisibleItem;
  private int visibleItemCount;
  private int totalItemCount;
  private boolean scrolled;
  private int scrollState;
  private String finishText;
  private Handler handler;
  private String logTag = "PagingHelper";
  private PagingState state = new PagingState();
  private PagingStatus status;
  private View headerView;
  private View firstChildView;

  PagingHelperHeader(QgListView listView, PageLoadCallback callback) {
    this.listView = listView;
    this.callback = callback;
    View footerLoadingLayout = LayoutInflater.from(listView.getContext())
        .inflate(R.layout.card_list_foot, this.listView, false);
    footerView =
        ((QgFooterLoadingView) footerLoadingLayout.findViewById(R.id.foot_view));
    footerContainer = footerView;
    ((RelativeLayout) footerContainer).setVisibility(View.GONE);
    footerView.measure(0, 0);
    int originalHeight = footerView.getMeasuredHeight();
    // Added as a header on every call, unlike PagingHelper's footer-count check.
    this.listView.addHeaderView(footerLoadingLayout);

    status = PagingStatus.Idle;
  }

  private void sendMessage(int msgLoading) {
    if(handler != null) {
      handler.removeMessages(msgLoading);
      handler.sendEmptyMessage(msgLoading);
    }
  }

  /**
   * Replaces any queued message of the same code, so a new load restarts the timeout instead of
   * adding a second one.
   */
  private void sendDelayedMessage(int msgLoading, long delayTime) {
    if(handler != null) {
      handler.removeMessages(msgLoading);
      handler.sendEmptyMessageDelayed(msgLoading, delayTime);
    }

  }

  private void updateFooter(int visibility) {
    // Pages above 0 show the loading text; anything else hides the view.
    if (visibility == View.VISIBLE && getPage()>0) {
      footerView.setVisibility(View.VISIBLE);
      footerView.showLoading(footerView.getContext()
          .getResources().getString(R.string.common_loading_tips_normal));
    } else {
      footerView.setVisibility(View.GONE);
    }

  }

  private void setRequestedPage(int page) {
    requestedPage = page;
  }

  private void setStatus(PagingStatus newStatus) {
    // Once the status is Ready, only Loading may replace it.
    if (this.status == PagingStatus.Ready && newStatus != PagingStatus.Loading) {
      return;
    }
    this.status = newStatus;
  }

  private int getRequestedPage() {
    return requestedPage;
  }

  private void setupScrollListener(ListView listView1) {
    scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    scrolled = false;

    // The scroll listener field is only looked up and logged
    Class<? extends QgListView> clazz = listView.getClass();
    try {
      Field field = ReflectUtil.findField(clazz, "mOnScrollListener");
      field.setAccessible(true);
      QGLog.debug(logTag, "Field ：" + field);

    } catch (Exception e) {
      e.printStackTrace();
      QGLog.error(logTag, "getDeclaredField mOnScrollListener ：" + e.getMessage());
    }

    listView.addOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int i) {
        scrolled = true;
        scrollState = i;
        if (SCROLL_STATE_TOUCH_SCROLL == i) {
          // Unlike PagingHelper, a drag keeps a Fail status, so maybeLoadHeader's retry branch can
          // still run.
          if(status != PagingStatus.Loading && status != PagingStatus.Fail) {
            status = PagingStatus.Ready;
          }
        }

        // Each drag re-arms the shared flag that allows the next top-triggered load.
        if(i == SCROLL_STATE_TOUCH_SCROLL) {
          PrefHelper.setLoadingSuccess(listView.getContext(), true);
        }

      }

      @Override
      public void onScroll(AbsListView absListView, int i, int visibleCount, int totalCount) {
        totalItemCount = totalCount;
        firstVisibleItem = i;
        visibleItemCount = visibleCount;
        // At the very top, with the flag set and the first child flush at 0, the helper tries a
        // load. It then returns, skipping the header update for this event even when no load
        // starts.
        if (i == 0) {
          View firstView = listView.getChildAt(0);
          int firstVisibleItemIndex = listView.getFirstVisiblePosition();
          if(PrefHelper.isLoadingSuccess(listView.getContext()) && firstView != null && firstView.getTop() == 0) {
                maybeLoadHeader();
            return;
          }
        }

        if (i == 0 && headerView != null ) {
          firstChildView =listView.getChildAt(0);
          if (firstChildView != null && firstChildView.getTop() == 0) {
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
    // Main looper, so handleLoadMessage and the callback run on the main thread.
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
   * Private here, but the same values as PagingHelper's public codes.
   */
  private static final int MSG_LOADING = 1001;
  private static final int MSG_LOADING_TIME_OUT = 1002;
  private static final int MSG_LOADING_SUCCESS = 1003;
  private static final int MSG_LOADING_FAIL = 1004;
  private static final int MSG_LOADING_FINISH = 1005;

  private void advancePageForHeader() {
    state.advancePageForHeader();
  }

  private void maybeLoadHeader() {
    if(!NetworkUtils.isNetworkConnected(listView.getContext())) {
      return;
    }
    // A finished state or a missing first scroll-state change blocks loading.
    if (scrolled && !isFinished()) {
      if (listView.getFirstVisiblePosition() == 0) {
        // Only Ready, Fail or Success may start a load; Loading blocks duplicates.
        if (status == PagingStatus.Ready || status == PagingStatus.Fail || status == PagingStatus.Success) {

          boolean needToLoad = false;
          // A failed page is retried without advancing, and only while the user is dragging.
          if (status == PagingStatus.Fail) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
              needToLoad = true;
            }
          } else {
            // The page advances only when no page has loaded yet or the last success matches the
            // current page. With defaults, the first load moves page 1 to 2 and requests page 2.
            // After showSuccess sets lastLoadedPage to 2, the next load moves to page 3.
            if(lastLoadedPage == -1 || lastLoadedPage==getPage()) {
              needToLoad = true;
              advancePageForHeader();
            }
          }

          if(needToLoad) {
            setStatus(PagingStatus.Loading);
            // Clearing the flag keeps further onScroll calls at the top from starting another load
            // until the next drag.
            PrefHelper.setLoadingSuccess(listView.getContext(), false);
            sendMessage(MSG_LOADING);
            int currentLoadedPage = getPage();
            if(!loadedPages.contains(currentLoadedPage)) {
              // Scheduled only for pages not yet loaded; its handler marks a still pending load as failed.
              sendDelayedMessage(MSG_LOADING_TIME_OUT, 5000);
            }
          }

        }
      }
    }
  }

  public void setPage(int page) {
    state.setCurrentPage(page);
  }

  public void setInitialPage(int page) {
    state.setInitialPage(page);
  }

  public void hideFooter() {
    this.footerView.setVisibility(View.GONE);
  }

  public void setFinishText(String finishText) {
    this.finishText = finishText;
  }

  public int getPage() {
    return state.getCurrentPage();
  }

  public int getHeaderPageSize() {
    return state.getHeaderPageSize();
  }

  public void handleLoadMessage(Message msg) {

    switch (msg.what) {

      case MSG_LOADING:
        QGLog.debug(logTag, "loading data");
        if (callback != null) {
          updateFooter(View.VISIBLE);
          setRequestedPage(getPage());
          // Requests use the header page size, 10 by default, not pageSize.
          callback.onLoadPage(getPage(), getHeaderPageSize(), isAtInitialPage());
        }
        break;
      case MSG_LOADING_TIME_OUT:
        QGLog.debug(logTag, "load data time out");
        // The timeout acts only if no result has moved the status away from Loading.
        if (status == PagingStatus.Loading) {
          setStatus(PagingStatus.Fail);
          sendMessage(MSG_LOADING_FAIL);
        }
        break;

      case MSG_LOADING_SUCCESS:
        QGLog.debug(logTag, "load data success");
        updateFooter(View.GONE);
        break;
      case MSG_LOADING_FAIL:
        QGLog.debug(logTag, "load data fail");
        footerView.showMore(footerView.getContext().getResources()
            .getString(R.string.common_loading_tips_fail));
        break;
      case MSG_LOADING_FINISH:
        QGLog.debug(logTag, "load all data finish");
        try {
          if (listView != null && footerContainer != null) {
            // Finishing only hides the loading view; no finish text is shown.
            updateFooter(View.GONE);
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

  public void showSuccess() {
    // The pending timeout is not cancelled here. Once the status leaves Loading, its handler does
    // nothing. lastLoadedPage set below is what allows the next top load to advance.
    if(!loadedPages.contains(getRequestedPage())) {
      loadedPages.add(getRequestedPage());
    }
    lastLoadedPage = getRequestedPage();
    setStatus(PagingStatus.Success);
    sendMessage(MSG_LOADING_SUCCESS);
  }

  public void showFinish() {
    // Marks PagingState finished, which stops page advances and makes maybeLoadHeader return
    // early.
    state.markFinished();
    setStatus(PagingStatus.Finish);
    sendMessage(MSG_LOADING_FINISH);
  }

}
