/*
 * Reports whether a view's layout direction, as read through ViewUtils, is right-to-left.
 */
package com.heytap.nearx.template.utils;

import app.core.ViewUtils;

import android.view.View;

public class InternalViewUtils {

  public static boolean isLayoutRtl(View view) {
    return ViewUtils.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
  }
}
