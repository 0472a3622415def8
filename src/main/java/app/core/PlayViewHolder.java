/*
 * Fills a tag row for one recommended user from a FansTagInfo. The row is cleared and shown, then
 * a distance tag is added, then one tag for each match code in list order, and the row is hidden
 * again if nothing was added.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.quickgame.common.util.GameDataConverter;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.view.PeoplePlayTagView;
import com.nearme.play.log.QGLog;

/**
 * Recommended user row (view type 3): a distance tag, then one tag per match code, as in the
 * stranger footer of the message list (1 city, 2 constellation, 3 recent game, 5 facebook
 * friend; other codes add nothing).
 */
public class PlayViewHolder extends GameCardViewHolder {

    public PlayViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Clearing first means that calling this again on the same group replaces its tags instead of
     * adding more.
     */
    public void addTagsView(Context context, ViewGroup viewGroup, FansTagInfo info) {
        viewGroup.removeAllViews();
        viewGroup.setVisibility(View.VISIBLE);
        // A null info logs and returns with the group cleared but still VISIBLE, because the GONE
        // check at the end is not reached.
        if (info == null) {
            QGLog.error("facebook_tags", "PlayViewHolder addTagsView info is null");
            return;
        }
        if (!TextUtils.isEmpty(info.getDistance())) {
            PeoplePlayTagView distanceTag = new PeoplePlayTagView(context);
            distanceTag.setType(PeoplePlayTagView.TYPE_LOCATION, info.getDistance());
            viewGroup.addView(distanceTag);
        }
        if (info.getMatchTags() != null) {
            for (Integer tag : info.getMatchTags()) {
                int tagType;
                String tagName;
                // A null element maps to -1, so unboxing cannot throw and the element falls to
                // default. For example, codes [1, null, 4] can give only a city tag.
                switch (tag == null ? -1 : tag) {
                    case 1:
                        tagType = PeoplePlayTagView.TYPE_CITY;
                        tagName = info.getCity();
                        break;
                    case 2:
                        tagType = PeoplePlayTagView.TYPE_CONSTELLATION;
                        // A null constellation gives a null name, which the check below skips;
                        // otherwise the converter supplies the display text.
                        tagName = info.getConstellation() == null ? null
                                : GameDataConverter.getTagName(context, info.getConstellation());
                        break;
                    case 3:
                        tagType = PeoplePlayTagView.TYPE_GAME;
                        tagName = info.getRecentGameName();
                        break;
                    case 5:
                        tagType = PeoplePlayTagView.TYPE_FACEBOOK_FRIEND;
                        tagName = context.getString(R.string.card_text_people_play_facebook_friend);
                        break;
                    default:
                        tagType = -1;
                        tagName = null;
                        break;
                }
                // A tag needs both a known code and non-empty text, so code 3 with an empty recent
                // game name adds nothing. A repeated code adds a repeated tag.
                if (tagType != -1 && !TextUtils.isEmpty(tagName)) {
                    PeoplePlayTagView tagView = new PeoplePlayTagView(context);
                    // Each match tag is capped at 26 ems and ellipsized at the end; the distance
                    // tag gets neither limit.
                    tagView.setMaxEms(26);
                    tagView.setEllipsize(TextUtils.TruncateAt.END);
                    tagView.setType(tagType, tagName);
                    viewGroup.addView(tagView);
                }
            }
        }
        // The row is hidden when no tag was added, for example with no distance and only unknown
        // codes.
        if (viewGroup.getChildCount() == 0) {
            viewGroup.setVisibility(View.GONE);
        }
    }
}
