/*
 * Holds compile-time int handles for array resources; readers inline these values, and the private
 * constructor leaves static access as the only use.
 */
package com.nearme.uikit;

public final class R$array {
  public static final int cdo_time_picker_ampm = 2130903068;

  public static final int color_lunar_mounth = 2130903069;

  public static final int color_number_keyboard_letters = 2130903070;

  public static final int color_solor_mounth = 2130903071;

  public static final int color_week_day_long = 2130903072;

  public static final int color_week_day_short = 2130903073;

  /**
   * Numbers skip around this entry, from 2130903073 to 2130903076, then to 2130903078.
   */
  public static final int normal_touchsearch_keys = 2130903076;

  public static final int special_touchsearch_keys = 2130903078;

  public static final int theme1_time_picker_ampm = 2130903079;

  public static final int union_touchsearch_keys = 2130903080;

  private R$array() {}
}
