/*
 * Binds a community-comment list row. getItemView inflates the row layout once, caches its child
 * views in a ViewHolder stored as the view's tag, and reads them back when the row is reused
 * instead of searching again. For a CommunityCommentItem it fills the header texts and the first
 * record's avatar, nickname, date and content. It also makes the "more" area open the item's more
 * URL and send a click statistics event.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.widget.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommunityCommentViewFactory extends ContextBinder {

    private static class ViewHolder {
        LinearLayout moreLayout;
        TextView commentInfo;
        TextView moreCommentView;
        RoundedImageView authorAvatar;
        TextView authorNickname;
        TextView commentTime;
        TextView commentContent;
    }

    private Context context;

    public CommunityCommentViewFactory(Context context, int maxItemCount) {
        super(context, maxItemCount);
        this.context = context;
    }

    /**
     * Null gives an empty string; otherwise the date is shown as year-month-day, with a new
     * formatter built on each call.
     */
    private String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        return formater.format(date);
    }

    @Override
    public View getItemView(LayoutInflater inflater, int position, View itemView, ViewGroup container, ChartSeries item) {
        ViewHolder holder;
        // A null itemView means there is no row to reuse, so a new one is inflated without
        // attaching it to the container.
        if (itemView == null) {
            holder = new ViewHolder();
            itemView = inflater.inflate(R.layout.component_list_item_community, container, false);
            holder.commentContent = itemView.findViewById(R.id.comment_content);
            holder.moreLayout = itemView.findViewById(R.id.community_more);
            holder.commentInfo = itemView.findViewById(R.id.comment_info);
            holder.moreCommentView = itemView.findViewById(R.id.more_comment);
            holder.authorAvatar = itemView.findViewById(R.id.author_avater);
            holder.authorNickname = itemView.findViewById(R.id.author_nickname);
            holder.commentTime = itemView.findViewById(R.id.comment_time);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        // Any other item type, or null, returns the row without binding, so a reused row keeps its
        // previous content.
        if (item != null && item instanceof CommunityCommentItem) {
            final CommunityCommentItem commentItem = (CommunityCommentItem)item;
            holder.commentInfo.setText(commentItem.getCommentInfo());
            holder.moreCommentView.setText(commentItem.getMoreCommentText());
            // Only the first record is shown: its name feeds the avatar image, its id the nickname
            // and its tag the content text, with user_default passed as the fallback drawable.
            // With no records these four views are left unchanged.
            if (commentItem.getRecords() != null && commentItem.getRecords().size() > 0) {
                ImageLoaderUtils.loadDrawableInto(holder.authorAvatar, commentItem.getRecords().get(0).getName(), this.getContext().getResources().getDrawable(R.drawable.user_default));
                holder.authorNickname.setText(commentItem.getRecords().get(0).getId());
                holder.commentTime.setText(formatDate(commentItem.getRecords().get(0).getTime()));
                holder.commentContent.setText(commentItem.getRecords().get(0).getTag());
            }
            // The listener is replaced on each bind, so a recycled row opens the URL of the item
            // bound to it last.
            holder.moreLayout.setOnClickListener(v -> {
                JumpRouterManager.jump(context, commentItem.getMoreUrl(), "");
                // The event is sent after the jump starts, with fixed module, page and content
                // labels and a null experiment id.
                StatAgent agent = StatManager.getInstance().createEvent(StatConstant.StatEvent.CHINA_RES_CLICK, StatManager.getStatType(true));
                agent.putValue("mod_id", "130");
                agent.putValue("page_id", "1302");
                agent.putValue("experiment_id", null);
                agent.putValue("cont_type", "widget");
                agent.putValue("cont_desc", "normal_jump");
                agent.putValue("rela_cont_type", "button");
                agent.putValue("rela_cont_desc", "more_comment");
                agent.send();
            });
        }
        return itemView;
    }
}
