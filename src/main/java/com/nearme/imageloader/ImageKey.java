/*
 * Pairs an enabled flag with a size, compared on both fields; GlideImageLoader passes them to
 * BlurLayerTransformation.
 */
package com.nearme.imageloader;

public class ImageKey
{
  boolean enabled;
  int size;
  
  private ImageKey() {}
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (!(paramObject instanceof ImageKey)) {
      return false;
    }
    ImageKey localImageKey = (ImageKey)paramObject;
    return (this.size == localImageKey.size) && (this.enabled == localImageKey.enabled);
  }
  
  @Override
  public int hashCode()
  {
    // Size 10 with enabled true gives (10 + 31) * 31 + 1 = 1272.
    return (this.size + 31) * 31 + (this.enabled ? 1 : 0);
  }
  
  @Override
  public String toString()
  {
    return "BGO[h" + this.size + "n" + (this.enabled ? 1 : 0) + "]";
  }
}
