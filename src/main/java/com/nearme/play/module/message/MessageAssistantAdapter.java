/*
 * Binds a list of operation messages to assistant chat rows. Types 1 and 4 show a plain text
 * bubble, and type 3 shows a link card with an image and a title. Rows are recycled through a
 * ViewHolder stored in the view's tag. Each bind writes the last message's id into preferences
 * under two keys and sends an exposure stat. A click on a row sends a click stat or routes to the
 * message's jump URL. Messages enter only through the two prepend methods, which insert them at
 * the head and refresh the list.
 */
package com.nearme.play.module.message;

import app.core.BaseListAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.heytap.game.instant.platform.proto.response.OperationMessage;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.emojicon.EmojiconTextView;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.MessageViewUtils;
import com.nearme.play.module.message.view.CustomRoundAngleImageView;
import com.nearme.play.uiwidget.QgTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageAssistantAdapter extends BaseListAdapter {

    /**
     * Backing list in display order; it starts empty and grows only by prepending at index 0, so
     * getCount is zero until the first prepend.
     */
    private List<OperationMessage> messages = new ArrayList<>();
    private Context context;

    public MessageAssistantAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so after a prepend the same id refers to a different message.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        // A fresh holder is built on every call but kept only when convertView is null; otherwise
        // it is replaced by the holder stored in the reused view's tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.im_message_item, null);
            holder.timeView = (QgTextView) convertView.findViewById(R.id.assistant_item_time);
            holder.msgContentView = convertView.findViewById(R.id.assistant_item_msg_content);
            holder.imageView = convertView.findViewById(R.id.assistant_item_img);
            holder.titleView = convertView.findViewById(R.id.assistant_item_title);
            holder.contentView = convertView.findViewById(R.id.assistant_item_content);
            holder.linkLayout = (RelativeLayout) convertView.findViewById(R.id.assistant_item_relativelayout);
            // Storing the holder in the tag lets later binds of this view skip the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (messages != null) {
                // Saves the id of the list's last message whatever position is being bound;
                // getCount keeps this from running on an empty list, because no row is requested
                // then.
                PrefHelper.setMessageAssistantId(context,messages.get(messages.size()-1).getMsgId());
                holder.timeView.setText(MessageViewUtils.formatFullDate(new Date(messages.get(position).getTimestamp())));

            // Types 1 and 4 show the text bubble and hide the link card.
            if (messages.get(position).getType() == 1 || messages.get(position).getType() == 4) {
                holder.msgContentView.setVisibility(View.VISIBLE);
                holder.linkLayout.setVisibility(View.GONE);
                holder.msgContentView.setText(messages.get(position).getTextContent());
                // The listener captures this call's position, and each bind of a type 1 or 4 row
                // installs a new one, replacing the listener left by the recycled row.
                holder.msgContentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Click stat: opt_obj is the message id, kind is 11 and type is 0; the
                        // per-bind stat further down sends the same event with type 1.
                        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.COMMON_DIALOG_CLICK_COMMON, StatManager.getStatType(true));
                        statAgent.putValue("module_id", StatCache.getInstance().getModule());
                        statAgent.putValue("page_id", StatCache.getInstance().getPage());
                        statAgent.putValue("experiment_id", null);
                        statAgent.putValue("opt_obj", String.valueOf(messages.get(position).getMsgId()));
                        statAgent.putValue("kind", "11");
                        statAgent.putValue("type", "0");
                        statAgent.send();
                    }
                });
            }

            if (messages.get(position).getType() == 3) {
                holder.linkLayout.setVisibility(View.VISIBLE);
                // When the image view's tag already equals this link content the image load is
                // skipped; otherwise the image is loaded with the default colour as placeholder.
                if(messages.get(position).getLinkContent().equals(holder.imageView.getTag())){
                    holder.imageView.setTag(messages.get(position).getLinkContent());
                }else {
                    ImageLoaderUtils.loadImageWithResource(holder.imageView,
                            messages.get(position).getLinkContent(), R.color.im_assistant_img_default);
                }
                holder.msgContentView.setVisibility(View.GONE);
                holder.titleView.setText(messages.get(position).getTitle());
                holder.contentView.setText(messages.get(position).getTextContent());
                holder.linkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QGLog.debug("MessageAssistantAdapter", "getView: jumpMessageURL " + messages.get(position).getJumpUrl());
                        if (messages.get(position) != null) {
                            // With no jump URL, the operation type from the service registry picks
                            // which string resource is written; types other than 1, 2 or 3 write
                            // nothing, and that branch sends no stat.
                            int type = App.getApp().getServiceRegistry().getOperationType(messages.get(position));
                            if (TextUtils.isEmpty(messages.get(position).getJumpUrl())) {
                                if (type == 1) {
                                    ContextSettingsUtils.setIntValue(R.string.message_assistant_click_special_toast);
                                } else if (type == 2) {
                                    ContextSettingsUtils.setIntValue(R.string.message_assistant_click_activity_toast);
                                } else if (type == 3) {
                                    ContextSettingsUtils.setIntValue(R.string.recommend_game_remove);
                                }
                                return;
                            } else {
                                // With a jump URL the app routes to it first, then sends the click
                                // stat.
                                JumpRouterManager.jump(context, messages.get(position).getJumpUrl(), "");
                                StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.COMMON_DIALOG_CLICK_COMMON, StatManager.getStatType(true));
                                statAgent.putValue("module_id", StatCache.getInstance().getModule());
                                statAgent.putValue("page_id", StatCache.getInstance().getPage());
                                statAgent.putValue("experiment_id", null);
                                statAgent.putValue("opt_obj", String.valueOf(messages.get(position).getMsgId()));
                                statAgent.putValue("kind", "11");
                                statAgent.putValue("type", "0");
                                statAgent.send();
                            }
                        }
                    }
                });
            }
            // Saves the last message id again, this time as a string under a second preference
            // key.
            PrefHelper.setAssistantMessageOldId(context,String.valueOf(messages.get(messages.size()-1).getMsgId()));
                // Exposure stat sent on every bind, so scrolling a row back into view sends it
                // again.
                StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.COMMON_DIALOG_CLICK_COMMON, StatManager.getStatType(true));
                statAgent.putValue("module_id", StatCache.getInstance().getModule());
                statAgent.putValue("page_id", StatCache.getInstance().getPage());
                statAgent.putValue("experiment_id", null);
                statAgent.putValue("opt_obj", String.valueOf(messages.get(position).getMsgId()));
                statAgent.putValue("kind", "11");
                statAgent.putValue("type", "1");
                statAgent.send();
        }
        return convertView;
    }

    public void prependMessages(List<OperationMessage> messages) {
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
        // addAll at index 0 keeps the incoming list's own order ahead of the existing items; for
        // example, existing [C, D] plus [A, B] gives [A, B, C, D].
        this.messages.addAll(0, messages);
        notifyDataSetChanged();
    }

    /**
     * Behaves exactly as prependMessages: head insertion followed by a refresh.
     */
    public void prependMessageList(List<OperationMessage> messages) {
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
        this.messages.addAll(0, messages);
        notifyDataSetChanged();
    }

    /**
     * Views of one row, looked up once when the row is inflated.
     */
    private class ViewHolder {
        QgTextView timeView;
        EmojiconTextView msgContentView;
        CustomRoundAngleImageView imageView;
        EmojiconTextView titleView;
        EmojiconTextView contentView;
        RelativeLayout linkLayout;
    }

}
