/*
 * Builds the tag row of a friend suggestion card. The group is cleared and shown, then at most one
 * tag is added, and the group is hidden again when nothing was added.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.nearme.play.card.impl.view.PeoplePlayTagView;
import com.nearme.play.log.QGLog;

/**
 * Friend row (view type 0): the only tag is the game the friend often plays.
 */
public class SuggestionViewHolder extends GameCardViewHolder {

    public SuggestionViewHolder(View itemView) {
        super(itemView);
    }

    public void addTagsView(Context context, ViewGroup viewGroup, FansTagInfo info) {
        // Clearing first drops tags left by an earlier bind of this row. The group is made visible
        // before the null check, so null info leaves it visible but empty.
        viewGroup.removeAllViews();
        viewGroup.setVisibility(View.VISIBLE);
        if (info == null) {
            QGLog.error("facebook_tags", "SuggestionViewHolder addTagsView info is null");
            return;
        }
        if (!TextUtils.isEmpty(info.getOftenPlay())) {
            PeoplePlayTagView tagView = new PeoplePlayTagView(context);
            tagView.setMaxEms(26);
            tagView.setEllipsize(TextUtils.TruncateAt.END);
            tagView.setType(PeoplePlayTagView.TYPE_GAME, info.getOftenPlay());
            viewGroup.addView(tagView);
        }
        // An empty often-play text adds no child, so the group is hidden here.
        if (viewGroup.getChildCount() == 0) {
            viewGroup.setVisibility(View.GONE);
        }
    }
}
