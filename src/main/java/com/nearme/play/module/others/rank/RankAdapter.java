/*
 * Turns a list of JsonSingleGameRankDto into rank_item rows for a ListView. Each row's holder is
 * stored as the view's tag, so a recycled view is rebound instead of inflated again. Binding loads
 * the icon with a default placeholder and sets the name and a capped ranking text. It also makes
 * the row open RankDetailActivity for the game's package.
 */
package com.nearme.play.module.others.rank;

import app.core.BaseListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonSingleGameRankDto;
import com.nearme.play.imageloader.ImageLoaderUtils;

import java.util.List;

public class RankAdapter extends BaseListAdapter {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Stored as given; getCount and getItem read it directly, so it must be non-null.
     */
    private List<JsonSingleGameRankDto> rankList;

    public RankAdapter(Context ctx, List<JsonSingleGameRankDto> rankList) {
        this.context = ctx;
        this.rankList = rankList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return rankList.size();
    }

    @Override
    public Object getItem(int i) {
        return rankList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        super.getView(i, view, viewGroup);
        RankItemHolder holder;
        // A null view means inflating a new row; otherwise the holder set as tag in its
        // constructor is reused.
        if (view == null) {
            holder = new RankItemHolder(viewGroup);
        } else {
            holder = (RankItemHolder) view.getTag();
        }
        holder.bind(rankList.get(i));
        return holder.itemView;
    }

    private class RankItemHolder {
        private final View itemView;
        ImageView iconView;

        TextView nameView;

        TextView rankingView;

        public RankItemHolder(ViewGroup viewGroup) {

            // Inflated with the parent for layout params but not attached, since the ListView adds
            // the returned view.
            itemView = inflater.inflate(R.layout.rank_item, viewGroup, false);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            rankingView = itemView.findViewById(R.id.ranking_position);
            itemView.setTag(this);
        }

        private void loadIcon(JsonSingleGameRankDto dto, ImageView iconView) {
            ImageLoaderUtils.loadImageWithPlaceholders(iconView, dto.getIconUrl(), 10, R.drawable.drawable_user_head_default);
        }

        /**
         * Rankings above 1000 and missing rankings both show "1000+". For example, 1000 shows
         * "1000" and 1001 shows "1000+".
         */
        private void bindRanking(JsonSingleGameRankDto dto, TextView rankingView) {
            Long ranking = dto.getRanking();
            String text = null;
            if (ranking != null) {
                if (ranking > 1000) {
                    text = "1000+";
                } else {
                    text = String.valueOf(ranking);
                }
            } else {
                text = "1000+";
            }
            rankingView.setText(text);
        }

        public void bind(JsonSingleGameRankDto dto) {
            loadIcon(dto, iconView);
            String name = dto.getName();
            nameView.setText(name);

            bindRanking(dto, rankingView);

            String pkgName = dto.getPkgName();
            // The package is captured on each bind, so a recycled row opens the game it currently
            // shows.
            itemView.setOnClickListener(view -> RankDetailActivity.start(context, pkgName));
        }
    }
}
