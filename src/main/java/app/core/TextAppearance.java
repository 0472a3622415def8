/*
 * Reads a text appearance style once into fields (size, colors, shadow, style, typeface index,
 * font family, letter spacing) and applies them to a TextPaint. The typeface is resolved lazily.
 * ensureTypeface builds it from the family name or the typeface index, and loadTypeface tries the
 * font resource synchronously. fetchFont falls back to an asynchronous FontLoader request whose
 * callback replaces the cached typeface. fontLoaded marks that no further load should be tried,
 * whether after success, failure or when there is no resource. applyTextAppearance is the full
 * entry point: it sets the font, then picks color and shadow from the paint's drawable state.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.view.View;

import com.google.android.material.R;

public class TextAppearance {

    /**
     * Zero when the style names no font resource; fetchFont then marks the font loaded and skips
     * the asynchronous request.
     */
    private final int fontFamilyResId;

    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList textColor;
    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    /**
     * Not final, unlike the other style values, so it can be changed after construction.
     * applyTypeface copies it to the paint.
     */
    public float textSize;

    public final String fontFamily;

    public final int textStyle;

    public final int typefaceIndex;
    /**
     * Cached result, null until ensureTypeface, loadTypeface or an async fetch sets it.
     */
    private Typeface typeface;
    /**
     * Once true, loadTypeface returns the cached typeface and fetchFont reports it synchronously.
     */
    private boolean fontLoaded = false;

    public TextAppearance(Context context, int id) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = ResourceUtils.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColor);
        this.textColorHint = ResourceUtils.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorHint);
        this.textColorLink = ResourceUtils.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // Defaults to 1, which ensureTypeface maps to sans serif when no family name resolves.
        this.typefaceIndex = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        int fontFamilyIndex;
        // ResourceUtils picks between the app and android fontFamily attributes, and both the
        // resource id and the name are then read from that one index.
        fontFamilyIndex = ResourceUtils.getIndexWithValue(obtainStyledAttributes, R.styleable.TextAppearance_fontFamily, R.styleable.TextAppearance_android_fontFamily);
        this.fontFamilyResId = obtainStyledAttributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontFamilyIndex);
        obtainStyledAttributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = ResourceUtils.getColorStateList(
                context, obtainStyledAttributes,
                R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        // Recycled before the second obtain, so this array is not used again.
        obtainStyledAttributes.recycle();
        // Letter spacing is read only from API 21 onward, where TextPaint supports it. On earlier
        // versions it is fixed to absent and zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            obtainStyledAttributes = context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
            this.hasLetterSpacing = obtainStyledAttributes.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
            this.letterSpacing = obtainStyledAttributes.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
            obtainStyledAttributes.recycle();
            return;
        }
        this.hasLetterSpacing = false;
        this.letterSpacing = 0.0f;
    }

    /**
     * Does nothing while a typeface is cached. Otherwise it tries the family name with textStyle,
     * and if that gives null it uses the index: 2 is serif, 3 is monospace, 1 is sans serif and
     * any other value is the default. The style is then applied, so index 3 with textStyle 1 gives
     * bold monospace.
     */
    private void ensureTypeface() {
        if (this.typeface == null) {
            if (this.fontFamily != null) {
                this.typeface = Typeface.create(this.fontFamily, this.textStyle);
            }
            if (this.typeface == null) {
                switch (this.typefaceIndex) {
                    case 1:
                        this.typeface = Typeface.SANS_SERIF;
                        break;
                    case 2:
                        this.typeface = Typeface.SERIF;
                        break;
                    case 3:
                        this.typeface = Typeface.MONOSPACE;
                        break;
                    default:
                        this.typeface = Typeface.DEFAULT;
                        break;
                }
                this.typeface = Typeface.create(this.typeface, this.textStyle);
            }
        }
    }

    /**
     * True whenever FontSupport reports support. Otherwise it is true only if FontLoader already
     * caches the resource, and a zero resource id gives false.
     */
    private boolean hasFontResource(Context context) {
        if (FontSupport.isSupported()) {
            return true;
        }
        int i = this.fontFamilyResId;
        Typeface cachedFont = i != 0 ? FontLoader.getCachedFont(context, i) : null;
        return cachedFont != null;
    }

    public Typeface getTypeface() {
        ensureTypeface();
        return this.typeface;
    }

    /**
     * A synchronous attempt made once. If getFont returns null, the cached typeface is cleared and
     * ensureTypeface rebuilds it. A restricted context or any exception leaves the previous value
     * for ensureTypeface to fill. fontLoaded is set either way, so later calls skip loading.
     */
    public Typeface loadTypeface(Context context) {

        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface f = FontLoader.getFont(
                        context,
                        this.fontFamilyResId);
                this.typeface = f;
                if (f != null)
                    this.typeface = Typeface.create(
                            f,
                            this.textStyle);
            } catch (UnsupportedOperationException unused) {
            } catch (Resources.NotFoundException unused2) {
            } catch (Exception ignored) {
            }
        }
        ensureTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * Applies the current typeface at once, then lets fetchFont deliver the final one. Each
     * delivered typeface is applied to the same paint before the caller's callback runs, while
     * failures reach only the caller.
     */
    public void updateDrawState(Context context, final TextPaint textPaint, final FontRequestCallback callback) {
        applyTypeface(textPaint, getTypeface());
        fetchFont(context, new FontRequestCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface,
                                        boolean fontResolvedSynchronously) {
                TextAppearance.this.applyTypeface(textPaint, typeface);
                callback.onFontRetrieved(typeface, fontResolvedSynchronously);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.onFontRetrievalFailed(reason);
            }
        });
    }

    /**
     * Reports through the callback in one of two ways: synchronously with true when the font is
     * already settled (including a zero resource id), or later from FontLoader with false. Errors
     * from the request mark the font loaded and report reason 1 for a missing resource, or -3 for
     * anything else.
     */
    public void fetchFont(
            Context context, final FontRequestCallback fontCallback) {
        if (hasFontResource(context)) {
            loadTypeface(context);
        } else {
            ensureTypeface();
        }
        if (this.fontFamilyResId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            fontCallback.onFontRetrieved(typeface, true);
            return;
        }
        try {
            FontLoader.requestFont(context, this.fontFamilyResId, (new FontLoader.FontResultCallback() {
                @Override
                public void onAsyncFetchFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    fontCallback.onFontRetrievalFailed(reason);
                }

                @Override
                public void onAsyncFetchSuccess(Typeface typeface) {
                    // The async result is restyled with textStyle and cached, so later calls
                    // return it without a new request.
                    TextAppearance.this.typeface = Typeface.create(typeface,
                            TextAppearance.this.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    fontCallback.onFontRetrieved(TextAppearance.this.typeface, false);
                }
            }), null);
        } catch (Resources.NotFoundException ignored) {
            this.fontLoaded = true;
            fontCallback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            this.fontLoaded = true;
            fontCallback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Sets the font first, then color and shadow from the paint's drawableState. A missing text
     * color gives MEASURED_STATE_MASK, which is opaque black, and a missing shadow color gives 0,
     * which is fully transparent.
     */
    public void applyTextAppearance(
            Context context, TextPaint textPaint, FontRequestCallback fontCallback) {
        applyFont(context, textPaint, fontCallback);
        ColorStateList colorStateList = this.textColor;
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(
                textPaint.drawableState, colorStateList.getDefaultColor()) : View.MEASURED_STATE_MASK);
        float f = this.shadowRadius;
        float f2 = this.shadowDx;
        float f3 = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(f, f2, f3, colorStateList2 != null ? colorStateList2.getColorForState(
                textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * When a font resource is available, it loads and applies it synchronously and never calls
     * fontCallback. Otherwise it goes through updateDrawState, which reports through the callback.
     */
    public void applyFont(Context context, TextPaint textPaint, FontRequestCallback fontCallback) {
        if (hasFontResource(context)) {
            applyTypeface(textPaint, loadTypeface(context));
        } else {
            updateDrawState(context, textPaint, fontCallback);
        }
    }

    public void applyTypeface(TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
        // Styles the typeface itself lacks are faked on the paint
        int style = textStyle & ~typeface.getStyle();
        // For example, textStyle 3 on a typeface whose own style is 1 leaves 2, so there is no
        // fake bold but a -0.25 skew is applied.
        paint.setFakeBoldText((style & 1) != 0);
        paint.setTextSkewX((style & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        paint.setTextSize(this.textSize);
        // Letter spacing is set only when the style defined it, so otherwise the paint keeps its
        // existing spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
