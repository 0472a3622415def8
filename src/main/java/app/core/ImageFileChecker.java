/*
 * Checks whether a file starts with a recognised image header, using the Glide header parsers
 * registered through setParsers. The check is lenient: with no parsers set, or when reading fails,
 * the file counts as an image. It rejects only a missing or empty file, or one whose header every
 * parser reports as unknown.
 */
package app.core;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.util.ByteBufferUtil;

public class ImageFileChecker {

  private static List<ImageHeaderParser> parsers;

  public static void setParsers(List<ImageHeaderParser> parsersLoaded) {
    parsers = parsersLoaded;
  }

  public static boolean isImage(File file) {
    if (parsers == null || parsers.size() == 0) {
      return true;
    }

    if (file == null || !file.exists() || file.length() == 0) {
      return false;
    }

    try {
      ByteBuffer buffer = ByteBufferUtil.fromFile(file);
      ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(parsers, buffer);
      return imageType != ImageHeaderParser.ImageType.UNKNOWN;
    } catch (Exception ignore) {
      // a file whose header cannot be read is still treated as an image
    }
    return true;
  }
}
