package com.nearme.play.module.im;

import app.core.ImChatMessage;

import android.annotation.SuppressLint;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.feature.redpoint.RedPointManager;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers for binding IM message and session list views.
 */
public class MessageViewUtils {
    /**
     * These formatters are shared statics, and SimpleDateFormat is not thread-safe, so they must
     * be used from one thread. The locale is fixed when the class loads.
     */
    private static final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy/M/d E HH:mm", Locale.getDefault());
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    private static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    private static final SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    /**
     * Shared across all calls, not per message.
     */
    private static Boolean isfirst = false;

    public static void loadAvatar(ImageView img, String avatar) {
        App.getApp().getServiceRegistry().loadAvatar(img, avatar);
    }

    /**
     * VISIBLE only for type 4.
     */
    public static int visibleIfTypeFour(int type) {
        return type == 4 ? View.VISIBLE : View.GONE;
    }

    public static int visibleIfNotCallType(int type) {
        // VISIBLE only for types 4 and 8.
        return (type == 4 || type == 8) ? View.VISIBLE : View.GONE;
    }

    public static String getInvitationText(ImChatMessage info) {
        // Owner 1000 is treated as the current user's own message, as in getCountdownText and
        // setGameStatusText.
        return info.getOwner() == 1000 ? App.getApp().getString(R.string.IMActivity_self_invitation) : App.getApp().getString(R.string.IMActivity_opponent_invitation);
    }

    /**
     * -1 gives an empty string. Any ttl below 1000 ms, including -999 to -2, pushes
     * updateCountDown on every call, since isfirst is set and cleared in the same call.
     */
    public static String getCountdownText(ImChatMessage info) {
        int ttl = info.getCountDown();
        boolean isSelfmessage = info.getOwner() == 1000;
        if (ttl == -1) {
            return "";
        } else if (ttl / 1000 == 0) {
            isfirst = true;
        }
        if (isfirst) {
            isfirst = false;
            App.getApp().getServiceRegistry().updateCountDown(ttl, isSelfmessage, info);
        }
        // Integer division happens before ceil, so 2500 ms gives "2s" and 999 ms gives "0s".
        long countdown = (long) Math.ceil(ttl / 1000);
        return countdown + "s";
    }

    public static int visibleIfType4(int type) {
        return type == 4 ? View.VISIBLE : View.GONE;
    }

    public static int visibleIfType8(int type) {
        return type == 8 ? View.VISIBLE : View.GONE;
    }

    public static int visibleIfType30(int type) {
        return type == 30 ? View.VISIBLE : View.GONE;
    }

    /**
     * Shows only while the friends-message red point is force-hidden and the count is non-zero.
     * getNonFriendsVisibility is the mirror case.
     */
    public static int getFriendsMessageVisibility(int unreadcount) {
        return RedPointManager.getInstance().isForceHidden("/message/friends_message")
                ? (unreadcount == 0 ? View.GONE : View.VISIBLE)
                : View.GONE;
    }

    public static int getNonFriendsVisibility(int unreadcount1) {
        return !RedPointManager.getInstance().isForceHidden("/message/friends_message")
                ? (unreadcount1 == 0 ? View.GONE : View.VISIBLE)
                : View.GONE;
    }

    public static final boolean isVoiceInvite(ImChatMessage info) {
        // A voice invite is type 4 with stream type "5" or "7". A null stream type gives false.
        return info.getType() == 4 && info.getMessageInformationStreamType() != null
                && (info.getMessageInformationStreamType().equals("5") || info.getMessageInformationStreamType().equals("7"));
    }

    public static int visibleIfCallType123(int type) {
        // VISIBLE only for types 1, 2 and 3.
        return (type != 2 && type != 3 && type != 1 ? View.GONE : View.VISIBLE);
    }

    public static void setBackgroundForType(ViewGroup layout, int callType) {
        QGLog.debug("IMCONVERTer", "type----" + callType);
        QGLog.debug("IMCONVERTer", "density----" + App.getApp().getResources().getDisplayMetrics().density);
        // The layout must sit in a ConstraintLayout, or the cast throws. The size is fixed at 176
        // by 174 dp for every type.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.width = DensityUtils.dpToPx(App.getApp().getResources(), 176);
        layoutParams.height = DensityUtils.dpToPx(App.getApp().getResources(), 174);
        layout.setLayoutParams(layoutParams);
        // All listed types get the same background. Any other type keeps whatever background the
        // reused view already had.
        if (callType == 2) {
            layout.setBackgroundResource(R.drawable.bg_im_item_play_game);
        } else if (callType == 1 || callType == 3) {
            layout.setBackgroundResource(R.drawable.bg_im_item_play_game);
        } else if (visibleIfNotCallType(callType) == View.VISIBLE) {
            layout.setBackgroundResource(R.drawable.bg_im_item_play_game);
        } else if (callType == 11 || callType == 7) {
            layout.setBackgroundResource(R.drawable.bg_im_item_play_game);
        } else if (callType == 10 || callType == 6 || callType == 9 || callType == 5) {
            layout.setBackgroundResource(R.drawable.bg_im_item_play_game);
        } else if (callType == 13) {
            layout.setBackgroundResource(R.drawable.bg_im_item_play_game);
        }
    }

    public static void setLayoutVisibility(LinearLayout layout, int callType) {
        if (callType == 4 || callType == 8) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    public static void loadRoundImage(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtils.loadImageWithResource(imageView, url, R.drawable.rank_round_corner_mask);
        }
    }

    /**
     * 2 gets victory, 3 gets fail, and every other value gets draw.
     */
    public static void setGameResultText(TextView textView, int result) {
        if (result == 2) {
            textView.setText(App.getApp().getServiceRegistry().getVictoryText());
            textView.setBackgroundResource(R.drawable.im_item_play_game_victory_icon);
        } else if (result == 3) {
            textView.setText(App.getApp().getServiceRegistry().getFailText());
            textView.setBackgroundResource(R.drawable.im_item_play_game_fail_icon);
        } else {
            textView.setText(App.getApp().getServiceRegistry().getDrawText());
            textView.setBackgroundResource(R.drawable.im_item_play_game_draw_icon);
        }
    }

    public static void setGameStatusText(TextView textView, ImChatMessage info) {
        // Summary types pair up as 11/7 invite, 10/6 reject, 9/5 rejected and 13 timeout. Any
        // other type hides the view.
        int gameType = info.getGameSummaryType();
        boolean isSelfmessage = info.getOwner() == 1000;
        if (gameType == 11 || gameType == 7) {
            textView.setVisibility(View.VISIBLE);
            App.getApp().getServiceRegistry().setInviteStatusText(textView, isSelfmessage);
        } else if (gameType == 10 || gameType == 6) {
            textView.setVisibility(View.VISIBLE);
            App.getApp().getServiceRegistry().setRejectText(textView, isSelfmessage);
        } else if (gameType == 9 || gameType == 5) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(isSelfmessage ? R.string.IMActivity_invitation_rejected :
                    R.string.IMActivity_acceptable_rejected);
        } else if (gameType == 13) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.IMActivity_send_message_time_out);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * A null type throws NullPointerException from the string switch. Unknown codes return "".
     */
    public static String getVoiceText(String type) {
        String voiceText = "";
        switch (type) {
            case "1":
                voiceText = App.getApp().getString(R.string.IMActivity_message_voice_start);
                break;
            case "2":
                voiceText = App.getApp().getString(R.string.IMActivity_message_voice_finish);
                break;
            case "3":
                voiceText = App.getApp().getString(R.string.IMActivity_message_friend_leave);
                break;
            case "4":
                voiceText = App.getApp().getString(R.string.IMActivity_message_friend_close_mic);
                break;
            case "5":
                voiceText = App.getApp().getString(R.string.IMActivity_preset_invite_voice);
                break;
            case "8":
                voiceText = App.getApp().getString(R.string.IMActivity_preset_friend_invite_voice);
                break;
            case "6":
                voiceText = App.getApp().getString(R.string.IMActivity_preset_invite_voice_successful);
                break;
            case "9":
                voiceText = App.getApp().getString(R.string.IMActivity_network_friend_disconnect);
                break;
            default:
                break;
        }
        return voiceText;
    }

    public static String formatFullDate(Date date) {
        return fullDateFormat.format(date);
    }

    public static String formatUnreadCount(int count) {
        // Counts above 999 give an empty string. Zero and negative values are returned as digits.
        if (count > 999) {
            return "";
        } else {
            return "" + count;
        }
    }

    public static String formatChineseDate(Date date) {
        return App.getApp().getServiceRegistry().formatDate(date, monthDayFormat, yearMonthDayFormat);
    }

    public static String formatTime(Date date) {
        return (timeFormat.format(date));
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public static void setUnreadBadge(TextView messageUnread, int unreadCount) {
        // Widths are 14 dp for 1-9, 18 dp for 10-98, 24 dp for 99-999, and 20 dp otherwise,
        // including 0, negatives and over 999. The left margin is always 55 dp.
        if (unreadCount >= 1 && unreadCount <= 9) {
            messageUnread.setLayoutParams(getLayoutParams(messageUnread,
                    14, 55));
            messageUnread.setBackground(messageUnread.getContext().getDrawable(R.drawable.bg_red_dot));
        } else if (unreadCount >= 10 && unreadCount < 99) {
            messageUnread.setLayoutParams(getLayoutParams(messageUnread,
                    18, 55));
            messageUnread.setBackground(messageUnread.getContext().getDrawable(R.drawable.bg_red_dot_10));
        } else if (unreadCount >= 99 && unreadCount <= 999) {
            messageUnread.setLayoutParams(getLayoutParams(messageUnread,
                    24, 55));
            messageUnread.setBackground(messageUnread.getContext().getDrawable(R.drawable.bg_red_dot_999));
        } else {
            messageUnread.setLayoutParams(getLayoutParams(messageUnread,
                    20, 55));
            messageUnread.setBackground(messageUnread.getContext().getDrawable(R.drawable.bg_red_dot_1000));
        }
    }

    private static RelativeLayout.LayoutParams getLayoutParams(TextView textView, int size, int leftMargin) {
        // The parent must be a RelativeLayout. The existing params are changed in place and
        // returned.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = DensityUtils.dpToPx(App.getApp().getResources(), size);
        layoutParams.leftMargin = DensityUtils.dpToPx(App.getApp().getResources(), leftMargin);
        return layoutParams;
    }


    public static void setGrayFilter(ImageView avatar, int status) {
        ColorMatrix cm = new ColorMatrix();
        // 以下状态需要置灰
        if (status == 11 || status == 7 || status == 5
                || status == 9 || status == 6 || status == 10) {
            cm.setSaturation(0);
            avatar.setColorFilter(new ColorMatrixColorFilter(cm));
        } else {
            cm.reset();
            avatar.setColorFilter(new ColorMatrixColorFilter(cm));
        }
    }


    public static void setTopBackground(ViewGroup convertView, String status) {
        // Null or empty gives the page background. "topping" gives the highlight, "cancel" gives
        // the page background, and any other value leaves it unchanged.
        if (TextUtils.isEmpty(status)) {
            convertView.setBackgroundResource(R.color.bg_page);
        }
        if ("topping".equals(status)) {
            convertView.setBackgroundResource(R.color.message_topping_bg);
        } else if ("cancel".equals(status)) {
            convertView.setBackgroundResource(R.color.bg_page);
        }
    }

    public static void setTopVisibility(View imageView, String status) {
        // Mirrors setTopBackground: hidden for "topping", shown for empty, null or "cancel".
        if (TextUtils.isEmpty(status)) {
            imageView.setVisibility(View.VISIBLE);
        }
        if ("topping".equals(status)) {
            imageView.setVisibility(View.GONE);
        } else if ("cancel".equals(status)) {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public static void setOnlineStatus(ImageView onlineStatus, OnlineStatusEnum status) {
        if (status == OnlineStatusEnum.Online) {
            onlineStatus.setImageResource(R.drawable.drawable_user_onlinestate_online);
        } else {
            onlineStatus.setImageResource(R.drawable.drawable_user_onlinestate_offline);
        }
    }
}
