/*
 * Fills a person card's tag strip from a FansTagInfo: a distance tag first when the distance is
 * positive, then one styled tag for each recognized label. addTagsView clears the strip on every
 * call, so a reused holder shows no tags from an earlier bind. The strip and a separate category
 * text are shown or hidden together: an empty strip is hidden, and any non-empty strip hides the
 * category text.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nearme.play.app.App;
import com.nearme.play.card.impl.view.PeoplePlayTagView;
import com.nearme.play.log.QGLog;

public class FansTagViewHolder extends GameCardViewHolder {

    public FansTagViewHolder(View view) {
        super(view);
    }

    public void addTagsView(Context context, ViewGroup mPeopleTagLayout, TextView mCategoryTextView, FansTagInfo fansTagInfo) {
        mPeopleTagLayout.removeAllViews();
        mPeopleTagLayout.setVisibility(View.VISIBLE);
        if (fansTagInfo == null) {
            QGLog.error("facebook_tags", "FansViewHolder addTagsView info is null");
            return;
        }

        // The distance is a numeric string, and a zero or negative value adds no tag; for example
        // "1.5" passes the check and adds a type-1 tag showing 1.5.
        if (fansTagInfo.getDistance() != null && Double.parseDouble(fansTagInfo.getDistance()) > 0) {
            final String friendFrequency = fansTagInfo.getDistance();
            PeoplePlayTagView tagView = new PeoplePlayTagView(context);
            tagView.setType(1, friendFrequency);
            mPeopleTagLayout.addView(tagView);
        }

        if (fansTagInfo.getTags() != null && fansTagInfo.getTags().size() > 0) {
            for (String label : fansTagInfo.getTags()) {
                PeoplePlayTagView tagView = new PeoplePlayTagView(context);
                tagView.setMaxEms(26);
                tagView.setEllipsize(TextUtils.TruncateAt.END);
                String labelDes = null;
                // -1 marks a label that produces no tag view; only facebookFriend (style 5) and
                // playSameGame (style 6) change it.
                int styleType = -1;
                // string resource ids: facebook friend / play same game
                switch (label) {
                    case "facebookFriend":
                        styleType = 5;
                        labelDes = App.getApp().getString(R.string.card_text_people_play_facebook_friend);
                        break;
                    case "playSameGame":
                        styleType = 6;
                        labelDes = App.getApp().getString(R.string.play_same_game);
                        break;
                    // mayInterested adds no tag and only shows the category text, which stays
                    // visible only if no tag at all ends up in the strip, because the final check
                    // hides it otherwise.
                    case "mayInterested":
                        mCategoryTextView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }

                if (styleType != -1) {
                    tagView.setType(styleType, labelDes);
                    mPeopleTagLayout.addView(tagView);
                }
            }
        }

        if (mPeopleTagLayout.getChildCount() == 0) {
            mPeopleTagLayout.setVisibility(View.GONE);
        } else {
            mCategoryTextView.setVisibility(View.GONE);
        }
    }
}
