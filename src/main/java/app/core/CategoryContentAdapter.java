/*
 * Binds a list of game records to rows of a category list. Each row shows the game's name, a
 * formatted online-player count, its icon and an optional corner badge. Every bind also sends one
 * exposure statistic for that row. Tapping the row or its button either launches the game or, when
 * the platform check fails, shows the install dialog. Callers fill the list with setItems, which
 * refreshes the view, or with appendItems, which does not.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPositionData;
import com.nearme.play.common.util.DialogUtil;
import com.nearme.play.common.util.GamePlatformUtil;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CategoryContentAdapter extends BaseListAdapter {

    /**
     * Held for the adapter's lifetime and captured by every click listener for inflation,
     * resources, image loading, launching and dialogs.
     */
    private Context context;

    /**
     * Backing list for every position; getCount, getItem and getView all index it directly, so
     * valid positions run from 0 to size minus one.
     */
    private List<GameDto> gameList = new ArrayList<>();

    public CategoryContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return gameList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        // A fresh holder is built on each call but is replaced by the one stored in the tag when a
        // recycled row arrives, so the view lookups happen once per inflated row.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category_content_list, parent,false);
            holder.titleView = convertView.findViewById(R.id.item_category_title);
            holder.subTitleView = convertView.findViewById(R.id.item_category_sub_title);
            holder.containerView = convertView.findViewById(R.id.item_category_view);
            holder.iconView = convertView.findViewById(R.id.item_category_game_icon);
            holder.cornerMarkView = convertView.findViewById(R.id.corner_mark_info);
            holder.moreButton = convertView.findViewById(R.id.game_more_item_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (gameList != null){
            // A null online count is treated as 0 before formatting, so a game without a count
            // still gets a subtitle.
            String userCount = Utils.getOverseaPlayerCount(gameList.get(position).getOnlineCount() == null?0L:gameList.get(position).getOnlineCount().longValue(), context);

            holder.titleView.setText(gameList.get(position).getName());
            holder.subTitleView.setText(userCount);
            ImageLoaderUtils.loadImageWithResource(holder.iconView, gameList.get(position).getIconUrl(), R.drawable.user_default);
        }
        // Listeners are set on every bind, not only on inflation, because a recycled row must
        // capture the position it now shows; the game itself is read from gameList when the click
        // happens.
        holder.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickHelper.disableClickTemporarily(v);
                // When the platform check is switched on and the platform is either not ready or
                // needs an update, only the install dialog is shown: no game starts and no click
                // event is sent.
                if(App.getApp().getNetworkConfig().isInstantPlatformCheckEnabled() && (!GamePlatformUtil.isPlatformReady(context) || InstantPlatformUpdateChecker.isNeedUpdate())) {
                    DialogUtil.showInstantPlatformInstallDialog(context);
                } else {
                    GameStartUtil.loadAndStartGame(context, gameList.get(position).getPkgName());
                    // Logged right after the launch request; pos carries the zero-based row index,
                    // for example the third row sends "2".
                    StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.GAME_CLICK, StatManager.getStatType(true));

                    statAgent.putValue("page_id", "200");
                    statAgent.putValue("module_id", StatCache.getInstance().getModule());
                    statAgent.putValue("experiment_id", null);
                    statAgent.putValue("click_type", "container");
                    statAgent.putValue("ods_id", gameList.get(position).getOdsId());
                    statAgent.putValue("card_id", "");
                    statAgent.putValue("card_pos", "");
                    statAgent.putValue("pos", String.valueOf(position));
                    statAgent.putValue("card_code", "0");
                    statAgent.putValue("opt_obj", String.valueOf(gameList.get(position).getvId()));
                    statAgent.putValue("app_id", String.valueOf(gameList.get(position).getAppId()));
                    statAgent.putValue("p_k", gameList.get(position).getPkgName());
                    statAgent.putValue("source_key", gameList.get(position).getSrcKey());
                    statAgent.putValue("target_id", gameList.get(position).getDeliveryId());
                    statAgent.send();
                }
            }
        });
        // Runs the same check, launch and click event as the row container, so a tap on the button
        // reports the same fields as a tap on the row.
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickHelper.disableClickTemporarily(v);
                if(App.getApp().getNetworkConfig().isInstantPlatformCheckEnabled() && (!GamePlatformUtil.isPlatformReady(context) || InstantPlatformUpdateChecker.isNeedUpdate())) {
                    DialogUtil.showInstantPlatformInstallDialog(context);
                } else {
                    GameStartUtil.loadAndStartGame(context, gameList.get(position).getPkgName());
                    StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.GAME_CLICK, StatManager.getStatType(true));

                    statAgent.putValue("page_id", "200");
                    statAgent.putValue("module_id", StatCache.getInstance().getModule());
                    statAgent.putValue("experiment_id", null);
                    statAgent.putValue("click_type", "container");
                    statAgent.putValue("ods_id", gameList.get(position).getOdsId());
                    statAgent.putValue("card_id", "");
                    statAgent.putValue("card_pos", "");
                    statAgent.putValue("pos", String.valueOf(position));
                    statAgent.putValue("card_code", "0");
                    statAgent.putValue("opt_obj", String.valueOf(gameList.get(position).getvId()));
                    statAgent.putValue("app_id", String.valueOf(gameList.get(position).getAppId()));
                    statAgent.putValue("p_k", gameList.get(position).getPkgName());
                    statAgent.putValue("source_key", gameList.get(position).getSrcKey());
                    statAgent.putValue("target_id", gameList.get(position).getDeliveryId());
                    statAgent.send();
                }
            }
        });

        //曝光信息上报
        List<StatPositionData> reportPositionDatas = new ArrayList<>();
        // Exposure data is built from this one row, so every bind, including a row scrolled back
        // into view, sends its own EXPOSE_APP event.
        StatPositionData statPositionData = new StatPositionData();
        statPositionData.setResId(String.valueOf(gameList.get(position).getvId()));
        statPositionData.setAppId(String.valueOf(gameList.get(position).getAppId()));
        reportPositionDatas.add(statPositionData);

        String expose_app = StatLaunchReporter.joinDetailedRecords(reportPositionDatas);
        StatAgent statAgent = StatManager.getInstance().add(StatConstant.StatEvent.EXPOSE_APP, StatManager.getStatType(true));

        statAgent.putValue("page_id", "200");
        // Unlike the click event, module_id here is the fixed "20" rather than the cached module.
        statAgent.putValue("module_id", "20");
        statAgent.putValue("opt_obj", expose_app);
        statAgent.send();

        //角标显示
        if (gameList.get(position).getCornerMarkerDtoList() != null && gameList.get(position).getCornerMarkerDtoList().size() > 0){
            float radius = DensityUtils.dpToPx(context.getResources(), 8.0f);
            float radiusRightBottom = DensityUtils.dpToPx(context.getResources(), 1.0f);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws for a
            // malformed string, which aborts this bind.
            drawable.setColor(Color.parseColor(gameList.get(position).getCornerMarkerDtoList().get(0).getBgColor()));
            // The eight values are (x, y) pairs in GradientDrawable's corner order top-left,
            // top-right, bottom-right, bottom-left, so the first three corners get the 8dp radius
            // and the bottom-left one gets 1dp.
            drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radiusRightBottom, radiusRightBottom});
            holder.cornerMarkView.setBackgroundDrawable(drawable);
            holder.cornerMarkView.setVisibility(View.VISIBLE);
            holder.cornerMarkView.setText(gameList.get(position).getCornerMarkerDtoList().get(0).getCornerMarkerName());
            holder.cornerMarkView.setTextColor(Color.parseColor(gameList.get(position).getCornerMarkerDtoList().get(0).getWordColor()));
        } else {
            holder.cornerMarkView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Adds to the end without calling notifyDataSetChanged, so the caller must notify before the
     * new rows appear; a null argument makes addAll throw.
     */
    public void appendItems(List<GameDto> items) {
        if (gameList == null) {
            gameList = new ArrayList<>();
        }
        gameList.addAll(items);
    }

    /**
     * Indexes the list directly, so an index outside 0 to getCount() minus one throws
     * IndexOutOfBoundsException.
     */
    @Override
    public GameDto getItem(int i) {
        return gameList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself is the id, so ids do not follow a game when the list is replaced or
        // reordered.
        return i;
    }

    /**
     * Clears and refills the same list object, then notifies observers so the attached view
     * redraws; later changes to the passed list do not reach the adapter.
     */
    public void setItems(List<GameDto> items) {
        if (gameList == null) {
            gameList = new ArrayList<>();
        }

        gameList.clear();
        gameList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Caches the six child views of one inflated row and lives in that row's tag.
     */
    private class ViewHolder {

        QgTextView titleView;
        QgTextView subTitleView;
        RelativeLayout containerView;
        RoundedImageView iconView;
        QgTextView cornerMarkView;
        QgButton moreButton;
    }

}
