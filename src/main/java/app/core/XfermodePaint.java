/*
 * Builds a Paint whose transfer mode can be set at construction from a PorterDuff mode. Each
 * mode-taking constructor first delegates to the plain or flags constructor. Overriding
 * setTextLocales with an empty body makes locale list changes have no effect.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class XfermodePaint extends Paint {

    public XfermodePaint() {
        super();
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(android.graphics.PorterDuff.Mode mode) {
        this();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(int flags, android.graphics.PorterDuff.Mode mode) {
        this(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList localelist){}
}
