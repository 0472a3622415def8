/*
 * Parses a font-family XML resource into one of two results: a provider-backed family when the
 * root tag names an authority, package and query, or otherwise the local font files listed as its
 * font children. parseFontFamily moves the parser to the first start tag; readFontFamily checks
 * the tag; readFamily chooses the branch. readFont and skipElement consume child elements so that
 * each reader returns with the parser on its element's end tag. Certificates for provider fonts
 * are resolved through loadCertificates and Base64-decoded into byte arrays. Both result kinds
 * implement the FontFamilyEntry marker interface.
 */
package app.core;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.core.provider.FontRequest;

public class FontXmlParser {
    /**
     * TypedArray.getType exists only from Lollipop, so older releases read the whole TypedValue
     * and take its type field instead.
     */
    private static int getAttributeType(TypedArray styledAttributes, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return styledAttributes.getType(index);
        } else {
            final TypedValue value = new TypedValue();
            styledAttributes.getValue(index, value);
            return value.type;
        }
    }

    private FontXmlParser() {
    }

    /**
     * Skips prolog events such as comments and whitespace until the first start tag is reached. It
     * throws if the document ends before any start tag appears.
     */
    public static FontFamilyEntry parseFontFamily(final XmlPullParser parser,
                                                  final Resources resources)
            throws XmlPullParserException, IOException {
        int type;
        /* Advance to first start tag. */
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return readFontFamily(parser, resources);
    }

    /**
     * Returns one list of decoded certificates per certificate set, and an empty list for a zero
     * id or an empty array.
     */
    public static List<List<byte[]>> loadCertificates(final Resources resources,
                                                      final int certificatesId) {
        if (certificatesId == 0) return Collections.emptyList();
        final TypedArray typedArray = resources.obtainTypedArray(certificatesId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList<>();
            // Only the first entry's type decides the layout: either an array of references to
            // string arrays, or the id itself is one string array.
            final int typeId = getAttributeType(typedArray, 0);
            if (typeId == TypedValue.TYPE_REFERENCE) {
                for (int i = 0; i < typedArray.length(); i++) {
                    // A zero id means the entry is not a resource reference, so it is skipped
                    // without adding an empty set.
                    final int certificatesArrayResId = typedArray.getResourceId(i, 0);
                    if (certificatesArrayResId != 0) {
                        result.add(decodeCertificates(resources.getStringArray(certificatesArrayResId)));
                    }
                }
            } else {
                // Fallback: treat the ID itself as a string array.
                result.add(decodeCertificates(resources.getStringArray(certificatesId)));
            }
            return result;
        } finally {
            // Runs even when decoding throws, so the TypedArray is returned to its pool; it must
            // not be read after this.
            typedArray.recycle();
        }
    }

    private static FontFamilyEntry readFontFamily(final XmlPullParser parser,
                                                  final Resources resources)
            throws XmlPullParserException, IOException {
        // Throws XmlPullParserException unless the current event is a start tag named font-family.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        final String tag = parser.getName();
        if (tag.equals("font-family")) {
            return readFamily(parser, resources);
        }
        skipElement(parser);
        return null;
    }

    /**
     * Reads the family tag's attributes and then consumes the element up to its end tag. When an
     * attribute is absent, the fetch strategy defaults to 1 and the timeout to 500.
     */
    private static FontFamilyEntry readFamily(final XmlPullParser parser,
                                              final Resources resources)
            throws XmlPullParserException, IOException {
        final TypedArray typedArray =
                resources.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.FontFamily);
        final String authority =
                typedArray.getString(R.styleable.FontFamily_fontProviderAuthority);
        final String providerPackage =
                typedArray.getString(R.styleable.FontFamily_fontProviderPackage);
        final String query = typedArray.getString(R.styleable.FontFamily_fontProviderQuery);
        final int certsId = typedArray.getResourceId(R.styleable.FontFamily_fontProviderCerts, 0);
        final int strategy = typedArray.getInteger(R.styleable.FontFamily_fontProviderFetchStrategy,
                1);
        final int timeoutMs = typedArray.getInteger(
                R.styleable.FontFamily_fontProviderFetchTimeout,
                500);
        final String systemFontFamilyName =
                typedArray.getString(R.styleable.FontFamily_fontProviderSystemFontFamily);
        // The attribute values are copied into locals first because a recycled TypedArray can no
        // longer be read.
        typedArray.recycle();
        // All three of authority, package and query must be present. If any is missing, the code
        // falls through and reads local font children. In the provider case, any nested elements
        // are discarded.
        if (authority != null && providerPackage != null && query != null) {
            while (parser.next() != XmlPullParser.END_TAG) {
                skipElement(parser);
            }
            // Certificates are loaded only for provider families; with certsId 0 the request gets
            // an empty list.
            List<List<byte[]>> certs = loadCertificates(resources, certsId);
            return new FontProviderFamily(
                    new FontRequest(authority, providerPackage, query, certs),
                    strategy,
                    timeoutMs,
                    systemFontFamilyName
            );
        }

        final List<FontFile> fontFamilyChildren = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            // Text and other non-start events between children are passed over here.
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            final String tag = parser.getName();
            if (tag.equals("font")) {
                fontFamilyChildren.add(readFont(parser, resources));
            } else {
                skipElement(parser);
            }
        }
        // A family without any font child yields null rather than an empty FontFamilyFiles.
        if (fontFamilyChildren.isEmpty()) return null;
        return new FontFamilyFiles(fontFamilyChildren.toArray(
                new FontFile[fontFamilyChildren.size()]));
    }

    /**
     * For each attribute, the app-namespace value is used when present and the android: value
     * otherwise. Defaults are weight 400, style 0 and collection index 0. For example, a font tag
     * with only android:fontWeight="700" gets weight 700.
     */
    private static FontFile readFont(final XmlPullParser parser,
                                     final Resources resources)
            throws XmlPullParserException, IOException {
        final TypedArray typedArray =
                resources.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.FontFamilyFont);
        final int weightAttr = typedArray.hasValue(R.styleable.FontFamilyFont_fontWeight)
                ? R.styleable.FontFamilyFont_fontWeight
                : R.styleable.FontFamilyFont_android_fontWeight;
        final int weight = typedArray.getInt(weightAttr, 400);
        final int styleAttr = typedArray.hasValue(R.styleable.FontFamilyFont_fontStyle)
                ? R.styleable.FontFamilyFont_fontStyle
                : R.styleable.FontFamilyFont_android_fontStyle;
        final int style = typedArray.getInt(styleAttr, 0 /* normal */);
        final int ttcIndexAttr = typedArray.hasValue(R.styleable.FontFamilyFont_ttcIndex)
                ? R.styleable.FontFamilyFont_ttcIndex
                : R.styleable.FontFamilyFont_android_ttcIndex;
        final int variationSettingsAttr = typedArray.hasValue(
                R.styleable.FontFamilyFont_fontVariationSettings)
                ? R.styleable.FontFamilyFont_fontVariationSettings
                : R.styleable.FontFamilyFont_android_fontVariationSettings;
        final String variationSettings = typedArray.getString(variationSettingsAttr);
        final int ttcIndex = typedArray.getInt(ttcIndexAttr, 0 /* 0 index */);
        final int resIdAttr = typedArray.hasValue(R.styleable.FontFamilyFont_font)
                ? R.styleable.FontFamilyFont_font
                : R.styleable.FontFamilyFont_android_font;
        // The same font attribute is read twice: once as a resource id, which is 0 when absent,
        // and once as its string value.
        final int resId = typedArray.getResourceId(resIdAttr, 0);
        final String filename = typedArray.getString(resIdAttr);
        typedArray.recycle();
        while (parser.next() != XmlPullParser.END_TAG) {
            skipElement(parser);
        }
        // Only style value 1 maps to italic; the default 0 and any other value are treated as
        // upright.
        return new FontFile(filename, weight, style == 1 /* italic */, variationSettings,
                ttcIndex, resId);
    }

    /**
     * Must be called with the parser on a start tag, since counting begins at depth 1. Example:
     * starting on <a> in <a><b/></a>, the <b> start tag raises depth to 2, its end tag lowers it
     * to 1, and </a> brings it to 0 and stops. Text events leave the depth unchanged.
     */
    private static void skipElement(final XmlPullParser parser)
            throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
            }
        }
    }

    private static List<byte[]> decodeCertificates(final String[] certificates) {
        List<byte[]> result = new ArrayList<>();
        for (int i = 0; i < certificates.length; i++) {
            // Base64.decode throws IllegalArgumentException on a malformed entry, which aborts the
            // whole certificate load.
            final byte[] rawCertificate = Base64.decode(certificates[i], Base64.DEFAULT);
            result.add(rawCertificate);
        }
        return result;
    }

    /**
     * Marker for parse results, so callers test whether they received FontFamilyFiles or
     * FontProviderFamily.
     */
    public interface FontFamilyEntry {
    }

    public static final class FontFamilyFiles implements FontFamilyEntry {
        /**
         * The array passed to the constructor is stored and returned as the same reference.
         */
        private final FontFile[] fonts;

        public FontFamilyFiles(final FontFile[] fonts) {
            this.fonts = fonts;
        }

        public FontFile[] getFonts() {
            return fonts;
        }
    }

    /**
     * Holds the font request, the fetch strategy, the fetch timeout and an optional system family
     * name, which is null when that attribute is absent.
     */
    public static final class FontProviderFamily implements FontFamilyEntry {
        private final FontRequest request;
        private final int fetchStrategy;
        private final int fetchTimeout;
        private final String systemFontFamily;

        public FontProviderFamily(final FontRequest request,
                                  final int fetchStrategy,
                                  final int fetchTimeout,
                                  final String systemFontFamilyName) {
            this.request = request;
            this.fetchStrategy = fetchStrategy;
            this.fetchTimeout = fetchTimeout;
            this.systemFontFamily = systemFontFamilyName;
        }

        public int getFetchStrategy() {
            return fetchStrategy;
        }

        public FontRequest getRequest() {
            return request;
        }

        public String getSystemFontFamily() {
            return systemFontFamily;
        }

        public int getFetchTimeout() {
            return fetchTimeout;
        }
    }

    /**
     * One font child: the font attribute's string value, weight, italic flag, variation settings
     * (null when absent), collection index and resource id (0 when absent).
     */
    public static final class FontFile {
        private final String fileName;
        private int weight;
        private boolean italic;
        private String variationSettings;
        private int ttcIndex;
        private int resourceId;

        public FontFile(final String fileName, final int weight, final boolean isItalic,
                        final String variationSettingsFile, final int ttcIndex,
                        int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = isItalic;
            this.variationSettings = variationSettingsFile;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public String getFileName() {
            return fileName;
        }

        public int getResourceId() {
            return resourceId;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public String getVariationSettings() {
            return variationSettings;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }
    }
}
