package app.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stacks the banner pages like cards: the pages after the current one lie under it, each one
 * shifted right by the page offset and shrunk by the page margin. The mode is the number of
 * pages that show at once (1, 2 or 3); with mode 1 the pages just slide.
 */
public class CardPageTransformer implements ViewPager.PageTransformer {

    private final int mode;
    private final float pageMargin;
    private final float pageOffset;

    public CardPageTransformer(int mode, float pageMargin, float pageOffset) {
        this.mode = mode;
        this.pageMargin = pageMargin;
        this.pageOffset = pageOffset;
    }

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        if (mode <= 1 || position <= 0f || width == 0) {
            // The current page and the pages leaving to the left move with the swipe.
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f);
            return;
        }
        int stacked = mode - 1;
        float depth = Math.min(position, stacked);
        float scale = (width - pageMargin * depth) / width;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Undo the pager's own offset and keep only the stacking offset.
        page.setTranslationX(-width * position + pageOffset * depth);
        if (position > stacked) {
            // Pages beyond the stack fade out as the next one moves in.
            page.setAlpha(Math.max(0f, 1f - (position - stacked)));
        } else {
            page.setAlpha(1f);
        }
    }
}
