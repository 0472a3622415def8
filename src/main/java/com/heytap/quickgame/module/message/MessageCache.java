/*
 * Persists lists of MessageTypeDto as Java-serialized files in the app's private files directory,
 * one file per typeParams suffix, and reads them back, so saveCache and loadCache must be given
 * the same typeParams to meet. I/O errors are printed and swallowed, so callers see only a null
 * list or nothing at all. A comparator is also provided that orders MessageItem entries with the
 * newest day first.
 */
package com.heytap.quickgame.module.message;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.List;

public class MessageCache {

    public static void saveCache(Context context, List<MessageTypeDto> messageDtos, String typeParams) {
        // The file name is Cache_List followed by typeParams unchanged; for example, typeParams
        // "2" gives Cache_List2.
        File messageList = new File(context.getFilesDir(), "Cache_List" + typeParams);
        if (messageList.exists()) {
            messageList.delete();
        }
        ObjectOutputStream cacheOutputSteam = null;
        FileOutputStream cacheFileStream = null;
        try {
            cacheFileStream = new FileOutputStream(messageList);
            cacheOutputSteam = new ObjectOutputStream(cacheFileStream);
            cacheOutputSteam.writeObject(messageDtos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the object stream also closes the file stream under it. The file stream
                // is closed directly only when the object stream's constructor threw.
                if (cacheOutputSteam != null) {
                    cacheOutputSteam.close();
                } else if (cacheFileStream != null) {
                    cacheFileStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static List<MessageTypeDto> loadCache(Context context, String typeParams)
            throws InstantiationException, IllegalAccessException {
        List<MessageTypeDto> messageTypeDtos = null;
        File cacheList = new File(context.getFilesDir(), "Cache_List" + typeParams);
        // A missing file returns null, and so does any exception while reading below, so null
        // means there is no usable cache.
        if (!cacheList.exists()) {
            return null;
        }
        ObjectInputStream cacheInputStream = null;
        FileInputStream cacheFileStream = null;
        try {
            cacheFileStream = new FileInputStream(cacheList);
            cacheInputStream = new ObjectInputStream(cacheFileStream);
            messageTypeDtos = (List<MessageTypeDto>) cacheInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cacheInputStream != null) {
                    cacheInputStream.close();
                } else if (cacheFileStream != null) {
                    cacheFileStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return messageTypeDtos;
    }

    public static class MessageDateComparator implements Comparator<MessageItem> {
        public int compare(MessageItem a, MessageItem b) {
            // A new formatter is made for each call, so no formatter state is shared between
            // comparisons. Only the leading yyyy-MM-dd part is parsed, so items on the same day
            // compare equal.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            long timeA = timeOf(format, a);
            long timeB = timeOf(format, b);
            // The order is descending: if a is one day later than b, timeA exceeds timeB by about
            // 86,400,000 ms and the result is -1, so a sorts first.
            return timeA > timeB ? -1 : (timeA == timeB ? 0 : 1);
        }

        /**
         * A null or unparsable date yields 0, the epoch, so such items sort after any item dated
         * after 1970.
         */
        private static long timeOf(SimpleDateFormat format, MessageItem item) {
            try {
                return format.parse(item.getDate()).getTime();
            } catch (Exception e) {
                e.printStackTrace();
                return 0L;
            }
        }
    }
}
