/*
 * File helpers for deleting files under a path and for zipping a list of files into one archive.
 * deleteDir removes plain files recursively but leaves directories in place. zipFiles reports
 * through a ZipCallback, which may be null: negative codes on failure, or a status of 100, 101 or
 * 102 with the archive on success.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * zip工具类
 */
public final class ZipUtil {

  private static void deleteRecursively(File paramFile)
  {
    // A plain file is deleted directly. For a directory, each child file is deleted and each
    // subdirectory is recursed into, but no directory itself is removed.
    if (!paramFile.isDirectory())
    {
      paramFile.delete();
      return;
    }
    File[] arrayOfFile = paramFile.listFiles();
    int j = arrayOfFile.length;
    int i = 0;
    while (i < j)
    {
      File localFile = arrayOfFile[i];
      if (localFile.isDirectory()) {
        deleteRecursively(localFile);
      } else {
        localFile.delete();
      }
      i += 1;
    }
  }

  /**
   * 删除文件，或删除目录下的所有文件
   */
  public static void deleteDir(String zipPath)
  {
    File localFile = FileUtils2.getFile(zipPath);
    if (localFile == null) {
      return;
    }
    deleteRecursively(localFile);
  }

  /**
   * The first string is the archive name and the second is the target directory. The codes mean
   * -102 for no directory or an empty list, -103 when the archive cannot be created, and -104 when
   * the streams fail. -105 means the archive ended up with zero length.
   */
  static void zipFiles(String paramString1, String paramString2, List<File> paramList, ZipCallback paramZipCallback)
  {
    File localFile1 = FileUtils2.getFile(paramString2);
    if ((localFile1 == null) || (!localFile1.isDirectory()) || (paramList.size() == 0))
    {
      if (paramZipCallback != null) {
        paramZipCallback.onZipError(-102, "");
      }
      return;
    }
    File localFile2 = FileUtils2.createFile(paramString2 + File.separator + paramString1);
    if (localFile2 == null)
    {
      if (paramZipCallback != null) {
        paramZipCallback.onZipError(-103, "");
      }
      return;
    }
    // 1024-byte copy buffer.
    byte[] arrayOfByte = new byte['Ѐ'];
    // 100: all files added, 101: stopped at the 3 MB total size limit, 102: some file failed to be added
    int i = 100;
    try (FileOutputStream fileOutputStream = new FileOutputStream(localFile2);
         ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream))
    {
      Iterator<File> iterator = paramList.iterator();
      long totalLength = 0L;
      while (iterator.hasNext())
      {
        File localFile = iterator.next();
        // The size is added before the file is written, so the file that reaches the limit is left
        // out. For example, with files of 2 MB and 1 MB the total hits exactly 3145728 on the
        // second file, so only the first is zipped and the status is 101.
        totalLength += localFile.length();
        if (totalLength >= 3145728L)
        {
          i = 101;
          break;
        }
        try (FileInputStream fileInputStream = new FileInputStream(localFile))
        {
          zipOutputStream.putNextEntry(new ZipEntry(localFile.getName()));
          for (;;)
          {
            int j = fileInputStream.read(arrayOfByte);
            if (j <= 0) {
              break;
            }
            zipOutputStream.write(arrayOfByte, 0, j);
          }
          zipOutputStream.closeEntry();
        }
        catch (Exception localException)
        {
          // The loop moves on to the next file. A later stop at the size limit overwrites this
          // status with 101.
          i = 102;
        }
      }
    }
    catch (Exception localException)
    {
      if (paramZipCallback != null) {
        paramZipCallback.onZipError(-104, localException.toString());
      }
      return;
    }
    if (paramZipCallback != null)
    {
      // A zero-length archive is reported as an error even when no exception occurred.
      if (localFile2.length() > 0L)
      {
        paramZipCallback.onZipSuccess(i, localFile2);
        return;
      }
      paramZipCallback.onZipError(-105, "zip file is empty");
    }
  }

  /**
   * onZipError receives a negative code and a message that may be empty. onZipSuccess receives the
   * status code and the archive file.
   */
  public static abstract interface ZipCallback
  {
    public abstract void onZipError(int paramInt, String paramString);

    public abstract void onZipSuccess(int paramInt, File paramFile);
  }
}
