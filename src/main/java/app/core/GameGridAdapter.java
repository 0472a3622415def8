/*
 * Fills a grid with one cell per GameItemDisplayData, showing its name, icon and stored download
 * progress. Tapping a cell starts a countdown through the app's message center with a
 * LaunchCallback. The callback's progress values go to one shared ProgressHandler, which updates
 * the download bar of the last tapped cell on the main thread, and a value of 100 or more posts
 * onItemClick to the listener. Cells are recycled through a ViewHolder kept as the view's tag.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nearme.play.app.App;
import com.nearme.play.app_common.GamePreloadCallBack;
import com.nearme.play.app_common.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.CircleSweepProgressView;
import com.nearme.play.uiwidget.QgHorizontalProgressBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GameGridAdapter extends BaseListAdapter {
    static final String TAG = GameGridAdapter.class.getSimpleName();
    private final String scheme = "xgame://game/";
    private List<GameItemDisplayData> games;
    OnViewItemClickListener listener;
    /**
     * One handler for the whole adapter, on the main looper, so bar updates run on the UI thread
     * whichever thread sends the message.
     */
    ProgressHandler handler = new ProgressHandler(Looper.getMainLooper());
    private String fromPage;

    static class ProgressHandler extends Handler {
        /**
         * Weak, so a discarded cell can be collected; messages from every launch callback update
         * whichever holder was set last.
         */
        WeakReference<ViewHolder> holder;

        public ProgressHandler(Looper mainLooper) {
            super(mainLooper);
        }

        public void setHolder(ViewHolder holder) {
            this.holder = new WeakReference(holder);
        }

        @SuppressLint({"SetTextI18n"})
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive before any tap, or after the holder was collected, are dropped.
            if (this.holder != null) {
                ViewHolder vh = this.holder.get();
                if (vh != null) {
                    // msg.obj must be an Integer percentage. 0 and -1 hide the bar, 1 to 99 show
                    // progress, and any other value sets state 100 and hides the bar.
                    int percents = ((Integer) msg.obj).intValue();
                    if (percents == 0) {
                        vh.state = 0;
                        vh.downloadLayout.setVisibility(View.GONE);
                    } else if (percents > 0 && percents < 100) {
                        if (vh.state != 1) {
                            vh.state = 1;
                            vh.downloadLayout.setVisibility(View.VISIBLE);
                        }
                        vh.progressBar.setProgress(percents);
                    } else if (percents == -1) {
                        vh.state = 0;
                        vh.downloadLayout.setVisibility(View.GONE);
                    } else {
                        vh.state = 100;
                        vh.downloadLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Preload progress of the game launched from one cell: every value goes to the progress
     * handler, and once the game is loaded (100) the click listener hears which game it was.
     */
    static class LaunchCallback extends GamePreloadCallBack.Stub {
        private final GameGridAdapter adapter;
        private final View view;
        private final int position;
        private final GameInfo gameInfo;

        LaunchCallback(GameGridAdapter adapter, View view, int position, GameInfo gameInfo) {
            this.adapter = adapter;
            this.view = view;
            this.position = position;
            this.gameInfo = gameInfo;
        }

        @Override
        public void dataCallBack(int progress) {
            // Hands the value to the main-thread handler instead of updating views here.
            Message message = adapter.handler.obtainMessage();
            message.obj = progress;
            adapter.handler.sendMessage(message);
            if (progress >= 100 && adapter.listener != null) {
                // Posted on the tapped view so the listener runs on its UI thread; it fires again
                // for each further value of 100 or more.
                view.post(() -> adapter.listener.onItemClick(view, position, gameInfo));
            }
        }
    }

    static class ViewHolder {
        private ImageView icon;
        private TextView name;
        private CircleSweepProgressView progressView;
        private QgHorizontalProgressBar progressBar;
        private RelativeLayout downloadLayout;
        /**
         * 0 means hidden, 1 in progress and 100 finished; handleMessage uses it to make the bar
         * visible only on the first in-progress value.
         */
        private int state;

        ViewHolder() {
        }
    }

    public GameGridAdapter(List<GameItemDisplayData> data, int column, String fromPage) {
        this.games = data;
        new ArrayList<>();
        this.fromPage = fromPage;
    }

    @Override
    public int getCount() {
        return this.games.size();
    }

    @Override
    public GameItemDisplayData getItem(int position) {
        return this.games.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a reordered list changes them.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        ViewHolder viewHolder;
        View view;
        // A new cell inflates the layout and caches its views in a holder stored as the tag; a
        // recycled cell reuses that tag, so the tag must always be this ViewHolder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(parent.getContext(), R.layout.im_activity_gridview_item, null);
            viewHolder.name = (TextView) view.findViewById(R.id.im_activity_grid_item_textview);
            viewHolder.icon = (ImageView) view.findViewById(R.id.im_activity_grid_item_imageview);
            viewHolder.progressView = (CircleSweepProgressView) view.findViewById(R.id.im_activity_grid_item_swipeprogressview);
            viewHolder.downloadLayout = (RelativeLayout) view.findViewById(R.id.im_activity_grid_item_download_rv);
            viewHolder.progressBar = (QgHorizontalProgressBar) view.findViewById(R.id.im_activity_grid_item_download_progress);
            viewHolder.state = 0;
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // Read again on every bind, since a recycled view may have shown another game before.
        final GameInfo gameInfo = this.games.get(position).getGameInfo();
        viewHolder.name.setText(gameInfo.getName());
        // A null or empty icon URL falls back to the bundled round icon; otherwise the URL comes
        // from the service registry for this game.
        if (TextUtils.isEmpty(gameInfo.getIconUrl())) {
            viewHolder.icon.setImageResource(R.drawable.drawable_default_game_icon_circle);
        } else {
            ImageLoaderUtils.loadPlaceholderColor(viewHolder.icon, App.getApp().getServiceRegistry().getGameIconUrl(gameInfo));
        }
        viewHolder.progressView.setProgress(this.games.get(position).getDownloadProgress());
        // The click handler is attached only if a listener was set before this bind; a recycled
        // view keeps any handler from an earlier bind.
        if (this.listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Points the shared handler at this cell before the launch starts, so this
                    // launch's progress lands on this cell's bar.
                    GameGridAdapter.this.handler.setHolder(viewHolder);
                    LaunchCallback callback = new LaunchCallback(GameGridAdapter.this, v, position, gameInfo);
                    QGLog.debug(TAG, "setOnClickListener getPlayType = " + gameInfo.getPlayType() + " name = " + gameInfo.getName());
                    try {
                        // On RemoteException the trace is printed, and neither progress nor a
                        // click follows.
                        App.getApp().getMessageCenter().startCountDown(gameInfo.getGameId(), gameInfo.getPackageName(), GameGridAdapter.this.scheme + gameInfo.getGameId(), true, callback);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return view;
    }

    public List<GameItemDisplayData> getGames() {
        return this.games;
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }
}
