/*
 * Shows a grid of recommended games or native ads inside a RecyclerView row, reports exposure when
 * the row is bound, and handles taps. bind stores the items and a column count, then bindGridView
 * sizes the grid and installs a RecommendAdapter. Depending on the configured
 * QuitDialogLoadResourceType, it then either calls onAdShow for valid ads or builds ReportItems
 * and sends one 20_1001 event per item. The adapter inflates each cell and loads its icon with
 * Glide. On a tap it either passes ad clicks to the ad data and the listener, or sends a 20_1002
 * event, updates the host game info and quits the SDK.
 */
package app.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.R;
import com.nearme.play.sdk.network.extend.EngineConfigManager;
import com.nearme.play.sdk.network.extend.QuitDialogLoadResourceType;
import com.nearme.play.sdk.quitguide.view.WrapGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuitRecommendViewHolder extends RecyclerView.ViewHolder {
    private Activity activity;
    private HostBridge sdkClient;
    private AdapterView.OnItemClickListener itemClickListener;
    private List<RecommendItem> items;
    private int itemCount;
    /**
     * Static, so it is shared by every instance; bind sets it just before bindGridView reads it.
     */
    private static int columnCount;
    /**
     * Static so the static RecommendAdapter, which has no holder reference, can read it; click
     * reports carry the card id from the most recent bind of any holder.
     */
    private static String cardId = "";

    /**
     * Only looks up the grid; activity, sdkClient and the listener stay null unless the
     * four-argument constructor sets them, and bindGridView needs activity.
     */
    public QuitRecommendViewHolder(View itemView) {
        super(itemView);
        gridView = itemView.findViewById(R.id.grid_view);
    }

    private WrapGridView gridView;


    public QuitRecommendViewHolder(Activity activity,
                                   HostBridge sdkClient,
                                   HostBridge.GameInfo gameInfo,
                                   AdapterView.OnItemClickListener listener) {

        // Inflates against a throwaway LinearLayout with attachToRoot false, so the root gets
        // layout params without being attached anywhere.
        this(LayoutInflater.from(activity).inflate(R.layout.sdk_quit_recommend_item_gridview, new LinearLayout(activity), false));
        this.activity = activity;
        this.sdkClient = sdkClient;
        // The GameInfo is stored as recommendCallback and passed on to every adapter this holder
        // creates.
        this.recommendCallback = gameInfo;
        this.itemClickListener = listener;
    }

    /**
     * More than three items are split over two rows: 5 items give (5+1)/2 = 3 columns and 4 items
     * give 2 columns. Three or fewer items stay in a single row with one column each.
     */
    public void bind(RecommendData data , int styleId ) {
        this.items = data.getItems();
        cardId = String.valueOf(data.getCardId());
        this.itemCount = this.items.size();
        if (items.size() > 3) {
            columnCount = (items.size() + 1) / 2;
        } else {
            columnCount = items.size();
        }
        bindGridView(gridView  , styleId);
    }

    private static class ItemViewHolder {
        public ItemViewHolder(View root) {
            this.root = root;
            this.icon = root.findViewById(R.id.icon_view);
            this.title = root.findViewById(R.id.icon_title);
        }

        final View root;
        final SimpleDraweeView icon;
        final TextView title;
    }

    private HostBridge.GameInfo recommendCallback;
    /**
     * A scratch list that is cleared before and after each bind, so reports never carry over
     * between binds.
     */
    private List<ReportItem> exposedItems = new ArrayList<ReportItem>();

    private void bindGridView(GridView gridView , int styleId) {
        gridView.setNumColumns(columnCount);
        int dp12 = DensityUtil.dipToPx(activity, 12);
        gridView.setHorizontalSpacing(DensityUtil.dipToPx(activity, 14));
        gridView.setVerticalSpacing(dp12);
        RecommendAdapter adapter = new RecommendAdapter(activity, itemCount, this.items, sdkClient, recommendCallback);
        adapter.setItemClickListener(itemClickListener);
        gridView.setAdapter(adapter);
        // For styles 1 and up the bottom margin is set to zero, but only when the grid's params
        // are RecyclerView params.
        if (styleId >=1){
            ViewGroup.LayoutParams lp = gridView.getLayoutParams();
            if (lp instanceof RecyclerView.LayoutParams) {
                ((RecyclerView.LayoutParams) lp).bottomMargin = DensityUtil.dipToPx(gridView.getContext(), 0);
                gridView.setLayoutParams(lp);
            }
        }

        exposedItems.clear();

        QuitDialogLoadResourceType type = EngineConfigManager.getInstance().getQuitDialogLoadResourceType() ;

        QuitDialogManager.getInstance().prepare();

        // itemCount was taken from the list size in bind, so the loop visits each item once; with
        // a resource type other than the two checked below, nothing is reported.
        for (int i = 0; i < itemCount; i++) {
            RecommendItem item = this.items.get(i);
            // Ads report through onAdShow, and only while still valid. Every other item must be a
            // XGameDto or the cast throws.
            if (type ==   QuitDialogLoadResourceType.AD_SDK_RECOMMEND){
                if (item instanceof NativeAdHolder) {
                    NativeAdHolder nativeAdHolder = (NativeAdHolder) item;
                    INativeAdData data = nativeAdHolder.getNativeAdData();
                    QGLog.debug("XGameRecommendManager", "广告的 onAdShow ");
                    if (data.isAdValid()) {
                        QGLog.debug("XGameRecommendManager", "广告的 onAdShow  isAdValid=true");
                        data.onAdShow(gridView);
                    }
                } else {
                    // Position i is passed along with the same "30" and "301" literals that
                    // reportClick sends as mod_id and page_id.
                    ReportItem reportItem =  HostBridge.GameInfo.createStatRecord(((XGameDto) item).getGameInfo() ,  "30", "301" , i);
                    exposedItems.add(reportItem);
                }
            }

            // Here every item is cast to XGameDto. With any other type, no exposure is sent.
            if (type ==   QuitDialogLoadResourceType.QUICK_GAME_SELF_RECOMMEND) {
                ReportItem reportItem =  HostBridge.GameInfo.createStatRecord(((XGameDto) item).getGameInfo() ,  "30" , "301" , i);
                exposedItems.add(reportItem);
            }
        }

        // Each collected item becomes its own 20_1001 event carrying the ids from its ReportItem;
        // ads handled by onAdShow never enter this list.
        if (!exposedItems.isEmpty()){
            QGLog.debug("XGameRecommendManager", "快游戏自身的资源,默认的曝光上报");
            for (ReportItem reportItem : exposedItems) {
                StatEvent event = StatManager.getInstance().newEvent(gridView.getContext() , "20_1001" , "20_1001_001");
                event.addParam("mod_id", reportItem.getModId());
                event.addParam("page_id", reportItem.getPageId());
                event.addParam("cont_type", reportItem.getContType());
                event.addParam("cont_id", reportItem.getContId());
                event.addParam("alg_id", reportItem.getAlgId());
                event.send();

            }
        }

        exposedItems.clear();

    }

    /**
     * Static, so apart from the static cardId it reaches only the state passed into its
     * constructor.
     */
    private static class RecommendAdapter extends BaseAdapter {

        private Activity activity;
        private int count;
        private List<RecommendItem> items;
        private LayoutInflater inflater;
        private HostBridge sdkClient;
        private AdapterView.OnItemClickListener itemClickListener;

        /**
         * count comes from the holder's itemCount, which equals the list size at the time of bind.
         */
        RecommendAdapter(Activity activity, int count, List<RecommendItem> items, HostBridge sdkClient, HostBridge.GameInfo gameInfoCallback) {
            this.activity = activity;
            this.count = count;
            this.items = items;
            this.sdkClient = sdkClient;
            inflater = LayoutInflater.from(activity);
        }

        private View createView(ViewGroup parent) {
            View view = inflater.inflate(R.layout.sdk_recommend_recycler_view_item, parent, false);
            ItemViewHolder holder = new ItemViewHolder(view);
            view.setTag(holder);
            return view;
        }

        /**
         * Sends a 20_1002 event with a fixed "app" content type and the game's vid. It then gives
         * the host a stat map keyed from_quit_dialog_default_click, carrying the card id from the
         * last bind, before quitting.
         */
        private void reportClick(int pos, HostBridge.GameInfo game) {
            StatEvent event = StatManager.getInstance().newEvent(activity, "20_1002", "20_1002_001");
            event.addParam("mod_id", "30");
            event.addParam("page_id", "301");
            event.addParam("cont_type", "app");
            event.addParam("cont_id", String.valueOf(game.getVid()));
            event.addParam("alg_id", "");
            event.send();
            Map<String, Object> statData = new HashMap<>();
            Map<String, String> ext = new HashMap<>();
            ext.put("enter_mod", "engine");
            ext.put("mod_id", "30");
            ext.put("page_id", "301");
            ext.put("card_id", cardId);
            ext.put("card_pos","");
            statData.put("from_quit_dialog_default_click", ext);
            sdkClient.updateGameInfo(game, statData);
            // Runs last, after the click stats and the game info update have already been handed
            // off.
            InstantGameSdk.quit(null);
        }

        private void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getCount() {
            return count;
        }

        /**
         * Returns null for positions outside the list, and getView then returns the cell without
         * binding it.
         */
        @Override
        public RecommendItem getItem(int position) {
            if (position >= 0 && position < items.size()) {
                return items.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled view is reused only if its tag is an ItemViewHolder; otherwise a fresh
            // cell is inflated and tagged.
            if (convertView == null || !(convertView.getTag() instanceof ItemViewHolder)) {
                convertView = createView(parent);
            }
            final View clickedView = convertView;

            RecommendItem item = getItem(position);
            if (item == null) {
                return convertView;
            }

            // Every item, ads included, must be a XGameDto here or the cast throws.
            final HostBridge.GameInfo game = ((XGameDto) item).getGameInfo();
            ItemViewHolder holder = (ItemViewHolder) convertView.getTag();

            // Glide is skipped once the activity is finishing. The IllegalArgumentException that
            // Glide.with throws for a destroyed activity is logged rather than allowed to crash.
            if (this.activity instanceof Activity && !this.activity.isFinishing()) {
                try {
                    Glide.with(this.activity)
                            .load(game.getIconUrl())
                            .into(holder.icon);
                } catch (IllegalArgumentException e) {
                    QGLog.error("quitDialog", "activity is destroy ?");
                }
            }
            // The title is set even when the icon load was skipped.
            holder.title.setText(game.getGameName());
            // The resource type is read at tap time rather than bind time, so a config change
            // between bind and the click changes which branch runs.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuitDialogLoadResourceType type = EngineConfigManager.getInstance().getQuitDialogLoadResourceType() ;
                    // Ad items pass the click to the ad SDK and then to the outer listener, with a
                    // null parent and the position used as both position and id. Plain games are
                    // reported like self-recommended ones, and any other type does nothing.
                    if (type == QuitDialogLoadResourceType.AD_SDK_RECOMMEND){
                        if (item instanceof NativeAdHolder) {
                            QGLog.debug("XGameRecommendManager" ,"广告的 onAdClick ");
                            NativeAdHolder nativeAdHolder = (NativeAdHolder) item;
                            INativeAdData nativeAdData = nativeAdHolder.getNativeAdData();
                            nativeAdData.onAdClick(v);
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(null, clickedView, position,position);
                            }
                        }else{
                            QGLog.debug("XGameRecommendManager" ,"广告资源下,快游戏兜底资源的点击 ");
                            reportClick(position, game);
                        }
                    }else if (type == QuitDialogLoadResourceType.QUICK_GAME_SELF_RECOMMEND) {
                        QGLog.debug("XGameRecommendManager", "快游戏默认的点击 ");
                        reportClick(position, game);
                    }
                }
            });
            return convertView;
        }
    }

}
