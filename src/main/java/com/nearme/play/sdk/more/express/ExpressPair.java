/*
 * Pairs two ExpressParams slots with ids 0 and 1. create gives both slots the same icon width and
 * height. ExpressManager builds a pair from its view size and may later reset either slot's size.
 */
package com.nearme.play.sdk.more.express;

public class ExpressPair {

    private ExpressParams firstSlot;

    private ExpressParams secondSlot;

    public static ExpressPair create(int viewWidth, int viewHeight) {
        ExpressPair expressPair = new ExpressPair();
        expressPair.firstSlot = new ExpressParams();
        expressPair.firstSlot.setId(0);
        expressPair.firstSlot.setIconWidth(viewWidth);
        expressPair.firstSlot.setIconHeight(viewHeight);

        expressPair.secondSlot = new ExpressParams();
        expressPair.secondSlot.setId(1);
        expressPair.secondSlot.setIconWidth(viewWidth);
        expressPair.secondSlot.setIconHeight(viewHeight);

        return expressPair;
    }


    public ExpressParams getFirstSlot() {
        return firstSlot;
    }


    public ExpressParams getSecondSlot() {
        return secondSlot;
    }

}
