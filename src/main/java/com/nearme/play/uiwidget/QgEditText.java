/*
 * An edit text that only forwards each constructor to the library's NearEditText, adding no
 * behavior of its own.
 */
package com.nearme.play.uiwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.uikit.widget.edittext.NearEditText;

public class QgEditText extends NearEditText {

    public QgEditText(Context context) {
        super(context);
    }

    public QgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
