/*
 * Three kinds of distribution task: foreground, foreground preload and background.
 */
package com.nearme.instant.distribution.task;

public enum Task$Type {
  FOREGROUND, FOREGROUND_PRELOAD, BACKGROUND
}
