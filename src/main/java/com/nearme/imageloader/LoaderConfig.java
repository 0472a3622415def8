/*
 * Cloneable holder for one ImageTransform, which adds nothing to app.core.ImageTransform.
 */
package com.nearme.imageloader;



public class LoaderConfig
  implements Cloneable
{
  ImageTransform transform;
  
  private LoaderConfig() {}
  
  @Override
  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
  
  public static abstract interface ImageTransform
    extends app.core.ImageTransform
  {}
}
