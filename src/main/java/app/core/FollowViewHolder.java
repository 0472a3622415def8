/*
 * Game-card view holder that fills a tag container for a follow entry; at most one tag, the
 * often-played text, is added.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.nearme.play.card.impl.view.PeoplePlayTagView;
import com.nearme.play.log.QGLog;

public class FollowViewHolder extends GameCardViewHolder {
    public FollowViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Clears and shows the container first, so old tags never survive a rebind; a null info logs
     * and returns, leaving the container visible but empty.
     */
    public void addTagsView(Context context, ViewGroup viewGroup, FansTagInfo info) {
        viewGroup.removeAllViews();
        viewGroup.setVisibility(View.VISIBLE);
        if (info == null) {
            QGLog.error("facebook_tags", "FollowViewHolder addTagsView info is null");
            return;
        }
        if (!TextUtils.isEmpty(info.getOftenPlay())) {
            PeoplePlayTagView peoplePlayTagView = new PeoplePlayTagView(context);
            // Long text is cut at 26 ems with an ellipsis at the end.
            peoplePlayTagView.setMaxEms(26);
            peoplePlayTagView.setEllipsize(TextUtils.TruncateAt.END);
            peoplePlayTagView.setType(2, info.getOftenPlay());
            viewGroup.addView(peoplePlayTagView);
        }
        // With no tag added the container is hidden, so an empty row takes no space.
        if (viewGroup.getChildCount() == 0) {
            viewGroup.setVisibility(View.GONE);
        }
    }
}
