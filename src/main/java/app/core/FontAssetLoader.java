/*
 * Resolves typefaces for a font family and style, caching at two levels: base typefaces by family,
 * and styled typefaces by the family and style pair. A family is tried first through the
 * delegate's fetchFont, then through a font path the delegate supplies, and finally as
 * fonts/<family>.ttf in the app assets. Reading assets needs a View as the callback; with any
 * other callback the asset manager is null.
 */
package app.core;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.oplus.anim.FontDelegate;
import com.oplus.anim.model.ValuePair;

import java.util.HashMap;
import java.util.Map;

public class FontAssetLoader {
    private String extension = ".ttf";
    private final Map<ValuePair<String>, Typeface> typefaceCache = new HashMap<>();
    private final Map<String, Typeface> fontCache = new HashMap<>();
    /**
     * A single key object, reset on each getTypeface call before the lookup. Because it is shared,
     * concurrent calls would overwrite each other's key.
     */
    private final ValuePair<String> stringKey = new ValuePair<>();
    private final AssetManager assets;
    private FontDelegate delegate;

    public FontAssetLoader(Drawable.Callback callback, FontDelegate delegate) {
        this.delegate = delegate;
        if (!(callback instanceof View)) {
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }
    }

    private Typeface resolveTypeface(String fontFamily) {
        Typeface cached = this.fontCache.get(fontFamily);
        if (cached != null) {
            return cached;
        }
        Typeface result = null;
        FontDelegate fontDelegate = this.delegate;
        if (fontDelegate != null) {
            result = fontDelegate.fetchFont(fontFamily);
        }
        FontDelegate pathDelegate = this.delegate;
        if (pathDelegate != null && result == null) {
            String fetchPath = pathDelegate.getFontPath(fontFamily);
            if (fetchPath != null) {
                result = Typeface.createFromAsset(this.assets, fetchPath);
            }
        }
        if (result == null) {
            result = Typeface.createFromAsset(this.assets, "fonts/" + fontFamily + this.extension);
        }
        // The result is cached even when it came from the asset fallback, so later calls for the
        // same family skip the delegate.
        this.fontCache.put(fontFamily, result);
        return result;
    }

    private Typeface applyStyle(Typeface typeface, String style) {
        int newStyle;
        boolean italic = style.contains("Italic");
        boolean bold = style.contains("Bold");
        // The style numbers follow the Typeface constants: 3 is bold italic, 2 italic, 1 bold and
        // 0 normal. For example, "Bold Italic" gives 3.
        if (italic && bold) {
            newStyle = 3;
        } else if (italic) {
            newStyle = 2;
        } else {
            newStyle = bold ? 1 : 0;
        }
        // A new typeface is derived only when the base typeface's style differs from the one
        // requested.
        return typeface.getStyle() == newStyle ? typeface : Typeface.create(typeface, newStyle);
    }

    public Typeface getTypeface(String fontFamily, String style) {
        this.stringKey.set(fontFamily, style);
        Typeface cached = this.typefaceCache.get(this.stringKey);
        if (cached != null) {
            return cached;
        }
        Typeface styled = applyStyle(resolveTypeface(fontFamily), style);
        this.typefaceCache.put(this.stringKey, styled);
        return styled;
    }

    public void setDelegate(FontDelegate delegate) {
        this.delegate = delegate;
    }
}
