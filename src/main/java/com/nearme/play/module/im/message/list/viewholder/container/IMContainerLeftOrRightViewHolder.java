/*
 * Base holder for chat rows on the left or right that puts a status slot beside the message
 * content. The constructor inflates the status view and precomputes two maximum text widths;
 * attachContent adds content and status to the container in an order set by the direction; bind
 * loads the avatar, wires clicks and then shows or hides the status slot. The width limit works
 * through messageContentView, which exists only after attachContent has run.
 */
package com.nearme.play.module.im.message.list.viewholder.container;

import app.core.ViewCallback;
import com.platform.usercenter.tools.UserCenterDisplayUtil;
import app.core.ImChatMessage;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.module.im.MessageViewHolder;
import com.nearme.play.module.im.entity.MessageStatus;
import com.nearme.play.module.im.message.MessageAdapter;

/**
 * Feature：左右消息的容器基类
 */
public abstract class IMContainerLeftOrRightViewHolder extends MessageContainerViewHolder {
    /**
     * Picks the side in attachContent: Left places the status slot after the content, Right before
     * it.
     */
    public enum Direction {
        Left, Right
    }

    private Direction direction;

    /**
     * A single status view per holder, inflated without a parent; it gets its layout params when
     * attachContent adds it.
     */
    private View statusView;
    private ImageView errorIconView;
    private ProgressBar loadingView;
    private ImageView avatarView;

    private int statusViewSize;

    /**
     * Max widths for TextView content, chosen by setStatusShown according to whether the status
     * slot is visible.
     */
    private int textWidthWithStatus;
    private int textWidthWithoutStatus;

    public IMContainerLeftOrRightViewHolder(View itemView, int position, int bottomSpacingRes, MessageAdapter adapter, Direction direction) {
        super(itemView, position, bottomSpacingRes, adapter);
        this.direction = direction;
        avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);

        statusView = inflater.inflate(R.layout.im_item_message_status_view, null);

        statusViewSize = App.getApp().getResources().getDimensionPixelSize(R.dimen.im_item_message_status_view_size);

        errorIconView = (ImageView) statusView.findViewById(R.id.iv_item_send_error);
        loadingView = (ProgressBar) statusView.findViewById(R.id.pb_item_send_loading);
        // Screen width minus two side margins, two avatar sizes and one image margin: a 1080 px
        // screen with 40 px margins, 112 px avatars and a 16 px image margin gives 1080 - 80 - 224
        // - 16 = 760 px. The view context must be an Activity or the cast throws.
        textWidthWithoutStatus =(UserCenterDisplayUtil.getScreenWidth((Activity) getViewContext())
                - App.getApp().getResources().getDimensionPixelSize(R.dimen.im_item_container_horizontal_margin) * 2
                - App.getApp().getResources().getDimensionPixelSize(R.dimen.im_item_container_avatar_size) * 2
                - App.getApp().getResources().getDimensionPixelSize(R.dimen.im_item_container_image_margin));
        // Takes the without-status width, subtracts the status view size and adds back one image
        // margin. With the numbers above and a 48 px status view: 760 - 48 + 16 = 728 px.
        textWidthWithStatus = textWidthWithoutStatus - statusViewSize + App.getApp().getResources().getDimensionPixelSize(R.dimen.im_item_container_image_margin);

        App.getApp().getResources().getDimensionPixelSize(R.dimen.im_item_container_horizontal_margin_game);
        App.getApp().getResources().getDimensionPixelSize(R.dimen.im_item_container_horizontal_margin_normal);
        App.getApp().getResources().getDimensionPixelSize(R.dimen.im_item_container_top_margin_game);
    }

    /**
     * Only TextView content gets a new max width; other content keeps its size while the slot
     * shows or hides.
     */
    private void setStatusShown(boolean hasStatus) {
        if (hasStatus) {
            if (messageContentView instanceof TextView) {
                ((TextView) messageContentView).setMaxWidth(textWidthWithStatus);
            }
            statusView.setVisibility(View.VISIBLE);
        } else {
            if (messageContentView instanceof TextView) {
                ((TextView) messageContentView).setMaxWidth(textWidthWithoutStatus);
            }
            statusView.setVisibility(View.GONE);
        }
    }

    private void updateStatusViews(final ImChatMessage message) {
        MessageStatus messageStatus = message.getMessageStatus();
        // The slot shows for Fail and Loading; for Loading with a type other than 1 the icon and
        // spinner both stay hidden, so the slot only reserves space.
        setStatusShown(messageStatus == MessageStatus.Fail
                || messageStatus == MessageStatus.Loading);
        if (messageStatus == MessageStatus.Fail) {
            errorIconView.setVisibility(View.VISIBLE);
        } else {
            errorIconView.setVisibility(View.GONE);
        }
        if (messageStatus == MessageStatus.Loading && message.getType() == 1) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(int position, final ImChatMessage message, final ViewCallback listener) {
        super.bind(position, message, listener);
        // With an empty URL nothing is loaded, and the avatar view shows the default image.
        if (!TextUtils.isEmpty(message.getPlayerAvatarUrl())){
            ImageLoaderUtils.loadImageWithResource(avatarView,message.getPlayerAvatarUrl(),R.drawable.user_default);
        } else {
            avatarView.setImageResource(R.drawable.user_default);
        }

        // Both clicks make the same listener call, so the callback tells them apart by the clicked
        // view. Listeners are replaced on every bind, so a reused holder reports its latest
        // message.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewEvent(v, message);
            }
        });

        errorIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewEvent(v, message);
            }
        });

        updateStatusViews(message);
    }

    @Override
    public void attachContent(MessageViewHolder content) {
        super.attachContent(content);
        // statusView is one instance and Android rejects adding a view that already has a parent,
        // so this runs once per holder. Left adds the content first, so the slot follows it with a
        // left margin.
        if(direction == Direction.Left) {
            LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            container.addView(messageContentView, contentLp);
            LinearLayout.LayoutParams statusLp = new LinearLayout.LayoutParams(statusViewSize, statusViewSize);
            statusLp.leftMargin = App.getApp().getResources().getDimensionPixelSize(R.dimen.im_item_container_image_margin);
            container.addView(statusView, statusLp);
        }else {
            // Right adds the slot first with a right margin, then the view taken directly from
            // content.
            LinearLayout.LayoutParams statusLp = new LinearLayout.LayoutParams(statusViewSize, statusViewSize);
            statusLp.rightMargin = App.getApp().getResources().getDimensionPixelSize(R.dimen.im_item_container_image_margin);
            container.addView(statusView, statusLp);
            LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            container.addView(content.getContentView(), contentLp);
        }
    }
}
