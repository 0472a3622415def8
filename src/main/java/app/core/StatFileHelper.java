/*
 * Creates, deletes and appends to statistics upload files as CRLF-terminated text lines. Failures
 * are printed and forwarded to StatisticsComponent rather than thrown, so callers only see null or
 * false.
 */
package app.core;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Random;

public class StatFileHelper {

    private static String lineBreak = "\r\n";

    private static final Random sRandom = new Random();

    /**
     * 创建统计文件.不保证一定能成功,可能会失败,失败时返回null.
     */
    public static File createStatFile(String filePath) {
        // Each of the five attempts builds a name from the current time and a random int. A name
        // that already exists is deleted and costs one attempt without being returned.
        int retryCount = 5;
        while (retryCount-- > 0) {
            File file = new File(filePath, "stat_upload" + System.currentTimeMillis() + sRandom.nextInt());
            try {
                if (file.exists()) {//先处理存在且需要删除
                    file.delete();
                } else if (ensureFile(file)) {
                    return file;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // The last argument is the attempt number: 1 on the first pass, because retryCount
                // was already decremented to 4.
                StatisticsComponent.getInstance().forwardEvent( "file create: " , e.getMessage() ,
                        String.valueOf( 5 - retryCount ));
            }
        }
        StatisticsComponent.getInstance().forwardEvent( "file create: null", "" ,
                String.valueOf( 5 - retryCount ));
        return null;
    }

    /**
     * Returns true only when this call created the file. It returns false for null, for an
     * existing file, or when an IOException is caught. Missing parent directories are created
     * first.
     */
    public static boolean ensureFile(File file) {
        try {
            if (file != null && !file.exists()) {
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                return file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            StatisticsComponent.getInstance().forwardEvent( "file create new: " ,
                    e.getMessage() , String.valueOf( file == null ? "null" : file.getAbsoluteFile()));
        }
        return false;
    }


    /**
     * When a plain delete fails, the file is renamed to its path plus the current time, and that
     * renamed copy is deleted. The result reflects that second delete. A null file ends in the
     * catch and returns false.
     */
    public static boolean deleteFile(File file) {
        boolean isDeleted = false;
        try {
            if (file.exists()) {
                isDeleted = file.delete();
            }
            if (!isDeleted) {//如果没删除成功
                if (file.isFile() && file.exists()) {
                    File palceholder = new File(file.getAbsolutePath() + System.currentTimeMillis());
                    file.renameTo(palceholder);
                    isDeleted = palceholder.delete();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            StatisticsComponent.getInstance().forwardEvent( "file del: " , e.getMessage() , String.valueOf( file == null ? "null" : file.getAbsoluteFile()));
        }
        return isDeleted;
    }

    /**
     * Null or empty input returns false without touching the file. The file is opened in append
     * mode, so earlier records stay in place.
     */
    public static boolean appendRecords(File file, Collection<LogRecord> records) {
        if (file == null || records == null || records.isEmpty()) {
            return false;
        }
        ensureFile(file);
        BufferedOutputStream bos = null;

        try {
            bos = new BufferedOutputStream(new FileOutputStream(file, true));
            for (LogRecord record : records) {
                // Null or invalid records are skipped silently. The method still returns true even
                // if every record was skipped.
                if (record != null && record.isValid()) {
                    // getBytes uses the platform default charset for both the record text and the
                    // line break.
                    bos.write(record.toLine().getBytes());
                    bos.write(lineBreak.getBytes());
                }
            }
            bos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsComponent.getInstance().forwardEvent( "file write: " , e.getMessage() ,
                    String.valueOf( records == null ? "null" : records.size() ));
            return false;
        } finally {
            // Closing in finally releases the stream on both the success and the failure paths. A
            // close error is reported but does not change the value already returned.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    StatisticsComponent.getInstance().forwardEvent( "file stream close: " ,
                            e.getMessage() ,
                            String.valueOf( records == null ? "null" : records.size() ));
                }
            }
        }
    }
}
