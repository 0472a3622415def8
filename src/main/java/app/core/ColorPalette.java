/*
 * Reduces a bitmap to a small palette. It counts the pixel colors, maps each distinct color's hue
 * to a fixed bucket color, and sums the counts per bucket. PaletteBuilder keys the sums by the
 * bucket color itself. TintedPaletteBuilder first rewrites each bucket color to saturation 0.70
 * and value 0.54. Either builder passes the summed map to the ColorPalette constructor, and
 * dominantColor then returns the key with the largest sum. Both builder constructors reject a null
 * or recycled bitmap, so build can read pixels without further checks.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColorPalette {

    /**
     * Maps each palette color to the summed pixel count of every source color that fell into it;
     * dominantColor ranks these entries.
     */
    private HashMap<Integer, Integer> colorCounts = new HashMap<Integer, Integer>();


    ColorPalette(List<Integer> swatches, HashMap<Integer, Integer> colorCounts) {
        // The count map is stored by reference, not copied, so it is the very map the builder
        // filled.
        this.colorCounts = colorCounts;
    }

    /**
     * Maps a hue in degrees to one of eighteen fixed colors, using 20-degree buckets open below and
     * closed above, and gives a hue of exactly 0 its own color. For example, hue 35 falls in the
     * bucket above 20 up to 40 and yields 0xFFEF8844. Only HSV[0] is read.
     */
    private static int hueBucketColor(float[] HSV) {
        // Fallback returned when the hue matches none of the ranges below, for example a value
        // above 360 or below zero.
        int mode_color=0xFFF47048;
        try {

            if(HSV[0] > 0 && HSV[0] <=20) {
                mode_color=0xFFF9593A;
            }
            else if(HSV[0] > 20 && HSV[0] <=40) {
                mode_color=0xFFEF8844;
            }
            else if(HSV[0] > 40 && HSV[0] <=60) {
                mode_color=0xFFFAD302;
            }
            else if(HSV[0] > 60 && HSV[0] <=80) {
                mode_color=0xFFCEEA41;
            }
            else if(HSV[0] > 80 && HSV[0] <=100) {
                mode_color=0xFF8BC34A;
            }
            else if(HSV[0] > 100 && HSV[0] <=120) {
                mode_color=0xFF34CE15;
            }
            else if(HSV[0] > 120 && HSV[0] <=140) {
                mode_color=0xFF18CC36;
            }
            else if(HSV[0] > 140 && HSV[0] <=160) {
                mode_color=0xFF12DB76;
            }
            else if(HSV[0] > 160 && HSV[0] <=180) {
                mode_color=0xFF00DBB6;
            }
            else if(HSV[0] > 180 && HSV[0] <=200) {
                mode_color=0xFF00CBF4;
            }
            else if(HSV[0] > 200 && HSV[0] <=220) {
                mode_color=0xFF1A8CFF;
            }
            else if(HSV[0] > 220 && HSV[0] <=240) {
                mode_color=0xFF4967FC;
            }
            else if(HSV[0] > 240 && HSV[0] <=260) {
                mode_color=0xFF6548F8;
            }
            else if(HSV[0] > 260 && HSV[0] <=280) {
                mode_color=0xFF9242E1;
            }
            else if(HSV[0] > 280 && HSV[0] <=300) {
                mode_color=0xFFCB1DEE;
            }
            else if(HSV[0] > 300 && HSV[0] <=320) {
                mode_color=0xFFFF1AD9;
            }
            else if(HSV[0] > 320 && HSV[0] <=340) {
                mode_color=0xFFFF1A8C;
            }
            else if(HSV[0] > 340 && HSV[0] <=360) {
                mode_color=0xFFFB5932;
            }
            else if(HSV[0] == 0) {
                mode_color=0xFF29CCA3;
            }
        } catch (Exception e) {
            String error_info = " e = "+e.toString();
        }

        return mode_color;
    }

    public static PaletteBuilder builder(Bitmap bitmap) {
        return new PaletteBuilder(bitmap);
    }

    public static TintedPaletteBuilder tintedBuilder(Bitmap bitmap) {
        return new TintedPaletteBuilder(bitmap);
    }

    /**
     * Sorts the count map's entries by descending count and returns a one-element array holding
     * the top color; with counts {A:8, B:3} it returns {A}. The map must be non-empty, because
     * get(0) on an empty list throws IndexOutOfBoundsException. Equal counts are resolved by
     * HashMap iteration order.
     */
    public int[] dominantColor() {
        int colors[] = new int[]{};

        List<Map.Entry<Integer, Integer>> list = new ArrayList(colorCounts.entrySet());

        Collections.sort(list, new Comparator<Map.Entry<Integer, Integer>>() {
            // 从低到高 o1 : o2
            // 从高到低 o2 : o1
            @Override
            public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                return o2.getValue() - o1.getValue();
            }
        });

        colors=new int[]{list.get(0).getKey()};

        return colors;
    }

    /**
     * A class to create a {@link ColorPalette} from a given {@link Bitmap}.
     */
    public static final class PaletteBuilder {

        private final Bitmap bitmap;


        public PaletteBuilder(Bitmap bitmap) {
            if (bitmap == null || bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }

            this.bitmap = bitmap;
        }


        /**
         * Reads every pixel row by row with stride w, lets ColorCounter tally them, then folds
         * each counted color into its hue bucket. The descending sort fixes only the order of
         * mostColors; the summed bucket map comes out the same in any order.
         */
        public ColorPalette build() {
            final int w = bitmap.getWidth();
            final int h = bitmap.getHeight();

            final int[] pixels=new int[w*h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

            final ColorCounter counter = new ColorCounter(pixels);
            final HashMap<Integer, Integer> colorAndCount = counter.getCounts();

            // Entries are copied into a list because a HashMap has no order that Collections.sort
            // could rearrange.
            List<Map.Entry<Integer, Integer>> list = new ArrayList();
            list.addAll(colorAndCount.entrySet());

            // 希望按照出现的次数降序排列
            Collections.sort(list, new Comparator<Map.Entry<Integer, Integer>>() {
                // 从低到高 o1 : o2
                // 从高到低 o2 : o1
                @Override
                public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                    return o2.getValue() - o1.getValue();
                }
            });

            List<Integer> mostColors = new ArrayList();
            HashMap<Integer, Integer> colorsAndCounts = new HashMap<Integer, Integer>();

            // One buffer serves every iteration, since colorToHSV overwrites all three entries on
            // each call.
            float HSV[] = new float[3];// 包含 H S V 三个字段(就是当前像素点的颜色)的容器

            for(int i = 0; i < list.size(); ++i) {

                mostColors.add(list.get(i).getKey());

                Color.colorToHSV(list.get(i).getKey(), HSV);

                int mode_color=hueBucketColor(HSV);

                // Colors sharing a bucket merge; counts 5 for hue 30 and 3 for hue 35 both land on
                // 0xFFEF8844 and sum to 8.
                if(colorsAndCounts.containsKey(mode_color)) {
                    int count=colorsAndCounts.get(mode_color);
                    colorsAndCounts.put(mode_color, count+list.get(i).getValue());
                }
                else {
                    colorsAndCounts.put(mode_color, list.get(i).getValue());
                }
            }

            return new ColorPalette(mostColors, colorsAndCounts);
        }
    }


    public static final class TintedPaletteBuilder {

        private final Bitmap bitmap;

        public TintedPaletteBuilder(Bitmap bitmap) {
            if (bitmap == null || bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }

            this.bitmap = bitmap;
        }

        /**
         * Same counting and bucketing as PaletteBuilder.build, except that each bucket color is
         * re-expressed at fixed saturation and value before it becomes a key.
         */
        public ColorPalette build(float minV) {
            final int w = bitmap.getWidth();
            final int h = bitmap.getHeight();

            final int[] pixels=new int[w*h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

            final ColorCounter counter = new ColorCounter(pixels);
            final HashMap<Integer, Integer> colorAndCount = counter.getCounts();

            List<Map.Entry<Integer, Integer>> list = new ArrayList();
            list.addAll(colorAndCount.entrySet());


            // 从高到低 o2 : o1
            Collections.sort(list, new Comparator<Map.Entry<Integer, Integer>>() {
                @Override
                public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                    return o2.getValue() - o1.getValue();
                }
            });

            List<Integer> mostColors = new ArrayList();
            HashMap<Integer, Integer> colorsAndCounts = new HashMap<Integer, Integer>();

            float HSV[] = new float[3];// 包含 H S V 三个字段(就是当前像素点的颜色)的容器

            for (int i = 0; i < list.size(); ++i) {

                mostColors.add(list.get(i).getKey());

                Color.colorToHSV(list.get(i).getKey(), HSV);

                int mode_color = hueBucketColor(HSV);

                // Converting the bucket color back to HSV replaces the source pixel's hue with the
                // bucket's own hue, so the bucket's hue is all that carries into the tinted color.
                Color.colorToHSV(mode_color, HSV);

                //增强饱和度
                HSV[1] = 0.70f;
                HSV[2] = 0.54f;

                // The tinted color, not the bucket color, is the key in the returned map, so
                // dominantColor on this palette reports a tinted color.
                int tinted_color = Color.HSVToColor(HSV);

                // 放入最终hash化后的颜色集合里
                if (colorsAndCounts.containsKey(tinted_color)) {
                    int count = colorsAndCounts.get(tinted_color);
                    colorsAndCounts.put(tinted_color, count + list.get(i).getValue());
                } else {
                    colorsAndCounts.put(tinted_color, list.get(i).getValue());
                }
            }

            return new ColorPalette(mostColors, colorsAndCounts);
        }
    }
}
