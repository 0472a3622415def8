/*
 * Builds image URLs by appending size and quality suffixes to a base URL. buildSizedUrl appends a
 * width and height, then either a quality and ".webp" or the URL's own extension. appendQuality
 * appends a quality and ".webp".
 */
package com.nearme.imageloader;

import app.core.EmptyPlaceholder;

import java.util.regex.Pattern;

/**
 * 针对webp的一些拼接处理基础工具类
 */

public class ImageUrlHelper  extends EmptyPlaceholder {

    static {
        // Each pattern is compiled inside its own try block, so one failure leaves the other
        // pattern set and its own field null.
        try {
            webpPattern = Pattern.compile(".w[0-9]*-h[0-9]*-q[0-9]*.webp");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            sizePattern = Pattern.compile(".w[0-9]*-h[0-9]");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static Pattern webpPattern;

    private static Pattern sizePattern;

    public static String buildSizedUrl(String url, int width, int height, int quality, boolean isWebp) {
        StringBuffer stringBuffer = new StringBuffer(url);
        if (isWebp) {
            // For webp, "a.jpg" with 100, 50, 80 gives "a.jpg.w100-h50-q80.webp".
            stringBuffer.append(".w");
            stringBuffer.append(width);
            stringBuffer.append("-h");
            stringBuffer.append(height);
            stringBuffer.append("-q");
            stringBuffer.append(quality);
            stringBuffer.append(".webp");
        } else {
            // Otherwise the text from the last dot to the end is repeated after the size, so
            // "a/b.png" with 100, 50 gives "a/b.png.w100-h50.png". A URL with no dot comes back
            // unchanged.
            int index = url.lastIndexOf(".");
            if (index > -1) {
                stringBuffer.append(".w");
                stringBuffer.append(width);
                stringBuffer.append("-h");
                stringBuffer.append(height);
                stringBuffer.append(url.substring(index));
            }
        }
        return stringBuffer.toString();
    }

    public static String appendQuality(String url, int quality) {
        StringBuffer stringBuffer = new StringBuffer(url);
        // For example, "a.jpg" with 75 gives "a.jpg.-q75.webp".
        stringBuffer.append(".-q");
        stringBuffer.append(quality);
        stringBuffer.append(".webp");
        return stringBuffer.toString();
    }

}
