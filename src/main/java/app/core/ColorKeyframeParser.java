/*
 * Parses a flat list of numbers into a GradientColor. The first colorCount groups of four give
 * each stop's position and RGB values, and any trailing pairs are opacity stops that are
 * interpolated onto the colour stops' alpha. A colorCount of -1 is replaced on the first parse by
 * the value count divided by four.
 */
package app.core;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import com.airbnb.lottie.model.content.GradientColor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.utils.MiscUtils;

public class ColorKeyframeParser
  implements ValueParser<GradientColor>
{
  private int colorCount;
  
  public ColorKeyframeParser(int colorCount)
  {
    this.colorCount = colorCount;
  }
  
  // Values after the colour stops are (position, opacity) pairs that set the alpha of each stop
  private void applyColorStops(GradientColor gradientColor, List<Float> values)
  {
    int index = this.colorCount * 4;
    if (values.size() <= index) {
      return;
    }
    // The loop starts at an even index (colorCount * 4), so even indices hold positions and odd
    // ones opacities. For example, two colours and 12 values give two opacity stops, read from
    // values 8 to 11.
    int stopCount = (values.size() - index) / 2;
    double[] positions = new double[stopCount];
    double[] opacities = new double[stopCount];
    int stop = 0;
    for (; index < values.size(); index++)
    {
      if (index % 2 == 0)
      {
        positions[stop] = values.get(index).floatValue();
      }
      else
      {
        opacities[stop] = values.get(index).floatValue();
        stop++;
      }
    }
    for (int i = 0; i < gradientColor.getSize(); i++)
    {
      int color = gradientColor.getColors()[i];
      int alpha = interpolateStop(gradientColor.getPositions()[i], positions, opacities);
      gradientColor.getColors()[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
  }
  
  /**
   * Finds the first opacity stop at or past the position and interpolates linearly from the stop
   * before it. For example, stops at 0 and 1 with opacities 0 and 1 give 0.5 * 255 = 127 for
   * position 0.5. Positions past every stop, or a single stop, use the last opacity.
   */
  private int interpolateStop(double position, double[] positions, double[] opacities)
  {
    for (int i = 1; i < positions.length; i++)
    {
      double lastPosition = positions[i - 1];
      double thisPosition = positions[i];
      if (positions[i] >= position) {
        return (int)(MiscUtils.lerp(opacities[i - 1], opacities[i], (position - lastPosition) / (thisPosition - lastPosition)) * 255.0D);
      }
    }
    return (int)(opacities[(opacities.length - 1)] * 255.0D);
  }
  
  @Override
  public GradientColor parse(JsonReader reader, float scale)
    throws IOException
  {
    List<Float> values = new ArrayList<>();
    // Accepts the numbers either wrapped in an array or as the reader's remaining values.
    boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    while (reader.hasNext()) {
      values.add(Float.valueOf((float)reader.nextDouble()));
    }
    if (isArray) {
      reader.endArray();
    }
    if (this.colorCount == -1) {
      this.colorCount = (values.size() / 4);
    }
    int count = this.colorCount;
    float[] positions = new float[count];
    int[] colors = new int[count];
    // red and green carry over between iterations until the blue value completes the colour at
    // full alpha.
    int red = 0;
    int green = 0;
    // Each colour stop is stored as position, red, green, blue
    for (int i = 0; i < this.colorCount * 4; i++)
    {
      int colorIndex = i / 4;
      double value = values.get(i).floatValue();
      switch (i % 4)
      {
      case 0: 
        positions[colorIndex] = (float)value;
        break;
      case 1: 
        red = (int)(value * 255.0D);
        break;
      case 2: 
        green = (int)(value * 255.0D);
        break;
      case 3: 
        colors[colorIndex] = Color.argb(255, red, green, (int)(value * 255.0D));
        break;
      }
    }
    GradientColor gradientColor = new GradientColor(positions, colors);
    applyColorStops(gradientColor, values);
    return gradientColor;
  }
}
