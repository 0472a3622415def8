/*
 * Returns a ColorStateList for a resource id. From API 23 the framework resolves it directly. On
 * older APIs it first checks a per-Context cache, whose entries count only while the Context's
 * configuration is unchanged. If nothing is cached, it inflates the XML with the Context's theme
 * and caches the result, then falls back to ContextCompat. The cache is weakly keyed by Context
 * and every access is under one lock; a thread-local TypedValue is reused for resource type
 * checks.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.WeakHashMap;
import androidx.core.content.res.ColorStateListInflaterCompat;

/**
 * Utility class for loading and caching {@link ColorStateList} instances.
 * On API&nbsp;23+ delegates to the framework; on older APIs handles XML
 * parsing and per-configuration caching manually.
 */
@SuppressLint("RestrictedAPI")
public final class ColorStateListCompat {

    // ---- private state ----

    private static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();
    /**
     * Keyed weakly, so a Context's entries go away once it is collected; each SparseArray maps
     * resource ids to entries and is read or written only while holding cacheLock.
     */
    private static final WeakHashMap<Context, SparseArray<ColorCacheEntry>> colorCache = new WeakHashMap<>(0);
    private static final Object cacheLock = new Object();

    private ColorStateListCompat() {}

    // ---- private helpers ----

    private static void cacheColorStateList(Context context, int resId, ColorStateList colorStateList) {
        synchronized (cacheLock) {
            SparseArray<ColorCacheEntry> entries = colorCache.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                colorCache.put(context, entries);
            }
            // The configuration current at caching time is stored so that a lookup can detect a
            // later configuration change.
            entries.append(resId, new ColorCacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (cacheLock) {
            SparseArray<ColorCacheEntry> entries = colorCache.get(context);
            if (entries != null && entries.size() > 0) {
                ColorCacheEntry entry = entries.get(resId);
                if (entry != null) {
                    // On a configuration change, such as a locale or orientation switch, the stale
                    // entry is removed and null is returned so that the caller inflates it again.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.colorStateList;
                    }
                    entries.remove(resId);
                }
            }
            return null;
        }
    }

    // ---- public static API ----

    public static ColorStateList getColorStateList(Context context, int resId) {
        ColorStateList colorStateList;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        }

        // Check cache first
        colorStateList = getCachedColorStateList(context, resId);
        if (colorStateList != null) {
            return colorStateList;
        }

        // Try loading from XML (compat)
        colorStateList = loadColorStateList(context, resId);
        // Null here means a plain color resource or a failed parse; the ContextCompat fallback
        // result is not cached.
        if (colorStateList != null) {
            cacheColorStateList(context, resId, colorStateList);
            return colorStateList;
        }

        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, resId);
    }

    // ---- private helpers ----

    private static TypedValue obtainTypedValue() {
        // Each thread lazily gets and keeps its own TypedValue, so the type check allocates
        // nothing after the first call on that thread.
        TypedValue tv = TYPED_VALUE_CACHE.get();
        if (tv == null) {
            tv = new TypedValue();
            TYPED_VALUE_CACHE.set(tv);
        }
        return tv;
    }

    private static ColorStateList loadColorStateList(Context context, int resId) {
        // Plain color values have no XML to parse, so null sends the caller to the ContextCompat
        // fallback.
        if (isColorResource(context, resId)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser parser = resources.getXml(resId);
        try {
            return ColorStateListInflaterCompat.createFromXml(resources, parser, context.getTheme());
        } catch (Exception ignored) {
            return null;
        } finally {
            // The parser is closed on both the success and the failure path.
            parser.close();
        }
    }

    // Color int types (TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT) are plain colors, not XML
    private static boolean isColorResource(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue value = obtainTypedValue();
        // With resolveRefs true, references are followed, so the type checked is that of the final
        // value.
        resources.getValue(resId, value, true);
        return value.type >= 28 && value.type <= 31;
    }

    // ---- nested type ----

    private static class ColorCacheEntry {
        final ColorStateList colorStateList;
        final Configuration configuration;

        ColorCacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
