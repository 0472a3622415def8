// Stands in for the UI kit's clickable text span: a link-coloured span without underline that
// tells its listener when the text is tapped.
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Ignores its context. A tap calls the listener if one is set, and the text is never underlined
 * and uses the set colours, or the link colour when none are set.
 */
public class NearClickableSpan extends ClickableSpan {

    public interface SpannableStrClickListener {
        void onClick();
    }

    private SpannableStrClickListener listener;
    private ColorStateList textColor;

    public NearClickableSpan(Context context) {
    }

    public void setStatusBarClickListener(SpannableStrClickListener listener) {
        this.listener = listener;
    }

    public void setClickTextColor(ColorStateList color) {
        this.textColor = color;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (textColor != null) {
            ds.setColor(textColor.getColorForState(ds.drawableState, textColor.getDefaultColor()));
        } else {
            ds.setColor(ds.linkColor);
        }
        ds.setUnderlineText(false);
    }
}
