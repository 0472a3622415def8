/*
 * Turns a list of ItemKind entries into rows: kind 1 becomes a game card built from
 * GameListItemHolder, and any other kind becomes a static footer view. setData replaces the list,
 * appends a footer item once the list reaches the 30-item cap, and redraws everything. Tapping a
 * card or its button starts that game by package name. The adapter also serves exposure stats:
 * findIndex maps a package name to its row, and getStatPositionData builds report data for game
 * rows within the cap.
 */
package com.heytap.quickgame.module.recentplay;

import app.core.GameStartUtil;
import app.core.ItemKind;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.nearx.uikit.widget.poplist.NearPopupListWindow;
import com.heytap.nearx.uikit.widget.poplist.PopupListItem;
import com.heytap.quickgame.R;
import com.nearme.play.card.base.component.component.GameListItemHolder;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.common.stat.StatPositionData;
import com.nearme.play.common.stat.StatPositionProvider;
import com.nearme.play.common.util.ViewClickHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class RecentlyPlayedAdapter extends RecyclerView.Adapter implements Observer, StatPositionProvider {

    private Context context;
    /**
     * Replaced by setData with the caller's own list, which setData may extend with a footer.
     */
    private List<ItemKind> items;
    /**
     * The same cap drives both the footer rule in setData and the reporting range in getStatPositionData.
     */
    private static int maxItemCount = 30;

    private NearPopupListWindow popupWindow;
    private List<PopupListItem> popupItems;
    /**
     * Zero means not computed yet; the first bound card fills it in.
     */
    private int itemPaddingPx;
    /**
     * Keeps the last non-empty subtitle passed to setData; an empty one leaves it unchanged.
     */
    private String subtitle;

    /**
     * Holder for the footer row; onBindViewHolder does nothing for it.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    class GameCardViewHolder extends RecyclerView.ViewHolder {

        GameListItemHolder card;

        public GameCardViewHolder(GameListItemHolder item) {
            super(item.getContainer());
            card = item;
            View v = item.getContainer();
            // inflated with no parent, so the row would wrap its content: it spans the list
            v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            v.setBackground(v.getResources().getDrawable(R.drawable.single_horizontal_game_selector));
            // Clears the card's own padding; the top padding is then set per row in
            // onBindViewHolder.
            item.setContainerPadding(0f, 0f, 0f, 0f);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public RecentlyPlayedAdapter(Context context, LinearLayoutManager manager) {
        this.context = context;
        popupWindow = new NearPopupListWindow(context);
        popupWindow.setDismissTouchOutside(true);

        popupItems = new ArrayList<>();
        popupWindow.setItemList(popupItems);
        items = new ArrayList<>();
    }

    @Override
    public int findIndex(String pkg) {
        for (int i = 0; i < items.size(); i++) {
            ItemKind item = items.get(i);
            if (item instanceof ItemKind.DtoItem) {
                ItemKind.DtoItem dtoItem = (ItemKind.DtoItem)item;
                GameDto dto = dtoItem.getGameDto();
                if (dto.getPkgName().equals(pkg)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The kind value is the view type: onCreateViewHolder builds a game card for 1 and the
        // footer for anything else.
        return items.get(position).getKind();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GameCardViewHolder) {
            // 8dp in pixels, computed once and reused. If it comes to 16, row 0 gets 32 at the top
            // and later rows get 16.
            if (itemPaddingPx == 0) {
                itemPaddingPx = Utils.dpToPx(context, 8.0F);
            }
            // The first card gets a doubled top padding
            if (position == 0) {
                // Both branches set the top padding because holders are recycled. A holder once
                // used at row 0 would otherwise keep the doubled padding at another position.
                holder.itemView.setPadding(holder.itemView.getPaddingLeft(), itemPaddingPx * 2, holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
            } else {
                holder.itemView.setPadding(holder.itemView.getPaddingLeft(), itemPaddingPx, holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
            }

            // Relies on rows of view type 1 holding DtoItem entries.
            ItemKind.DtoItem item = (ItemKind.DtoItem)items.get(position);
            GameCardViewHolder gameHolder = (GameCardViewHolder)holder;

            final GameDto gameDto = item.getGameDto();

            GameListItemHolder card = gameHolder.card;
            card.setIconUrl(gameDto.getRoleIconPicUrl());
            card.setTitle(gameDto.getName());
            // Shows the formatted online count followed by the playing label.
            card.setSubTitle(Utils.getOverseaPlayerCountNoPlay(gameDto.getOnlineCount()) + " " +
                    context.getString(R.string.card_text_playing));

            // The button and the whole row start the same game, each first calling
            // disableClickTemporarily on the tapped view.
            card.setButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickHelper.disableClickTemporarily(v);
                    GameStartUtil.loadAndStartGame(context, gameDto.getPkgName());
                }
            });

            gameHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickHelper.disableClickTemporarily(v);
                    GameStartUtil.loadAndStartGame(context, gameDto.getPkgName());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            GameListItemHolder.Builder builder = new GameListItemHolder.Builder(context, 1);
            builder.setAlpha(1);
            GameListItemHolder item = builder.build();

            return new GameCardViewHolder(item);
        } else {
            // Inflated against the parent for its layout parameters but not attached, since
            // RecyclerView adds the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_recently_played_empty, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public StatPositionData getStatPositionData(int position) {
        // No rows means nothing to report.
        if (items == null || items.size() == 0) {
            return null;
        }

        // Anything past the cap is not reported. For example, 30 games plus the
        // footer make 31 rows, so positions 0 to 30 qualify, and the footer at 30 is then dropped
        // by the DtoItem check.
        if (position < 0 || position >= items.size() || position > maxItemCount) {
            return null;
        }

        // Footer and other non-game rows produce no report.
        ItemKind kind = items.get(position);
        if (!(kind instanceof ItemKind.DtoItem)) {
            return null;
        }

        ItemKind.DtoItem item = (ItemKind.DtoItem)items.get(position);
        GameDto gameDto = item.getGameDto();

        StatPositionData data = new StatPositionData();
        // vId is a boxed Long, so String.valueOf turns a null id into the text "null" rather than
        // throwing.
        Long vId = gameDto.getvId();
        data.setPositionInParent(String.valueOf(position));
        data.setResId(String.valueOf(vId));
        data.setCardId("");
        data.setCardPosition("");
        data.setAppId(String.valueOf(gameDto.getAppId()));
        data.setSrcKey(gameDto.getSrcKey());
        data.setOdsId(gameDto.getOdsId());

        return data;
    }

    /**
     * Only non-empty subtitles replace the stored one. The footer is appended to the list passed
     * in, so that list has to accept add. For example, 12 games stay 12 rows, while 30 games
     * become 31 rows with the footer last. notifyDataSetChanged then rebinds every row.
     */
    public void setData(List<ItemKind> list, String subTitle) {
        if (!TextUtils.isEmpty(subTitle)) {
            subtitle = subTitle;
        }
        items = list;
        // A full list gets a trailing footer item
        if (items.size() >= maxItemCount) {
            items.add(new ItemKind.EmptyItem());
        }
        notifyDataSetChanged();
    }

    @Override
    public void update(Observable o, Object arg) {

    }
}
