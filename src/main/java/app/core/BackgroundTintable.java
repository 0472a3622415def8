/*
 * Lets a view expose support-library background tinting by reading and setting its tint color list
 * and PorterDuff blending mode.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public abstract interface BackgroundTintable
{
  public abstract ColorStateList getSupportBackgroundTintList();
  
  public abstract PorterDuff.Mode getSupportBackgroundTintMode();
  
  public abstract void setSupportBackgroundTintList(ColorStateList paramColorStateList);
  
  public abstract void setSupportBackgroundTintMode(PorterDuff.Mode paramMode);
}
