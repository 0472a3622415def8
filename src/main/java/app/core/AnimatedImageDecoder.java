/*
 * Declares a frame-by-frame decoder contract for an animated image whose data is exposed as a
 * ByteBuffer; FrameBitmapProvider pairs get and put methods so callers can hand out and take back
 * bitmaps and byte or int arrays.
 */
package app.core;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface AnimatedImageDecoder {

  interface FrameBitmapProvider {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    byte[] getByteArray(int size);

    int[] getIntArray(int size);

    void putByteArray(byte[] bytes);

    void putIntArray(int[] array);

    void put(Bitmap bitmap);
  }

  int getWidth();

  int getHeight();

  void advance();

  int getNextDelay();

  Bitmap getNextFrame();

  void stop();

  int getFrameCount();

  int getCurrentFrameIndex();

  void setConfig(Bitmap.Config config);

  void clear();

  ByteBuffer getData();
}
