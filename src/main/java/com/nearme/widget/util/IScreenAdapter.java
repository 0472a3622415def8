/*
 * Lets a context opt in to the width-based density adaptation in ScreenAdapterUtil.
 */
package com.nearme.widget.util;

public interface IScreenAdapter {
    boolean isNeedAdaptScreen();
}
