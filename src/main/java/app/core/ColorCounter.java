package app.core;

import java.util.HashMap;

/**
 * Counts how often each exact color occurs in an array of pixels (ColorPalette's first step).
 */
final class ColorCounter {

    private final HashMap<Integer, Integer> counts = new HashMap<Integer, Integer>();

    ColorCounter(int[] pixels) {
        for (int pixel : pixels) {
            Integer count = counts.get(pixel);
            counts.put(pixel, count == null ? 1 : count + 1);
        }
    }

    HashMap<Integer, Integer> getCounts() {
        return counts;
    }
}
