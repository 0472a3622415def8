/*
 * Connects an emoji grid to a chat text field and detects emoji in outgoing text. initEmojiView
 * sets up the grid and registers this object as its click listener. setEditText must supply the
 * field before clicks arrive, because each click passes that field on to a delete, insert or send
 * action. reportEmojiMessage scans a message character by character and sends one exposure stat
 * when any emoji is found.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.nearme.play.app_common.R;
import com.nearme.play.emojicon.EmojiconPage;
import com.nearme.play.emojicon.EmojiconPanel;
import com.nearme.play.emojicon.EmojiconsView;
import com.nearme.play.emojicon.OnEmojiconClickedListener;
import com.nearme.play.emojicon.emoji.BackEmojicon;
import com.nearme.play.emojicon.emoji.Emojicon;
import com.nearme.play.emojicon.emoji.SendEmojicon;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.ImBaseHelper;
import com.nearme.play.module.im.ImSessionInfo;

import java.util.Arrays;
import java.util.HashMap;

public class EmojiPanel extends ImBaseHelper implements OnEmojiconClickedListener {
    /**
     * Target of backspace, insert and send; null until setEditText is called.
     */
    private EditText editText;
    private EmojiconPanel.OnEmojiconSendListener listener;
    
    public EmojiPanel(FragmentActivity activity, ImSessionInfo data) {
        super(activity, data);
        new HashMap<>();
        // The hosting activity must implement OnEmojiconSendListener, or this cast throws
        // ClassCastException during construction.
        listener = (EmojiconPanel.OnEmojiconSendListener) activity;
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        // Null clicks are ignored; the back and send kinds are tested before the final branch so
        // they are never inserted as text.
        if (emojicon != null) {
            if (emojicon instanceof BackEmojicon) {
                EmojiconPanel.backspace(editText);
            } else if (emojicon instanceof SendEmojicon) {
                // Sending is left to the activity, which receives the field itself rather than its
                // text.
                listener.onEmojiconSendClicked(editText);
                
            } else {
                EmojiconPanel.input(editText, emojicon);
            }
        }
    }
    
    
    public void setEditText(EditText editText) {
        this.editText = editText;
    }
    
    public void initEmojiView(View view) {
        EmojiconsView emojiconsView = (EmojiconsView)view.findViewById(R.id.emojicons_view);
        // Shows a single page with no tab strip, in a grid sized 6 and 4, with this panel handling
        // every click.
        emojiconsView.disableTabs();
        emojiconsView.setGridSize(6, 4);
        emojiconsView.setGridVerticalSpacing(50);
        emojiconsView.setOnEmojiconClickedListener(this);
        emojiconsView.setPages(Arrays.asList(new EmojiconPage(1, null, false, R.drawable.ic_emoji_people_light)));
    }
    
    
    public void reportEmojiMessage(String message) {
        // The stat is sent at most once per message, whatever the number of emoji in it.
        boolean hasEmoji = containsEmoji(message);
        if (hasEmoji) {
            QGLog.debug("IMEmojiPanelManager", "本条消息包含emoji表情");
            com.nearme.play.common.stat.ExposeStatHelper.sendExposeEvent(
                    "112",
                    com.nearme.play.common.stat.StatManager.getStatType(true));
        }
    }
    
    /**
     * Returns at the first match and false for an empty string; a null source throws
     * NullPointerException. After a high surrogate is handled, its following low unit is visited
     * on its own and falls into the non-surrogate branch.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (codePoint >= 0xD800 && codePoint <= 0xDBFF) { // 高代理项占用范围
                if (i + 1 < len) {
                    char temp = source.charAt(i + 1);
                    // Standard UTF-16 decoding, e.g. 0xD83D then 0xDE00 gives 0x3D*0x400 + 0x200 +
                    // 0x10000 = 0x1F600, inside the accepted range; a high surrogate in the last
                    // position is skipped.
                    int uc = ((codePoint - 0xD800) * 0x400) + (temp - 0xDC00) + 0x10000;
                    if (uc >= 0x1D000 && uc <= 0x1F77F) {
                        return true;
                    }
                }
            } else { // 非高代理项
                // 0x263b is the one value excluded from this otherwise accepted block.
                if (codePoint >= 0x2100 && codePoint <= 0x27ff && codePoint != 0x263b) {
                    return true;
                } else if (codePoint >= 0x2B05 && codePoint <= 0x2b07) {
                    return true;
                } else if (codePoint >= 0x2934 && codePoint <= 0x2935) {
                    return true;
                } else if (codePoint >= 0x3297 && codePoint <= 0x3299) {
                    return true;
                } else if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030 || codePoint == 0x2b55
                        || codePoint == 0x2b1c || codePoint == 0x2b1b || codePoint == 0x2b50 || codePoint == 0x231a) {
                    return true;
                }
                // Any unit directly followed by 0x20e3 also counts, e.g. "1" then 0x20e3 returns
                // true even though "1" alone does not.
                if (source.length() > 1) {
                   if (i < source.length() - 1) {
                        char temp = source.charAt(i + 1);
                        if (temp == 0x20e3) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
