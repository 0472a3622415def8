/*
 * A text view that turns emoji sequences into spans each time its text is set, through
 * EmojiconSpanner.addEmojisInRange. XML attributes choose the emoji size, alignment,
 * system-default flag and a start/length range that limits where spans are added. Without
 * attributes, the emoji size equals the text size and the other fields keep their defaults. init
 * ends with setText(getText()) so that text set by the superclass constructor, which runs before
 * these fields are initialized, is spanned again with the real values.
 */
package com.nearme.play.emojicon;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiconTextView extends AppCompatTextView {
    private int emojiconSize;
    private int textSize;
    private int emojiconAlignment;
    private int emojiconTextStart = 0;
    /**
     * Start 0 and length -1 are the values passed to addEmojisInRange unless the attributes
     * override them.
     */
    private int emojiconTextLength = -1;
    private boolean useSystemDefault = false;

    public EmojiconTextView(Context context) {
        super(context);
        init(null);
    }


    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The text size is captured once at construction and reused for every later setText.
        textSize = (int) getTextSize();
        if (attrs == null) {
            emojiconSize = (int) getTextSize();
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            emojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
            emojiconAlignment = a.getInt(R.styleable.Emojicon_emojiconAlignment, 1);

            emojiconTextStart = a.getInteger(R.styleable.Emojicon_emojiconTextStart, 0);
            emojiconTextLength = a.getInteger(R.styleable.Emojicon_emojiconTextLength, -1);

            useSystemDefault = a.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, false);
            a.recycle();
        }
        setText(getText());
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        // TextView.setText(CharSequence) routes to the overridden two-argument setText, so the
        // spans are rebuilt with the new size.
        super.setText(getText());
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text skips spanning and goes straight to the superclass.
        if (!TextUtils.isEmpty(text)) {
            // The text is copied into a builder, so spans go onto a new object and not onto the
            // caller's CharSequence.
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            EmojiconSpanner.addEmojisInRange(getContext(), builder, emojiconSize, emojiconAlignment, textSize,
                    emojiconTextStart, emojiconTextLength, useSystemDefault);
            text = builder;
        }
        super.setText(text, type);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        // The flag only affects the next setText; text already shown is not respanned.
        this.useSystemDefault = useSystemDefault;
    }
}
