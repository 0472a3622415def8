/*
 * Parameters for the cross-fade transition that GlideImageLoader puts on non-gif loads: a size, a
 * minimum and maximum scale, and three flags. Instances come only from Builder, which writes
 * straight into the object it later returns. DEFAULT is size 400, scale 0.3 to 1.0, memoryCache
 * and diskCache true, crossFade false.
 */
package com.nearme.imageloader;

public class DisplayOptions
  implements Cloneable
{
  /**
   * Used by GlideImageLoader whenever a fade is allowed but fadeInOptions is null, so every such
   * load shares this one instance.
   */
  public static final DisplayOptions DEFAULT;
  boolean crossFade = false;
  boolean diskCache = true;
  boolean memoryCache = true;
  float minScale;
  float maxScale;
  int size;
  
  static
  {
    Builder localBuilder = new Builder(400, 0.3F, 1.0F);
    localBuilder.memoryCache(true);
    localBuilder.diskCache(true);
    localBuilder.crossFade(false);
    DEFAULT = localBuilder.build();
  }
  
  /**
   * Private, so Builder is the only way to obtain an instance besides clone.
   */
  private DisplayOptions() {}
  
  /**
   * Object.clone copies the fields; all of them are primitives, so the copy shares no state with
   * the original.
   */
  @Override
  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    boolean bool = false;
    if ((paramObject instanceof DisplayOptions))
    {
      DisplayOptions localDisplayOptions = (DisplayOptions)paramObject;
      // Floats are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, which
      // matches hashCode.
      if ((this.size == localDisplayOptions.size)
          && (Float.floatToIntBits(this.minScale) == Float.floatToIntBits(localDisplayOptions.minScale))
          && (Float.floatToIntBits(this.maxScale) == Float.floatToIntBits(localDisplayOptions.maxScale))
          && (this.memoryCache == localDisplayOptions.memoryCache)
          && (this.diskCache == localDisplayOptions.diskCache)
          && (this.crossFade == localDisplayOptions.crossFade)) {
        bool = true;
      }
    }
    return bool;
  }
  
  @Override
  public int hashCode()
  {
    int i = this.size;
    int j = Float.floatToIntBits(this.minScale);
    int k = Float.floatToIntBits(this.maxScale);
    int m = this.memoryCache ? 1 : 0;
    int n = this.diskCache ? 1 : 0;
    int i1 = this.crossFade ? 1 : 0;
    return ((((((i + 31) * 31 + j) * 31 + k) * 31 + m) * 31 + n) * 31 + i1);
  }
  
  @Override
  public String toString()
  {
    return "FO[d" + this.size + "af" + this.minScale + "at" + this.maxScale + "fn" + this.memoryCache + "fd" + this.diskCache + "fm" + this.crossFade + "]";
  }
  
  /**
   * Mutates a single instance: build returns that same object rather than a copy, so a setter
   * called after build changes the options already handed out.
   */
  public static class Builder
  {
    private DisplayOptions options = new DisplayOptions();
    
    /**
     * Arguments are size, min scale and max scale in that order; the flags keep their field
     * defaults until a setter runs.
     */
    public Builder(int paramInt, float paramFloat1, float paramFloat2)
    {
      this.options.size = paramInt;
      this.options.minScale = paramFloat1;
      this.options.maxScale = paramFloat2;
    }
    
    public DisplayOptions build()
    {
      return this.options;
    }
    
    public Builder crossFade(boolean paramBoolean)
    {
      this.options.crossFade = paramBoolean;
      return this;
    }
    
    public Builder diskCache(boolean paramBoolean)
    {
      this.options.diskCache = paramBoolean;
      return this;
    }
    
    public Builder memoryCache(boolean paramBoolean)
    {
      this.options.memoryCache = paramBoolean;
      return this;
    }
  }
}
