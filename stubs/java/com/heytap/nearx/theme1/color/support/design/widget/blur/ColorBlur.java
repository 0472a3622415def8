// Stands in for the UI kit's blur (theme1 blur package): blurs a (shrunk) bitmap through its
// engine, by default a box blur of the configured radius run three times.
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.content.Context;
import android.graphics.Bitmap;

public class ColorBlur implements ColorBlurEngine {
    private final ColorBlurConfig mColorBlurConfig;
    private ColorBlurEngine mColorBlurEngine;

    public ColorBlur(Context context, ColorBlurConfig config) {
        this.mColorBlurConfig = config;
        this.mColorBlurEngine = new BoxBlurEngine(config.radius());
    }

    @Override
    public Bitmap execute(Bitmap bitmap, boolean canReuseInBitmap, int algorithmType) {
        return mColorBlurEngine.execute(bitmap, canReuseInBitmap, algorithmType);
    }

    private static class BoxBlurEngine implements ColorBlurEngine {
        private final int radius;

        BoxBlurEngine(int radius) {
            this.radius = Math.max(0, radius);
        }

        @Override
        public Bitmap execute(Bitmap bitmap, boolean canReuseInBitmap, int algorithmType) {
            if (bitmap == null) {
                return null;
            }
            Bitmap out = canReuseInBitmap && bitmap.isMutable()
                    ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int w = out.getWidth();
            int h = out.getHeight();
            if (radius == 0 || w == 0 || h == 0) {
                return out;
            }
            int[] pixels = new int[w * h];
            int[] tmp = new int[w * h];
            out.getPixels(pixels, 0, w, 0, 0, w, h);
            for (int pass = 0; pass < 3; pass++) {
                blur(pixels, tmp, w, h, 1, w);
                blur(tmp, pixels, h, w, w, 1);
            }
            out.setPixels(pixels, 0, w, 0, 0, w, h);
            return out;
        }

        /**
         * One box pass along lines: each of `lines` lines has `len` pixels, consecutive pixels of a
         * line are `step` apart and lines start `lineStep` apart. Edges repeat the end pixels.
         */
        private void blur(int[] in, int[] out, int len, int lines, int step, int lineStep) {
            int size = radius * 2 + 1;
            for (int line = 0; line < lines; line++) {
                int base = line * lineStep;
                int a = 0, r = 0, g = 0, b = 0;
                for (int i = -radius; i <= radius; i++) {
                    int p = in[base + clamp(i, len) * step];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                }
                for (int i = 0; i < len; i++) {
                    out[base + i * step] = ((a / size) << 24) | ((r / size) << 16) | ((g / size) << 8) | (b / size);
                    int pOut = in[base + clamp(i - radius, len) * step];
                    int pIn = in[base + clamp(i + radius + 1, len) * step];
                    a += (pIn >>> 24) - (pOut >>> 24);
                    r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                    g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                    b += (pIn & 0xff) - (pOut & 0xff);
                }
            }
        }

        private static int clamp(int i, int len) {
            return i < 0 ? 0 : (i >= len ? len - 1 : i);
        }
    }
}
