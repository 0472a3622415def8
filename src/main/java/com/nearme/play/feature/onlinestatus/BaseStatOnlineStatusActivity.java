/*
 * Base activity that points the online-status dispatcher at itself while it is in the foreground.
 * onResume adds a scroll listener and starts observing, and onPause removes the listener and stops
 * observing. Each time the list comes to rest after a scroll, it collects the uids tagged on the
 * rows now laid out and resubscribes through the dispatcher. Subclasses supply the list through
 * getListView and receive results in onOnlineStatusChanged.
 */
package com.nearme.play.feature.onlinestatus;

import app.core.QuickGamePaths;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.QgListView;

import java.util.Collection;
import java.util.HashSet;

public abstract class BaseStatOnlineStatusActivity extends BaseStatActivity implements OnlineStatusObserver {

  /**
   * Only the idle state resubscribes, so uids are gathered once when a scroll ends rather than on
   * every scroll frame.
   */
  AbsListView.OnScrollListener scrollListener =
      new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
          if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            OnlineStatusDispatcher.getInstance().subscribeUids(BaseStatOnlineStatusActivity.this);
          }
        }

        @Override
        public void onScroll(
            AbsListView view,
            int firstVisibleItem,
            int visibleItemCount,
            int totalItemCount) {}
      };

  /**
   * One set is reused by every call, and computeSubscribeUids returns this same instance, so a
   * caller's reference is cleared and refilled by the next call.
   */
  private HashSet<String> visibleUids = new HashSet<>();

  @Override
  public void onPause() {
    super.onPause();
    if (getListView() != null) {
      getListView().removeOnScrollListener(scrollListener);
    }
    // Clears the dispatcher's observer and resets OnlineStatusManager, which drops the
    // subscription for every uid.
    OnlineStatusDispatcher.getInstance().stopObserving();
  }

  protected abstract QgListView getListView();

  @Override
  public void onResume() {
    super.onResume();
    if (getListView() != null) {
      getListView().addOnScrollListener(scrollListener);
    }
    OnlineStatusDispatcher.getInstance().startObserving(BaseStatOnlineStatusActivity.this);
  }

  @Override
  public HashSet<String> computeSubscribeUids() {
    ListView listView = getListView();
    if (listView != null) {
      visibleUids.clear();
      // Item views carry either a collection of uids or a single uid as a tag.
      for (int i = 0; i < listView.getChildCount(); i++) {
        // Only rows that are currently laid out are visited. A row whose CODE_A tag is a
        // Collection adds all of its entries and its CODE_B tag is not read. For example, rows
        // tagged {a,b}, "b" and "c" give {a,b,c}.
        View view = listView.getChildAt(i);

        if (view != null) {
          if (null != view.getTag(QuickGamePaths.Codes.CODE_A)
              && (view.getTag(QuickGamePaths.Codes.CODE_A) instanceof Collection<?>)) {
            Collection<String> collection = (Collection<String>) view.getTag(QuickGamePaths.Codes.CODE_A);
            visibleUids.addAll(collection);
          } else if (null != view.getTag(QuickGamePaths.Codes.CODE_B)
              && view.getTag(QuickGamePaths.Codes.CODE_B) instanceof String) {
            String uid = (String) view.getTag(QuickGamePaths.Codes.CODE_B);
            visibleUids.add(uid);
          }
        }
      }
      // An empty result is turned into null, and the dispatcher treats null like an empty set when
      // it decides whether to retry.
      if (visibleUids.size() != 0) {
        return visibleUids;
      }
    }

    return null;
  }
}
