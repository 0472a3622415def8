/*
 * Holds one compile-time int handle for an animator resource, used statically only.
 */
package com.nearme.uikit;

public final class R$animator {
  public static final int color_button_state_list_anim = 2130837504;

  private R$animator() {}
}
