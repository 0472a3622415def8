/*
 * Base class for named colour modes with an integer id. Subclasses decide which values, ranges and
 * value sets match; equality is by identity and the hash code is the id.
 */
package app.core;

public abstract class ColorMode
{
  protected final String label;
  protected final int id;
  
  protected ColorMode(String label, int id)
  {
    this.label = label;
    this.id = id;
  }
  
  public String getLabel()
  {
    return label;
  }
  
  public abstract boolean accepts(int value);
  
  public abstract boolean matchesRange(int first, int second);
  
  public abstract boolean matchesAny(int[] values, int value);
  
  @Override
  public final int hashCode()
  {
    return id;
  }
  
  @Override
  public boolean equals(Object other)
  {
    return other == this;
  }
  
  @Override
  public String toString()
  {
    return label;
  }
}
