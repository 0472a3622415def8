/*
 * Shows the list of recently played games. Each onResume calls loadData, which hides the list.
 * When the network is up, loadData sets the stat module and page, shows a loading state and asks
 * RecentPlayCardManager for the games through a listener that holds the activity weakly. Without a
 * network it shows the no-internet state instead. On success the listener hides the state view,
 * shows the list and passes the items and subtitle to RecentlyPlayedAdapter. On failure it shows
 * an error view whose click runs loadData again. A page-show stat event for module 40, page 401
 * follows each resume.
 */
package com.heytap.quickgame.module.recentplay;

import app.core.BuildUtils;
import app.core.ItemKind;
import app.core.NetworkUtils;
import app.core.RecentPlayCardManager;
import app.core.ResourceKey;
import app.core.StatReporter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.R;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.ExposeTracker;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.module.base.activity.BaseSubTabActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class RecentlyPlayedActivity extends BaseSubTabActivity {

    private RecentlyPlayedAdapter adapter;
    private LoadErrorViewHelper errorViewHelper;
    private RecyclerView recyclerView;
    /**
     * Created once in onSafeCreate and passed to every request, so all results for this screen go
     * through one weakly bound listener.
     */
    private RecentPlayCardManager.RecentPlayListener callback;

    // Holds the activity weakly so a pending request does not leak it
    private static class RecentlyPlayedCallback implements RecentPlayCardManager.RecentPlayListener {

        private WeakReference<RecentlyPlayedActivity> activityRef;

        public RecentlyPlayedCallback(RecentlyPlayedActivity activity) {
            activityRef = new WeakReference<RecentlyPlayedActivity>(activity);
        }

        @Override
        public void onSuccess(List<ItemKind> list, String subTitle) {
            // Results that arrive after the activity has been collected are dropped, and
            // runOnUiThread moves the view updates onto the main thread whichever thread reports.
            if (activityRef.get() != null) {
                final RecentlyPlayedActivity activity = activityRef.get();
                activity.runOnUiThread(() -> {
                    // Undoes what loadData did: the loading state is cleared and the list it hid
                    // is shown again before the new rows arrive.
                    activity.errorViewHelper.showNone();
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.adapter.setData(list, subTitle);
                });
            }
        }

        @Override
        public void onFailed() {
            if (activityRef.get() != null) {
                final RecentlyPlayedActivity activity = activityRef.get();
                activity.runOnUiThread(() -> {
                    // The list stays hidden, so only the error view is visible, and tapping it
                    // retries through loadData.
                    activity.errorViewHelper.showCustomError("");
                });
            }
        }
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        callback = new RecentlyPlayedCallback(this);

        setContentView(R.layout.activity_recently_played);

        // The click listener is the retry path: it reruns loadData, which puts the loading state
        // back up.
        errorViewHelper = new LoadErrorViewHelper((ViewGroup) findViewById(R.id.layout_root),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });

        recyclerView = findViewById(R.id.recycler_view);
        if (BuildUtils.isNestedScrollEnabled()) {
            recyclerView.setNestedScrollingEnabled(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RecentlyPlayedAdapter(getContext(), layoutManager);
        recyclerView.setAdapter(adapter);

        setTitle(getString(R.string.common_tips_recent_play));
        setBackBtn();

        new ExposeTracker("最近在玩",
            recyclerView, adapter);
    }

    private void loadData() {
        // Hidden up front so old rows are not visible behind the loading or no-internet state.
        recyclerView.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkConnected(getContext())) {
            // These module and page ids are the same ones the page-show event in onResume reports.
            StatCache.getInstance().setModule("40");
            StatCache.getInstance().setPage("401");
            StatCache.getInstance().setExperimentId(null);
            errorViewHelper.showLoading();
            // Only the games request reports back to the listener; the icon request takes none.
            RecentPlayCardManager.getInstance().requestRecentlyPlayedGames(callback);
            RecentPlayCardManager.getInstance().requestFavoriteIcons();
        } else {
            errorViewHelper.showNoInternet();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the adapter, which is an Observer, so the manager stops notifying it after the
        // screen is gone.
        RecentPlayCardManager.getInstance().deleteObserver(adapter);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so coming back from a game reloads the list.
        loadData();
        super.onResume();
        StatReporter reporter = StatReporter.getInstance();
        StatAgent event = StatManager.getInstance()
                .createEvent(StatConstant.StatEvent.PAGE_SHOW, StatManager.getStatType(true));
        event.putValue("page_id", "401");
        event.putValue("module_id", "40");
        reporter.report(event);
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // No page info is built here; the page is reported by the event sent in onResume.
        return null;
    }
}
