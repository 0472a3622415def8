/*
 * Binds one chat message whose content is JSON for a HealingMessageDto into a list row: a player
 * count, a description, a jump link and a row of five overlapping avatar icons. The constructor
 * looks up the fixed views once, and bind fills them on every call. Each bind rebuilds the icon
 * row from scratch, so repeated binds never keep earlier icons. Icons are inflated into a
 * RelativeLayout and stacked by giving each one a left margin that shrinks toward the last icon.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.ImStatUtil;
import com.nearme.play.module.im.MessageViewHolder;
import com.nearme.play.module.im.message.HealingMessageDto;
import com.nearme.play.module.im.message.MessageAdapter;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.widget.roundedimageview.RoundedImageView;

import java.util.List;

public class HealingMessageHolder extends MessageViewHolder {

    private QgTextView playNumText;
    private RelativeLayout iconContainer;
    /**
     * Scratch reference to the icon view being built in bind; it is reassigned on every loop pass
     * and not read outside the loop.
     */
    private View iconView;
    private QgTextView describeText;
    private QgTextView jumpText;
    /**
     * Left margin in dp for the icon being placed. Bind resets and recomputes it on each pass, so
     * its starting value carries nothing between binds.
     */
    private int iconSpacing = 14;

    public HealingMessageHolder(View itemView, int type, MessageAdapter messageAdapter) {
        super(itemView, type, messageAdapter.getCallback());
        playNumText = (QgTextView) itemView.findViewById(R.id.im_item_message_healing_play_num);
        iconContainer = (RelativeLayout) itemView.findViewById(R.id.im_item_message_healing_play_icon);
        describeText = (QgTextView) itemView.findViewById(R.id.im_item_message_healing_describe);
        jumpText = (QgTextView) itemView.findViewById(R.id.im_item_message_healing_jump);
    }

    @Override
    public void bind(int position, ImChatMessage message, ViewCallback messageItemListener) {
        super.bind(position, message, messageItemListener);
        final String content = message.getMessageContent();
        final HealingMessageDto healingMessageDto = JsonHelper.fromJson(content, HealingMessageDto.class);
        QGLog.debug("TAG", "onBind content :  " + content + " healingMsgDto : " + healingMessageDto);
        // Shows the player count followed by a fixed suffix.
        playNumText.setText(String.valueOf(healingMessageDto.getPersonNum()) + " 对战中");
        // A null or empty content field falls back to the stock description string.
        if (healingMessageDto.getContent() == null || healingMessageDto.getContent().isEmpty()) {
            describeText.setText(R.string.im_healing_message_text);
        } else {
            describeText.setText(healingMessageDto.getContent());
        }

        // The listener captures this bind's DTO and replaces any earlier listener, so a click
        // opens the link of the message last bound to the row. It logs the battle-zone click
        // statistic before jumping.
        jumpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImStatUtil.reportBattleZoneClick();
                JumpRouterManager.jump(App.getApp(), healingMessageDto.getLink(), "");
            }
        });

        final List<String> avatarList = healingMessageDto.getAvatarList();
        if (avatarList != null && avatarList.size() > 0) {
            // Clear old icons first, since bind adds five new ones each time.
            iconContainer.removeAllViews();

            int defaultAvatarNum = 0;
            final int ICON_NUM = 5;
            // Always builds five icons. Slots past the end of the avatar list show the default
            // user image, so a list of two gives two loaded avatars and three defaults.
            for (int i = 0; i < ICON_NUM; i++) {
                iconView = LayoutInflater.from(App.getApp()).inflate(R.layout.im_item_message_healing_icon, iconContainer, false);
                final RoundedImageView healingIconView = iconView.findViewById(R.id.healing_icon);
                final RoundedImageView healingBgView = iconView.findViewById(R.id.healing_bg);
                if (i < avatarList.size()) {
                    // Loads the avatar URL, with the default user image as the placeholder
                    // resource.
                    ImageLoaderUtils.loadImageWithResource(healingIconView, avatarList.get(i), R.drawable.user_default);
                } else {
                    healingIconView.setImageResource(R.drawable.user_default);
                }

                if (i < ICON_NUM - 1) {
                    defaultAvatarNum++;

                    /**
                     * 当前头像左边的空隙 = [(总数量 - 1) - 当前是第几个] * 14
                     * 取生始值为：14
                     */
                    iconSpacing = 14;
                    // Here defaultAvatarNum equals i + 1, so the margins come out as 56, 42, 28
                    // and 14 dp for icons 0 to 3.
                    iconSpacing = iconSpacing * (ICON_NUM - defaultAvatarNum);

                    final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                    lp.leftMargin = DensityUtils.dip2px(App.getApp().getResources(), iconSpacing);
                    iconView.setLayoutParams(lp);
                } else {
                    // The fifth icon gets a zero margin and so sits at the container's left edge.
                    final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                    lp.leftMargin = DensityUtils.dip2px(App.getApp().getResources(), 0);
                    iconView.setLayoutParams(lp);
                }

                // Each of the first four icons gets its own background color; the fifth keeps
                // whatever the icon layout defines.
                switch (i) {
                    case 0:
                        healingBgView.setImageResource(R.color.im_message_healing_icon_bg_50);
                        break;
                    case 1:
                        healingBgView.setImageResource(R.color.im_message_healing_icon_bg_70);
                        break;
                    case 2:
                        healingBgView.setImageResource(R.color.im_message_healing_icon_bg_80);
                        break;
                    case 3:
                        healingBgView.setImageResource(R.color.im_message_healing_icon_bg_90);
                        break;
                }

                iconContainer.addView(iconView);
            }
            avatarList.clear();
        } else {
            // Without avatars the row still shows five default icons, but this path sets no
            // margins or background colors on them.
            iconContainer.removeAllViews();
            for (int i = 0; i < 5; i++) {
                iconView = LayoutInflater.from(App.getApp()).inflate(R.layout.im_item_message_healing_icon, iconContainer, false);
                final RoundedImageView healingIconView = iconView.findViewById(R.id.healing_icon);
                healingIconView.setImageResource(R.drawable.user_default);
                iconContainer.addView(iconView);
            }
        }
    }
}
