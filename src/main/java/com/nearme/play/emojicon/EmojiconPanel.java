package com.nearme.play.emojicon;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;

import com.nearme.play.emojicon.emoji.Emojicon;

/**
 * Text edits of the emoji panel's keys on the input field.
 */
public class EmojiconPanel {

    /**
     * Deletes the character (or emoji) before the cursor, as the keyboard's backspace does.
     */
    public static void backspace(EditText editText) {
        if (editText == null) {
            return;
        }
        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
        editText.dispatchKeyEvent(event);
    }

    /**
     * Puts the emoji in place of the selection, or at the cursor.
     */
    public static void input(EditText editText, Emojicon emojicon) {
        if (editText == null || emojicon == null || emojicon.getEmoji() == null) {
            return;
        }
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        Editable text = editText.getText();
        if (start < 0) {
            text.append(emojicon.getEmoji());
        } else {
            text.replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji(), 0,
                    emojicon.getEmoji().length());
        }
    }

    public interface OnEmojiconSendListener {
        void onEmojiconSendClicked(android.view.View view);
    }
}
