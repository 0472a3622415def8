/*
 * A process-wide singleton that drives the quit guide. init stores the game and asks
 * GameRecommendManager for recommendations, adding ad resources when the config asks for them.
 * show later reads whatever the manager holds at that moment, builds the grid and wires the two
 * buttons to the listener given by setListener. Call prepare before a new round so ad exposure is
 * reported again. reset closes the dialog and clears the listener, the ad box and the exposure
 * flag.
 */
package app.core;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.R;
import com.nearme.play.sdk.network.extend.EngineConfigManager;
import com.nearme.play.sdk.network.extend.QuitDialogLoadResourceType;
import com.nearme.play.sdk.quitguide.view.ExitGuideDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The quit guide of a running game: asks whether to leave and, when the quit guide is on, shows
 * up to six recommended games (or ads) that open instead.
 */
public class QuitDialogManager {
    private static final String TAG = "QuitDialogManager";
    /**
     * Caps collectItems. The grid uses min(3, count) columns, so six items give two rows of three
     * and four items give three columns over two rows.
     */
    private static final int MAX_ITEMS = 6;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile QuitDialogManager instance;

    public interface OnQuitListener {
        void onQuit(HostBridge.GameInfo gameInfo);

        void onCancel(HostBridge.GameInfo gameInfo);
    }

    /**
     * Handed to onQuit and onCancel. It is kept even when init returns early, so the buttons still
     * report the game.
     */
    private HostBridge.GameInfo gameInfo;
    private OnQuitListener listener;
    private ExitGuideDialog dialog;
    private int adBoxType;
    private String adBoxId;
    /**
     * True once this round's ad items have had onAdShow, so showing the dialog again does not
     * report them twice.
     */
    private boolean exposed;

    public static QuitDialogManager getInstance() {
        if (instance == null) {
            synchronized (QuitDialogManager.class) {
                if (instance == null) {
                    instance = new QuitDialogManager();
                }
            }
        }
        return instance;
    }

    /** Loads the recommendations for this game unless the launch turned the quit guide off. */
    public void init(Activity activity, HostBridge.GameInfo gameInfo) {
        this.gameInfo = gameInfo;
        GameRecommendManager manager = GameRecommendManager.getInstance();
        manager.init(activity);
        // GameRecommendManager.init runs before this check, so the manager is set up even when
        // nothing is requested.
        if (EngineConfigManager.getInstance().isQuitGuideDisabled() || gameInfo == null) {
            return;
        }
        // Stays 0 when the game id is null or not a number, because parseInt throws and the
        // exception is swallowed.
        int appId = 0;
        try {
            appId = Integer.parseInt(gameInfo.getGameId());
        } catch (Exception ignored) {
        }
        manager.requestServerResources(appId, gameInfo.getPkgName());
        // Ads are requested only for the AD_SDK_RECOMMEND load type; the other types rely on the
        // server resources alone.
        if (EngineConfigManager.getInstance().getQuitDialogLoadResourceType() == QuitDialogLoadResourceType.AD_SDK_RECOMMEND) {
            manager.requestAdResources();
        }
    }

    public void setListener(OnQuitListener listener) {
        this.listener = listener;
    }

    /** The ad SDK is ready with this box: recommendation ads are requested with its id. */
    public void recordAdBox(int type, String boxId) {
        this.adBoxType = type;
        this.adBoxId = boxId;
        // Only box type 1 with a non-empty id is passed on as the recommendation position id.
        // Other values are just stored.
        if (type == 1 && !TextUtils.isEmpty(boxId)) {
            GameRecommendManager.getInstance().setPositionId(boxId);
        }
    }

    /** Starts a new exposure round of the recommendation views. */
    public void prepare() {
        exposed = false;
    }

    /**
     * Clearing exposed here means the next show reports ad exposure again, the same as prepare.
     */
    public void reset() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        listener = null;
        adBoxType = 0;
        adBoxId = null;
        exposed = false;
    }

    /**
     * Cards are walked in order and only XGameDto entries with game info are kept; the first six
     * found win. The list is empty when the guide is off or the manager has no resources.
     */
    private List<XGameDto> collectItems() {
        List<XGameDto> items = new ArrayList<>();
        GameRecommendManager manager = GameRecommendManager.getInstance();
        if (EngineConfigManager.getInstance().isQuitGuideDisabled() || !manager.hasResources()) {
            return items;
        }
        for (RecommendData card : manager.getRecommendResources()) {
            for (BaseGameDto dto : card.getResources()) {
                if (dto instanceof XGameDto && ((XGameDto) dto).getGameInfo() != null && items.size() < MAX_ITEMS) {
                    items.add((XGameDto) dto);
                }
            }
        }
        return items;
    }

    /**
     * Shows the dialog once at a time. Exit calls onQuit, keep playing calls onCancel, and a
     * recommended game opens through the bridge.
     */
    public void show(final Activity activity, boolean forceShowGameNotice, final HostBridge hostBridge) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A second show while the dialog is up is ignored, so the visible dialog keeps its
        // original buttons and items.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.sdk_quit_guide_dialog, null);
        final List<XGameDto> items = collectItems();
        QGLog.debug(TAG, "show; recommend items=" + items.size() + ", force notice=" + forceShowGameNotice);
        if (!items.isEmpty()) {
            content.findViewById(R.id.message).setVisibility(View.VISIBLE);
            GridView grid = content.findViewById(R.id.grid_view);
            grid.setVisibility(View.VISIBLE);
            // Two items give two columns; one item gives one.
            grid.setNumColumns(Math.min(3, items.size()));
            grid.setAdapter(new ItemAdapter(activity, items));
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // An ad item reports its click to the ad SDK. Any other item asks the bridge
                    // to switch to that game with empty extras. Either way the dialog closes
                    // without calling the listener.
                    XGameDto item = items.get(position);
                    if (item instanceof NativeAdHolder && ((NativeAdHolder) item).getNativeAdData() != null) {
                        ((NativeAdHolder) item).getNativeAdData().onAdClick(view);
                    } else if (hostBridge != null) {
                        hostBridge.updateGameInfo(item.getGameInfo(), new HashMap<String, Object>());
                    }
                    dismiss();
                }
            });
        }
        dialog = new ExitGuideDialog(activity, content);
        dialog.setCancelable(true);
        dialog.setPositiveButton(activity.getString(R.string.sdk_quit_dialog_exit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener sees the dialog already
                // closed.
                dismiss();
                if (listener != null) {
                    listener.onQuit(gameInfo);
                }
            }
        });
        dialog.setNegativeButton(activity.getString(R.string.engine_battle_text_game_continue), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel(gameInfo);
                }
            }
        });
        dialog.show();
        // Exposure is reported after dialog.show, passing the whole content view, and only on the
        // first show of a round.
        if (!exposed) {
            exposed = true;
            for (XGameDto item : items) {
                if (item instanceof NativeAdHolder && ((NativeAdHolder) item).getNativeAdData() != null) {
                    ((NativeAdHolder) item).getNativeAdData().onAdShow(content);
                }
            }
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * The dialog reference is kept, so isShowing turns false but only reset drops it.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static class ItemAdapter extends BaseAdapter {
        private final Activity activity;
        private final List<XGameDto> items;

        ItemAdapter(Activity activity, List<XGameDto> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused. With an empty icon URL its icon is left as it was.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.sdk_recommend_recycler_view_item, parent, false);
            // Game info is non-null here because collectItems keeps only items that have it.
            HostBridge.GameInfo info = items.get(position).getGameInfo();
            TextView title = view.findViewById(R.id.icon_title);
            title.setText(info.getGameName());
            SimpleDraweeView icon = view.findViewById(R.id.icon_view);
            if (!TextUtils.isEmpty(info.getIconUrl())) {
                icon.setImageURI(Uri.parse(info.getIconUrl()));
            }
            return view;
        }
    }
}
