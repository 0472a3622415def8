/*
 * An editable multi-autocomplete field that runs EmojiconSpanner.addEmojis over its whole text on
 * every text change, so emoji spans follow edits. When inflated from XML, the emoji size,
 * alignment and system-default flag come from the Emojicon styleable. The context-only constructor
 * uses the current text size as the emoji size and leaves the alignment at 0. setEmojiconSize
 * re-spans at once, while setUseSystemDefault only takes effect on the next text change.
 */
package com.nearme.play.emojicon;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

public class EmojiconMultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView{
    private int textSize;
    private int emojiconSize;
    private int emojiconAlignment;
    private boolean useSystemDefault = false;

    public EmojiconMultiAutoCompleteTextView(Context context) {
        super(context);
        emojiconSize = (int) getTextSize();
        textSize = (int) getTextSize();
    }

    public EmojiconMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public EmojiconMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
		emojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
        // The alignment defaults to 1 when the attribute is absent, unlike the context-only
        // constructor, which leaves it at 0.
        emojiconAlignment = a.getInt(R.styleable.Emojicon_emojiconAlignment, 1);
        useSystemDefault = a.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, false);
		a.recycle();
		// The text size is read once here; later text-size changes are not picked up by the
		// spanner.
		textSize = (int) getTextSize();
		// Setting the text again fires onTextChanged, so text given in XML is spanned with the
		// attributes just loaded.
		setText(getText());
    }

    private void updateEmojicons() {
        // Spans are added in place on the editable buffer returned by getText, across the whole
        // text rather than only the changed range.
        EmojiconSpanner.addEmojis(getContext(), getText(), emojiconSize, emojiconAlignment, textSize, useSystemDefault);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    	updateEmojicons();
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        updateEmojicons();
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
    }
}
