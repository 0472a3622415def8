/*
 * Enumerates the layout kinds a card container can take, from plain and fixed linear rows to
 * horizontal scroll, snap, banner pager and looping layouts.
 */
package com.nearme.play.card.base.body.container;

public enum CardContainerType {
    LinearLayout,

    AutoNewLineLayout,

    HorizontalScrollLayout,

    AutoScrollLayout,

    FixLinearLayout,

    HorizontalScrollSnapLayout,

    HorizontalGravityScrollSnapLayout,

    AutoNewBannerViewPager,

    HorizontalDelayAnimationLayout,

    HorizontalAutomaticLoopLayout,

    HorizontalTitleAndDelayLayout,

    HorizontalTitleIncludedWithIndicatorLayout,

    HorizontalTitleAllScreenLayout;
}
